/*
 * Holds one video entry's fields as a record that Java serialization can write whole; most fields
 * are read-only, while collection state, display fields and the two nested lists can be changed in
 * place.
 */
package com.jalrilio.duanju.ui.home.bean

import java.io.Serializable

/**
 * equals and hashCode cover every constructor field, including the var ones, so changing
 * is_collect or a list after storing an instance in a hash set breaks lookup. Serialization also
 * fails unless the nested list element types are Serializable.
 */
data class VodItemBean(
    val id: Int,
    val vod_total: Int,
    val vod_pic: String,
    val like_count: Int,
    val vod_serial: Int,
    val is_selected: Int,
    val vod_year: String,
    val click_count: Int,
    val vod_area: String,
    val vod_director: String,
    val vod_isend: Int,
    val is_best: Int,
    val vod_name: String,
    var collect_count: Int,
    val collection_new_title: String,
    val remarks: String,
    val view_count: Int,
    val vod_actor: String,
    var vod_blurb: String,
    var is_collect:Int,//是否收藏 1 收藏  0 没有
    var theme:String,//主题颜色
    var icon_type:Int,//自定义 1 hot 2 最新 3 下架
    var today_ad_count:Int,//自定义 1 应今日广告数
    var is_local:Int,//1 是本地播放
    var vod_collection:ArrayList<VodCollectionBean>,
    var extra_list:ArrayList<VodSeriesItemBean>, // 剧集列表
): Serializable
