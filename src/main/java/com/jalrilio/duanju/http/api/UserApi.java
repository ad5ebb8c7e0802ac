/*
 * Request with no parameters for the user info path under api. The int constructor ignores its
 * argument.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class UserApi implements IRequestApi {
    public UserApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/user/info";
    }

    public UserApi(int i) {}
}
