package com.jalrilio.duanju

import org.junit.rules.ExternalResource
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Sends every request for a host off this machine to a closed local port: sample URLs never leave it. */
class OutsideBlocked : ExternalResource() {

    /**
     * Kept so that after() restores the JVM-wide selector for later tests.
     */
    private val default = ProxySelector.getDefault()

    override fun before() = ProxySelector.setDefault(object : ProxySelector() {
        // Local hosts connect directly. Everything else goes through a proxy on port 9 of this
        // machine, so it fails at once without reaching the network.
        override fun select(uri: URI) = listOf(
            if (uri.host == "127.0.0.1" || uri.host == "localhost") Proxy.NO_PROXY
            else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9))
        )

        // Failed connections are expected here; there is nothing to record.
        override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
    })

    override fun after() = ProxySelector.setDefault(default)
}
