/*
 * Binds LocationScreenFragment's subcomponent builder into the fragment-keyed factory map. When
 * dagger-android injects that fragment, it finds this builder by the fragment's class, seeds it
 * and builds a FragmentScope subcomponent.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.class)
public abstract class MainModule_BindLocationScreenFragment {
    private MainModule_BindLocationScreenFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(LocationScreenFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LocationScreenFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings here live as long as one subcomponent, which is one per injected
     * LocationScreenFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface LocationScreenFragmentSubcomponent extends AndroidInjector<LocationScreenFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationScreenFragment> {
        }
    }
}
