/*
 * Maps the app's own DialogFragment, imported from its ui package rather than the platform or
 * androidx type, to a subcomponent builder so dagger-android can inject it. That subcomponent also
 * installs DialogFragmentModule.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.main.module.fragment.DialogFragmentModule;
import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindDialogFragment.DialogFragmentSubcomponent.class)
public abstract class MainModule_BindDialogFragment {
    private MainModule_BindDialogFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(DialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DialogFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = {
            DialogFragmentModule.class
    })
    public interface DialogFragmentSubcomponent extends AndroidInjector<DialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DialogFragment> {
        }
    }
}
