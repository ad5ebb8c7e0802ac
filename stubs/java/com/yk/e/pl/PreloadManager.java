// Stand-in for the YK ad SDK core (not served): the material preloader; the configuration names no material to fetch.
package com.yk.e.pl;

import android.content.Context;

import com.yk.e.util.AdLog;

public final class PreloadManager {
    private static PreloadManager instance;

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    public void preloadCacheList4Timer(Context context) {
        AdLog.d("PreloadManager", "preloadCacheList4Timer: nothing to preload");
    }
}
