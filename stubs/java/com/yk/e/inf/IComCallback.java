// Stand-in for the YK ad SDK core (not served): a success/failure callback.
package com.yk.e.inf;

public interface IComCallback {
    void onSuccess();

    void onFailed(int code, String msg);
}
