/*
 * Forwards host lifecycle events to an MrecAdLoader. Pause sets its paused flag and stops auto
 * refresh, resume restarts refresh only once a pause has been seen, and destroy tears down the ad
 * view.
 */
package ads.admob;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class LifeCycleListener implements LifeListener {

    public final MrecAdLoader owner;

    public LifeCycleListener(MrecAdLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void onCreate(Bundle bundle) {

    }

    @Override
    public final void onResume() {
        // Nothing here clears paused, so every resume after the first pause restarts refresh.
        if (owner.paused) {
            owner.resumeAutoRefresh();
        }
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onPause() {
        owner.paused = true;
        owner.stopAutoRefresh();
    }

    @Override
    public final void onDestroy() {
        MrecAdLoader.destroyAdView(owner);
    }
}
