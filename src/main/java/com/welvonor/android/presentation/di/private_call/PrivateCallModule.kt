/*
 * Wires the private call screen: three fragments get Dagger Android injectors, and the
 * PrivateCallActivity instance is exposed under the PrivateCallRouter type to anything in the same
 * graph that asks for the router.
 */
package com.welvonor.android.presentation.di.private_call

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallRouter
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PrivateCallModule {

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindGiftsFragmentFragment(): GiftsFragment

  /**
   * Binds has no body: Dagger checks at compile time that PrivateCallActivity is a subtype of
   * PrivateCallRouter and delegates to the activity's binding, so no new object is built.
   */
  @Binds
  abstract fun bindRouter(activity: PrivateCallActivity): PrivateCallRouter

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindCallAcceptFragment(): CallAcceptFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun bindVideoPrivateCallFragment(): VideoPrivateCallFragment

}
