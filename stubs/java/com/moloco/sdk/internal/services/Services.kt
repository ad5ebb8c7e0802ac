// Stand-in for the Moloco SDK (not served): device, network, session and event service types.
package com.moloco.sdk.internal.services

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.moloco.sdk.internal.services.analytics.AnalyticsTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererContext
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import io.ktor.client.HttpClient

enum class NetworkType { WIFI, CELLULAR, NONE }

interface BatteryProvider
interface BatteryService
class BatteryServiceImpl(val context: Context) : BatteryService
class CacheService
interface ConnectivityProvider
class ContextServiceHolder(val context: Context)
interface DeviceInfoProvider
interface DeviceService
class DeviceServiceImpl(val context: Context) : DeviceService
interface EventSender
class EventSenderImpl(val rendererContext: RendererContext, val eventService: EventService) : EventSender
class HttpRequestSender(val httpClient: HttpClient)
interface SessionTracker
class LifecycleObserver(val lifecycle: Lifecycle, val listener: SingleObserverBackgroundThenForegroundAnalyticsListener) : SessionTracker
class MiscProvider(val connectivityProvider: ConnectivityProvider, val deviceInfoProvider: DeviceInfoProvider)
class MiscServiceImpl(val context: Context) : DeviceInfoProvider
class NetworkStateServiceImpl(val context: Context) : BatteryProvider
class ProcessInfoProvider
class ScreenInfoProvider
class SessionProvider
class SingleObserverBackgroundThenForegroundAnalyticsListener(val analyticsTracker: AnalyticsTracker, val processInfoProvider: ProcessInfoProvider)
class StorageServiceImpl(val context: Context) : ConnectivityProvider
