/*
 * Network readings holding mobile country and network codes, a restriction flag and a network
 * type, each null by default.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.NetworkType

internal data class NetworkInfoSignal (
    val mobileCountryCode: Int? = null,
    val mobileNetworkCode: Int? = null,
    val networkRestricted: Boolean? = null,
    val networkType: NetworkType? = null
)
