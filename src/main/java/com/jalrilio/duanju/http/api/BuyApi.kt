/*
 * Describes a purchase request for the EasyHttp library: each field marked with @HttpRename is
 * sent under that name, getApi gives the path /api/goods/buy, and the nested Bean holds the
 * response fields. setParams should be called before the request is sent, or every field goes out
 * as 0.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class BuyApi: IRequestApi {
    @HttpRename("goods_id")
    private var goods_id: Int = 0

    @HttpRename("from_page")
    private var from_page: Int = 0

    @HttpRename("vod_id")
    private var vod_id: Int = 0

    @HttpRename("collection_id")
    private var collection_id: Int = 0

    @HttpRename("collection")
    private var collection: Int = 0


    /**
     * Overwrites all five fields at once, so an omitted argument resets its field to the default
     * (from_page 2, the rest 0) instead of keeping an earlier value. It returns the same instance
     * so the call can be chained.
     */
    fun setParams(
        goods_id: Int,
        from_page: Int = 2,
        vod_id: Int = 0,
        collection_id: Int=0,
        collection: Int = 0
    ): BuyApi {
        this.goods_id = goods_id
        this.from_page = from_page
        this.vod_id = vod_id
        this.collection_id = collection_id
        this.collection = collection
        return this
    }

    override fun getApi(): String {
        return "/api/goods/buy"
    }

    /**
     * Response of the buy request.
     */
    data class Bean(
        private val code: Int,
        private val message: String,
        private val merchant_order_id: String,
        private val tx_id: String,
        private val create_time: Long,
        private val timing: Int,
        private val content: String,
        private val payment_link: String,
        private val payment_link_qrcode: String,
        private val reference: String
    ) {
        /**
         * Bean's properties are private, so these getters are the only way for code outside Bean
         * to read the response. Each getter returns its field unchanged.
         */
        fun getCodeValue(): Int {
            return code
        }

        fun getMessageValue(): String {
            return message
        }

        fun getMerchantOrderIdValue(): String {
            return merchant_order_id
        }

        fun getTxIdValue(): String {
            return tx_id
        }

        fun getCreateTimeValue(): Long {
            return create_time
        }

        fun getTimingValue(): Int {
            return timing
        }

        fun getContentValue(): String {
            return content
        }

        fun getPaymentLinkValue(): String {
            return payment_link
        }

        fun getPaymentLinkQrcodeValue(): String {
            return payment_link_qrcode
        }

        fun getReferenceValue(): String {
            return reference
        }
    }
}
