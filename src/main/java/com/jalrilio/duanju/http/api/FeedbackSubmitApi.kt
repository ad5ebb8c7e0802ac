/*
 * Builds a request to "/api/public/feedback" with six fields, and each field is sent under its
 * @HttpRename key. Two setters fill different subsets of the fields, and both return the same
 * instance so calls can chain. Fields that a setter does not touch keep their earlier values or
 * their defaults.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi

class FeedbackSubmitApi : IRequestApi {
    @HttpRename("collection")
    private var collection:Int = 0

    @HttpRename("type")
    private var type:Int = 0

    @HttpRename("vod_id")
    private var vod_id:Int = 0

    @HttpRename("tags")
    private var tags:String = ""

    @HttpRename("imgs")
    private var imgs:String = ""

    @HttpRename("content")
    private var content:String = ""


    /**
     * Sets only type, imgs and content, so tags, vod_id and collection keep whatever they held
     * before.
     */
    fun setTypeImgsContent(type:Int,imgs:String,content:String):FeedbackSubmitApi{
        this.type = type
        this.imgs = imgs
        this.content = content
        return this
    }

    fun setFullFeedback(
        type:Int,
        tags:String,
        content:String,
        vod_id:Int,
        collection:Int
    ):FeedbackSubmitApi{
        this.type = type
        this.tags = tags
        this.content = content
        this.vod_id = vod_id
        this.collection = collection
        return this
    }

    override fun getApi(): String {
        return "/api/public/feedback"
    }
}
