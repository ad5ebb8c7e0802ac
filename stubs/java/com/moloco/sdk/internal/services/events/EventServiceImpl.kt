// Stand-in for the Moloco SDK (not served): the event service.
package com.moloco.sdk.internal.services.events

import com.moloco.sdk.internal.services.CacheService
import com.moloco.sdk.internal.services.DeviceService
import com.moloco.sdk.internal.services.HttpRequestSender
import com.moloco.sdk.internal.services.ScreenInfoProvider
import com.moloco.sdk.internal.services.SessionProvider
import com.moloco.sdk.internal.services.proto.ProtoService
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventsConfig

class EventServiceImpl(
    val deviceService: DeviceService,
    val requestSender: HttpRequestSender,
    val sessionService: SessionProvider,
    val screenService: ScreenInfoProvider,
    val userTrackerService: UserTrackerService,
    val cacheService: CacheService,
    val protoService: ProtoService,
    val config: EventsConfig,
    val sdkVersion: String,
) : EventService
