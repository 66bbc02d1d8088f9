/*
 * Registers ChangeLocationFragment with dagger-android by mapping its class to the builder of a
 * FragmentScope subcomponent. That subcomponent is created for each fragment instance handed to
 * the injector and holds that instance as its seed.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.class)
public abstract class MainModule_BindChangeLocationFragment {
    private MainModule_BindChangeLocationFragment() {
    }

    /**
     * The key and the builder's injected type both name ChangeLocationFragment, so the factory
     * found under this key injects exactly that type.
     */
    @Binds
    @IntoMap
    @FragmentKey(ChangeLocationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChangeLocationFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ChangeLocationFragmentSubcomponent extends AndroidInjector<ChangeLocationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangeLocationFragment> {
        }
    }
}
