/*
 * Builds a request to "/api/user_vod/remove" that sends vod_ids as one string. setVodIds replaces
 * that string and returns this so calls can chain.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class CollectionRemoveApi : IRequestApi {
    @HttpRename("vod_ids")
    private var vod_ids:String = ""

    fun setVodIds(vod_ids:String):CollectionRemoveApi{
        this.vod_ids = vod_ids
        return this
    }

    override fun getApi(): String {
        return "/api/user_vod/remove"
    }
}
