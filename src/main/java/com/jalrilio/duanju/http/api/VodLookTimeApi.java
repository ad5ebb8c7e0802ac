/*
 * Request for the user_history add endpoint that reports viewing progress as six integer
 * parameters. setLookProgress sets all six in one call. Each is 0 until then.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class VodLookTimeApi implements IRequestApi {

    @HttpRename("collection")
    private int collection;

    @HttpRename("collection_id")
    private int collection_id;

    @HttpRename("total_time")
    private int total_time;

    @HttpRename("view_time")
    private int view_time;

    @HttpRename("vod_id")
    private int vod_id;

    @HttpRename("vod_time")
    private int vod_time;

    public VodLookTimeApi() {}

    /**
     * Arguments are taken in the order vod_id, collection_id, collection, view_time, total_time,
     * vod_time. That differs from the field order, and since all six are ints, a mixed-up call
     * still compiles. Each call overwrites all six values.
     */
    @NotNull
    public final VodLookTimeApi setLookProgress(int vod_id, int collection_id, int collection, int view_time, int total_time, int vod_time) {
        this.vod_id = vod_id;
        this.collection_id = collection_id;
        this.collection = collection;
        this.view_time = view_time;
        this.total_time = total_time;
        this.vod_time = vod_time;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "/api/user_history/add";
    }

    /**
     * Ignores its argument and leaves every field at 0.
     */
    public VodLookTimeApi(int i) {}
}
