// Replacement of the app's EasyHttp fork's IRequestServer (not served): the host, and the next host when one fails.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestServer {

    @NonNull
    String getHost();

    /** The host to try after a request to {@link #getHost()} failed. */
    @NonNull
    String getAnotherHost();

    /** Told of a host whose request failed with an I/O error, before {@link #getAnotherHost()} is asked. */
    default void markHostFailed(@NonNull String host) {}
}
