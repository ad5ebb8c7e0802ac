// Stand-in for the YK ad SDK (not served): the text-feed adapter callback type.
package app.ad.banner;

import com.yk.e.callBack.MainWdNativeAdCallback;

public final class ApiBannerController {
    public interface NativeCallback extends MainWdNativeAdCallback {
    }
}
