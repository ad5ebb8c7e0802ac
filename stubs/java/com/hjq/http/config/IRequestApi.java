// Replacement of EasyHttp's IRequestApi (not served): one class per endpoint, its fields are the request's fields.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    /** The endpoint's path, appended to the server's host. */
    @NonNull
    String getApi();
}
