/*
 * Registers SprintResultsFragment for Dagger member injection through a subcomponent whose builder
 * is stored as the factory under the fragment's class in the multibound map.
 */
package com.welvonor.android.presentation.di.sprint;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.class)
public abstract class SprintModule_ContributeSprintResultsFragmentInjector {

    private SprintModule_ContributeSprintResultsFragmentInjector() {

    }

    /**
     * Without this entry, a lookup for SprintResultsFragment would find no factory, and its
     * injection would fail with an exception at runtime rather than at compile time.
     */
    @Binds
    @IntoMap
    @FragmentKey(SprintResultsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SprintResultsFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SprintResultsFragmentSubcomponent extends AndroidInjector<SprintResultsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SprintResultsFragment> {
        }
    }
}
