/*
 * Gives BlacklistFragment a dagger-android subcomponent. The builder is stored in a map under
 * BlacklistFragment's class, and the injector picks the builder by the exact runtime class, so a
 * subclass without its own entry finds nothing here.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.class)
public abstract class MainModule_BindBlackListFragment {
    /**
     * Private so that a module made only of abstract bindings is never instantiated.
     */
    private MainModule_BindBlackListFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(BlacklistFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BlacklistFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface BlacklistFragmentSubcomponent extends AndroidInjector<BlacklistFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BlacklistFragment> {
        }
    }
}
