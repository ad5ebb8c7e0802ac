/*
 * Runnable that fails a Max interstitial load if the load has not finished when the task runs,
 * then marks the adapter as timed out.
 */
package ads.interstitial.adapter;

public final class LoadTimeoutTask implements Runnable {
    public final MaxInterstitialAdapter adapter;

    public LoadTimeoutTask(MaxInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if(!this.adapter.loaded) {
            this.adapter.fail("load ad time out!");
            this.adapter.timedOut = true;
        }
    }
}
