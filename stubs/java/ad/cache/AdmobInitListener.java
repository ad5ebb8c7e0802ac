// Stand-in for the YK ad SDK (not served): reports the end of AdMob's start-up to the manager.
package ad.cache;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    private final AdmobManager manager;
    private final long startTime;
    private final IComCallback callback;

    public AdmobInitListener(AdmobManager manager, long startTime, IComCallback callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        manager.initTime = System.currentTimeMillis() - startTime;
        AdLog.i("Admob init done in " + manager.initTime + " ms");
        manager.notifyCallback(true, "", callback);
    }
}
