/*
 * Callback for a timed preload request. On success it has PreloadManager preload its cache list
 * for the timer; on failure it only writes the message to the service's log.
 */
package ad.cache;

import android.content.Context;

import com.yk.e.inf.IComCallback;
import com.yk.e.pl.PreloadManager;
import com.yk.e.util.MainPreloadService;

public final class PreloadCallback implements IComCallback {

    public final MainPreloadService service;
    public final Context context;

    public PreloadCallback(MainPreloadService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void onFailed(int code, String msg) {
        service.log("reqTimer failed, msg = " + msg);
    }

    @Override
    public final void onSuccess() {
        PreloadManager.getInstance(context).preloadCacheList4Timer(context);
    }
}
