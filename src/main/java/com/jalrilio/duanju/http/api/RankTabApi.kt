/*
 * Requests one page of topics for a type. type_id and pn both default to "1", so an unconfigured
 * request asks for page 1 of type 1; setTypeAndPn replaces both at once.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class RankTabApi : IRequestApi {

    // 类型ID
    @HttpRename("type_id")
    private var typeid: String = "1"

    @HttpRename("pn")
    private var pn: String = "1"

    fun setTypeAndPn(typeid: String, pn: String): RankTabApi {
        this.typeid = typeid
        this.pn = pn
        return this
    }

    override fun getApi(): String {
        return "/api/topic/list"
    }

    data class RankTabBean(
        val id: Int,
        val name: String,
        val icon: String,
        val content: String,
        val user_num: Int,
    ) {
        /**
         * Returns only the name, so anything that renders this bean through toString shows just
         * the topic name.
         */
        override fun toString(): String {
            return name
        }
    }
}
