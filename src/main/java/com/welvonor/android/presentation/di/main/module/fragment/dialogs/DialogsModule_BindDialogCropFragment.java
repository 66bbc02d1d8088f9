/*
 * Gives DialogCropPhoto, which is keyed as a support fragment although it sits beside the crop
 * activities, its own injector. The builder below goes into the fragment factory map under that
 * class.
 */
package com.welvonor.android.presentation.di.main.module.fragment.dialogs;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.activities.crop.DialogCropPhoto;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.class)
public abstract class DialogsModule_BindDialogCropFragment {

    private DialogsModule_BindDialogCropFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(DialogCropPhoto.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DialogCropPhotoSubcomponent.Builder builder);

    /**
     * Each injection of a DialogCropPhoto instance gets a new subcomponent, so FragmentScope
     * bindings are not shared between two dialog instances.
     */
    @FragmentScope
    @Subcomponent
    public interface DialogCropPhotoSubcomponent extends AndroidInjector<DialogCropPhoto> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DialogCropPhoto> {}
    }
}
