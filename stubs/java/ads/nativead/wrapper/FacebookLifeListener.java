// Stand-in for the YK ad SDK (not served): destroys the Meta text-feed ad with its activity.
package ads.nativead.wrapper;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class FacebookLifeListener implements LifeListener {
    private final FacebookNativeBannerAd ad;

    public FacebookLifeListener(FacebookNativeBannerAd ad) {
        this.ad = ad;
    }

    public void onCreate(Bundle state) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (ad.nativeBannerAd != null) {
            ad.nativeBannerAd.destroy();
        }
    }
}
