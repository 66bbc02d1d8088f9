/*
 * Generates a Dagger Android subcomponent for each of five fragments, so each can call its
 * injector and receive members from the enclosing component. None lists extra modules, so each
 * subcomponent sees only parent bindings plus the fragment instance itself.
 */
package com.welvonor.android.presentation.di.main.module.fragment.delete

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeactivateAccountFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteCommentFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteQuoteFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteSelectFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeleteModule {

    /**
     * FragmentScope here scopes the generated subcomponent, so a FragmentScope binding is shared
     * within one fragment's injection, never across fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeactivateAccountFragment(): DeactivateAccountFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeleteCommentFragment(): DeleteCommentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeleteFragment(): DeleteFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeleteQuoteFragment(): DeleteQuoteFragment


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDeleteSelectFragment(): DeleteSelectFragment


}
