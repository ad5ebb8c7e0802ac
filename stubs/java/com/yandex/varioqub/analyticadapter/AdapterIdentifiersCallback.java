// Stand-in for the Varioqub analytics adapter (not served): the identifiers callback.
package com.yandex.varioqub.analyticadapter;

public interface AdapterIdentifiersCallback {
    void onSuccess(String id);

    void onError(String message);
}
