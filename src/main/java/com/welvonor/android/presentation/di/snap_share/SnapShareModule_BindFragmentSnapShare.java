/*
 * Registers SnapShareFragment with Dagger's Android injection. The module declares a
 * fragment-scoped subcomponent and adds its builder to the multibound map of injector factories,
 * keyed by the fragment class, so the dispatching injector can find the right factory when such a
 * fragment is injected.
 */
package com.welvonor.android.presentation.di.snap_share;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.class)
public abstract class SnapShareModule_BindFragmentSnapShare {

    /**
     * Private and empty because the module holds only abstract bindings, so Dagger never needs an
     * instance of it.
     */
    private SnapShareModule_BindFragmentSnapShare() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SnapShareFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SnapShareFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SnapShareFragmentSubcomponent extends AndroidInjector<SnapShareFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SnapShareFragment> {
        }
    }
}
