/*
 * Maps each sign-up step to a new fragment instance. FunnelsManager's current funnel is read on
 * every call, so the choice follows a funnel change. Only the gender step varies; the name, e-mail
 * and birthday steps use the same screens whatever the funnel.
 */
package com.vallenix.android.presentation.login

import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment
import com.vallenix.android.presentation.utils.funnels.FunnelType
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import javax.inject.Inject

/**
 * The screen of each sign-up step for the current funnel: the H funnel has its own gender screen.
 */
class SignUpFunnelManager @Inject constructor(private val funnelsManager: FunnelsManager) {

    /**
     * The when is exhaustive over RegScreen without an else, so a new step needs a branch here to
     * compile. Each call returns a fresh fragment.
     */
    fun chooseRegScreen(regScreen: RegScreen): BaseFragment<*> = when (regScreen) {
        RegScreen.GENDER ->
            if (funnelsManager.currentFunnel == FunnelType.H) HFunnelGenderScreenSignUpFragment.newInstance()
            else GenderScreenSignUpFragment.newInstance()
        RegScreen.NAME -> NameScreenSignUpFragment.newInstance()
        RegScreen.EMAIL -> EmailScreenSignUpFragment.newInstance()
        RegScreen.BIRTHDAY -> BirthdayScreenSignUpFragment.newInstance()
    }
}
