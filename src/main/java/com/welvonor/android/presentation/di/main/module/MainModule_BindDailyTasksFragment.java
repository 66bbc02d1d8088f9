/*
 * Makes HostTasksFragment injectable through dagger-android by binding its subcomponent builder
 * into the fragment-keyed factory map. The entry is keyed by HostTasksFragment's class.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.class)
public abstract class MainModule_BindDailyTasksFragment {
    private MainModule_BindDailyTasksFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HostTasksFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HostTasksFragmentSubcomponent.Builder builder);

    /**
     * Each injection builds a new subcomponent, so FragmentScope objects here are not shared
     * between two HostTasksFragment instances.
     */
    @FragmentScope
    @Subcomponent
    public interface HostTasksFragmentSubcomponent extends AndroidInjector<HostTasksFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HostTasksFragment> {
        }
    }
}
