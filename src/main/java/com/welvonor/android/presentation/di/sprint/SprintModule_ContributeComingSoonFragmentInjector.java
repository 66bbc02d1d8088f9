/*
 * Makes ComingSoonFragment injectable through Dagger's Android support. A @Binds entry places this
 * subcomponent's builder in the fragment-keyed factory map, and the subcomponent then injects the
 * fragment's members.
 */
package com.welvonor.android.presentation.di.sprint;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@dagger.Module(subcomponents = SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.class)
public abstract class SprintModule_ContributeComingSoonFragmentInjector {

    private SprintModule_ContributeComingSoonFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ComingSoonFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ComingSoonFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ComingSoonFragmentSubcomponent extends AndroidInjector<ComingSoonFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ComingSoonFragment> {
        }
    }
}
