/*
 * Bigo SDK init listener that marks the shared BigoAdState as initialized, then notifies the
 * optional callback.
 */
package com.yk.e;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import sg.bigo.ads.BigoAdSdk;

public final class BigoInitListener implements BigoAdSdk.InitListener {
    public final IComCallback callback;

    public BigoInitListener(IComCallback callback) {
        this.callback = callback;
    }

    @Override // sg.bigo.ads.BigoAdSdk.InitListener
    public final void onInitialized() {
        AdLog.i("Bigo initialized");
        // The flag is set before the callback runs, so the callback already sees Bigo as ready.
        BigoAdState.initialized = true;
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }
}
