// Stand-in for the Moloco SDK (not served): error and crash reporting types (reports go nowhere).
package com.moloco.sdk.internal.error

import com.moloco.sdk.internal.error.api.ErrorApiClient
import com.moloco.sdk.internal.services.config.ConfigProvider

interface ErrorReporter

class ErrorReporterImpl(val configProvider: ConfigProvider, val errorApiClient: ErrorApiClient) : ErrorReporter
