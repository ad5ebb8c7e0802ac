// Stand-in for the Moloco SDK (not served): crash reporting types.
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.api.ErrorApiClient

class CrashFilterChain(val filters: List<Any>, val errorApiClient: ErrorApiClient)

interface CrashReporter

class CrashReporterImpl(val crashFilter: CrashFilterChain) : CrashReporter
