/*
 * Generates Dagger Android subcomponents for the crop-photo dialog and the mutual-likes dialog
 * fragment, each FragmentScope-scoped and limited to bindings from the parent component, since
 * neither lists modules.
 */
package com.welvonor.android.presentation.di.main.module.fragment.dialogs

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.activities.crop.DialogCropPhoto
import com.welvonor.android.presentation.ui.dialogs.mutuals.MutualsLikesDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DialogsModule {


    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindDialogCropFragment(): DialogCropPhoto

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMutualsLikesDialogFragment(): MutualsLikesDialogFragment

}
