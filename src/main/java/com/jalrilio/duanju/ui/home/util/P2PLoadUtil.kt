package com.jalrilio.duanju.ui.home.util

import com.jalrilio.duanju.other.MLog

/**
 *    desc   : P2P 预加载
 */
object P2PLoadUtil {

    /**
     * 把后续剧集（逗号分隔的地址）交给 P2P 引擎预取。本应用没有 P2P 引擎，
     * 播放时直接使用原地址，这里没有可预取的地方
     */
    fun runPsCommand(urls: String) {
        MLog.debugWithTag("P2PLoadUtil", "no P2P engine, not prefetched: $urls")
    }
}
