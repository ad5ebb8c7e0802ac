// Stand-in for the YK ad SDK (not served): keeps the ad views handed out, and takes one off its parent.
package ad.cache;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AdViewRecycler {
    public static final Set<View> tracked = Collections.newSetFromMap(new WeakHashMap<>());

    public static void track(View view) {
        tracked.add(view);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
