/*
 * Plugs EmailScreenSignUpFragment into fragment injection: this module declares a child
 * subcomponent, binds its builder under the fragment's class key, and the subcomponent then
 * injects that fragment's members.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent.class)
public abstract class LoginModule_ContributeEmailScreenInjector {

    private LoginModule_ContributeEmailScreenInjector() {
    }


    /**
     * Registering the same fragment class key twice across installed modules makes the map binding
     * fail, so each fragment needs exactly one such entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(EmailScreenSignUpFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EmailScreenSignUpFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface EmailScreenSignUpFragmentSubcomponent extends AndroidInjector<EmailScreenSignUpFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EmailScreenSignUpFragment> {
        }
    }
}
