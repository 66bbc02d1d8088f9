/*
 * Lets dagger-android inject GenderFilterFragment. A map entry keyed by the fragment's class
 * points to this subcomponent's builder, and the injector looks that builder up by the fragment's
 * runtime class, seeds it with the fragment and builds a fresh subcomponent.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.class)
public abstract class MainModule_BinVideoChatFilterFragment {
    /**
     * Private because the module holds only abstract bindings; Dagger reads its annotations and
     * never needs an instance.
     */
    private MainModule_BinVideoChatFilterFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(GenderFilterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GenderFilterFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface GenderFilterFragmentSubcomponent extends AndroidInjector<GenderFilterFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GenderFilterFragment> {
        }
    }
}
