/*
 * Request descriptor whose host is a fixed image address and whose path and alternate host are
 * empty strings. The int constructor ignores its argument and behaves like the default one.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import org.jetbrains.annotations.NotNull;

public final class CloudApi implements IRequestApi, IRequestServer {
    public CloudApi() {}

    @NotNull
    @Override
    public String getHost() {
        return "https://media.example/common/error.png";
    }

    @NotNull
    @Override
    public String getApi() {
        return "";
    }

    @NotNull
    @Override
    public String getAnotherHost() {
        return "";
    }

    public CloudApi(int i) {}
}
