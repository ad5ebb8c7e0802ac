// Stand-in for the Moloco SDK (not served): the event service and events config types.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

interface EventService

class EventsConfig {
    companion object {
        fun create(): EventsConfig = EventsConfig()
    }
}
