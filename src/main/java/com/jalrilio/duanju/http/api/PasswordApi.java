/*
 * Request for user/password that carries code, password and phone strings, each null until its own
 * chainable setter runs.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasswordApi implements IRequestApi {

    @Nullable
    private String code;
    @Nullable
    private String password;
    @Nullable
    private String phone;

    /**
     * Like the other two setters, this stores the value without checks and returns this, so the
     * three can be called in any order.
     */
    @NotNull
    public final PasswordApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    @NotNull
    public final PasswordApi setPassword(@Nullable String password) {
        this.password = password;
        return this;
    }

    @NotNull
    public final PasswordApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "user/password";
    }

}
