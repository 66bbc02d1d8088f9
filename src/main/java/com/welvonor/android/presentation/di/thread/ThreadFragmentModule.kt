/*
 * Gives GiftsFragment a FragmentScope Dagger Android injector; ThreadModule pulls this in through
 * its includes list.
 */
package com.welvonor.android.presentation.di.thread

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ThreadFragmentModule {

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindGiftsFragmentFragment(): GiftsFragment

}
