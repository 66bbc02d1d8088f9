/*
 * Makes ForgotPassFragment injectable: its class keys a map entry holding a builder for a
 * per-fragment subcomponent, and the injector built from it sets the fragment's dependencies.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is parented by the component that installs this module, so parent bindings
 * resolve inside it.
 */
@dagger.Module(subcomponents = LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent.class)
public abstract class LoginModule_ContributeForgotPassFragmentInjector {

    private LoginModule_ContributeForgotPassFragmentInjector() {
    }


    @Binds
    @IntoMap
    @FragmentKey(ForgotPassFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ForgotPassFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface ForgotPassFragmentSubcomponent extends AndroidInjector<ForgotPassFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPassFragment> {
        }
    }
}
