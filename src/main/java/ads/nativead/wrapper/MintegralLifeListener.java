/*
 * Passes host lifecycle events to the Mintegral ad's handler: resume and pause go to onResume and
 * onPause, and destroy calls release. Create, start and stop are ignored.
 */
package ads.nativead.wrapper;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class MintegralLifeListener implements LifeListener {
    public final MintegralNativeAd act;

    public MintegralLifeListener(MintegralNativeAd act) {
        this.act = act;
    }

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // Each event checks for a null handler, so events that arrive before a handler exists are
        // dropped.
        if (act.handler != null) {
            act.handler.onResume();
        }
    }

    @Override
    public void onPause() {
        if (act.handler != null) {
            act.handler.onPause();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (act.handler != null) {
            // Release runs on each destroy event that finds a handler.
            act.handler.release();
        }
    }
}
