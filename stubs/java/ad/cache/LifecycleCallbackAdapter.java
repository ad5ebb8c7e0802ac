// Stand-in for the YK ad SDK (not served): an activity lifecycle callback that ignores every event.
package ad.cache;

import android.app.Activity;
import android.os.Bundle;

public abstract class LifecycleCallbackAdapter implements LifecycleCallback {
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
