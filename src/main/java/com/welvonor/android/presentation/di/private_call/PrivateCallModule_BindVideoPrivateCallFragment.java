/*
 * Lets VideoPrivateCallFragment receive its dependencies: the installing component gains a map
 * entry from this fragment class to the subcomponent builder, and injecting such a fragment seeds
 * the builder with it, builds the subcomponent and fills the fragment's members.
 */
package com.welvonor.android.presentation.di.private_call;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.class)
public abstract class PrivateCallModule_BindVideoPrivateCallFragment {
    private PrivateCallModule_BindVideoPrivateCallFragment() {
    }

    /**
     * Binds needs no provider method here because AndroidInjector.Builder already implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(VideoPrivateCallFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            VideoPrivateCallFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface VideoPrivateCallFragmentSubcomponent extends AndroidInjector<VideoPrivateCallFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPrivateCallFragment> {
        }
    }
}
