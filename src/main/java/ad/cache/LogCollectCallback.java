/*
 * Handles the network response of a log upload. An empty body or the "HostException" marker counts
 * as a failure and is reported with code -1. Any other body is treated as delivered.
 */
package ad.cache;

import android.content.Context;
import android.text.TextUtils;

import com.yk.e.inf.IComCallback;
import com.yk.e.net.NetRequest;
import com.yk.e.util.Constant;

public final class LogCollectCallback implements NetRequest.NetCallBack {

    public final Context context;
    public final IComCallback callback;

    public LogCollectCallback(Context context, SdkCallbackImpl callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void execute(String response) {
        if (TextUtils.isEmpty(response) || "HostException".equals(response)) {
            if (callback != null) {
                callback.onFailed(-1, "send collectLog failed, net error");
            }
        } else {
            // The collector is told the logs were sent before the caller hears of success. A null
            // callback only skips the notification.
            LogCollector.getInstance(context).onLogSent(context, Constant.commonApi);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }
}
