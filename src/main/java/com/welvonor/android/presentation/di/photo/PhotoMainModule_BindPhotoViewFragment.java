/*
 * Makes PhotoViewFragment injectable by Dagger: its subcomponent builder is mapped under the
 * fragment class, and injection seeds the fragment and builds a fresh fragment-scoped graph.
 */
package com.welvonor.android.presentation.di.photo;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.class)
public abstract class PhotoMainModule_BindPhotoViewFragment {

    private PhotoMainModule_BindPhotoViewFragment() {}

    @FragmentScope
    @Subcomponent()
    public interface PhotoViewFragmentSubcomponent extends AndroidInjector<PhotoViewFragment> {

        /**
         * The seeded fragment becomes a binding inside this subcomponent, available to anything it
         * injects.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoViewFragment> { }

    }

    /**
     * Uses the support-library FragmentKey, so the key is an androidx Fragment subtype.
     */
    @Binds
    @IntoMap
    @FragmentKey(PhotoViewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PhotoViewFragmentSubcomponent.Builder builder);

}
