/*
 * Links GalleryPhotoPickerFragment to Dagger injection by keying its subcomponent builder by
 * fragment class; injecting the fragment creates a subcomponent holding that instance.
 */
package com.welvonor.android.presentation.di.photo.social;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.class)
public abstract class PhotoSocialModule_BindGalleryPhotoPickerFragment {

    /**
     * Hides the constructor, because only the abstract binding method matters to Dagger.
     */
    private PhotoSocialModule_BindGalleryPhotoPickerFragment() {}

    @FragmentScope
    @Subcomponent
    public interface GalleryPhotoPickerFragmentSubcomponent extends AndroidInjector<GalleryPhotoPickerFragment> {

        /**
         * Extending AndroidInjector.Builder gives a create method that seeds the fragment and then
         * builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GalleryPhotoPickerFragment> { }

    }

    /**
     * Exposed as a Factory so the dispatching injector can call it without knowing the concrete
     * builder type.
     */
    @Binds
    @IntoMap
    @FragmentKey(GalleryPhotoPickerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(GalleryPhotoPickerFragmentSubcomponent.Builder builder);

}
