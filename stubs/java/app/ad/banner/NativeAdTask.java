// Stand-in for the YK ad SDK (not served): the feed adapter callback type.
package app.ad.banner;

import com.yk.e.callBack.MainNativeAdCallBack;

public final class NativeAdTask {
    public interface TaskCallBack extends MainNativeAdCallBack {
    }
}
