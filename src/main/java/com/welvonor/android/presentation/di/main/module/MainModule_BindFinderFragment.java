/*
 * Maps FinderFragment to its subcomponent builder for dagger-android injection and installs
 * FinderFragmentModule in that subcomponent. The fragment's members are then resolved from that
 * module, the seeded fragment and the parent graph.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.main.module.fragment.FinderFragmentModule;
import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindFinderFragment.FinderFragmentSubcomponent.class)
public abstract class MainModule_BindFinderFragment {
    private MainModule_BindFinderFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FinderFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FinderFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = {
            FinderFragmentModule.class
    })
    public interface FinderFragmentSubcomponent extends AndroidInjector<FinderFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FinderFragment> {
        }
    }
}
