/*
 * Enables injection for SignInFragment by keying a map entry on its class with a builder for a
 * fragment-scoped subcomponent that injects the fragment's fields.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.sign_in.SignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module attaches it to the parent component installing this
 * module.
 */
@dagger.Module(subcomponents = LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent.class)
public abstract class LoginModule_ContributeSignInFragmentInjector {

    private LoginModule_ContributeSignInFragmentInjector() {
    }


    @Binds
    @IntoMap
    @FragmentKey(SignInFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SignInFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {

        /**
         * No modules are added to this subcomponent, so everything the fragment needs must come
         * from the parent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInFragment> {
        }
    }
}
