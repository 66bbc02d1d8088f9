/*
 * Contributes an injector for FragmentRecoveryPassword, so the fragment becomes injectable under
 * each host module that includes this one.
 */
package com.welvonor.android.presentation.di.confirm

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ConfrimModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRecoveryPasswordFragment(): FragmentRecoveryPassword
}
