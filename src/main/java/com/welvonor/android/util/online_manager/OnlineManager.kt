/*
 * Runs OnlineTimer while any of the app's activities is visible. As lifecycle callbacks, it keeps
 * the hash codes of started activities in a set. It starts the timer when the set gains its first
 * member and stops it when the set empties outside a configuration change.
 */
package com.welvonor.android.util.online_manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnlineManager @Inject constructor(private val onlineTimer: OnlineTimer): Application.ActivityLifecycleCallbacks {

    var isSessionStarted = false

    var list: HashSet<Int> = HashSet()

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {

        // During rotation the old activity stops with an empty set but no session end, and the new
        // one starts while isSessionStarted is still true, so no second start happens.
        val size = list.size
        list.add(activity.hashCode())
        // A session begins when the first activity becomes visible
        if (size <= 0 && list.size > 0 && !isSessionStarted) startSession()
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {

        list.remove(activity.hashCode())
        // Configuration changes (e.g. rotation) do not end the session
        if (list.isEmpty() && isSessionStarted && !activity.isChangingConfigurations) endSession()
    }

    private fun startSession(){
        Log.i(this::class.simpleName, "session_started")
        onlineTimer.startTimer()
        isSessionStarted = true
    }

    private fun endSession(){
        Log.i(this::class.simpleName, "session_ended")
        onlineTimer.stopTimer()
        isSessionStarted = false

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
