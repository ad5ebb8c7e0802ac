/*
 * Request for code/get that carries a phone number, which stays null until setPhone is called.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCodeApi implements IRequestApi {

    @Nullable
    private String phone;

    /**
     * Accepts null as well and returns this for chaining.
     */
    @NotNull
    public final GetCodeApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "code/get";
    }

}
