/*
 * Request with no parameters whose only role is to name the user/logout path.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class LogoutApi implements IRequestApi {

    @NotNull
    @Override
    public String getApi() {
        return "user/logout";
    }

}
