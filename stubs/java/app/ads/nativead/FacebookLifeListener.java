// Stand-in for the YK ad SDK (not served): destroys the Meta feed ad with its activity.
package app.ads.nativead;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class FacebookLifeListener implements LifeListener {
    private final FacebookNativeLoader loader;

    public FacebookLifeListener(FacebookNativeLoader loader) {
        this.loader = loader;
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
        if (loader.nativeAd != null) {
            loader.nativeAd.destroy();
        }
    }
}
