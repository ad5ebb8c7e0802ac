/*
 * Describes the task list request, whose TaskBean reply carries a sign flag plus sign-in and task
 * lists, with each item shaped as TaskItemBean.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

class TaskApi :IRequestApi{
    override fun getApi(): String {
        return "/api/task/list"
    }



    data class TaskBean(
        val is_sign: Int,
        var sign_list: List<TaskItemBean>,
        var task_list: List<TaskItemBean>
    ){
    }

    data class TaskItemBean(
        val id: Int,
        val task_type: Int,
        val sort_num: Int,
        val num: Int,
        val gold_coin: Int,
        var content: String,
        var is_finish: Int,
        var finish_count: Int,
    )
}
