/*
 * Registers PhotoVerificationFragment for Dagger injection: a fragment-scoped subcomponent is
 * declared, and its builder is mapped under the fragment class for the support injector to look
 * up.
 */
package com.welvonor.android.presentation.di.photo.verification;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.class)
public abstract class PhotoVerificationModule_BindPhotoVerificationFragment {

    private PhotoVerificationModule_BindPhotoVerificationFragment() {}

    @FragmentScope
    @Subcomponent
    public interface PhotoVerificationFragmentSubcomponent extends AndroidInjector<PhotoVerificationFragment> {

        /**
         * The builder receives the fragment instance before build, so bindings in the subcomponent
         * may depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoVerificationFragment> { }

    }

    /**
     * Uses Binds rather than a provider method, since the builder already is the factory type the
     * map holds.
     */
    @Binds
    @IntoMap
    @FragmentKey(PhotoVerificationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PhotoVerificationFragmentSubcomponent.Builder builder);

}
