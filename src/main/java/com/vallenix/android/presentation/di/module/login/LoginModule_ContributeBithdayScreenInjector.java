/*
 * Lets a BirthdayScreenSignUpFragment be injected through a map keyed by fragment class, whose
 * value is the builder of its own fragment-scoped subcomponent; the subcomponent adds no modules,
 * so it only sees bindings from its parent component.
 */
package com.vallenix.android.presentation.di.module.login;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent.class)
public abstract class LoginModule_ContributeBithdayScreenInjector {

    /**
     * Private constructor: the module holds only abstract bindings and is never instantiated.
     */
    private LoginModule_ContributeBithdayScreenInjector() {
    }


    @Binds
    @IntoMap
    @FragmentKey(BirthdayScreenSignUpFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(BirthdayScreenSignUpFragmentSubcomponent.Builder builder);

    // Subcomponent declarations

    @FragmentScope
    @Subcomponent
    public interface BirthdayScreenSignUpFragmentSubcomponent extends AndroidInjector<BirthdayScreenSignUpFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BirthdayScreenSignUpFragment> {
        }
    }
}
