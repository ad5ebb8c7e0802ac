/*
 * Holds one recommended video entry as a plain value record; because it is Serializable, Java
 * serialization can write an instance whole.
 */
package com.jalrilio.duanju.ui.home.bean

import java.io.Serializable

/**
 * Every field is a non-null var, so the generated equals and hashCode cover all 21 fields and
 * change if any field is reassigned.
 */
data class VodRecommendBean(
    var vod_total: Int,
    var vod_pic: String,
    var show_collection: Int,
    var like_count: Int,
    var show_collection_play_url: String,
    var show_collection_pic_url: String,
    var show_collection_title: String,
    var vod_name: String,
    var collect_count: Int,
    var setting: String,
    var vod_blurb: String,
    var background: String,
    var show_collection_id: Int,
    var theme: String,
    var id: Int,
    var vod_actor: String,
    var is_like: Int,
    var is_collect: Int,
    var icon_type: Int,
    var is_local: Int,
    var view_count: Int
) : Serializable
