/*
 * Requests "/api/user/feedback_list" with no parameters. FbReportRecordEntry holds the fields of
 * one feedback entry, along with a position and a showType.
 */
package com.jalrilio.duanju.http.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.http.config.IRequestApi

class FeedbackRecordApi : IRequestApi {
    override fun getApi(): String {
        return "/api/user/feedback_list"
    }

    class FbReportRecordEntry : MultiItemEntity {
        companion object {
            val mode_type_first = 1
            val mode_type_other = 0
        }

        var position = 0
        var showType = 0 //显示类型

        var type = 0
        var tags = ""
        var content = ""

        var user_id = 0
        var reply_content = ""
        var nickname = ""
        var head_img = ""

        var is_read = 0 //是否已读

        var create_at = ""
        var reply_at = ""

        /**
         * Returning showType lets a multi-type adapter from BaseRecyclerViewAdapterHelper pick a
         * layout for each entry. showType stays 0 unless something assigns it.
         */
        override fun getItemType(): Int {
            return showType
        }
    }
}
