/*
 * Registers FragmentScope Dagger Android subcomponents for the gallery and Facebook photo picker
 * fragments; PhotoMainModule includes this module, so both become injectable wherever
 * PhotoMainModule is installed.
 */
package com.welvonor.android.presentation.di.photo.social

import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhotoSocialModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindGalleryPhotoPickerFragment(): GalleryPhotoPickerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFacebookPhotoPickerFragment(): FacebookPhotoPickerFragment
}
