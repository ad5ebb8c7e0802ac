// Stand-in for the YK ad SDK (not served): the SDK-served video interstitial's cache state that its callbacks use.
package ads.interstitial.adapter;

import android.app.Activity;

import com.yk.e.util.AdLog;

public final class VideoCacheLoader {
    public int loadCount;
    public String videoAdsId = "";

    public void onVideoLoadFail(String msg) {
        AdLog.e("video interstitial: " + msg);
    }

    public static void playCache(VideoCacheLoader loader, Activity activity) {
        AdLog.d("video interstitial: cached " + loader.videoAdsId);
    }
}
