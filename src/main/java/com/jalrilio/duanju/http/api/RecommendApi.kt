/*
 * Fetches a page of search recommendations, which arrive as a vod list and a topic list.
 * WrapRecommendBean holds either kind as one MultiItemEntity, so both can share one multi-type
 * list.
 */
package com.jalrilio.duanju.http.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class RecommendApi : IRequestApi {
    @HttpRename("pn")
    private var pn: Int = 1;

    fun setPn(pn: Int): RecommendApi {
        this.pn = pn
        return this
    }

    override fun getApi(): String {
        return "/api/search/recommend"
    }

    data class RecommendBean(
        val vod_list: List<VodDataBean>,
        val topic_list: List<TopicBean>,
    )

    data class TopicBean(
        val id: Int,
        val name: String,
        val icon: String,
        val content: String,
        val user_num: Int,
        val index: Int,
        val vod_list: List<VodDataBean>,
    )

    /**
     * type decides which field is filled: vodData goes with mode_type_vods (1) and topicData with
     * mode_type_topics (2). The other field keeps its null default.
     */
    data class WrapRecommendBean(
        // 条目类型：mode_type_vods 或 mode_type_topics
        var type: Int,
        var vodData: VodDataBean? = null,
        var topicData: TopicBean? = null,
    ) : MultiItemEntity {

        companion object {
            // 片单
            val mode_type_topics = 2
            // 剧集
            val mode_type_vods = 1
        }

        /**
         * The multi-type adapter reads this value to choose the item layout.
         */
        override fun getItemType(): Int {
            return type
        }
    }
}
