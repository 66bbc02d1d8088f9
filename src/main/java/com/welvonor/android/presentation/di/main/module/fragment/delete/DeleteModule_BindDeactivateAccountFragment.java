/*
 * Registers how DeactivateAccountFragment gets injected: a subcomponent is declared and its
 * builder is bound into the map of injector factories keyed by fragment class. An injection
 * request for that fragment finds this entry, seeds the instance into a fresh subcomponent and
 * fills its fields.
 */
package com.welvonor.android.presentation.di.main.module.fragment.delete;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeactivateAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.class)
public abstract class DeleteModule_BindDeactivateAccountFragment {

    /**
     * The private constructor keeps the class from being instantiated; Dagger reads only its
     * abstract binding.
     */
    private DeleteModule_BindDeactivateAccountFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(DeactivateAccountFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeactivateAccountFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings live once per subcomponent, which means once per injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DeactivateAccountFragmentSubcomponent extends AndroidInjector<DeactivateAccountFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeactivateAccountFragment> {
        }
    }
}
