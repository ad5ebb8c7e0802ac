// Stand-in for the YK ad SDK (not served): the SDK-served video splash's player state that its callbacks use.
package app.splash;

import android.os.Handler;
import android.os.Looper;

public final class PlayerSplashAdapter {
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean isPrepared;

    public void handlePrepared() {
        isPrepared = true;
    }
}
