/*
 * Lets dagger-android inject DialogContainerFragment. Its class keys this module's builder in the
 * factory map, and each injection seeds the builder with the fragment and builds a subcomponent
 * that declares no modules, so it resolves everything else from the parent graph.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.class)
public abstract class MainModule_BindDialogContainerFragment {
    private MainModule_BindDialogContainerFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(DialogContainerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DialogContainerFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface DialogContainerFragmentSubcomponent extends AndroidInjector<DialogContainerFragment> {
        /**
         * The injector's create call runs seedInstance before build, and build needs the seeded
         * fragment to be set.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DialogContainerFragment> {
        }
    }
}
