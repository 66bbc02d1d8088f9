/*
 * Connects HFunnelGenderScreenSignUpFragment to fragment injection by keying a map entry on the
 * fragment's class with a builder for its own subcomponent; injection then runs through that
 * subcomponent.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent.class)
public abstract class LoginModule_ContributeGenderScreenHFunnelInjector {

    private LoginModule_ContributeGenderScreenHFunnelInjector() {
    }


    /**
     * The value type is a wildcard factory so builders for different fragment types can share one
     * map.
     */
    @Binds
    @IntoMap
    @FragmentKey(HFunnelGenderScreenSignUpFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(HFunnelGenderScreenSignUpFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface HFunnelGenderScreenSignUpFragmentSubcomponent extends AndroidInjector<HFunnelGenderScreenSignUpFragment> {

        /**
         * The builder declares no setters of its own; it receives the fragment instance through
         * seedInstance before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HFunnelGenderScreenSignUpFragment> {
        }
    }
}
