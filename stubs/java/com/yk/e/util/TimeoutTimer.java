// Stand-in for the YK ad SDK core (not served): calls back once the given seconds have passed on the main thread.
package com.yk.e.util;

import android.os.Handler;
import android.os.Looper;

public final class TimeoutTimer {
    private final int seconds;
    private final TimeoutCallback callback;

    public TimeoutTimer(int seconds, TimeoutCallback callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(callback::onTimeout, seconds * 1000L);
    }

    public interface TimeoutCallback {
        void onTick();

        void onTimeout();
    }
}
