// Stand-in for the Moloco SDK (not served): the default crash filter.
package com.moloco.sdk.internal.error.crash.filters

class DefaultCrashFilter
