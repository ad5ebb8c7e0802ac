// Stand-in for the YK ad SDK core (not served): screen size, and the box an ad view is shown in.
package com.yk.e.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ScreenUtil {
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    // Puts the ad view in a box of the container size, or of the ad's aspect at the given width.
    public static View wrap(Activity activity, View adView, int adWidth, int adHeight, int width, int height) {
        FrameLayout box = new FrameLayout(activity);
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            box.addView(adView);
        }
        int w = width > 0 ? width : getScreenWidth(activity);
        box.setLayoutParams(new ViewGroup.LayoutParams(w, height > 0 ? height : w * adHeight / Math.max(adWidth, 1)));
        return box;
    }
}
