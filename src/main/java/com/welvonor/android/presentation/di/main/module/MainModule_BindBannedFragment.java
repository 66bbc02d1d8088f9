/*
 * Binds the subcomponent builder for BannedFragment into the fragment-keyed injector factory map.
 * Dagger-android can then inject that fragment with a subcomponent that declares no modules of its
 * own.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.BannedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindBannedFragment.BannedFragmentSubcomponent.class)
public abstract class MainModule_BindBannedFragment {
    private MainModule_BindBannedFragment() {
    }

    /**
     * Binds is enough here because the builder already is an AndroidInjector.Factory, so no
     * provider method or instance is needed.
     */
    @Binds
    @IntoMap
    @FragmentKey(BannedFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BannedFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface BannedFragmentSubcomponent extends AndroidInjector<BannedFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BannedFragment> {
        }
    }
}
