/*
 * Passes host lifecycle events to the adapter's Mintegral native handler. Resume and pause are
 * forwarded, destroy releases the handler, and create, start and stop are ignored.
 */
package Ilil;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class MintegralLifeListener implements LifeListener {
    public final MintegralNativeAdapter adapter;

    public MintegralLifeListener(MintegralNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // The handler is built on the UI thread only after SDK setup succeeds, so it can still be
        // null when lifecycle events arrive; each forwarding call checks for that first.
        if (adapter.nativeHandler != null) {
            adapter.nativeHandler.onResume();
        }
    }

    @Override
    public void onPause() {
        if (adapter.nativeHandler != null) {
            adapter.nativeHandler.onPause();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (adapter.nativeHandler != null) {
            adapter.nativeHandler.release();
        }
    }
}
