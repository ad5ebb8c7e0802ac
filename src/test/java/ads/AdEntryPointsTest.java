/*
 * Robolectric tests of the ad loaders and the SDK facade, driven through dynamic-proxy callbacks
 * that log every method called on them. check clears the log, runs a start action and drains the
 * main looper. It then asserts that the expected loaded event came before onAdShow. It also
 * asserts that the network named in an AdInfo argument matches MainSDK.NETWORKS for the ad type.
 * The second test runs init, cache setup and reward preload, then loads a reward video whose cache
 * event triggers showAd. It expects the exact reward sequence ending in onAdClose.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.wangxiong.sdk.WxSDK;
import com.wangxiong.sdk.callBack.InitSdkCallback;
import com.wangxiong.sdk.callBack.RewardVideoAdCallBack;
import com.wangxiong.sdk.view.RewardVideoLoader;
import com.yk.e.MainSDK;
import com.yk.e.callBack.MainBannerCallBack;
import com.yk.e.callBack.MainInterstitialAdCallBack;
import com.yk.e.callBack.MainMRECCallBack;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.callBack.MainPreloadAdCallback;
import com.yk.e.callBack.MainRewardVideoAdCallBack;
import com.yk.e.callBack.MainSplashAdCallBack;
import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.loader.BannerAd;
import ads.loader.BannerAdLoader;
import ads.loader.InterstitialAd2;
import ads.loader.MrecAd;
import ads.loader.NativeAdLoader;
import ads.loader.NativeTextAd;
import ads.loader.PauseInterstitialAd;
import ads.loader.RewardVideoAd;
import ads.loader.SplashAdLoader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each ads/loader entry point, as the facade would call it, loads and shows through its network's adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdEntryPointsTest {
    /**
     * JUnit builds a new instance for each test method, so these fields, including events and
     * onVideoCache, start fresh in both tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private String shownNetwork;
    /**
     * By default this does nothing; the second test replaces it with loader::showAd.
     */
    private Runnable onVideoCache = () -> { };

    // A callback of the given type that records the events it gets.
    private <T> T callback(Class<T> type) {
        // The proxy answers every call with null, so it fits only callbacks whose methods return
        // void or an object type; a primitive return type would fail on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            events.add(method.getName());
            // Only an AdInfo first argument updates shownNetwork, and the last such call wins;
            // args is null for methods that take no parameters.
            if (args != null && args[0] instanceof AdInfo) {
                shownNetwork = ((AdInfo) args[0]).networkName;
            }
            if (method.getName().equals("onAdVideoCache")) {
                onVideoCache.run();
            }
            return null;
        }));
    }

    /**
     * Runs the tasks queued on the main looper, which is how posted SDK callbacks reach the
     * proxies here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(int adType, String loadedEvent, Runnable start) {
        events.clear();
        shownNetwork = null;
        start.run();
        idle();
        assertTrue(adType + ": " + events, events.contains(loadedEvent));
        // indexOf returns -1 for a missing onAdShow, so this assert also fails when the ad was
        // never shown.
        assertTrue(adType + ": " + events, events.indexOf(loadedEvent) < events.indexOf("onAdShow"));
        assertTrue(adType + " shown by " + shownNetwork, MainSDK.NETWORKS.get(adType).equalsIgnoreCase(shownNetwork));
    }

    @Test
    public void everyEntryPointReachesItsNetworkAndReportsLoadedThenShown() {
        // The looper is drained between loadAd and showAd so load callbacks arrive first; ad type
        // 14 must then report onAdVideoCache before onAdShow.
        check(14, "onAdVideoCache", () -> {
            RewardVideoAd ad = new RewardVideoAd(activity, "rv", callback(MainRewardVideoAdCallBack.class));
            ad.loadAd();
            idle();
            ((core.RewardVideoLoader) ad.currentLoader).showAd();
        });
        check(16, "onAdLoaded", () -> {
            InterstitialAd2 ad = new InterstitialAd2(activity, "ia", callback(MainInterstitialAdCallBack.class));
            ad.loadAd();
            idle();
            ad.showAd();
        });
        // These loaders only call loadAd, so check passes only if loading alone leads to onAdShow.
        check(13, "onAdLoaded", () -> new SplashAdLoader2(activity, "sp", new FrameLayout(activity), callback(MainSplashAdCallBack.class)).loadAd());
        check(30, "onAdLoaded", () -> new BannerAdLoader(activity, "bl", callback(MainThirdBannerCallBack.class)).loadAd());
        check(18, "onAdLoaded", () -> new BannerAd(activity, "ba", callback(MainBannerCallBack.class)).loadAd());
        check(31, "onAdLoaded", () -> new MrecAd(activity, "mr", callback(MainMRECCallBack.class)).loadAd());
        check(11, "onAdLoaded", () -> new NativeAdLoader(activity, "nl", callback(MainNativeAdCallBack.class)).loadAd());
        check(29, "onAdLoaded", () -> new NativeTextAd(activity, "nt", callback(MainWdNativeAdCallback.class)).loadAd());
        check(28, "onAdLoaded", () -> new PauseInterstitialAd(activity, "pi", callback(MainMaterialCallback.class)).loadAd());
    }

    @Test
    public void facadeInitsPreloadsThenShowsRewardVideoWhenCachedAndRewardsBeforeClosing() {
        WxSDK.initSdk(activity.getApplication(), callback(InitSdkCallback.class));
        WxSDK.initAdCache(activity);
        WxSDK.preloadRewardAd(callback(MainPreloadAdCallback.class));
        idle();
        // The exact list requires init success and then preload success, in that order, with no
        // other event.
        assertEquals(Arrays.asList("onInitSuccess", "onSucceeded"), events);
        events.clear();

        RewardVideoLoader loader = new RewardVideoLoader(activity, "rv", callback(RewardVideoAdCallBack.class));
        // Showing starts from inside the cache callback, the moment the proxy records
        // onAdVideoCache.
        onVideoCache = loader::showAd;
        loader.setLoadTimeOut(10);
        loader.loadAd();
        idle();
        // The exact list also shows that the reward comes before completion and close, and that no
        // event fires twice.
        assertEquals(Arrays.asList("onAdVideoCache", "onAdShow", "onReward", "onAdVideoComplete", "onAdClose"), events);
    }
}
