/*
 * Adds SprintTutorialFragment to Dagger's Android injection map. The fragment's class is the key,
 * and the builder of its fragment-scoped subcomponent is the value used to create an injector.
 */
package com.welvonor.android.presentation.di.sprint;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.class)
public abstract class SprintModule_ContributeSprintTutorialFragmentInjector {

    private SprintModule_ContributeSprintTutorialFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SprintTutorialFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SprintTutorialFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built for every fragment instance that is injected, so objects held in
     * this scope are not shared between two instances of the fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SprintTutorialFragmentSubcomponent extends AndroidInjector<SprintTutorialFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SprintTutorialFragment> {
        }
    }
}
