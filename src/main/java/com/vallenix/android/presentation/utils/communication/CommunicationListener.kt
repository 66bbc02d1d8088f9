package com.vallenix.android.presentation.utils.communication

import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 * Class describing communication after login
 * @loginListener - Interface executed after login
 *
 */
@Singleton
class CommunicationListener @Inject constructor() {

    var loginListener: LoginListener? = null


    /**
     *
     * Clears the current listener if it equals the given one.
     * @param loginListener listener to remove
     *
     */
    fun removeLoginListener(loginListener: LoginListener?) {
        // Clears only when the given listener is the stored one, so an older owner cannot remove a
        // newer listener.
        if (this.loginListener == loginListener) this.loginListener = null
    }

}
