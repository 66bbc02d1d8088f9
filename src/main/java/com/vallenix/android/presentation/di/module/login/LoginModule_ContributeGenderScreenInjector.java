/*
 * Lets GenderScreenSignUpFragment receive injected members: the fragment's class keys this
 * module's map entry, which holds the builder of a fragment-scoped subcomponent that performs the
 * injection.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a parent component is what makes the subcomponent reachable; without
 * it the fragment's key is absent from the map.
 */
@dagger.Module(subcomponents = LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent.class)
public abstract class LoginModule_ContributeGenderScreenInjector {

    /**
     * Not instantiable; only abstract bindings live here.
     */
    private LoginModule_ContributeGenderScreenInjector() {
    }


    @Binds
    @IntoMap
    @FragmentKey(GenderScreenSignUpFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GenderScreenSignUpFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface GenderScreenSignUpFragmentSubcomponent extends AndroidInjector<GenderScreenSignUpFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GenderScreenSignUpFragment> {
        }
    }
}
