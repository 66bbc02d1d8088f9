/*
 * Routing contract for screens that open the rate-us prompt, a thread or thread request for a
 * user, or show a dialog.
 */
package com.welvonor.android.presentation.ui.routing

import androidx.fragment.app.DialogFragment

import com.welvonor.android.data.model.pojo.user.User

interface MainCommonRouter : Router {

    fun openRateUs(type: String)
    fun openThread(user: User?, pageViewContext: String)
    fun openThreadRequest(user: User?, ctx: String)
    fun showPopup(dialogFragment: DialogFragment)

}
