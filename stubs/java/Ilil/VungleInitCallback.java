// Stand-in for the YK ad SDK (not served): starts a Vungle native banner load once the SDK is up.
package Ilil;

import android.app.Activity;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

public final class VungleInitCallback implements InitializationListener {
    private final VungleNativeAdapter adapter;
    private final Activity activity;

    public VungleInitCallback(VungleNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        NativeAd ad = new NativeAd(activity.getApplicationContext(), adapter.posId);
        ad.setAdListener(adapter.listener);
        ad.load(null);
    }

    @Override
    public void onError(VungleError error) {
        adapter.notifyFailed("Vungle init failed: " + error.getLocalizedMessage());
    }
}
