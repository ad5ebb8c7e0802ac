/*
 * Request for the video collection endpoint that sends vod_id and collection_id, both 0 until
 * setVodAndCollection sets them together.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class VodCollectionApi implements IRequestApi {

    @HttpRename("collection_id")
    private int collection_id;

    @HttpRename("vod_id")
    private int vod_id;

    public VodCollectionApi() {}

    /**
     * Takes vod_id first and collection_id second, which is the reverse of the field declaration
     * order. Both are ints, so swapped arguments compile without error.
     */
    @NotNull
    public final VodCollectionApi setVodAndCollection(int vod_id, int collection_id) {
        this.vod_id = vod_id;
        this.collection_id = collection_id;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "/api/video/collection";
    }

    /**
     * Ignores its argument and leaves both ids at 0.
     */
    public VodCollectionApi(int i) {}
}
