// Stand-in for the Moloco SDK (not served): the user tracker types.
package com.moloco.sdk.internal.services.usertracker

import android.content.Context
import com.moloco.sdk.internal.services.DeviceService

interface UserTracker

interface UserTrackerStore

class UserTrackerStoreImpl : UserTrackerStore

class UserTrackerService(val context: Context, val userTrackerStore: UserTrackerStore, val deviceService: DeviceService) : UserTracker
