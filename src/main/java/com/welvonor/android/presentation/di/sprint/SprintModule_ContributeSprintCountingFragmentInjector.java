/*
 * Connects SprintCountingFragment to Dagger's Android injection by declaring a subcomponent for it
 * and binding that subcomponent's builder as the injector factory under the fragment's class key.
 */
package com.welvonor.android.presentation.di.sprint;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.class)
public abstract class SprintModule_ContributeSprintCountingFragmentInjector {

    /**
     * The private constructor stops anyone from creating the module; Dagger reads its abstract
     * bindings without an instance.
     */
    private SprintModule_ContributeSprintCountingFragmentInjector() {

    }

    @Binds
    @IntoMap
    @FragmentKey(SprintCountingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SprintCountingFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SprintCountingFragmentSubcomponent extends AndroidInjector<SprintCountingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SprintCountingFragment> {
        }
    }
}
