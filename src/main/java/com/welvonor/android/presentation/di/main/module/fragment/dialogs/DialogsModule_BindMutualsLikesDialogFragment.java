/*
 * Registers the injector for MutualsLikesDialogFragment: its subcomponent is declared on the
 * module, and its builder is bound into the fragment-class-keyed factory map that dagger-android
 * consults when the fragment asks to be injected.
 */
package com.welvonor.android.presentation.di.main.module.fragment.dialogs;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.dialogs.mutuals.MutualsLikesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.class)
public abstract class DialogsModule_BindMutualsLikesDialogFragment {

    private DialogsModule_BindMutualsLikesDialogFragment() {
    }

    @Binds
    @FragmentKey(MutualsLikesDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MutualsLikesDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface MutualsLikesDialogFragmentSubcomponent extends AndroidInjector<MutualsLikesDialogFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MutualsLikesDialogFragment> {
        }
    }
}
