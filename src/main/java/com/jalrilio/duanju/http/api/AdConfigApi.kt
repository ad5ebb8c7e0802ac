/*
 * Defines the ad-list request path for the com.hjq.http library and the classes its response is
 * read into. Bean holds one nullable list of ads for each of three positions. In AdPositionBean,
 * log_type, ad_id, vod_id, is_success and collection are var, so callers can change them before
 * the bean goes to AdStatsApi.fromAdPositionBean.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

class AdConfigApi : IRequestApi {
    override fun getApi(): String {
        return "/api/ad/get_list"
    }

    data class Bean(
        val ad_position_1: List<AdPositionBean>?,
        val ad_position_2: List<AdPositionBean>?,
        val ad_position_7: List<AdPositionBean>?,
    )

    data class AdPositionBean(
        var log_type: Int,
        val ad_type: Int,
        val ad_position: Int,
        val ad_source_id: Int,
        val jump_type: Int,
        val jump_url: String,
        val title: String,
        val content: String,
        val pic_url: String,
        val num: Int,
        val sdk_ad_id: String,
        val btn_content: String,
        val is_allow_close: Int,
        var ad_id: Int,
        var vod_id: Int,
        var is_success: Int = 1,
        var collection: Int,
        val new_user_has_ad: Int
    )
}
