/*
 * Registers GiftsFragment with dagger-android. The fragment's class keys its subcomponent builder
 * in the shared factory map, and each injection seeds a new FragmentScope subcomponent with the
 * fragment.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.class)
public abstract class MainModule_BindGiftsFragmentFragment {
    private MainModule_BindGiftsFragmentFragment() {
    }

    /**
     * Without this map entry, injecting a GiftsFragment through dagger-android finds no factory
     * for its class.
     */
    @Binds
    @IntoMap
    @FragmentKey(GiftsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GiftsFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface GiftsFragmentSubcomponent extends AndroidInjector<GiftsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftsFragment> {
        }
    }
}
