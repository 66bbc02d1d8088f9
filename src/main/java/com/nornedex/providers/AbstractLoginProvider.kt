/*
 * Sets the steps every social login provider follows: call init once with an activity, start
 * sign-in from an activity or fragment, pass activity results to handleIntent, and sign out later.
 * Results go to onLoginListener.
 */
package com.nornedex.providers

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.nornedex.const_.SocType
import com.nornedex.listener.OnLoginListener

abstract class AbstractLoginProvider {

    abstract fun getType(): SocType

    var onLoginListener: OnLoginListener? = null

    abstract fun init(activity: Activity)

    abstract fun signIn(activity: Activity)

    abstract fun signIn(fragment: Fragment)

    abstract fun handleIntent(requestCode: Int, resultCode: Int, data: Intent)

    abstract fun signOut()

}
