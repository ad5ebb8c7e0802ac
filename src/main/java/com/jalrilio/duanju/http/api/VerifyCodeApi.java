/*
 * Request for code/checkout that carries a code and a phone number, both null until their
 * chainable setters run.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyCodeApi implements IRequestApi {

    /**
     * 验证验证码
     */
    @Nullable
    private String code;
    /**
     * Sent under its field name because it has no rename annotation.
     */
    @Nullable
    private String phone;

    @NotNull
    public final VerifyCodeApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    /**
     * Accepts null and returns this, so setCode and setPhone can be chained in either order.
     */
    @NotNull
    public final VerifyCodeApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "code/checkout";
    }

}
