/*
 * Lets SprintReadyFragment be injected through Dagger's Android support by pairing its class key
 * in the factory map with a builder for a fragment-scoped subcomponent.
 */
package com.welvonor.android.presentation.di.sprint;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.class)
public abstract class SprintModule_ContributeSprintReadyFragmentInjector {

    private SprintModule_ContributeSprintReadyFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SprintReadyFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SprintReadyFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SprintReadyFragmentSubcomponent extends AndroidInjector<SprintReadyFragment> {

        /**
         * The abstract builder inherits seedInstance and build from AndroidInjector.Builder;
         * create binds the fragment instance into the subcomponent before building it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SprintReadyFragment> {
        }
    }
}
