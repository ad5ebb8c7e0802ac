/*
 * Holds one video record with cover, cast, counters and status flags as a Serializable data class
 * whose properties keep snake_case names; theme is the only property with a default, an empty
 * string.
 */
package com.jalrilio.duanju.http.api

import java.io.Serializable

data class VodDataBean (
    val vod_total: Int,
    val pic: String,           // Cover image
    val vod_pic: String,       
    val like_count: Int,
    val vod_serial: Int,
    val is_selected: Int,
    val vod_year: String,
    val click_count: Int,
    val vod_area: String,      // Region
    val vod_director: String,
    val vod_isend: Int,
    val is_best: Int,
    val name: String,          
    var vod_blurb: String,
    val icon_type: Int,
    val topic_id: Int,
    val topic_name: String,
    val theme: String = "",
    val vod_name: String,
    val content: String,
    val vod_time_add: Int,
    val collect_count: Int,
    val collection_new_title: String,
    val id: Int,
    val vod_id: Int,
    val remarks: String,
    val view_count: Int,
    val vod_actor: String,
    val vod_tag: String,       
    val vod_pic_thumb: String,
    val vod_douban_score: Double,  	
    val is_local: Int,
    val hot_type: Int,
    val is_delete: Int     //Deleted or not

) : Serializable
{   var selectable = false
    // Declared in the body rather than the constructor, so equals, hashCode and copy ignore these
    // flags, and a copy starts with both false.
    var isselectState = false
    // Replaces the generated form with only the two ids and vod_name, e.g. "id = 3 vodid = 7
    // Title".
    override fun toString(): String {
        return "id = "+id + " vodid = "+vod_id+" "+vod_name
    }
}
