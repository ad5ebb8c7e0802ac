// Stand-in for the YK ad SDK core (not served): remembers which ad materials are cached.
package com.yk.e.util;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class CoreUtils {
    public static final Set<String> cachedIds = new HashSet<>();

    public static void addCacheImgAdsID(Context context, String adsId) {
        cachedIds.add(adsId);
    }

    public static void addCacheVideoAdsID(Context context, String adsId) {
        cachedIds.add(adsId);
    }
}
