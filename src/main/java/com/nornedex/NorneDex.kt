/*
 * Holds login providers keyed by their type and forwards sign-in, sign-out, listener and
 * activity-result calls to them. The private constructor leaves the builder as the only way in,
 * and since the builder is an inner class it fills the outer map directly. build initialises each
 * provider with the activity and then signs every provider out, so each instance starts logged
 * out.
 */
package com.nornedex

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.nornedex.const_.SocType
import com.nornedex.listener.OnLoginListener
import com.nornedex.providers.AbstractLoginProvider

class NorneDex private constructor(val activity: Activity) {
    val providersMap: HashMap<SocType, AbstractLoginProvider> = hashMapOf()

    fun init() {
        // Providers are initialised before the sign-out in logOut.
        for ((_, abstractLoginProvider) in providersMap) {
            abstractLoginProvider.init(activity)
        }
        logOut()
    }

    fun setLoginListener(loginListener: OnLoginListener) {
        for (abstractLoginProvider in providersMap.values) {
            // Every provider shares one listener, so it receives results from whichever provider
            // finishes.
            abstractLoginProvider.onLoginListener = loginListener
        }
    }

    fun removeLoginListener() {
        for (abstractLoginProvider in providersMap.values) {
            abstractLoginProvider.onLoginListener = null
        }
    }

    fun signIn(activity: Activity, socType: SocType) {
        // An unregistered type does nothing.
        providersMap[socType]?.signIn(activity)
    }

    fun signIn(fragment: Fragment, socType: SocType) {
        providersMap[socType]?.signIn(fragment)
    }

    fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {
        for ((_, abstractLoginProvider) in providersMap) {
            // Each result goes to every provider, so each must ignore request codes it did not
            // start.
            abstractLoginProvider.handleIntent(requestCode, resultCode, data)
        }
    }

    fun logOut() {
        for ((_, abstractLoginProvider) in providersMap) {
            abstractLoginProvider.signOut()
        }
    }

    inner class Builder {
        fun addProvider(abstractLoginProvider: AbstractLoginProvider): Builder {
            // A second provider of the same type replaces the first.
            providersMap[abstractLoginProvider.getType()] = abstractLoginProvider
            return this
        }

        fun build(): NorneDex {
            init()
            return this@NorneDex
        }
    }

    companion object {
        fun newBuilder(activity: Activity): Builder = NorneDex(activity).Builder()
    }
}
