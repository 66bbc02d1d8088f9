/*
 * Makes ProfileFragment2 injectable by pairing a fragment-scoped subcomponent with a map entry
 * that exposes its builder under the ProfileFragment2 class key.
 */
package com.welvonor.android.presentation.di.profile;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.class)
public abstract class ProfileModule_BindProfileFragment2 {
    private ProfileModule_BindProfileFragment2() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ProfileFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ProfileFragment2Subcomponent.Builder builder);

    /**
     * Each injection builds a fresh subcomponent, so FragmentScope objects live only as long as
     * that one fragment's graph.
     */
    @FragmentScope
    @Subcomponent
    public interface ProfileFragment2Subcomponent extends AndroidInjector<ProfileFragment2> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment2> {
        }
    }
}
