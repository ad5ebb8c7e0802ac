/*
 * Describes a request to /api/search/like_vod that sends a theme parameter, set through a setter
 * returning the same instance so calls can chain.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class VodInfoRecommendApi:  IRequestApi{

    @HttpRename("theme")
    private var theme: String = ""

    fun setTheme(theme: String): VodInfoRecommendApi {
        this.theme = theme
        return this
    }

    override fun getApi(): String {
        return "/api/search/like_vod"
    }
}
