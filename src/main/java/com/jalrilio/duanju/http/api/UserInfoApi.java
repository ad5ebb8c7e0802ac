/*
 * Request with no parameters for user/info. Its nested Bean declares no members.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class UserInfoApi implements IRequestApi {

    public static final class Bean {

    }

    @NotNull
    @Override
    public String getApi() {
        return "user/info";
    }

}
