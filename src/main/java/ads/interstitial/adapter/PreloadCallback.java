/*
 * Handles the result of a video preload for VideoCacheLoader. loader.loadCount, read and bumped
 * under the loader's monitor and shared with VideoCacheTimeoutTask, serves as a first-outcome
 * latch. Whichever of failure, success or timeout sees it at zero bumps it and acts. On success
 * the video id is also recorded through CoreUtils, and the cached video then plays on the UI
 * thread.
 */
package ads.interstitial.adapter;

import android.app.Activity;

import com.yk.e.pl.PreloadTask;
import com.yk.e.util.CoreUtils;

public final class PreloadCallback implements PreloadTask.IPreloadCallback {

    public final VideoCacheLoader loader;
    public final Activity activity;

    public PreloadCallback(VideoCacheLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onFailed(int type, String msg) {
        // only the first outcome (success, failure or timeout) is handled
        boolean b;
        synchronized (this.loader) {
            b = this.loader.loadCount == 0;
        }
        if(b) {
            synchronized (this.loader) {
                ++this.loader.loadCount;
            }
            this.loader.onVideoLoadFail(msg);
        }
    }

    /**
     * Cancellation leaves the count untouched, so the latch stays open for a later outcome.
     */
    @Override
    public void onCancel(int i) {
    }

    @Override
    public void onSuccess(int i) {
        // The id is recorded even when a failure or timeout has already taken the latch.
        CoreUtils.addCacheVideoAdsID(this.activity, this.loader.videoAdsId);
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                boolean b;
                synchronized (loader) {
                    b = loader.loadCount == 0;
                }
                if(b) {
                    synchronized (loader) {
                        ++loader.loadCount;
                    }
                    VideoCacheLoader.playCache(loader, activity);
                }
            }
        });
    }
}
