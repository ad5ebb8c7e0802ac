// Stand-in for the Moloco SDK (not served): holds the app context.
package com.moloco.sdk.internal.android_context

import android.content.Context

object AndroidContextProvider {
    lateinit var appContext: Context

    fun getContext(): Context = appContext
}
