// Stand-in for the Moloco SDK (not served): the analytics tracker types.
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventsConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

interface AnalyticsTracker

class AnalyticsTrackerImpl(val persistentTransport: PersistentTransport, val eventService: EventService, val eventsConfig: EventsConfig) : AnalyticsTracker
