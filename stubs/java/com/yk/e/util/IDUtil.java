// Stand-in for the YK ad SDK core (not served): looks resources up by name in the app's package.
package com.yk.e.util;

import android.content.Context;

public final class IDUtil {
    public static int getLayoutID(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewID(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getDimen(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }
}
