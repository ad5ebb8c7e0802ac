// Stand-in for the Moloco SDK (not served): the media types.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

interface MediaController

interface MediaPlayer
