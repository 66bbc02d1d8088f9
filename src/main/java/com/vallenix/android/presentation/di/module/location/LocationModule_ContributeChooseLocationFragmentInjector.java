/*
 * Registers how a ChooseLocationFragment gets its dependencies injected: the fragment's class maps
 * to a builder for a fragment-scoped subcomponent, and that subcomponent then fills the fragment's
 * injected members.
 */
package com.vallenix.android.presentation.di.module.location;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationFragment;
import com.vallenix.android.presentation.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@dagger.Module(subcomponents = LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.class)
public abstract class LocationModule_ContributeChooseLocationFragmentInjector {

    private LocationModule_ContributeChooseLocationFragmentInjector() {
    }


    /**
     * A fragment injector finds this entry by the fragment's class and uses the builder to make a
     * subcomponent for that one instance.
     */
    @Binds
    @IntoMap
    @FragmentKey(ChooseLocationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ChooseLocationFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface ChooseLocationFragmentSubcomponent extends AndroidInjector<ChooseLocationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseLocationFragment> {
        }
    }
}
