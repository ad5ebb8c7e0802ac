/*
 * Sends a search keyword and a page number to the search result endpoint. Both are Strings and
 * stay empty until setSearchParams sets them together.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class SearchResultApi : IRequestApi {

    @HttpRename("kw")
    private  var kw: String = ""

    @HttpRename("pn")
    private var pn: String = ""

    fun setSearchParams(kw: String, pn: String): SearchResultApi{
        this.kw = kw
        this.pn = pn
        return this
    }

    override fun getApi(): String {
        return "/api/search/result"
    }
}
