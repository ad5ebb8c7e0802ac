// Stand-in for the Moloco SDK (not served): the impression-level revenue tracker.
package com.moloco.sdk.internal.ilrd

import android.content.Context

class IlrdTracker(val context: Context)
