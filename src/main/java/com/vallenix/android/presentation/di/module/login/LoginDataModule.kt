/*
 * Provides the LoginHolder for the login flow, built from the Analytics and SignUpInteractor found
 * in the enclosing graph.
 */
package com.vallenix.android.presentation.di.module.login

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.SignUpInteractor
import com.vallenix.android.presentation.di.scopes.ActivityScope
import com.vallenix.android.presentation.login.LoginHolder

import dagger.Module
import dagger.Provides

@Module
class LoginDataModule {

    @Provides
    @ActivityScope
    fun prodiveLoginHolder(
        analytics: Analytics,
        signUpInteractor: SignUpInteractor
    ): LoginHolder = LoginHolder(analytics, signUpInteractor)

}
