// Stand-in for the Bigo Ads SDK (not served): SDK start-up, reported after a posted message.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class BigoAdSdk {
    public static void initialize(Context context, String appId, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }

    public interface InitListener {
        void onInitialized();
    }
}
