/*
 * Adapts YandexMetrica's identifier callback to the analytics-adapter callback, forwarding either
 * the device id or the error reason.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.Map;

public final class g implements IIdentifierCallback {
    public final AdapterIdentifiersCallback a;

    public g(AdapterIdentifiersCallback callback) {
        this.a = callback;
    }

    @Override
    public void onReceive(Map<String, String> identifiers) {
        String id = identifiers.get("yandex_mobile_metrica_device_id");
        // A missing device id is still reported through onSuccess, with an empty string instead of
        // an error.
        if (id == null) {
            id = "";
        }
        a.onSuccess(id);
    }

    @Override
    public void onRequestError(Reason reason) {
        a.onError(reason.toString());
    }
}
