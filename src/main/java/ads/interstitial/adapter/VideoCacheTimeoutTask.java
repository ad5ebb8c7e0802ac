/*
 * Runnable that ends a video cache wait with a timeout failure, but only when no preload result
 * has already bumped the loader's loadCount.
 */
package ads.interstitial.adapter;

public final class VideoCacheTimeoutTask implements Runnable {
    public final VideoCacheLoader loader;

    public VideoCacheTimeoutTask(VideoCacheLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        boolean flag;
        synchronized (this.loader) {
            flag = this.loader.loadCount == 0;
        }
        if(flag) {
            synchronized (this.loader) {
                // Bumping the count first closes the latch, so a late preload result is ignored.
                ++this.loader.loadCount;
            }
            this.loader.onVideoLoadFail("视频缓冲超时");
        }
    }
}
