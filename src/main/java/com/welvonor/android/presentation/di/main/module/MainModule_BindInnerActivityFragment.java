/*
 * Makes InnerActivityFragment injectable through dagger-android by mapping its class to a
 * subcomponent builder. A new FragmentScope subcomponent, seeded with the fragment, is built each
 * time one is injected.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.class)
public abstract class MainModule_BindInnerActivityFragment {
    private MainModule_BindInnerActivityFragment() {
    }

    /**
     * The map key must be unique across the graph, so binding InnerActivityFragment in another
     * module too would be a duplicate key.
     */
    @Binds
    @IntoMap
    @FragmentKey(InnerActivityFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InnerActivityFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface InnerActivityFragmentSubcomponent extends AndroidInjector<InnerActivityFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InnerActivityFragment> {
        }
    }
}
