/*
 * Describes a request to the search suggestion path; the renamed private fields go out as its
 * parameters, and Bean models one reply entry.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class SearchSuggestApi : IRequestApi {
    override fun getApi(): String {
        return "/api/search/suggest"
    }

    @HttpRename("kw")
    private var kw: String = ""

    /**
     * Returns this so calls can chain.
     */
    fun setKw(kw: String): SearchSuggestApi {
        this.kw = kw
        return this
    }

    @HttpRename("pn")
    private var pn: String = "1"


    data class Bean(
        val is_selected: Int,
        val collection_new_title: String,
        val id: Int,
        val vod_director: String,
        val vod_douban_score: Int,
        val vod_name: String,
        val vod_actor: String
    )

}
