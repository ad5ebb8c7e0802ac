/*
 * Request for the user_vod add endpoint that sends one parameter, vod_id, which starts at 1 until
 * setVodId replaces it.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class CollectionAddApi implements IRequestApi {
    @HttpRename("vod_id")
    private int vod_id = 1;

    /**
     * Returns this so the call can be chained.
     */
    @NotNull
    public final CollectionAddApi setVodId(int vod_id) {
        this.vod_id = vod_id;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "/api/user_vod/add";
    }
}
