// Stand-in for the YK ad SDK (not served): the Mintegral feed adapter's state that its callbacks use.
package app.ads.nativead;

import app.ad.data.AdRequestConfig;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.util.AdLog;

public final class MBNativeAd {
    public MBNativeAdvancedHandler handler;
    public NativeAdvancedAdListener adListener;
    public AdRequestConfig config;
    public int width;
    public int height;
    public String unitId = "";
    public String placementId = "";

    public void loadFailed(String msg) {
        AdLog.e("mintegral feed: " + msg);
    }

    // Fits the size to the ad aspect adWidth x adHeight.
    public static void adjustSize(MBNativeAd ad, int adWidth, int adHeight) {
        if (ad.height == 0) {
            ad.height = ad.width * adHeight / adWidth;
        } else {
            ad.width = ad.height * adWidth / adHeight;
        }
    }
}
