/*
 * Request for the user_vod list endpoint that sends the page parameter pn, which starts at 1.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class CollectionApi implements IRequestApi {
    @HttpRename("pn")
    private int pn = 1;

    /**
     * Chainable; each call overwrites pn, so the last value set before sending is used.
     */
    @NotNull
    public final CollectionApi setPn(int pn) {
        this.pn = pn;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "/api/user_vod/get_list";
    }
}
