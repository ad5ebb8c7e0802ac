// Stand-in for the YK ad SDK (not served): the collected-log store; it forgets what was sent.
package ad.cache;

import android.content.Context;

import com.yk.e.util.AdLog;

public final class LogCollector {
    private static LogCollector instance;

    public static synchronized LogCollector getInstance(Context context) {
        if (instance == null) {
            instance = new LogCollector();
        }
        return instance;
    }

    public void onLogSent(Context context, String api) {
        AdLog.d("LogCollector", "log sent to " + api);
    }
}
