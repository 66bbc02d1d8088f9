/*
 * Contributes a Dagger subcomponent for FacebookPhotoPickerFragment and registers its builder
 * under that fragment's class, so the support injector can build a per-fragment graph on demand.
 */
package com.welvonor.android.presentation.di.photo.social;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.class)
public abstract class PhotoSocialModule_BindFacebookPhotoPickerFragment {

    private PhotoSocialModule_BindFacebookPhotoPickerFragment() {}

    @FragmentScope
    @Subcomponent()
    public interface FacebookPhotoPickerFragmentSubcomponent extends AndroidInjector<FacebookPhotoPickerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FacebookPhotoPickerFragment> { }

    }

    /**
     * The map key must stay unique across the graph; registering this fragment class twice would
     * fail the component.
     */
    @Binds
    @IntoMap
    @FragmentKey(FacebookPhotoPickerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FacebookPhotoPickerFragmentSubcomponent.Builder builder);

}
