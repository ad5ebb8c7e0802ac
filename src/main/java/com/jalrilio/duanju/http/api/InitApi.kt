/*
 * Describes the request for the public init endpoint and the classes its response body maps into.
 * The request carries one optional inviter value, sent under the name invited_by. The response has
 * four nullable sections: user info, system configuration, upgrade details and a vod/collection
 * record.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class InitApi : IRequestApi {
    /**
     * Sent under the annotation's name rather than the property name; stays empty unless
     * setInvitedby is called.
     */
    @HttpRename("invited_by")
    private var invitedby: String = ""

    override fun getApi(): String {
        return "/api/public/init"
    }

    /**
     * Returns this same instance so the call can be chained while building the request.
     */
    fun setInvitedby(invitedby: String): InitApi {
        this.invitedby = invitedby
        return this
    }

    /**
     * Every section defaults to null, so callers must check each one before use.
     */
    class Bean {
        var user_info: UserInfoBean? = null
        var sys_conf : SysConf? = null
        var upgrade_info : UpgradeBean? = null
        var sem_info: SemInfo? = null
    }

    /**
     * All three values default to 0; Serializable lets instances go through Java serialization.
     */
    data class SemInfo(
        var vod_id:Int = 0,
        var collection_id:Int = 0,
        var collection:Int = 0
    ):Serializable

    /**
     * Only order_buy_type has a default (1); collection_ad_num and ad_unlock_num are the only
     * mutable fields.
     */
    class SysConf(

        val order_buy_type:Int = 1,
        val is_show_tab:Int,
        val feedback_tags:String,
        val app_share_url:String,
        val share_content:String,
        val share_pic_url:String,
        val ad_view_time:String,
        val ad_download_num:String,
        val show_open_screen_ad_time:String,
        val api_url:String,
        val website:String,
        val error_banner_url:String,
        val max_view_num:String,
        val api_conf: List<ApiConfig>,
        val ad_appid:AdAppIdBean,
        val p2p_config:String,
        var collection_ad_num:Int,
        var ad_unlock_num:String
    )

    /**
     * One entry of api_conf, pairing an api string with an Int is_open flag.
     */
    data class ApiConfig(
        val api:String,
        val is_open:Int
    )

    data class AdAppIdBean(
        val app_id:String,
        val app_key:String
    )

    /**
     * version and force_version are Ints, while version_name holds the text form.
     */
    data class UpgradeBean(
        val id:Int,
    	val app_id:String,
        val sys_platform:String,
        val channel_code:String,
        val version:Int,
        val version_name:String,
        val url:String,
        val packagesize:String,
        val generic:Int,
        val force_upgrade:Int,
        val text:String,
        val mob_mfr:String,
        val md5_str:String,
        val force_version:Int,
        val update_time:String,
        val create_time:String
	)

}
