package app.ad.data;

public interface AdEventListener {

    /**
     * 广告事件回调
     *
     * @param args 可变参数
     */
    void onEvent(Object... args);
}
