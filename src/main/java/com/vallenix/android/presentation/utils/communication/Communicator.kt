/*
 * Broadcasts an Auth object within this process through LocalBroadcastManager, under an action
 * string chosen by the caller, so registered receivers can react.
 */
package com.vallenix.android.presentation.utils.communication

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.vallenix.android.domain.login.auth.model.Auth

import javax.inject.Inject

/**
 *
 * Class describing the action after login
 *
 */
class Communicator @Inject constructor(
    val context: Context
) {

    fun send(auth: Auth, action: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).apply {
            // Receivers read the Auth back under the AUTH key.
            putExtra(CommunicationKeys.AUTH, auth)
        })
    }

}
