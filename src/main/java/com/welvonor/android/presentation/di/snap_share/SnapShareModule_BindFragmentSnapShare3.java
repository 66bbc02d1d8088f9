/*
 * Adds SnapShareFragment3 to Dagger's fragment injector map, pairing the fragment's class key with
 * a builder for its own subcomponent.
 */
package com.welvonor.android.presentation.di.snap_share;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.class)
public abstract class SnapShareModule_BindFragmentSnapShare3 {

    private SnapShareModule_BindFragmentSnapShare3() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SnapShareFragment3.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SnapShareFragment3Subcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SnapShareFragment3Subcomponent extends AndroidInjector<SnapShareFragment3> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SnapShareFragment3> {
        }
    }
}
