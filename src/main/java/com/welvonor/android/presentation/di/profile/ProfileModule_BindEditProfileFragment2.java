/*
 * Wires EditProfileFragment2 into dagger.android injection through a fragment-scoped subcomponent
 * whose builder is stored in the fragment-keyed factory map.
 */
package com.welvonor.android.presentation.di.profile;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.class)
public abstract class ProfileModule_BindEditProfileFragment2 {
    private ProfileModule_BindEditProfileFragment2() {
    }

    @Binds
    @IntoMap
    @FragmentKey(EditProfileFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            EditProfileFragment2Subcomponent.Builder builder);

    /**
     * With no modules of its own, this subcomponent can supply only parent bindings,
     * Inject-annotated constructors and the seeded fragment itself.
     */
    @FragmentScope
    @Subcomponent
    public interface EditProfileFragment2Subcomponent extends AndroidInjector<EditProfileFragment2> {
        /**
         * The builder's seed step hands over the fragment before building, which makes the
         * fragment itself available as a binding inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditProfileFragment2> {
        }
    }
}
