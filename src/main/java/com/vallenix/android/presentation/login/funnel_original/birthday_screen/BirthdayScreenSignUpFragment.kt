/*
 * Runs the sign-up step where the user picks a birthday and then creates the account. The date
 * picker's update callback switches the next button on or off, and pressing next hands the picked
 * calendar to the presenter and starts sign-up. The presenter calls back into setBirthday,
 * toggleProgress and showErrorSnack. Analytics events are sent when the screen is shown and when
 * next or back is pressed.
 */
package com.vallenix.android.presentation.login.funnel_original.birthday_screen

import android.view.View
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.login.common.BaseLoginFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.utils.extension.snack
import kotlinx.android.synthetic.main.fragment_birthday_sign_up.*
import java.util.Calendar

class BirthdayScreenSignUpFragment: BaseLoginFragment<BirthdayScreenSignUpView, BirthdayScreenSignUpPresenter>(), BirthdayScreenSignUpView {

    override fun layoutId(): Int = R.layout.fragment_birthday_sign_up

    override fun getRegScreenType(): RegScreen? = RegScreen.BIRTHDAY

    override fun getAnalyticTag(): String = "birthday"

    override fun initViews() {
        // The picker reports a Boolean state on each change, and next can be pressed only while
        // that state is true.
        datePicker.setUpdate { state -> next?.isEnabled = state }
        back.setOnClickListener { back() }
        next.setOnClickListener {
            // Next does nothing if the picker has no result or its calendar is null.
            datePicker?.result?.let {
                val cal = it.calendar
                if (cal != null) {
                    analytics.sendEvent("signup_bday_screen_pressed", mapOf("button" to "next"))
                    // The date is written to the shared login model before sign-up starts.
                    presenter.setDate(cal)
                    presenter.signUp()
                }
            }
        }
        analytics.sendEvent("signup_bday_screen_shown")
    }

    override fun back() {
        super.back()
        // The back event is sent only after super.back() returns.
        analytics.sendEvent("signup_bday_screen_pressed", mapOf("button" to "back"))
    }

    override fun setBirthday(c: Calendar?) {
        datePicker.fillData(c)
    }

    override fun showErrorSnack(errorUI: ErrorUI) {
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
        // The same message is logged and then shown to the user.
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
    }

    override fun toggleProgress(show: Boolean) {
        // Progress replaces the hidden next button, so it cannot be tapped again while sign-up
        // runs.
        next.visibility = if (show) View.GONE else View.VISIBLE
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance() = BirthdayScreenSignUpFragment()
    }


}
