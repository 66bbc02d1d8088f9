/*
 * Sets up injection for LoginStartFragment through a map entry keyed by its class whose value
 * builds a per-fragment subcomponent; unlike the bare subcomponents beside it, this one also
 * installs SignUpChooseModule.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule;
import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.login_start.LoginStartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent.class)
public abstract class LoginModule_ContributeLoginStartFragmentInjector {

    private LoginModule_ContributeLoginStartFragmentInjector() {
    }


    /**
     * The builder is bound under the fragment class so a lookup by that class yields it.
     */
    @Binds
    @IntoMap
    @FragmentKey(LoginStartFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LoginStartFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent(modules = {SignUpChooseModule.class})
    public interface LoginStartFragmentSubcomponent extends AndroidInjector<LoginStartFragment> {

        // Because SignUpChooseModule sits on the subcomponent, its bindings are visible only while
        // injecting this fragment, not to the parent or to other fragments' subcomponents.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginStartFragment> {
        }
    }
}
