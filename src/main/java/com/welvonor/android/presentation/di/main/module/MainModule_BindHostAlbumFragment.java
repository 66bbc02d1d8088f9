/*
 * Lets dagger-android inject HostAlbumFragment. Its class selects this module's builder from the
 * factory map, and the builder is seeded with the fragment and builds the subcomponent that
 * performs the injection.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.class)
public abstract class MainModule_BindHostAlbumFragment {
    /**
     * Private because the module is only a holder for annotations and an abstract binding.
     */
    private MainModule_BindHostAlbumFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(HostAlbumFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HostAlbumFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface HostAlbumFragmentSubcomponent extends AndroidInjector<HostAlbumFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HostAlbumFragment> {
        }
    }
}
