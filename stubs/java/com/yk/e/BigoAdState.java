// Stand-in for the YK ad SDK core (not served): starts each network's SDK before its adapter loads.
package com.yk.e;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleAds;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.Constant;

import java.lang.ref.WeakReference;

import ad.cache.AdmobManager;
import sg.bigo.ads.BigoAdSdk;

public final class BigoAdState {
    public static boolean initialized;

    // Mintegral and Meta need no start-up step here.
    public static void initMintegral(Context context, String appId, String appKey, IComCallback callback) {
        MainSDK.post(callback::onSuccess);
    }

    public static void initMBridge(Context context, String appId, String appKey, IComCallback callback) {
        initMintegral(context, appId, appKey, callback);
    }

    public static void initFacebook(Context context, IComCallback callback) {
        MainSDK.post(callback::onSuccess);
    }

    public static void initFacebookAds(Context context, IComCallback callback) {
        initFacebook(context, callback);
    }

    public static void initPangle(Context context, PAGSdk.PAGInitCallback callback, String appId) {
        new PangleInitTask(context, callback, appId).run();
    }

    public static void initUnity(Context context, String gameId, IUnityAdsInitializationListener listener) {
        UnityAds.initialize(context, gameId, Constant.debugFlag, listener);
    }

    public static void initBigo(Activity activity, String appId, IComCallback callback) {
        init(activity, appId, callback);
    }

    public static void init(Context context, String appId, IComCallback callback) {
        if (initialized) {
            callback.onSuccess();
        } else {
            BigoAdSdk.initialize(context, appId, new BigoInitListener(callback));
        }
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        VungleAds.init(context, appId, listener);
    }

    public static void initGoogleAds(Activity activity, IComCallback callback) {
        AdmobManager manager = AdmobManager.getInstance();
        manager.activityRef = new WeakReference<>(activity);
        manager.initAdmob(activity, callback);
    }
}
