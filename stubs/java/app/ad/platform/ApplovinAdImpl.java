// Stand-in for the YK ad SDK (not served): AppLovin MREC ads, loaded by the MAX MREC adapter.
package app.ad.platform;

import android.app.Activity;

import ads.admob.MrecAdLoader;
import app.ad.banner.MrecAdAdapter;

public final class ApplovinAdImpl extends AdNetworkImpl {
    public MrecAdLoader loader;

    @Override
    public void load(Activity activity, MrecAdAdapter.RelayCallback callback) {
        loader = new MrecAdLoader();
        loader.setConfig(item, callback);
        if (loadTimeout > 0) {
            loader.timeoutMillis = loadTimeout * 1000L;
        }
        loader.visible = visible;
        loader.loadAd(activity, callback);
    }

    @Override
    public void pause() {
        if (loader != null) {
            loader.stopAutoRefresh();
        }
    }

    @Override
    public void resume() {
        if (loader != null) {
            loader.resumeAutoRefresh();
        }
    }
}
