/*
 * Connects ActivityTabsFragment to dagger-android. When the fragment is injected, its class
 * selects this builder from the map, the builder is seeded with that fragment, and the built
 * subcomponent fills the fragment's injected members.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.class)
public abstract class MainModule_BindActivityTabsFragment {
    private MainModule_BindActivityTabsFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ActivityTabsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActivityTabsFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ActivityTabsFragmentSubcomponent extends AndroidInjector<ActivityTabsFragment> {
        /**
         * AndroidInjector.Builder supplies seedInstance and build, so the fragment itself becomes
         * a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityTabsFragment> {
        }
    }
}
