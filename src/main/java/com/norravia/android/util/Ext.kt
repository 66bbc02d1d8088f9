/*
 * Merges a refreshed device snapshot and the user ID into an event's own properties, then returns
 * the same, mutated event.
 */
package com.norravia.android.util

import com.norravia.android.data.event.Event
import com.norravia.android.prefs.UserPrefs

fun Event.addAdditionalInfo(deviceInfo: DeviceInfo): Event {
    val tempProperties = this.properties
    with(GsonWorker.gson) {
        deviceInfo.regenAddress()
        val deviceInfoMap = jsonAnyToMap(deviceInfo)
        val appAction = HashMap(deviceInfoMap)
        // Set after the device fields, so userId wins any key clash; putAll overwrites event
        // properties that share a name.
        appAction["userId"] = UserPrefs.getUserId()
        tempProperties.putAll(appAction)
    }
    return this
}
