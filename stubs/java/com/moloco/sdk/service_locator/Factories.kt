// Stand-in for the Moloco SDK (not served): the factories ServiceLocator calls.
package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayer
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

internal object HttpClientFactory {
    fun create(): HttpClient = HttpClient(OkHttp)
}

internal object TransportStoreFactory {
    fun create(): TransportStore = object : TransportStore {}
}

internal object MediaControllerFactory {
    fun create(): MediaController = object : MediaController {}
}

internal object MediaPlayerFactory {
    fun create(mediaController: MediaController): MediaPlayer = object : MediaPlayer {}
}
