package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeactivateAccountFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteCommentFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteQuoteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteSelectFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeactivateAccountFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeactivateAccountFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteCommentFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteCommentFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteQuoteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteQuoteFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteSelectFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteSelectFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per app-wide dependency, and every fragment injector below reads these same
 * fields. Each injection calls get() afresh, so whether two fragments share an instance depends on
 * each provider, not on this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * Builder for the MainActivity subcomponent. build() refuses to run until an activity instance
   * is present in seedInstance.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Fails fast when nothing was seeded, rather than building a subcomponent with no activity
      // behind it. The message is the class's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent tied to one MainActivity. The fragment builders and implementations are nested
   * inner classes so their injectors can read the outer component's provider fields directly.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    /**
     * Builder for the DeactivateAccountFragment subcomponent. The fragment must be seeded before
     * build().
     */
    private final class DeactivateAccountFragmentSubcomponentBuilder
        extends DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder {
      private DeactivateAccountFragment seedInstance;

      @Override
      public DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent build() {
        // Covers the case where seedInstance() was never called. A null argument is already
        // rejected inside seedInstance() itself.
        if (seedInstance == null) {
          throw new IllegalStateException(DeactivateAccountFragment.class.getCanonicalName() + " must be set");
        }
        return new DeactivateAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeactivateAccountFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment is
        // caught here, not later at build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DeactivateAccountFragmentSubcomponentImpl
        implements DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent {
      /**
       * Nothing is copied from the builder, because inject() receives the fragment again as its
       * argument.
       */
      private DeactivateAccountFragmentSubcomponentImpl(DeactivateAccountFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DeactivateAccountFragment fragment) {
        injectDeactivateAccountFragment(fragment);
      }

      /**
       * Sets the child fragment injector first, then the six BaseFragment fields, then the field
       * declared on DeactivateAccountFragment itself, following the class hierarchy from base to
       * subclass. The instance is returned unchanged so the call can be chained.
       */
      private DeactivateAccountFragment injectDeactivateAccountFragment(DeactivateAccountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        // These six BaseFragment fields are set with the same providers, in the same order, in
        // every fragment injector in this class. A new BaseFragment dependency has to be added to
        // all seven.
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // Only the delete-flow fragments receive Analytics. The photo picker injectors stop after
        // the BaseFragment fields.
        DeactivateAccountFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the DeactivateAccountFragment builder: a null fragment is rejected on
     * seeding, and a missing one is rejected on build().
     */
    private final class DeleteCommentFragmentSubcomponentBuilder
        extends DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder {
      private DeleteCommentFragment seedInstance;

      @Override
      public DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteCommentFragment.class.getCanonicalName() + " must be set");
        }
        return new DeleteCommentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteCommentFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DeleteCommentFragmentSubcomponentImpl
        implements DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent {
      private DeleteCommentFragmentSubcomponentImpl(DeleteCommentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DeleteCommentFragment fragment) {
        injectDeleteCommentFragment(fragment);
      }

      /**
       * Same order as the other delete-flow injectors: child fragment injector, BaseFragment
       * fields, then this fragment's own Analytics field.
       */
      private DeleteCommentFragment injectDeleteCommentFragment(DeleteCommentFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        DeleteCommentFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DeleteFragment. It throws IllegalStateException from build() if no fragment was
     * seeded.
     */
    private final class DeleteFragmentSubcomponentBuilder
        extends DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder {
      private DeleteFragment seedInstance;

      @Override
      public DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteFragment.class.getCanonicalName() + " must be set");
        }
        return new DeleteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DeleteFragmentSubcomponentImpl
        implements DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent {
      private DeleteFragmentSubcomponentImpl(DeleteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DeleteFragment fragment) {
        injectDeleteFragment(fragment);
      }

      /**
       * Injects the shared BaseFragment set plus Analytics. The order matches the other
       * delete-flow injectors.
       */
      private DeleteFragment injectDeleteFragment(DeleteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        DeleteFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DeleteSelectFragment, with the same null and missing-seed checks as its
     * siblings.
     */
    private final class DeleteSelectFragmentSubcomponentBuilder
        extends DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder {
      private DeleteSelectFragment seedInstance;

      @Override
      public DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new DeleteSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteSelectFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DeleteSelectFragmentSubcomponentImpl
        implements DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent {
      private DeleteSelectFragmentSubcomponentImpl(DeleteSelectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DeleteSelectFragment fragment) {
        injectDeleteSelectFragment(fragment);
      }

      /**
       * Shared BaseFragment set plus Analytics, in the same order as the other delete-flow
       * fragments.
       */
      private DeleteSelectFragment injectDeleteSelectFragment(DeleteSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        DeleteSelectFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for DeleteQuoteFragment, with the same seeding rules as the other fragment builders.
     */
    private final class DeleteQuoteFragmentSubcomponentBuilder
        extends DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder {
      private DeleteQuoteFragment seedInstance;

      @Override
      public DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteQuoteFragment.class.getCanonicalName() + " must be set");
        }
        return new DeleteQuoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteQuoteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class DeleteQuoteFragmentSubcomponentImpl
        implements DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent {
      private DeleteQuoteFragmentSubcomponentImpl(DeleteQuoteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DeleteQuoteFragment fragment) {
        injectDeleteQuoteFragment(fragment);
      }

      /**
       * Shared BaseFragment set plus Analytics, in the same order as the other delete-flow
       * fragments.
       */
      private DeleteQuoteFragment injectDeleteQuoteFragment(DeleteQuoteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        DeleteQuoteFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FacebookPhotoPickerFragment. The seed must be non-null and must be set before
     * build().
     */
    private final class FacebookPhotoPickerFragmentSubcomponentBuilder
        extends PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder {
      private FacebookPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FacebookPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new FacebookPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FacebookPhotoPickerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FacebookPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent {
      private FacebookPhotoPickerFragmentSubcomponentImpl(FacebookPhotoPickerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FacebookPhotoPickerFragment fragment) {
        injectFacebookPhotoPickerFragment(fragment);
      }

      /**
       * Injects only the child fragment injector and the six BaseFragment fields. This fragment
       * gets no Analytics instance from here.
       */
      private FacebookPhotoPickerFragment injectFacebookPhotoPickerFragment(
          FacebookPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for GalleryPhotoPickerFragment, with the same null and missing-seed checks as the
     * others.
     */
    private final class GalleryPhotoPickerFragmentSubcomponentBuilder
        extends PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder {
      private GalleryPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GalleryPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GalleryPhotoPickerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GalleryPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent {

      /**
       * Same field set and order as the Facebook picker: child fragment injector plus the
       * BaseFragment fields, with no Analytics.
       */
      private GalleryPhotoPickerFragment injectGalleryPhotoPickerFragment(
          GalleryPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }
  }
}
