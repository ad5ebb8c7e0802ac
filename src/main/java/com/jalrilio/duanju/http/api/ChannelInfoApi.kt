/*
 * Describes a request to "/api/channel/get_info" and the types of its reply. The fields go out
 * under their HttpRename names; only channel_id can be set, while psize stays 12 and pn stays 1.
 * In the reply, each ChannelBean holds a list of BlockBean, and each block holds one VodInfoBean
 * and a list of VodDataBean.
 */
package com.jalrilio.duanju.http.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class ChannelInfoApi : IRequestApi {
    @HttpRename("channel_id")
    private var channel_id = 0

    @HttpRename("psize")
    private var psize = 12

    @HttpRename("pn")
    private var pn = 1

    /**
     * Returns this so the call can be chained when the request is built.
     */
    fun setChannelId(channelId: Int): ChannelInfoApi {
        this.channel_id = channelId
        return this
    }

    override fun getApi(): String {
        return "/api/channel/get_info"
    }

    class BlockBean(
        val id: Int,
        val data_id: Int,
        val jump_type: Int,
        val jump_url: String,
        val banner_pic: String,
        val topic_id: Int,
        val content: String,
        val vod_info: VodInfoBean,
        val alias_name: String,
        val vod_pic_url: String,
        val block_name: String,
        val vod_play_url: String,
        val vod_count: Int,
        val vod_list: List<VodDataBean>
    ) : SimpleBannerInfo() {
        /**
         * XBanner loads whatever this returns as the slide image, so each block shows its
         * banner_pic.
         */
        override fun getXBannerUrl(): Any {
            return banner_pic
        }
    }

    data class ChannelBean(
        val module_id: Int,
        val module_name: String,
        val jump_channel_id: Int,
        val type: Int,
        val is_title: Int,
        val is_more: Int,
        val is_change: Int,
        val block_list: List<BlockBean>
    ) : MultiItemEntity {

        /**
         * A multi-type adapter uses this value to pick a layout, so a module with type 1 matches
         * mode_type_banner and one with type 7 matches mode_type_onethird.
         */
        override fun getItemType(): Int {
            return type
        }

        companion object {
            val mode_type_banner = 1
            val mode_type_onethird = 7
        }
    }

    data class VodInfoBean(
        val vod_pic: String,
        val type_id: Int,
        val vod_year: String,
        val vod_area: String,
        val vod_director: String,
        val vod_name: String,
        val vod_tag: String,
        val type_pid: Int,
        val id: Int,
        val source_id: Int,
        val vod_from_id: String,
        val vod_douban_score: Int,
        val vod_actor: String
    )
}
