/*
 * Makes GiftsFragment injectable by declaring a subcomponent and entering its builder in the
 * fragment-keyed injector factory map of whichever component installs this module.
 */
package com.welvonor.android.presentation.di.private_call;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.class)
public abstract class PrivateCallModule_BindGiftsFragmentFragment {
    private PrivateCallModule_BindGiftsFragmentFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(GiftsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            GiftsFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings are cached per subcomponent instance, and a new subcomponent is built
     * for each fragment injected, so scoped objects are not shared between two GiftsFragment
     * instances.
     */
    @FragmentScope
    @Subcomponent
    public interface GiftsFragmentSubcomponent extends AndroidInjector<GiftsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftsFragment> {
        }
    }
}
