/*
 * Asks for the result of a goods order. order_id stays an empty string until setOrderId is called.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class PayStatusApi : IRequestApi {

    @HttpRename("order_id")
    private var order_id: String = ""

    fun setOrderId(order_id: String): PayStatusApi {
        this.order_id = order_id
        return this
    }

    override fun getApi(): String {
        return "/api/goods/result"
    }

    /**
     * Maps the response body; every field is a non-null Int.
     */
    data class Bean(
        val user_id: Int,
        val total_gold_coin: Int,
        val gold_coin: Int,
        val total_give_coin: Int,
        val give_coin: Int,
        val vip_validity: Int,
    )

}
