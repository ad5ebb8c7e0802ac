package com.jalrilio.duanju.widget

/**
 *    desc   : 播放地址处理
 */
object AppUtils {

    /**
     * 播放地址本应改写到本地 P2P 端口；本应用没有 P2P 引擎（端口始终为 0），直接播放原地址
     */
    @JvmStatic
    fun resolveUrl(url: String?): String {
        return url ?: ""
    }
}
