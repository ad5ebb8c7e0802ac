// Stand-in for the YK ad SDK (not served): the activity lifecycle callback type.
package ad.cache;

import android.app.Application;

public interface LifecycleCallback extends Application.ActivityLifecycleCallbacks {
}
