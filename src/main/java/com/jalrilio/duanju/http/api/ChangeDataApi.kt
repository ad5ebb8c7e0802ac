/*
 * Describes a request to /api/topic/change: topic_id, psize and not_vod_ids are sent under those
 * names, and setParams replaces all three and returns the same instance.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class ChangeDataApi: IRequestApi {
    @HttpRename("topic_id")
    private var topic_id: Int = 0
    /**
     * Stays 12 only until setParams runs.
     */
    @HttpRename("psize")
    private var psize: Int = 12
    @HttpRename("not_vod_ids")
    private var not_vod_ids: String = ""


    fun setParams(topic_id: Int, psize: Int, not_vod_ids: String): ChangeDataApi {
        this.topic_id = topic_id
        this.psize = psize
        this.not_vod_ids = not_vod_ids
        return this
    }

    override fun getApi(): String {
        return "/api/topic/change"
    }


}
