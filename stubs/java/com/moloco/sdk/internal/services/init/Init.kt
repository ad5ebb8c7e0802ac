// Stand-in for the Moloco SDK (not served): the init request, config and tracker types.
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.services.config.ConfigProvider

class InitConfig

class InitRequest

class InitTracker(val configProvider: ConfigProvider, val errorReporter: ErrorReporter)
