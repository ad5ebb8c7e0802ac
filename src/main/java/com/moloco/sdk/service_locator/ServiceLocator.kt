/*
 * Builds and hands out the SDK's shared services from one process-wide object, grouped by area
 * into nested objects. Most services sit behind a Kotlin lazy: each is built on the first read of
 * its property, and later reads return that same instance. A few functions instead build a new
 * object on every call. Building one service reads others through these same properties, so one
 * first access can pull in a chain. For example, createRenderer builds the media controller and
 * media player, then the config provider and error reporter. Services that need a Context take it
 * from AndroidContextProvider, so that provider must hold a context before they are first read.
 */
package com.moloco.sdk.service_locator

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.moloco.sdk.Init
import com.moloco.sdk.internal.AdRendererStateHolder
import com.moloco.sdk.internal.SdkInstance
import com.moloco.sdk.internal.SdkInstanceImpl
import com.moloco.sdk.internal.android_context.AndroidContextProvider
import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.error.ErrorReporterImpl
import com.moloco.sdk.internal.error.api.ErrorApiClient
import com.moloco.sdk.internal.error.crash.CrashFilterChain
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.CrashReporterImpl
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter
import com.moloco.sdk.internal.ilrd.IlrdTracker
import com.moloco.sdk.internal.services.BatteryProvider
import com.moloco.sdk.internal.services.BatteryService
import com.moloco.sdk.internal.services.BatteryServiceImpl
import com.moloco.sdk.internal.services.CacheService
import com.moloco.sdk.internal.services.ConnectivityProvider
import com.moloco.sdk.internal.services.ContextServiceHolder
import com.moloco.sdk.internal.services.DeviceInfoProvider
import com.moloco.sdk.internal.services.DeviceService
import com.moloco.sdk.internal.services.DeviceServiceImpl
import com.moloco.sdk.internal.services.EventSender
import com.moloco.sdk.internal.services.EventSenderImpl
import com.moloco.sdk.internal.services.HttpRequestSender
import com.moloco.sdk.internal.services.LifecycleObserver
import com.moloco.sdk.internal.services.MiscProvider
import com.moloco.sdk.internal.services.MiscServiceImpl
import com.moloco.sdk.internal.services.NetworkStateServiceImpl
import com.moloco.sdk.internal.services.ProcessInfoProvider
import com.moloco.sdk.internal.services.ScreenInfoProvider
import com.moloco.sdk.internal.services.SessionProvider
import com.moloco.sdk.internal.services.SessionTracker
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.StorageServiceImpl
import com.moloco.sdk.internal.services.analytics.AnalyticsTracker
import com.moloco.sdk.internal.services.analytics.AnalyticsTrackerImpl
import com.moloco.sdk.internal.services.config.ConfigProvider
import com.moloco.sdk.internal.services.config.ConfigProviderImpl
import com.moloco.sdk.internal.services.events.EventServiceImpl
import com.moloco.sdk.internal.services.init.InitConfig
import com.moloco.sdk.internal.services.init.InitRequest
import com.moloco.sdk.internal.services.init.InitTracker
import com.moloco.sdk.internal.services.proto.ProtoService
import com.moloco.sdk.internal.services.usertracker.UserTracker
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.internal.services.usertracker.UserTrackerStore
import com.moloco.sdk.internal.services.usertracker.UserTrackerStoreImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererContext
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererContextImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayer
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventsConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportStore
import io.ktor.client.HttpClient
import kotlin.jvm.Volatile

/**
 * The lint warning is silenced because these long-lived nested objects keep services that were
 * built with the Context returned by getAppContext.
 */
@SuppressLint("StaticFieldLeak")
internal object ServiceLocator {

    // Application context
    internal fun getAppContext(): Context = AndroidContextProvider.getContext()

    /**
     * Service for Android-specific system services.
     */
    object SystemServices {
        // Resolved on the first read of activityManager. If no ActivityManager comes back, the
        // lazy throws IllegalStateException. A Kotlin lazy whose initializer throws stores no
        // value, so the next read runs this block again.
        private val activityManagerLazy = lazy {
            (getAppContext()?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?: throw IllegalStateException("ActivityManager not available.")
        }
        val activityManager: ActivityManager
            get() = activityManagerLazy.value

        private val cacheServiceLazy = lazy {
            CacheService()
        }
        val cacheService: CacheService
            get() = cacheServiceLazy.value

        private val protoServiceLazy = lazy {
            ProtoService()
        }
        val protoService: ProtoService
            get() = protoServiceLazy.value

        private val processInfoLazy = lazy {
            ProcessInfoProvider()
        }
        val processInfo: ProcessInfoProvider
            get() = processInfoLazy.value

        private val adRendererStateLazy = lazy {
            AdRendererStateHolder()
        }
        val adRendererState: AdRendererStateHolder
            get() = adRendererStateLazy.value

        // A new sender is created on every access
        val eventSender: EventSender
            get() = EventSenderImpl(createRendererContext(), EventServices.createEventService())

        // Returns a new RendererContextImpl on every call, wrapping whatever getAppContext returns
        // at that moment. eventSender uses it to build each sender.
        fun createRendererContext(): RendererContext {
            return RendererContextImpl(getAppContext())
        }

        // Each call yields a new RendererFactory, typed as a RendererProvider.
        fun createRendererProvider(): RendererProvider {
            return RendererFactory()
        }
    }

    /**
     * Service for device information and utilities.
     */
    object CoreServices {
        /**
         * Each lazy in CoreServices captures the context at first read. Later reads reuse that
         * instance even if AndroidContextProvider's context changes afterward.
         */
        private val batteryServiceLazy = lazy {
            BatteryServiceImpl(getAppContext())
        }
        val batteryService: BatteryService
            get() = batteryServiceLazy.value

        private val deviceServiceLazy = lazy {
            DeviceServiceImpl(getAppContext())
        }
        val deviceService: DeviceService
            get() = deviceServiceLazy.value

        private val storageServiceLazy = lazy {
            StorageServiceImpl(getAppContext())
        }
        /**
         * Exposed only as a ConnectivityProvider. MiscServices passes this property as its
         * connectivity provider.
         */
        val storageService: ConnectivityProvider
            get() = storageServiceLazy.value

        private val networkStateServiceLazy = lazy {
            NetworkStateServiceImpl(getAppContext())
        }
        val networkStateService: BatteryProvider
            get() = networkStateServiceLazy.value

        private val miscServiceLazy = lazy {
            MiscServiceImpl(getAppContext())
        }
        /**
         * Exposed only as a DeviceInfoProvider. MiscServices passes this property as its device
         * info provider.
         */
        val miscService: DeviceInfoProvider
            get() = miscServiceLazy.value

        private val sessionServiceLazy = lazy {
            SessionProvider()
        }
        val sessionService: SessionProvider
            get() = sessionServiceLazy.value

        private val screenServiceLazy = lazy {
            ScreenInfoProvider()
        }
        val screenService: ScreenInfoProvider
            get() = screenServiceLazy.value
    }

    /**
     * Service for network operations.
     */
    object NetworkServices {
        /**
         * One HttpClient for the process, built by HttpClientFactory on first use. requestSender
         * reuses this client rather than making its own.
         */
        private val httpClientLazy = lazy {
            HttpClientFactory.create()
        }
        val httpClient: HttpClient
            get() = httpClientLazy.value

        /**
         * The first read of requestSender also builds httpClient if nothing has read it yet.
         */
        private val requestSenderLazy = lazy {
            HttpRequestSender(httpClient)
        }
        val requestSender: HttpRequestSender
            get() = requestSenderLazy.value

        private val transportStoreLazy = lazy {
            TransportStoreFactory.create()
        }
        val transportStore: TransportStore
            get() = transportStoreLazy.value

        /**
         * analyticsTracker reads this shared transport. The error reporter and crash reporter do
         * not read this property; they call PersistentTransportFactory.create themselves.
         */
        private val persistentTransportLazy = lazy {
            PersistentTransportFactory.create()
        }
        val persistentTransport: PersistentTransport
            get() = persistentTransportLazy.value
    }

    /**
     * Miscellaneous providers.
     */
    object MiscServices {
        /**
         * Built from two CoreServices properties. Its first read therefore also builds
         * StorageServiceImpl and MiscServiceImpl if they do not exist yet.
         */
        private val miscProviderLazy = lazy {
            MiscProvider(
                connectivityProvider = CoreServices.storageService,
                deviceInfoProvider = CoreServices.miscService
            )
        }
        val miscProvider: MiscProvider
            get() = miscProviderLazy.value
    }

    /**
     * Service for renderer management.
     */
    object AdRendererServices {
        /**
         * Each call builds a new Renderer, but every renderer receives the same lazy MediaPlayer
         * and ErrorReporter. Arguments are evaluated in order. On a first call, the media
         * controller, media player, config provider and error reporter are built in that sequence.
         */
        fun createRenderer(): Renderer {
            return RendererBuilder.create(
                mediaPlayer = MediaServices.mediaPlayer,
                errorReporter = TrackingServices.errorReporter
            )
        }

        /**
         * The context is read once, here. ContextServiceHolder keeps whatever getAppContext
         * returned at the first access.
         */
        private val contextServiceLazy = lazy {
            val context = getAppContext()
            ContextServiceHolder(context = context)
        }
        val contextService: ContextServiceHolder
            get() = contextServiceLazy.value
    }

    /**
     * Service for event processing.
     */
    object EventServices {
        /**
         * Each call builds a new EventServiceImpl. Every dependency it receives comes from a lazy
         * property, so all event services share the same device, session, screen, cache, proto,
         * user tracker and config objects. The SDK version string is fixed in this call.
         */
        fun createEventService(): EventService {
            return EventServiceImpl(
                deviceService = CoreServices.deviceService,
                requestSender = NetworkServices.requestSender,
                sessionService = CoreServices.sessionService,
                screenService = CoreServices.screenService,
                userTrackerService = userTrackerService,
                cacheService = SystemServices.cacheService,
                protoService = SystemServices.protoService,
                config = eventsConfig,
                sdkVersion = "3.11.0"
            )
        }

        /**
         * One EventsConfig, read by every event service and by analyticsTracker, so all of them
         * see the same configuration.
         */
        private val eventsConfigLazy = lazy {
            EventsConfig.create()
        }
        val eventsConfig: EventsConfig
            get() = eventsConfigLazy.value

        /**
         * Builds its own UserTrackerService with a store from createUserTrackerStore. It is a
         * different instance from userTrackerService below, although both receive the same kinds
         * of arguments.
         */
        private val userTrackerLazy = lazy {
            UserTrackerService(
                context = getAppContext(),
                userTrackerStore = createUserTrackerStore(),
                deviceService = CoreServices.deviceService
            )
        }
        val userTracker: UserTracker
            get() = userTrackerLazy.value

        /**
         * Returns a new UserTrackerStoreImpl on each call. Each user tracker built in this object
         * therefore holds its own store.
         */
        fun createUserTrackerStore(): UserTrackerStore {
            return UserTrackerStoreImpl()
        }

        /**
         * Event services built by createEventService receive this instance, not the one behind
         * userTracker.
         */
        private val userTrackerServiceLazy = lazy {
            UserTrackerService(
                context = getAppContext(),
                userTrackerStore = createUserTrackerStore(),
                deviceService = CoreServices.deviceService
            )
        }
        val userTrackerService: UserTrackerService
            get() = userTrackerServiceLazy.value
    }

    /**
     * Service for analytics and tracking.
     */
    object TrackingServices {
        /**
         * Gets a new EventService from createEventService rather than one shared with other
         * callers. The transport and events config it receives are the shared lazies.
         */
        private val analyticsTrackerLazy =
            lazy {
                AnalyticsTrackerImpl(
                    persistentTransport = NetworkServices.persistentTransport,
                    eventService = EventServices.createEventService(),
                    eventsConfig = EventServices.eventsConfig
                )
            }
        val analyticsTracker: AnalyticsTracker
            get() = analyticsTrackerLazy.value

        private val backgroundListenerLazy =
            lazy {
                // Reading backgroundListener first forces analyticsTracker. The tracker, with its
                // transport and event service, is therefore built before the listener.
                SingleObserverBackgroundThenForegroundAnalyticsListener(
                    analyticsTracker = analyticsTracker,
                    processInfoProvider = SystemServices.processInfo
                )
            }
        val backgroundListener: SingleObserverBackgroundThenForegroundAnalyticsListener
            get() = backgroundListenerLazy.value

        /**
         * Attaches the background listener to the process-wide lifecycle from
         * ProcessLifecycleOwner. The first read builds the listener and, through it,
         * analyticsTracker.
         */
        private val sessionTrackerLazy = lazy {
            LifecycleObserver(ProcessLifecycleOwner.get().lifecycle, backgroundListener)
        }
        val sessionTracker: SessionTracker
            get() = sessionTrackerLazy.value

        /**
         * The first read builds the config provider before the error reporter. Its ErrorApiClient
         * gets a transport from PersistentTransportFactory.create instead of
         * NetworkServices.persistentTransport.
         */
        private val errorReporterLazy = lazy {
            ErrorReporterImpl(
                configProvider = ConfigServices.configProvider,
                errorApiClient =
                    ErrorApiClient(
                        processInfoProvider = SystemServices.processInfo,
                        persistentTransport = PersistentTransportFactory.create(),
                    ),
            )
        }
        val errorReporter: ErrorReporter
            get() = errorReporterLazy.value

        private val ilrdTrackerLazy = lazy {
            // Receives the context as it stands at the first read of ilrdTracker.
            IlrdTracker(context = getAppContext())
        }
        val ilrdTracker: IlrdTracker
            get() = ilrdTrackerLazy.value
    }

    /**
     * Service for media and content handling.
     */
    object MediaServices {
        private val mediaControllerLazy = lazy {
            MediaControllerFactory.create()
        }
        val mediaController: MediaController
            get() = mediaControllerLazy.value

        private val mediaPlayerLazy = lazy {
            // The player is built with the shared controller, so the first read of mediaPlayer
            // also builds mediaController.
            MediaPlayerFactory.create(mediaController = mediaController)
        }
        val mediaPlayer: MediaPlayer
            get() = mediaPlayerLazy.value
    }

    /**
     * Service for initialization.
     */
    object InitServices {
        private val initRequestLazy = lazy {
            InitRequest()
        }
        val initRequest: InitRequest
            get() = initRequestLazy.value

        private val initConfigLazy = lazy {
            InitConfig()
        }
        val initConfig: InitConfig
            get() = initConfigLazy.value

        private val initTrackerLazy = lazy {
            // Takes the config provider directly and again through the error reporter. Both
            // references therefore lead to the same ConfigProviderImpl.
            InitTracker(
                configProvider = ConfigServices.configProvider,
                errorReporter = TrackingServices.errorReporter,
            )
        }
        val initTracker: InitTracker
            get() = initTrackerLazy.value

        /**
         * Marked volatile so that a thread reading outside the lock sees the reference written
         * inside it.
         */
        @Volatile
        private var sdkInstance: SdkInstance? = null

        // Double-checked locking: the instance is created once, from the first init response
        fun getSdkInstance(initResponse: Init.SDKInitResponse): SdkInstance {
            // Once the field is set, this returns at once without taking the lock. Any
            // initResponse passed to later calls goes unused.
            return sdkInstance ?: synchronized(this) {
                // Checked again inside the lock, because another thread may have created the
                // instance while this one waited. The field is assigned before the lock is
                // released.
                sdkInstance ?: SdkInstanceImpl(
                    sdkInitResponse = initResponse,
                    eventService = EventServices.createEventService(),
                    eventSender = SystemServices.eventSender
                ).also { sdkInstance = it }
            }
        }
    }

    /**
     * Service for configuration.
     */
    object ConfigServices {
        /**
         * The single ConfigProviderImpl, read by both the error reporter and the init tracker.
         */
        private val configLazy = lazy {
            ConfigProviderImpl()
        }
        val configProvider: ConfigProvider
            get() = configLazy.value
    }

    /**
     * Holds one crash reporter for the process, built on first read.
     */
    object CrashServices {
        /**
         * Typed as Lazy<CrashReporter>, so callers see only the interface. The chain is given one
         * filter, DefaultCrashFilter, plus its own ErrorApiClient. That client's transport comes
         * from PersistentTransportFactory.create, and its process info is the shared
         * SystemServices.processInfo.
         */
        private val crashReporterLazy: Lazy<CrashReporter> =
            lazy {
                CrashReporterImpl(
                    crashFilter =
                        CrashFilterChain(
                            listOf(DefaultCrashFilter()),
                            ErrorApiClient(
                                processInfoProvider = SystemServices.processInfo,
                                persistentTransport = PersistentTransportFactory.create(),
                            )
                        )
                )
            }
        val crashReporter: CrashReporter
            get() = crashReporterLazy.value
    }
}
