// Stand-in for the Moloco SDK (not served): the error API client.
package com.moloco.sdk.internal.error.api

import com.moloco.sdk.internal.services.ProcessInfoProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

class ErrorApiClient(val processInfoProvider: ProcessInfoProvider, val persistentTransport: PersistentTransport)
