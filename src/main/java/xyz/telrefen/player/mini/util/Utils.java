/*
 * Detaches a view from its ViewGroup parent, and does nothing for a null view or for a parent that
 * is not a ViewGroup.
 */
package xyz.telrefen.player.mini.util;

import android.view.View;
import android.view.ViewGroup;

public final class Utils {

    private Utils() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
