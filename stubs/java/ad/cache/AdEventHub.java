// Stand-in for the YK ad SDK (not served): the ad event listener type.
package ad.cache;

public final class AdEventHub {
    public interface Listener {
        void onEvent(Object... args);

        void onError(int code, String desc);
    }
}
