/*
 * Request for user/phone that carries three strings, each null until its chainable setter runs.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneApi implements IRequestApi {

    /**
     * 验证码
     * 手机号
     * 区号
     */
    @Nullable
    private String code;
    /**
     * No rename annotation is present, so the library sends this under its field name.
     */
    @Nullable
    private String phone;
    @Nullable
    private String preCode;

    @NotNull
    public final PhoneApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    @NotNull
    public final PhoneApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * preCode is likewise sent under its field name, and a value of null is allowed.
     */
    @NotNull
    public final PhoneApi setPreCode(@Nullable String preCode) {
        this.preCode = preCode;
        return this;
    }

    /**
     * This path has no leading slash, unlike some sibling requests.
     */
    @NotNull
    @Override
    public String getApi() {
        return "user/phone";
    }

}
