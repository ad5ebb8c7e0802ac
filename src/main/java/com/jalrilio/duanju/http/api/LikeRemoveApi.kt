/*
 * Builds the request for the user-like remove endpoint; setRemoveParams sets both fields together.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class LikeRemoveApi : IRequestApi {

    @HttpRename("vod_id")
    private var vod_id: Int = 0
    /**
     * collection_ids is a single String, so the caller joins several ids into it before the call.
     */
    @HttpRename("collection_ids")
    private var collection_ids: String = ""

    fun setRemoveParams(vod_id: Int, collection_ids: String): LikeRemoveApi {
        this.vod_id = vod_id
        this.collection_ids = collection_ids
        return this
    }

    override fun getApi(): String {
        return "/api/user_like/remove"
    }
}
