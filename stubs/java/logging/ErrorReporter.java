// Stand-in for the YK ad SDK (not served): logs an adapter's error.
package logging;

import com.yk.e.util.AdLog;

public final class ErrorReporter {
    public static void report(Exception e, StringBuilder msg, Exception cause) {
        AdLog.e(msg.append(e.getMessage()).toString(), cause);
    }
}
