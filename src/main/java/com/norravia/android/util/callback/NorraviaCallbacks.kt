/*
 * Opens a client session when the first activity becomes visible and closes it when the last
 * visible one stops. Started activities are tracked by hash code in a set. A flag stops a session
 * from being started or ended twice.
 */
package com.norravia.android.util.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.norravia.android.client.NorraviaClient

class NorraviaCallbacks(private val norraviaClient: NorraviaClient) : Application.ActivityLifecycleCallbacks {
    /**
     * Because this is a set, a second start of the same activity leaves the count unchanged.
     */
    var list: HashSet<Int> = HashSet()
    var isSessionStarted = false

    override fun onActivityStarted(activity: Activity) {
        val oldSize = list.size
        list.add(activity.hashCode())
        // The first visible activity starts a session
        if (oldSize <= 0 && list.size > 0 && !isSessionStarted) {
            startSession()
        }
    }

    /**
     * On rotation, the old activity stops while isChangingConfigurations is set, so the session
     * stays open. The new instance then finds isSessionStarted already true and does not start
     * another session.
     */
    override fun onActivityStopped(activity: Activity) {
        list.remove(activity.hashCode())
        // No visible activity left and not just a configuration change: end the session
        if (list.isEmpty() && isSessionStarted && !activity.isChangingConfigurations) {
            endSession()
        }
    }

    /**
     * This is public and can be called directly. Setting the flag keeps onActivityStarted from
     * starting the session again.
     */
    fun startSession() {
        norraviaClient.startSession()
        isSessionStarted = true
    }

    private fun endSession() {
        norraviaClient.endSession()
        isSessionStarted = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
