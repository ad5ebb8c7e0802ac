// Stand-in for the YK ad SDK (not served): the Mintegral native banner adapter's state that its callbacks use.
package Ilil;

import app.ad.data.AdRequestConfig;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.yk.e.util.AdLog;

public final class MintegralNativeAdapter {
    public NativeAdvancedAdListener adListener;
    public AdRequestConfig config;
    public int width;
    public int height;
    public String mbUnitId = "";
    public String placementId = "";
    public MBNativeAdvancedHandler nativeHandler;

    public void notifyFailed(String msg) {
        AdLog.e("mintegral native: " + msg);
    }

    // Fits the size to the ad aspect adWidth x adHeight.
    public static void applySize(MintegralNativeAdapter adapter, int adWidth, int adHeight) {
        if (adapter.height == 0) {
            adapter.height = adapter.width * adHeight / adWidth;
        } else {
            adapter.width = adapter.height * adWidth / adHeight;
        }
    }
}
