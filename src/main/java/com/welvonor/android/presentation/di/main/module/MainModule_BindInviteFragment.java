/*
 * Registers InviteFragment for dagger-android injection. Its class keys the builder of a
 * subcomponent that declares no modules, and each injection builds that subcomponent around the
 * given fragment.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.invite.InviteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindInviteFragment.InviteFragmentSubcomponent.class)
public abstract class MainModule_BindInviteFragment {
    private MainModule_BindInviteFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(InviteFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InviteFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {
        /**
         * seedInstance from AndroidInjector.Builder puts the InviteFragment into the
         * subcomponent's graph.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteFragment> {
        }
    }
}
