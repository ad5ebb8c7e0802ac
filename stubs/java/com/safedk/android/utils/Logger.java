// Stand-in for the SafeDK ad SDK's logger (not served): writes the line to logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
