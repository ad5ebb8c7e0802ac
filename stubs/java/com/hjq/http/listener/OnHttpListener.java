// Replacement of the app's EasyHttp fork's OnHttpListener (not served): a request's callbacks, on the main thread.
package com.hjq.http.listener;

import com.hjq.http.config.IRequestApi;

public interface OnHttpListener<T> {

    default void onHttpStart(IRequestApi api) {}

    void onHttpSuccess(T result);

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(IRequestApi api) {}
}
