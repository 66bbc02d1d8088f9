/*
 * Registers a fragment-scoped Dagger subcomponent for InstagramPhotoView, keyed by its class in
 * the support-fragment injector map, so each injected fragment gets its own graph.
 */
package com.welvonor.android.presentation.di.photo;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.class)
public abstract class PhotoMainModule_BindInstagramPhotoView {

    private PhotoMainModule_BindInstagramPhotoView() {}

    @FragmentScope
    @Subcomponent()
    public interface InstagramPhotoViewSubcomponent extends AndroidInjector<InstagramPhotoView> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InstagramPhotoView> { }

    }

    /**
     * Binding the builder under the InstagramPhotoView key lets the injector find it at runtime.
     */
    @Binds
    @IntoMap
    @FragmentKey(InstagramPhotoView.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(InstagramPhotoViewSubcomponent.Builder builder);

}
