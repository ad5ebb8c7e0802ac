/*
 * Immutable session record holding an id, start and last-impression timestamps, and a separate
 * impression count for each ad format.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class IlrdSignal(
    val sessionId: String,
    val sessionStartTs: Long,
    val lastImpressionTs: Long,
    val bannerImpressionCount: Int,
    val mrecImpressionCount: Int,
    val nativeImpressionCount: Int,
    val interstitialImpressionCount: Int,
    val rewardedImpressionCount: Int,
) {
    /**
     * Only an empty id fails; an id of only whitespace still counts as present.
     */
    fun hasSessionId() : Boolean = sessionId.isNotEmpty()

}
