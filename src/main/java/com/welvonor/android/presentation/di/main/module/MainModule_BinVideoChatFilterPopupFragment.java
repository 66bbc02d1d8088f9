/*
 * Makes GenderFilterPopup injectable through dagger-android. Its class is the map key for the
 * builder of a dedicated subcomponent, and a new subcomponent is built for every popup instance
 * passed to the injector.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.class)
public abstract class MainModule_BinVideoChatFilterPopupFragment {
    private MainModule_BinVideoChatFilterPopupFragment() {
    }

    /**
     * A second binding under the same GenderFilterPopup key anywhere in the graph makes Dagger
     * report a duplicate map key error.
     */
    @Binds
    @IntoMap
    @FragmentKey(GenderFilterPopup.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GenderFilterPopupSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface GenderFilterPopupSubcomponent extends AndroidInjector<GenderFilterPopup> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GenderFilterPopup> {
        }
    }
}
