package com.vallenix.android.presentation.utils.communication

/**
 *
 * Class describing the keys to the action executed after login
 *
 */
object CommunicationKeys {

    /**
     * Action strings for Communicator broadcasts; AUTH is the extra key holding the Auth.
     */
    const val ACTION_USER_LOGIN = "com.android.ace.ACTION_USER_LOGIN"
    const val ACTION_SAVE_AUTH = "com.android.ace.ACTION_SAVE_AUTH"
    const val AUTH = "AUTH"
}
