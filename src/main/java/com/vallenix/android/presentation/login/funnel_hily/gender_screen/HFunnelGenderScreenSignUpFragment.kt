/*
 * Runs the sign-up screen where the user picks their own gender and the gender they are looking
 * for, each from a man/woman pair of selectors. Picking a selector expands it, collapses its
 * partner, and fills the other pair with the opposite gender if that pair has no choice yet. The
 * presenter preloads stored values through setGender and setLookingGender, which wait for layout
 * if needed. The next button reads the chosen payloads, hands them to the presenter, logs the
 * choice, then either advances the router or starts sign-up.
 */
package com.vallenix.android.presentation.login.funnel_hily.gender_screen

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.login.common.BaseLoginFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView
import com.vallenix.android.presentation.login.funnel_hily.view.HFunnelSelectorView.SelectorViewModel
import kotlinx.android.synthetic.main.fragment_gender_funnel_h_sign_up.view.*

// Views inside each gender item
private val View.selector: HFunnelSelectorView
    get() = findViewById(R.id.selector)

/**
 * Looked up with findViewById on every read, so each access searches the item's subtree again.
 */
private val View.image: ImageView
    get() = findViewById(R.id.image)

/**
 * Implements the view interface so the presenter can push stored genders back through setGender
 * and setLookingGender.
 */
class HFunnelGenderScreenSignUpFragment
    : BaseLoginFragment<HFunnelGenderScreenSignUpView, HFunnelGenderScreenSignUpPresenter>(),
        HFunnelGenderScreenSignUpView {

    companion object {
        fun newInstance() = HFunnelGenderScreenSignUpFragment()
    }

    override fun getRegScreenType(): RegScreen? = RegScreen.GENDER

    override fun layoutId(): Int = R.layout.fragment_gender_funnel_h_sign_up

    override fun getAnalyticTag(): String = "gender"

    // Binds four item containers: two for the user's own gender and two for the gender they are
    // looking for, each with the action run when its selector is clicked.
    override fun initViews() {
        listOf(
            requireView().manGender to SelectorViewModel(
                R.string.login_gender_screen_men,
                R.drawable.icon_man_gender,
                Gender.MALE,
                81
            ) { chooseGenderMale() },
                requireView().womanGender to SelectorViewModel(
                    R.string.login_gender_screen_women,
                    R.drawable.icon_woman_gender,
                    Gender.FEMALE,
                    81
                ) { chooseGenderFemale() },
                requireView().manLookingGender to SelectorViewModel(
                    R.string.login_gender_screen_men,
                    R.drawable.icon_man_gender,
                    Gender.MALE,
                    81
                ) { chooseGenderLookingMale() },
                requireView().womanLookingGender to SelectorViewModel(
                    R.string.login_gender_screen_women,
                    R.drawable.icon_woman_gender,
                    Gender.FEMALE,
                    81
            ) { chooseGenderLookingFemale() }
        ).forEach { (viewGender, viewModel) ->
            initViewGender(viewGender, viewModel)
        }
        // The handler needs a chosen selector in each pair. Every choose method fills an empty
        // opposite pair, so one click or one preloaded gender is enough for both pairs to hold a
        // choice.
        requireView().next.setOnClickListener {
            // Takes the first chosen selector of the own-gender pair and casts its payload to
            // Gender. This is then paired with the chosen selector of the looking-for pair.
            arrayOf(
                    requireView().manGender.selector,
                    requireView().womanGender.selector
            ).first { it.choosed }
                    .let { it.payload as Gender }
                    .let { selectedGender ->
                        arrayOf(
                                requireView().manLookingGender.selector,
                                requireView().womanLookingGender.selector
                        ).first { it.choosed }
                                .let { it.payload as Gender }
                                .let { lookingGender ->
                                    presenter.setGender(selectedGender, lookingGender)
                                    // Reads the gender back from the login model rather than using
                                    // selectedGender, so nothing is logged if that model is null.
                                    // MALE logs "m" and any other value logs "f".
                                    presenter.getSelectedGender()
                                            ?.let { if (it == Gender.MALE) "m" else "f" }
                                            ?.let { logScreenButtonPressed(it) }
                                    // Sign-up starts only when nextRegScreen returns false.
                                    if (!router.nextRegScreen()) {
                                        presenter.signUp()
                                    }
                                }
                    }
        }
        requireView().back.setOnClickListener { back() }
    }


    // Selects the stored gender, but only once the root view has a valid layout. If the view is
    // not laid out yet, or has a pending layout request, the work is deferred to the next layout
    // change. A null view does nothing.
    override fun setGender(gender: Gender) {
        view?.let {
            if (ViewCompat.isLaidOut(it).not() || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the selection run on one layout pass
                        // only, not on every later relayout.
                        view.removeOnLayoutChangeListener(this)
                        // Gender.OTHER, the presenter's fallback, matches neither branch, so the
                        // selectors and the next button stay as they are.
                        if (gender == Gender.MALE) {
                            chooseGenderMale()
                            requireView().next.isEnabled = true
                        } else if (gender == Gender.FEMALE) {
                            chooseGenderFemale()
                            requireView().next.isEnabled = true
                        }
                    }
                })
            } else {
                if (gender == Gender.MALE) {
                    chooseGenderMale()
                    requireView().next.isEnabled = true
                } else if (gender == Gender.FEMALE) {
                    chooseGenderFemale()
                    requireView().next.isEnabled = true
                }
            }
        }
    }

    // Same layout deferral as setGender, but it never enables next. The button is enabled by
    // setGender or by a selector click.
    override fun setLookingGender(gender: Gender) {
        view?.let {
            if (ViewCompat.isLaidOut(it).not() || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (gender == Gender.MALE)
                            chooseGenderLookingMale()
                        else if (gender == Gender.FEMALE)
                            chooseGenderLookingFemale()
                    }
                })
            } else {
                if (gender == Gender.MALE)
                    chooseGenderLookingMale()
                else if (gender == Gender.FEMALE)
                    chooseGenderLookingFemale()
            }
        }
    }

    // True if either looking-for selector is chosen; the choose methods use it to decide whether
    // to auto-fill that pair.
    private fun isLookingChoosed(): Boolean {
        return arrayOf(
                requireView().womanLookingGender,
                requireView().manLookingGender
        ).any { it.selector.choosed }
    }

    private fun isGenderChoosed(): Boolean {
        return arrayOf(
                requireView().womanGender,
                requireView().manGender
        ).any { it.selector.choosed }
    }

    // Example: the user taps man while the looking-for pair is empty. Man expands, woman
    // collapses, and woman is preselected in the looking-for pair. If a looking-for choice already
    // exists, it is kept.
    private fun chooseGenderMale() {
        requireView().manGender.selector.expand()
        requireView().womanGender.selector.collapse()
        if (isLookingChoosed().not()) {
            requireView().womanLookingGender.selector.expand()
            requireView().manLookingGender.selector.collapse()
        }
    }

    // Mirror of chooseGenderMale: an empty looking-for pair is filled with man.
    private fun chooseGenderFemale() {
        requireView().womanGender.selector.expand()
        requireView().manGender.selector.collapse()
        if (isLookingChoosed().not()) {
            requireView().womanLookingGender.selector.collapse()
            requireView().manLookingGender.selector.expand()
        }
    }

    // Selects man as the looking-for gender. An empty own-gender pair is filled with woman.
    private fun chooseGenderLookingMale() {
        requireView().manLookingGender.selector.expand()
        requireView().womanLookingGender.selector.collapse()
        if (isGenderChoosed().not()) {
            requireView().womanGender.selector.expand()
            requireView().manGender.selector.collapse()
        }
    }

    // Selects woman as the looking-for gender. An empty own-gender pair is filled with man.
    private fun chooseGenderLookingFemale() {
        requireView().womanLookingGender.selector.expand()
        requireView().manLookingGender.selector.collapse()
        if (isGenderChoosed().not()) {
            requireView().womanGender.selector.collapse()
            requireView().manGender.selector.expand()
        }
    }

    // Sets up one item container: the selector content, the item image, and a click handler.
    private fun initViewGender(viewGender: View, selectorViewModel: SelectorViewModel) {
        viewGender.selector.initViews(selectorViewModel)
        viewGender.image.setImageResource(selectorViewModel.resImage)
        viewGender.selector.setOnClickListener {
            selectorViewModel.action.invoke()
            // Any selector click enables next, since the action just run leaves both pairs with a
            // choice.
            requireView().next.isEnabled = true
        }
    }

    // Errors are not shown on this screen
    override fun showErrorSnack(errorUI: ErrorUI) {
    }
}
