/*
 * Generates a FragmentScope Dagger Android subcomponent for MultiMessagesDialog; with no modules
 * of its own, it injects from parent bindings only.
 */
package com.welvonor.android.presentation.di.main.module.fragment.dialogs.mm

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MMDialogModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMultiMessagesDialogFragment(): MultiMessagesDialog

}
