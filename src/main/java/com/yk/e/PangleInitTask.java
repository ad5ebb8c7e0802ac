/*
 * Runnable that initializes the Pangle SDK with the stored app id, the app icon resolved from the
 * context, and the debug flag from Constant. Init results are logged, then relayed to the caller's
 * callback, which may be null. Nothing happens until run() is invoked, so the caller decides the
 * thread.
 */
package com.yk.e;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;

import ad.cache.AdHelper;

public final class PangleInitTask implements Runnable {
    public final String appId;
    public final Context context;
    public final PAGSdk.PAGInitCallback callback;

    public PangleInitTask(Context context, PAGSdk.PAGInitCallback callback, String appId) {
        this.appId = appId;
        this.context = context;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PAGConfig.Builder builder = new PAGConfig.Builder().appId(this.appId).appIcon(AdHelper.getAppIconResId(this.context)).debugLog(Constant.debugFlag);
        // A wrapping callback is passed instead of this.callback, so results are logged even when
        // the caller's callback is null, and no null callback reaches PAGSdk.
        PAGSdk.init(this.context, builder.build(), new PAGSdk.PAGInitCallback() {
            @Override
            public final void success() {
                AdLog.i("pangle init success");
                PAGSdk.PAGInitCallback callback = PangleInitTask.this.callback;
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public final void fail(int i, String str) {
                AdLog.e("pangle init fail: " + i + ", " + str);
                PAGSdk.PAGInitCallback callback = PangleInitTask.this.callback;
                if (callback != null) {
                    callback.fail(i, str);
                }
            }
        });
    }
}
