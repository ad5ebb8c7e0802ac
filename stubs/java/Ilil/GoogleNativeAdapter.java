// Stand-in for the YK ad SDK (not served): the AdMob native banner adapter's state that its callbacks use.
package Ilil;

import adview.GoogleNativeAdWrapper;
import app.ad.data.AdRequestConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.util.AdLog;

public final class GoogleNativeAdapter {
    public String adUnitId = "";
    public AdListener adListener;
    public AdRequestConfig config;
    public int width;
    public int height;
    public long loadTime;
    public NativeAd nativeAd;
    public OnPaidEventListener paidEventListener;
    public GoogleNativeAdWrapper wrapper;

    public void reportFailure(String msg) {
        AdLog.e("admob native: " + msg);
    }
}
