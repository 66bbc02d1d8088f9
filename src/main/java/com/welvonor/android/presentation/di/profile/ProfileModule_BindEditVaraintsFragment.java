/*
 * Registers an injector for EditVariantsFragment: a fragment-scoped subcomponent is declared, and
 * its builder is bound into the map that dagger.android searches by fragment class.
 */
package com.welvonor.android.presentation.di.profile;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.class)
public abstract class ProfileModule_BindEditVaraintsFragment {
    private ProfileModule_BindEditVaraintsFragment() {
    }

    /**
     * The builder is exposed under the broader Fragment factory type so that it fits the shared
     * map alongside the other fragment entries.
     */
    @Binds
    @IntoMap
    @FragmentKey(EditVariantsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            EditVariantsFragmentSubcomponent.Builder builder);

    /**
     * The empty Subcomponent annotation means every dependency of EditVariantsFragment must come
     * from the parent graph or from constructor injection.
     */
    @FragmentScope
    @Subcomponent
    public interface EditVariantsFragmentSubcomponent extends AndroidInjector<EditVariantsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditVariantsFragment> {
        }
    }
}
