/*
 * Wires the login and sign-up screens into dagger.android. It binds LoginRouter to the
 * LoginActivity, contributes one fragment subcomponent per screen, and pulls in LoginDataModule so
 * those fragments can receive the activity-scoped LoginHolder. Because that binding carries
 * @ActivityScope, the component installing this module must carry @ActivityScope as well. Each
 * fragment subcomponent sits under it as a child with @FragmentScope.
 */
package com.vallenix.android.presentation.di.module.login

import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule
import com.vallenix.android.presentation.di.scopes.FragmentScope
import com.vallenix.android.presentation.login.LoginActivity
import com.vallenix.android.presentation.login.LoginRouter
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassFragment
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpFragment
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment
import com.vallenix.android.presentation.login.login_start.LoginStartFragment
import com.vallenix.android.presentation.login.sign_in.SignInFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [LoginDataModule::class])
abstract class LoginModule {

    /**
     * Requests for LoginRouter resolve to the LoginActivity instance already in the graph, and no
     * new object is built. LoginActivity must implement LoginRouter for this to compile.
     */
    @Binds
    abstract fun provideLoginRouter(activity: LoginActivity): LoginRouter

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeForgotPassFragmentInjector(): ForgotPassFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeSignInFragmentInjector(): SignInFragment

    /**
     * Only LoginStartFragment's subcomponent installs SignUpChooseModule, so NorneDex can
     * be injected there and nowhere else in this module.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SignUpChooseModule::class
        ]
    )
    abstract fun contributeLoginStartFragmentInjector(): LoginStartFragment

    /**
     * From here down, the sign-up screens install no extra modules. Each fragment sees only the
     * parent's bindings, such as LoginHolder and LoginRouter, plus its own instance.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeNameScreenInjector(): NameScreenSignUpFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeBithdayScreenInjector(): BirthdayScreenSignUpFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeGenderScreenInjector(): GenderScreenSignUpFragment


    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeEmailScreenInjector(): EmailScreenSignUpFragment


    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeGenderScreenHFunnelInjector(): HFunnelGenderScreenSignUpFragment
}
