/*
 * Reports an ad event to the log endpoint. Each private field is sent under the name in its
 * HttpRename annotation and starts at 0. fromAdPositionBean is the only code that sets the fields,
 * so a request built without it sends zeros.
 */
package com.jalrilio.duanju.http.api

import com.jalrilio.duanju.http.api.AdConfigApi.AdPositionBean
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class AdStatsApi : IRequestApi {
    override fun getApi(): String {
        return "/api/log/ad"
    }
    @HttpRename("ad_type")
    private var ad_type: Int = 0
    @HttpRename("ad_source_id")
    private var ad_source_id: Int = 0
    @HttpRename("ad_position")
    private var ad_position: Int = 0
    @HttpRename("ad_id")
    private var ad_id: Int = 0

    @HttpRename("log_type")
    private var log_type: Int = 0

    @HttpRename("is_success")
    private var is_success: Int = 0
    @HttpRename("vod_id")
    private var vod_id: Int = 0
    @HttpRename("collection")
    private var collection: Int = 0
    /**
     * Copies eight fields onto this same instance and returns it, so the call can be chained. For
     * example, a bean with vod_id 5 and is_success 1 sends vod_id=5 and is_success=1.
     */
    fun fromAdPositionBean(bean: AdPositionBean): AdStatsApi {
        ad_type = bean.ad_type
        ad_source_id = bean.ad_source_id
        ad_position = bean.ad_position
        ad_id = bean.ad_id
        log_type = bean.log_type
        // Display fields such as title and jump_url are not copied, so they are never sent.
        is_success = bean.is_success
        vod_id = bean.vod_id
        collection = bean.collection
        return this
    }

}
