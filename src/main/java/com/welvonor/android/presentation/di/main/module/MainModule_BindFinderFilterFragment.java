/*
 * Makes FinderFilterBottomSheetDialog injectable with dagger-android. The dialog's class keys its
 * subcomponent builder in the fragment factory map, and each injection builds a subcomponent that
 * also installs FinderFilterBottomSheetDialogModule.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.main.module.fragment.FinderFilterBottomSheetDialogModule;
import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.class)
public abstract class MainModule_BindFinderFilterFragment {
    private MainModule_BindFinderFilterFragment() {
    }

    /**
     * FragmentKey takes only Fragment subclasses, so the bottom sheet dialog is injected through
     * the same map as the other fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(FinderFilterBottomSheetDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FinderFilterBottomSheetDialogSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(modules = {
            FinderFilterBottomSheetDialogModule.class
    })
    public interface FinderFilterBottomSheetDialogSubcomponent extends AndroidInjector<FinderFilterBottomSheetDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FinderFilterBottomSheetDialog> {
        }
    }
}
