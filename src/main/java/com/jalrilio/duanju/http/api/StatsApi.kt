/*
 * Builds a request that reports a statistics action: fromBean copies a WrapStasBean and configure
 * takes raw values, both return this for chaining, and the renamed private fields are then sent as
 * parameters.
 */
package com.jalrilio.duanju.http.api

import com.blankj.utilcode.util.GsonUtils
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

/**
 * 数据统计
 */
class StatsApi :IRequestApi{
    override fun getApi(): String {
        return "/api/data/action"
    }

    /**
     * Copies all six bean fields, so the bean's defaults replace the field defaults; for example,
     * a fresh bean sets data_pid to 0 even though the field starts at 1.
     */
    fun fromBean(bean: WrapStasBean): StatsApi {
        tj_code = bean.tj_code
        type = bean.type
        data_pid = bean.data_pid
        vod_id = bean.vod_id
        collection_id = bean.collection_id
        view_time = bean.view_time
        return this
    }
    fun configure(tjCode: String, type: Int, vodId: Int, collectionId: Int, viewTime: Int): StatsApi {
        this.tj_code = tjCode
        this.type = type
        this.data_pid = data_pid
        // Ids are sent as strings, so 42 becomes "42".
        this.vod_id = vodId.toString()
        this.collection_id = collectionId.toString()
        this.view_time = viewTime
        return this
    }

    @HttpRename("view_time")
    private var view_time: Int =0

    @HttpRename("tj_code")
    private var tj_code: String ="50001"

    @HttpRename("type")
    private var type:Int = 1

    @HttpRename("data_pid")
    private var data_pid: Int =1

    @HttpRename("vod_id")
    private var vod_id: String =""

    @HttpRename("collection_id")
    private var collection_id: String =""


    class WrapStasBean(
        var tj_code: String="50001",
        var type: Int=1,
        var data_pid: Int=0,
        var vod_id: String="",
        var collection_id: String="",
        var view_time: Int=0,
    ){
        override fun toString(): String {
            return GsonUtils.toJson(this)
        }
    }
}
