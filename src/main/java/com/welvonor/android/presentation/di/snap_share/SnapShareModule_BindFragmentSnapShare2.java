/*
 * Wires SnapShareFragment2 into Dagger's Android injection by adding its subcomponent builder to
 * the map of injector factories keyed by fragment class.
 */
package com.welvonor.android.presentation.di.snap_share;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.class)
public abstract class SnapShareModule_BindFragmentSnapShare2 {

    private SnapShareModule_BindFragmentSnapShare2() {
    }

    /**
     * The builder serves as the factory: each injection request creates a new subcomponent bound
     * to the given fragment instance, and that subcomponent's bindings then fill the fragment's
     * members.
     */
    @Binds
    @IntoMap
    @FragmentKey(SnapShareFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SnapShareFragment2Subcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SnapShareFragment2Subcomponent extends AndroidInjector<SnapShareFragment2> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SnapShareFragment2> {
        }
    }
}
