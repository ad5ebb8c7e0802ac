/*
 * Describes a paged request to "/api/user/banks_log" that sends type (5 by default) and pn (1 by
 * default); each Bean is one row of the reply.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class CoinChargeRecordApi : IRequestApi {
    @HttpRename("type")
    private var type = 5

    @HttpRename("pn")
    private var pn = 1

    /**
     * Sets both values in one call and returns this for chaining; pageNumber is stored as given,
     * with no range check.
     */
    fun setTypeAndPage(type: Int, pageNumber: Int): CoinChargeRecordApi {
        this.type = type
        this.pn = pageNumber
        return this
    }

    override fun getApi(): String {
        return "/api/user/banks_log"
    }

    data class Bean(
        val user_id: Int,
        val type: Int,
        val num: Int,
        val remarks: String,
        val create_time: Long,
        val create_at: String
    )
}
