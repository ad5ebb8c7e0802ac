/*
 * Memory readings, where each field defaults to null and so may be left unset.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class MemoryInfoSignal (
    val lowMemory: Boolean? = null,
    val threshold: Long? = null,
    val totalMem: Long? = null
)
