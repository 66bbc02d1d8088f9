package com.welvonor.android.presentation.ui.activities.private_call

import com.welvonor.android.presentation.ui.routing.MainCommonRouter

/**
 * Navigation of the private call screen: from the answer to the call, and out of it.
 */
interface PrivateCallRouter : MainCommonRouter {

    /**
     * The call was accepted: the video call takes the screen.
     */
    fun openVideoCall()

    /**
     * The call is over, declined or missed.
     */
    fun closeCall()
}
