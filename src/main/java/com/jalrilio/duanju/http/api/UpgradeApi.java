/*
 * Request with no parameters for the public upgrade path. The int constructor ignores its
 * argument.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class UpgradeApi implements IRequestApi {
    public UpgradeApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/public/upgrade";
    }

    public UpgradeApi(int i) {}
}
