/*
 * Runs one initialization pass for an AdmobManager: it marks the manager as initializing, then
 * either starts the consent request or initializes the SDK once consent has been handled. The
 * manager's umpDone, callback and activityRef fields carry state between passes.
 */
package ad.cache;

import android.content.Context;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

public final class AdmobInitRunnable implements Runnable {

    public final AdmobManager manager;
    public final IComCallback callback;
    public final Context context;

    public AdmobInitRunnable(Context context, IComCallback callback, AdmobManager manager) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializing = true;
        manager.successNotified = false;
        if (!manager.umpDone) {
            manager.callback = callback;
            // Without a known activity the consent flow starts on the next resume.
            if (manager.activityRef != null) {
                AdLog.i("doInitUmp");
                // umpDone is set before the request so that the next run goes straight to initSdk
                // instead of asking for consent again.
                manager.umpDone = true;
                manager.requestConsentInfo(manager.activityRef.get(), manager.callback);
            }
        } else {
            AdLog.i("doInitSdk");
            AdmobManager.initSdk(context, callback, manager);
        }
    }
}
