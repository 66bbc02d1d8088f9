/*
 * Binds the builder of HistoryCallsFragment's subcomponent into the fragment-keyed factory map, so
 * dagger-android can inject each HistoryCallsFragment with its own subcomponent seeded with that
 * instance.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.class)
public abstract class MainModule_BindHistoryCallFragmentFragment {
    private MainModule_BindHistoryCallFragmentFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HistoryCallsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HistoryCallsFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules, so its bindings come from the parent graph plus the
     * seeded fragment, and FragmentScope ones last for one fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface HistoryCallsFragmentSubcomponent extends AndroidInjector<HistoryCallsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryCallsFragment> {
        }
    }
}
