// Stand-in for the YK ad SDK core (not served): preload result.
package com.yk.e.callBack;

public interface MainPreloadAdCallback {
    void onSucceeded();

    void onFailed();
}
