// Stand-in for the Moloco SDK (not served): the ad renderer types.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayer

interface Renderer

interface RendererContext

class RendererContextImpl(val context: Context) : RendererContext

interface RendererProvider

class RendererFactory : RendererProvider

object RendererBuilder {
    fun create(mediaPlayer: MediaPlayer, errorReporter: ErrorReporter): Renderer = object : Renderer {}
}
