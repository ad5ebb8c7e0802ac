// Stand-in for the YK ad SDK (not served): the Mintegral splash's activity lifecycle listener (nothing to release).
package app.splash;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class FragmentLifecycleListener implements LifeListener {
    public FragmentLifecycleListener(MbSplashAdapter adapter) {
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
    }
}
