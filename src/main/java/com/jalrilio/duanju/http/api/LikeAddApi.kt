/*
 * Builds the request for the user-like add endpoint. setLikeParams fills all four fields, and the
 * HTTP library sends them under the names given by @HttpRename. Any field left unset goes out as 0
 * or an empty string.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class LikeAddApi : IRequestApi {

    @HttpRename("vod_id")
    private var vod_id: Int = 0
    @HttpRename("collection_id")
    private var collection_id: Int = 0
    @HttpRename("collection_title")
    private var collection_title: String = ""
    @HttpRename("collection")
    private var collection: Int = 0

    /**
     * Returns this, so the call can be chained straight into the request.
     */
    fun setLikeParams(vod_id: Int, collection_id: Int, collection_title: String, collection: Int): LikeAddApi {
        this.vod_id = vod_id
        this.collection_id = collection_id
        this.collection_title = collection_title
        this.collection = collection
        return this
    }

    override fun getApi(): String {
        return "/api/user_like/add"
    }
}
