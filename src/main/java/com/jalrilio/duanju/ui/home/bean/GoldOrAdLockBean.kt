/*
 * Unlock result: the unlocked collection ids (the list may be null) and an ad-unlock count.
 */
package com.jalrilio.duanju.ui.home.bean

/**
 *    desc   : 金币 / 广告解锁剧集的结果
 */
data class GoldOrAdLockBean(
    val unlock_list: List<UnlockBean>?,
    val has_ad_unlock_num: Int
) {
    data class UnlockBean(val collection_id: Int)
}
