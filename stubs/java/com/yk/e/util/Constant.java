// Stand-in for the YK ad SDK core (not served): settings, and lifecycle listeners bound to an activity.
package com.yk.e.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class Constant {
    public static boolean debugFlag = false;
    public static String commonApi = "";

    public static void addFragmentListener(Activity activity, final LifeListener listener) {
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {
                listener.onCreate(state);
            }

            public void onActivityStarted(Activity a) {
                listener.onStart();
            }

            public void onActivityResumed(Activity a) {
                listener.onResume();
            }

            public void onActivityPaused(Activity a) {
                listener.onPause();
            }

            public void onActivityStopped(Activity a) {
                listener.onStop();
            }

            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            public void onActivityDestroyed(Activity a) {
                listener.onDestroy();
            }
        });
    }
}
