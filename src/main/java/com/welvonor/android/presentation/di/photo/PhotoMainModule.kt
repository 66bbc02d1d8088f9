/*
 * Registers FragmentScope subcomponents for the two photo-view fragments and, through includes,
 * pulls in the social and verification photo modules, so installing this single module brings all
 * their bindings into the same parent component.
 */
package com.welvonor.android.presentation.di.photo

import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule
import com.welvonor.android.presentation.di.scopes.FragmentScope
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [PhotoSocialModule::class, PhotoVerificationModule::class])
abstract class PhotoMainModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPhotoViewFragment(): PhotoViewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindInstagramPhotoView(): InstagramPhotoView

}
