/*
 * Builds the request for /api/topic/vod_list: setTopicQuery fills all three fields, which are sent
 * under their @HttpRename keys, and TopicBean models a topic carrying its video list.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class TopicVodListApi  : IRequestApi {

    @HttpRename("topic_id")
    private var topic_id: Int = 0

    @HttpRename("topic_name")
    private var topic_name: String = ""

    /**
     * Page number, 1 until setTopicQuery sets it.
     */
    @HttpRename("pn")
    private var pn: Int = 1


    fun setTopicQuery(topic_name: String, topic_id: Int, pn: Int): TopicVodListApi {
        this.topic_name = topic_name
        this.topic_id = topic_id
        this.pn = pn
        return this
    }

    override fun getApi(): String {
        return "/api/topic/vod_list"
    }

    data class TopicBean(
        val id: Int,
        val type_id: Int,
        val name: String,
        val icon: String,
        val content: String,
        val user_num: Int,
        val vod_list: List<VodDataBean>
    )

}
