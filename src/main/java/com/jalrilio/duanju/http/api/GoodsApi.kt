/*
 * Declares the goods-list request, which supplies its path to the http library through IRequestApi
 * and nests Bean for one goods entry.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi
import java.io.Serializable

/**
 *    desc : 商品列表接口
 */
class GoodsApi() : IRequestApi {

    // The argument is not used
    constructor(unused: Int) : this()

    /**
     * The path is fixed, so instances from either constructor target the same endpoint.
     */
    override fun getApi(): String {
        return "/api/goods/goods_list"
    }

    /**
     * Implementing Serializable lets an entry be passed wherever java.io serialization is
     * required.
     */
    data class Bean(
        val id: Int,
        val title: String,
        val pic: String,
        val intro: String,
        val type: Int,
        val pay_type: Int,
        val num: Int,
        val give_num: Int,
        val price: Double,
        val original_price: Double
    ) : Serializable
}
