/*
 * Registers GiftsFragment with Dagger's Android injection by declaring a fragment-scoped
 * subcomponent and binding its builder into the injector factory map under GiftsFragment.class.
 */
package com.welvonor.android.presentation.di.thread;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.class)
public abstract class ThreadFragmentModule_BindGiftsFragmentFragment {

    private ThreadFragmentModule_BindGiftsFragmentFragment() {
    }

    /**
     * The wildcard return type lets builders for different fragment classes share one map of
     * factories, which is looked up by the runtime class of the fragment being injected.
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
