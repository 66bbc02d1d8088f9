/*
 * Provides injection for NameScreenSignUpFragment: a map entry keyed on the fragment's class holds
 * the builder for a subcomponent scoped to that fragment, which injects its members.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent.class)
public abstract class LoginModule_ContributeNameScreenInjector {

    private LoginModule_ContributeNameScreenInjector() {
    }


    /**
     * Binding the builder rather than the subcomponent means a new subcomponent is built per
     * injection request.
     */
    @Binds
    @IntoMap
    @FragmentKey(NameScreenSignUpFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NameScreenSignUpFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface NameScreenSignUpFragmentSubcomponent extends AndroidInjector<NameScreenSignUpFragment> {

        /**
         * Extends the library's builder so seedInstance receives the fragment before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NameScreenSignUpFragment> {
        }
    }
}
