// Stand-in for the AppMetrica SDK (not served): the identifiers callback.
package com.yandex.metrica;

import java.util.Map;

public interface IIdentifierCallback {
    void onReceive(Map<String, String> identifiers);

    void onRequestError(Reason reason);

    enum Reason {
        UNKNOWN, NETWORK, INVALID_RESPONSE
    }
}
