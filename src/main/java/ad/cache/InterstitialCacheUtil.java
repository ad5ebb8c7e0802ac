/*
 * Keeps at most one cached MAX interstitial pair per unit ID in a process-wide map, reached
 * through a lazily created singleton. putCache stores a pair only when the unit has none, and
 * takeCache hands that pair out once and removes it. A unit can therefore take a new pair only
 * after its current one has been taken.
 */
package ad.cache;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.yk.e.util.AdLog;

import java.util.concurrent.ConcurrentHashMap;

public final class InterstitialCacheUtil {

    /**
     * Keyed by unit ID. It is a concurrent map because putCache writes to it without holding the
     * instance lock that takeCache holds.
     */
    public final ConcurrentHashMap<String, CachedAd> cacheMap;

    public String tag;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile InterstitialCacheUtil instance;

    public InterstitialCacheUtil() {
        this.cacheMap = new ConcurrentHashMap<>();
        this.tag = "OktMaxInterstitialCacheUtil";
    }

    public static InterstitialCacheUtil getInstance() {
        if (instance == null) {
            synchronized (InterstitialCacheUtil.class) {
                if (instance == null) {
                    instance = new InterstitialCacheUtil();
                }
            }
        }
        return instance;
    }

    // Returns the cached ad for the unit and removes it from the cache.
    public final synchronized InterstitialCacheUtil.CachedAd takeCache(String unitId) {
        InterstitialCacheUtil.CachedAd cachedAd = null;
        try {
            cachedAd = cacheMap.get(unitId);
            // Null is returned both when the unit has no entry and when the lookup throws. On a
            // hit, the entry is removed only after the hit is logged.
            if (cachedAd != null) {
                StringBuilder stringBuilder0 = new StringBuilder();
                stringBuilder0.append("has cache, unitID ");
                stringBuilder0.append(unitId);
                AdLog.d(tag, stringBuilder0.toString());
                cacheMap.remove(unitId);
            }
        } catch (Exception exception) {
            AdLog.e(exception.getMessage(), exception);
        }
        return cachedAd;
    }

    public final void putCache(String unitId, InterstitialCacheUtil.CachedAd cachedAd) {
        try {
            // putIfAbsent keeps the first pair stored for a unit, so a second put for the same
            // unit ID before takeCache is dropped without notice. The whole map is logged
            // afterwards either way.
            cacheMap.putIfAbsent(unitId, cachedAd);
            StringBuilder stringBuilder0 = new StringBuilder();
            stringBuilder0.append("putCache, cacheAdMap ");
            stringBuilder0.append(cacheMap.toString());
            AdLog.d(tag, stringBuilder0.toString());
        } catch (Exception exception) {
            AdLog.e(exception.getMessage(), exception);
        }
    }


    /**
     * Holds an interstitial together with a MaxAd so both travel through the cache as a single
     * entry. Either field stays null until its setter is called.
     */
    public final static class CachedAd {

        public MaxInterstitialAd interstitialAd;

        public MaxAd maxAd;

        public final MaxInterstitialAd getInterstitialAd() {
            return interstitialAd;
        }

        public final void setMaxAd(MaxAd maxAd) {
            this.maxAd = maxAd;
        }

        public final void setInterstitialAd(MaxInterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        public final MaxAd getMaxAd() {
            return maxAd;
        }
    }
}
