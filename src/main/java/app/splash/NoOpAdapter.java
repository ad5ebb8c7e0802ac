/*
 * Adapter that does nothing: load never calls the callback, show displays nothing, and the type
 * argument is ignored.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;

import loader.SplashLoader;

public final class NoOpAdapter extends BaseSplashAdapter {
    public NoOpAdapter() {
    }

    public NoOpAdapter(int type) {
    }

    @Override
    public void load(Activity activity, ViewGroup container, SplashLoader.SplashCallback callback) {

    }

    @Override
    public void show() {
    }
}
