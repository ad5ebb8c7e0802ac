// Stand-in for the WangXiong ad SDK facade (not served): start-up (the core, then AdMob with its consent step), the ad cache and the rewarded preload.
package com.wangxiong.sdk;

import android.app.Activity;
import android.app.Application;

import ad.cache.AdmobManager;
import ad.cache.PreloadCallback;

import com.wangxiong.sdk.callBack.InitSdkCallback;
import com.yk.e.MainSDK;
import com.yk.e.callBack.MainPreloadAdCallback;
import com.yk.e.inf.IComCallback;
import com.yk.e.pl.PreloadManager;
import com.yk.e.util.AdLog;
import com.yk.e.util.MainPreloadService;

import java.lang.ref.WeakReference;

public final class WxSDK {
    private static WeakReference<Activity> cacheActivity = new WeakReference<>(null);

    public static void initSdk(Application app, InitSdkCallback callback) {
        MainSDK.getInstance().init(app);
        AdmobManager admob = AdmobManager.getInstance();
        app.registerActivityLifecycleCallbacks(admob.lifecycleCallback);
        admob.initAdmob(app, new IComCallback() {
            public void onSuccess() {
                AdLog.i("admob ready");
            }

            public void onFailed(int code, String msg) {
                AdLog.w("admob init failed: " + msg);
            }
        });
        callback.onInitSuccess();
    }

    public static void initAdCache(Activity activity) {
        cacheActivity = new WeakReference<>(activity);
        PreloadManager.getInstance(activity);
    }

    public static void preloadRewardAd(MainPreloadAdCallback callback) {
        Activity activity = cacheActivity.get();
        if (activity == null) {
            callback.onFailed();
            return;
        }
        new PreloadCallback(new MainPreloadService(), activity).onSuccess();
        callback.onSucceeded();
    }
}
