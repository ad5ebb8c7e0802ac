// Stand-in for the Moloco SDK (not served): the SDK instance and renderer state types.
package com.moloco.sdk.internal

import com.moloco.sdk.Init
import com.moloco.sdk.internal.services.EventSender
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService

class AdRendererStateHolder

interface SdkInstance

class SdkInstanceImpl(val sdkInitResponse: Init.SDKInitResponse, val eventService: EventService, val eventSender: EventSender) : SdkInstance
