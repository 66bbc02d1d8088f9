/*
 * Declares the Dagger subcomponent that injects PhotoStartVerificationFragment and adds its
 * builder to the fragment injector map, so injecting the fragment builds a new fragment-scoped
 * graph around it.
 */
package com.welvonor.android.presentation.di.photo.verification;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.class)
public abstract class PhotoVerificationModule_BindPhotoStartVerificationFragment {

    private PhotoVerificationModule_BindPhotoStartVerificationFragment() {}

    /**
     * Having no modules of its own, this subcomponent resolves dependencies from its parent, and
     * scoped ones are created once per injected fragment.
     */
    @FragmentScope
    @Subcomponent()
    public interface PhotoStartVerificationFragmentSubcomponent extends AndroidInjector<PhotoStartVerificationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoStartVerificationFragment> { }

    }

    /**
     * The map entry's key is the fragment class, which is the lookup key used at injection time.
     */
    @Binds
    @IntoMap
    @FragmentKey(PhotoStartVerificationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PhotoStartVerificationFragmentSubcomponent.Builder builder);

}
