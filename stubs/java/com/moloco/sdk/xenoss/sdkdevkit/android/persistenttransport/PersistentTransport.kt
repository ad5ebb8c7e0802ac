// Stand-in for the Moloco SDK (not served): the persistent transport types.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

interface PersistentTransport

interface TransportStore

object PersistentTransportFactory {
    fun create(): PersistentTransport = object : PersistentTransport {}
}
