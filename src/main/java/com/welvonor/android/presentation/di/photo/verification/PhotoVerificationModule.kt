/*
 * Registers the two photo verification fragments with Dagger Android, so each can be injected by
 * the component that installs this module.
 */
package com.welvonor.android.presentation.di.photo.verification

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhotoVerificationModule {

  /**
   * Each contribution generates a subcomponent carrying FragmentScope, so scoped objects are
   * shared only within one fragment instance.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindPhotoVerificationFragment(): PhotoVerificationFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindPhotoStartVerificationFragment(): PhotoStartVerificationFragment
}
