/*
 * Registers a Dagger Android subcomponent for BottomBoostTimerDialog; with no modules of its own,
 * it injects only from parent bindings.
 */
package com.welvonor.android.presentation.di.main.module.fragment

import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FinderFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindBottomFragment(): BottomBoostTimerDialog
}
