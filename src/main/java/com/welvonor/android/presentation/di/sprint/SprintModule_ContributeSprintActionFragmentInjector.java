/*
 * Registers SprintActionFragment for member injection: the builder of its fragment-scoped
 * subcomponent becomes the map value stored under SprintActionFragment.class among the injector
 * factories.
 */
package com.welvonor.android.presentation.di.sprint;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.class)
public abstract class SprintModule_ContributeSprintActionFragmentInjector {

    private SprintModule_ContributeSprintActionFragmentInjector() {
    }

    /**
     * Each fragment class may hold only one entry in this map; a second module binding the same
     * key would make Dagger report a duplicate map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(SprintActionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SprintActionFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SprintActionFragmentSubcomponent extends AndroidInjector<SprintActionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SprintActionFragment> {
        }
    }
}
