/*
 * Registers VideoChatFragment for dagger-android injection by binding its subcomponent builder
 * into the fragment-keyed factory map. A parent component must install this module for the map
 * entry to exist.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.class
)
public abstract class MainModule_BinVideoChatFragment {
    private MainModule_BinVideoChatFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(VideoChatFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(VideoChatFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings in this subcomponent are shared only within one injection, because
     * each VideoChatFragment gets its own subcomponent instance.
     */
    @FragmentScope
    @Subcomponent
    public interface VideoChatFragmentSubcomponent extends AndroidInjector<VideoChatFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoChatFragment> {
        }
    }

}
