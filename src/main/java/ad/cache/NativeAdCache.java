/*
 * Keeps one process-wide map of preloaded AppLovin MAX native ads, keyed by placement id; each
 * entry holds the ad, its loader and a view. putCache keeps the first entry for a placement.
 * popCache hands an entry out and drops it, so a cached ad is returned at most once. destroyCache
 * releases the ad through its loader, then the loader itself, and drops the entry. Exceptions in
 * these three methods are logged rather than thrown.
 */
package ad.cache;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.e.util.AdLog;

import java.util.concurrent.ConcurrentHashMap;

public final class NativeAdCache {
    /**
     * Double-checked locking relies on volatile, so that another thread never sees a partly built
     * instance.
     */
    public volatile static NativeAdCache instance = null;

    public final ConcurrentHashMap<String, CacheEntry> cacheMap = new ConcurrentHashMap<>();

    public static NativeAdCache getInstance() {
        if (null == instance) {
            synchronized (NativeAdCache.class) {
                if (null == instance) {
                    instance = new NativeAdCache();
                }
            }
        }
        return instance;
    }

    // Returns the cached entry for the placement and removes it from the cache.
    public synchronized CacheEntry popCache(String adPlcId) {
        // Stays null when nothing is cached for the placement or the lookup throws.
        CacheEntry ret = null;
        try {
            ret = cacheMap.get(adPlcId);
            if (null != ret) {
                AdLog.d("OktMaxNativeCacheUtil", "has cache, adPlcId " + adPlcId);
                cacheMap.remove(adPlcId);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
        return ret;
    }

    public void putCache(String adPlcId, CacheEntry cacheEntry) {
        try {
            // If the placement already has an entry, the new one is ignored and its ad and loader
            // are not destroyed here.
            cacheMap.putIfAbsent(adPlcId, cacheEntry);
            AdLog.d("OktMaxNativeCacheUtil", "putCache, cacheAdMap " + cacheMap.toString());
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    public synchronized void destroyCache(String adPlcId) {
        try {
            CacheEntry cacheEntry = cacheMap.get(adPlcId);
            if (null != cacheEntry) {
                MaxAd ad = cacheEntry.getAd();
                MaxNativeAdLoader xmlLoader = cacheEntry.getLoader();
                // The ad is destroyed before its loader. The entry is removed only after both
                // calls return, so if either throws the entry stays in the map.
                xmlLoader.destroy(ad);
                xmlLoader.destroy();
                cacheMap.remove(adPlcId);
                AdLog.d("OktMaxNativeCacheUtil", "destroy " + adPlcId + " " + cacheMap.toString());
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }

    /**
     * Plain holder filled through its setters; nothing in this class checks that ad or loader is
     * set.
     */
    public final static class CacheEntry {
        public MaxAd ad;
        public MaxNativeAdLoader loader;
        public MaxNativeAdView view;

        public MaxAd getAd() {
            return ad;
        }

        public void setAd(MaxAd ad) {
            this.ad = ad;
        }

        public MaxNativeAdView getView() {
            return view;
        }

        public void setView(MaxNativeAdView view) {
            this.view = view;
        }

        public MaxNativeAdLoader getLoader() {
            return loader;
        }

        public void setLoader(MaxNativeAdLoader loader) {
            this.loader = loader;
        }
    }


}
