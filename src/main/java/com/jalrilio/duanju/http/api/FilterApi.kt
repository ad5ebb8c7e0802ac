/*
 * Requests "/api/type/get_list" with no parameters. FilterBean pairs a name with a mutable list of
 * strings.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

class FilterApi : IRequestApi {
    override fun getApi(): String {
        return "/api/type/get_list"
    }

    data class FilterBean(
        val name:String,
        val data:MutableList<String>
    )

}
