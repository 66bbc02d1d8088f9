/*
 * Shows the male and female options of the sign-up funnel's gender step and highlights whichever
 * is chosen. A tap first stores the choice through the presenter, then updates the highlight, then
 * moves to the next registration screen or starts sign-up. The presenter also calls setGender when
 * it is created, so a stored gender is shown again. The option views are mapped by gender in
 * initViews, and that map is cleared in onDestroyView.
 */
package com.vallenix.android.presentation.login.funnel_original.gender_screen

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.common.BaseLoginFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.utils.extension.snack
import kotlinx.android.synthetic.main.fragment_gender_sign_up.*

class GenderScreenSignUpFragment : BaseLoginFragment<GenderScreenSignUpView, GenderScreenSignUpPresenter>(),
    GenderScreenSignUpView {

    companion object {
        fun newInstance(): GenderScreenSignUpFragment = GenderScreenSignUpFragment()
    }

    // Maps each gender to its option view. It is filled in initViews, and setGender does nothing
    // while the map is null.
    private var genderViews: HashMap<Gender, View>? = null
    private var textColorAnimator: ValueAnimator? = null
    private val argbEvaluator = ArgbEvaluator()

    override fun layoutId(): Int = R.layout.fragment_gender_sign_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for window insets to be dispatched to this view again once it has been created.
        ViewCompat.requestApplyInsets(view)
    }

    override fun initViews() {
        analytics.sendEvent("signup_gender_screen_shown")
        // Only MALE and FEMALE have views, so OTHER can never match a key in setGender.
        genderViews = hashMapOf<Gender, View>(
            Pair(Gender.MALE, manGender),
            Pair(Gender.FEMALE, womanGender)
        )

        // Both options inflate the same inner layout, so each lookup has to go through its own
        // container.
        manGender.findViewById<TextView>(R.id.titleGender).setText(R.string.login_gender_screen_men)
        womanGender.findViewById<TextView>(R.id.titleGender).setText(R.string.login_gender_screen_women)

        manGender.findViewById<ImageView>(R.id.imageGender).setImageResource(R.drawable.ic_male_gender)
        womanGender.findViewById<ImageView>(R.id.imageGender).setImageResource(R.drawable.ic_female_gender)

        back.setOnClickListener {
            analytics.sendEvent("signup_gender_screen_pressed", mapOf(Pair("button", "back")))
            back()
        }

        manGender.setOnClickListener {
            analytics.sendEvent("signup_gender_screen_pressed", mapOf(Pair("button", "save"), Pair(" type", "male")))
            // The choice is stored before the router or signUp runs, so whatever comes next sees
            // the new value.
            presenter.setGender(Gender.MALE)
            setGender(Gender.MALE)
            // Sign up right away when there is no further registration screen
            if (!router.nextRegScreen()) {
                presenter.signUp()
            }
        }
        womanGender.setOnClickListener {
            analytics.sendEvent("signup_gender_screen_pressed", mapOf(Pair("button", "save"), Pair(" type", "female")))
            presenter.setGender(Gender.FEMALE)
            setGender(Gender.FEMALE)
            if (!router.nextRegScreen()) {
                presenter.signUp()
            }
        }
    }

    override fun getRegScreenType(): RegScreen? = RegScreen.GENDER

    override fun setGender(gender: Gender) {
        // No option is highlighted for an unspecified gender
        if (gender == Gender.OTHER) return
        // Only the entry whose key equals the gender gets a visible stroke and activated container
        // and title. For example, FEMALE shows womanGender's stroke and hides manGender's.
        genderViews?.forEach { (k, v) ->
            v.findViewById<View>(R.id.selectedStroke).visibility = if (gender == k) View.VISIBLE else View.GONE
            v.findViewById<LinearLayout>(R.id.containerGender).isActivated = gender == k
            v.findViewById<TextView>(R.id.titleGender).isActivated = gender == k
        }
    }

    override fun toggleProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showErrorSnack(errorUI: ErrorUI) {
        // The same message is logged for the screen and shown in a snackbar on the root view, if
        // one exists.
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views. A later setGender then finds no entries to
        // update.
        genderViews?.clear()
        textColorAnimator?.removeAllUpdateListeners()
        textColorAnimator?.cancel()
    }

    override fun getAnalyticTag(): String = "gender"
}
