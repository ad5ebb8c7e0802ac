/*
 * Builds a paged request to "/api/user_order/list". The page number pn starts at 1 and is sent
 * under the key pn, and setPn returns the same instance so calls can chain. Bean is a data class
 * whose property names match keys such as gold_coin and vod_name.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class CoinConsumeRecordApi : IRequestApi {

    @HttpRename("pn")
    private var pn = 1
    fun setPn(pn: Int): CoinConsumeRecordApi {
        this.pn = pn
        return this
    }

    override fun getApi(): String {
        return "/api/user_order/list"
    }


    data class Bean(
        val user_id: Int,
        val type: Int,
        val gold_coin: Int,
        val vod_id: Int,
        val collection_id: Int,
        val collection: Int,
        val collection_title: String,
        val create_time: Int,
        val vod_pic:String,
        val vod_name:String
    )
}
