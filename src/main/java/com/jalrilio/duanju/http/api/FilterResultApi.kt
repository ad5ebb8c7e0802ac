/*
 * Builds a paged request to "/api/search/screen" from a WrapFilterBean, which also turns its
 * choices into a display label. applyFilter copies theme, background, audience, local, new_time,
 * sort and pn from the bean and returns the request so calls can chain. show_local is never sent,
 * and psize always stays at 12.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class FilterResultApi : IRequestApi {
    @HttpRename("theme")
    private var theme = ""
    @HttpRename("local")
    private var local = ""
    @HttpRename("background")
    private var background = ""
    @HttpRename("audience")
    private var audience = ""
    @HttpRename("new_time")
    private var new_time = ""
    @HttpRename("sort")
    private var sort = ""
    @HttpRename("pn")
    private var pn = 1
    @HttpRename("psize")
    private var psize = 12

    fun applyFilter(bean: WrapFilterBean):FilterResultApi{
        this.theme = bean.theme
        this.background = bean.background
        this.audience = bean.audience
        this.local = bean.local
        this.new_time = bean.new_time
        this.sort = bean.sort
        this.pn = bean.pn
        return this
    }

    override fun getApi(): String {
        return "/api/search/screen"
    }

    class WrapFilterBean(
        // 题材
        var theme:String = "",
        // 地域
        var local:String = "",
        // 显示的地域
        var show_local:String = "",
        // 背景
        var background:String = "",
        // 观众
        var audience:String = "",
        // 时间
        var new_time:String = "",
        // 排序
        var sort:String = "",
        // 页数
        var pn:Int = 1
    ){
        var defaultTip = ""

        // 生成显示的标签
        var textStringBuilder: StringBuilder = StringBuilder()
        /**
         * Appends each non-empty value of theme, background, audience and show_local, in that
         * order, with "·" after each one, then removes the last "·". For example, theme "A" and
         * audience "B" give "A·B".
         */
        fun buildText():String{
            // The builder is a field that every call shares, so it must be cleared first or
            // earlier labels would pile up.
            textStringBuilder.clear()
            if (theme.isNotEmpty()){
                textStringBuilder.append(theme).append("·")
            }
            if (background.isNotEmpty()){
                textStringBuilder.append(background).append("·")
            }
            if (audience.isNotEmpty()){
                textStringBuilder.append(audience).append("·")
            }
            if (show_local.isNotEmpty()){
                textStringBuilder.append(show_local).append("·")
            }
            // Any appended value adds at least two characters, so a length above 1 means the label
            // has content. If nothing was appended, the builder is empty and defaultTip becomes
            // the label.
            if (textStringBuilder.length > 1) {
                textStringBuilder.delete(textStringBuilder.length - 1, textStringBuilder.length)
            }else{
                textStringBuilder.append(defaultTip)
            }
            return textStringBuilder.toString()
        }
    }

}
