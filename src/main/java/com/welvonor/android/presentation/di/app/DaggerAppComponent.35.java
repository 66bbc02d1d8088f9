package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.ActivityInteractor;
import com.welvonor.android.domain.ActivityInteractor_Factory;
import com.welvonor.android.domain.ActivityInteractor_MembersInjector;
import com.welvonor.android.domain.InnerActivityInteractor;
import com.welvonor.android.domain.SendFeedbackInteractor;
import com.welvonor.android.presentation.di.main.module.MainModule_BindActivityTabsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindBlackListFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFeedBackFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHostAlbumFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInnerActivityFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInviteFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindProfileFeedBackFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindVideoChatPromoFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment;
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityPresenter;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment;
import com.welvonor.android.presentation.ui.fragments.me.invite.InviteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackPresenter;
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app. Fragments hosted by MainActivity are injected through the
 * subcomponents nested under it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers read by every fragment injection below. Each injection calls get() again,
   * and how these providers are scoped decides whether fragments share one instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * Subcomponent for one MainActivity. It holds a builder and impl per fragment type as inner
   * classes, so they can reach both the activity seed and the app-level providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The MainActivity this subcomponent was built for. The nested fragment subcomponents read it
     * as their host; InnerActivityPresenter receives it.
     */
    private MainActivity seedInstance;

    /**
     * Builder for the ActivityTabsFragment subcomponent. A fragment must be seeded before build().
     */
    private final class ActivityTabsFragmentSubcomponentBuilder
        extends MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder {
      private ActivityTabsFragment seedInstance;

      @Override
      public MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent build() {
        // Throws IllegalStateException when seedInstance was never called. Since the setter
        // rejects null, this is the only way to reach build() unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ActivityTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivityTabsFragmentSubcomponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull throws NullPointerException on null, so a stored seed is never
       * null.
       */
      @Override
      public void seedInstance(ActivityTabsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * ActivityTabsFragment receives the BaseFragment fields plus its own Analytics.
     */
    private final class ActivityTabsFragmentSubcomponentImpl
        implements MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent {
      private ActivityTabsFragmentSubcomponentImpl(
          ActivityTabsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ActivityTabsFragment fragment) {
        injectActivityTabsFragment(fragment);
      }

      /**
       * Supertype members are set before the fragment's own: first DaggerFragment's child
       * injector, then the BaseFragment fields, then ActivityTabsFragment's analytics. Keep this
       * order when adding fields, so a subtype's members can count on base fields already being
       * set.
       */
      private ActivityTabsFragment injectActivityTabsFragment(ActivityTabsFragment instance) {
        // This goes first so the fragment can pass injection on to its own child fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        ActivityTabsFragment_MembersInjector.injectMAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other builders: null is rejected on set, and an unset seed fails
     * in build().
     */
    private final class BlacklistFragmentSubcomponentBuilder
        extends MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder {
      private BlacklistFragment seedInstance;

      @Override
      public MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BlacklistFragment.class.getCanonicalName() + " must be set");
        }
        return new BlacklistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BlacklistFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * BlacklistFragment receives only the child injector and the BaseFragment fields, with nothing
     * of its own.
     */
    private final class BlacklistFragmentSubcomponentImpl
        implements MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent {
      private BlacklistFragmentSubcomponentImpl(BlacklistFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BlacklistFragment fragment) {
        injectBlacklistFragment(fragment);
      }

      /**
       * Every call takes new get() values from the app providers, in the shared supertype-first
       * order.
       */
      private BlacklistFragment injectBlacklistFragment(BlacklistFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other builders.
     */
    private final class FeedbackFragmentSubcomponentBuilder
        extends MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder {
      private FeedbackFragment seedInstance;

      @Override
      public MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new FeedbackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeedbackFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FeedbackFragmentSubcomponentImpl
        implements MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      /**
       * FeedbackFragment receives the BaseFragment fields and then its own Analytics.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // This is FeedbackFragment's own field, set after all the BaseFragment ones.
        FeedbackFragment_MembersInjector.injectMAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules: a null seed throws NullPointerException, and a missing one throws
     * IllegalStateException in build().
     */
    private final class HostAlbumFragmentSubcomponentBuilder
        extends MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder {
      private HostAlbumFragment seedInstance;

      @Override
      public MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HostAlbumFragment.class.getCanonicalName() + " must be set");
        }
        return new HostAlbumFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HostAlbumFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same seeding rules as the other builders.
     */
    private final class InnerActivityFragmentSubcomponentBuilder
        extends MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder {
      private InnerActivityFragment seedInstance;

      @Override
      public MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              InnerActivityFragment.class.getCanonicalName() + " must be set");
        }
        return new InnerActivityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InnerActivityFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * InnerActivityFragment is the only fragment here whose dependencies also draw on the activity
     * seed, through its presenter.
     */
    private final class InnerActivityFragmentSubcomponentImpl
        implements MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent {
      private InnerActivityFragmentSubcomponentImpl(
          InnerActivityFragmentSubcomponentBuilder builder) {}

      /**
       * The arguments run database helper then API service, the reverse of ActivityInteractor's
       * factory. Each follows its own constructor. Because the types differ, swapping them fails
       * to compile rather than misbinding.
       */
      private InnerActivityInteractor getInnerActivityInteractor() {
        return new InnerActivityInteractor(
            DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
            DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * The presenter gets the enclosing MainActivity seed, not the fragment being injected, so it
       * holds the host activity for as long as it lives. Each call builds a new presenter and a
       * new interactor.
       */
      private InnerActivityPresenter getInnerActivityPresenter() {
        return InnerActivityPresenter_Factory.newInnerActivityPresenter(
            MainActivitySubcomponentImpl.this.seedInstance, getInnerActivityInteractor());
      }

      /**
       * Each call builds a new ActivityInteractor. The API service and database helper go to its
       * constructor, and then the same two types are field-injected again. These come from
       * separate get() calls, so they are the same objects only if those providers return a shared
       * instance.
       */
      private ActivityInteractor getActivityInteractor() {
        return injectActivityInteractor(
            ActivityInteractor_Factory.newActivityInteractor(
                DaggerAppComponent.this.provideApiProvider.get(),
                DaggerAppComponent.this.provideDataBaseHelperProvider.get()));
      }

      @Override
      public void inject(InnerActivityFragment fragment) {
        injectInnerActivityFragment(fragment);
      }

      /**
       * Runs only after the constructor has returned, so the constructor cannot see these field
       * values.
       */
      private ActivityInteractor injectActivityInteractor(ActivityInteractor instance) {
        ActivityInteractor_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        ActivityInteractor_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        return instance;
      }

      /**
       * Same order as the other fragments: the child injector, then BaseFragment fields, then this
       * fragment's presenter and interactor.
       */
      private InnerActivityFragment injectInnerActivityFragment(InnerActivityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The presenter and interactor are made fresh for this fragment, so two
        // InnerActivityFragment instances never share them.
        InnerActivityFragment_MembersInjector.injectMActivityPresenter(
            instance, getInnerActivityPresenter());
        InnerActivityFragment_MembersInjector.injectMActivityInteractor(
            instance, getActivityInteractor());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other builders.
     */
    private final class InviteFragmentSubcomponentBuilder
        extends MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder {
      private InviteFragment seedInstance;

      @Override
      public MainModule_BindInviteFragment.InviteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InviteFragment.class.getCanonicalName() + " must be set");
        }
        return new InviteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InviteFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class InviteFragmentSubcomponentImpl
        implements MainModule_BindInviteFragment.InviteFragmentSubcomponent {
      private InviteFragmentSubcomponentImpl(InviteFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InviteFragment fragment) {
        injectInviteFragment(fragment);
      }

      /**
       * InviteFragment receives only the child injector and the BaseFragment fields.
       */
      private InviteFragment injectInviteFragment(InviteFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other builders.
     */
    private final class ProfileFeedbackFragmentSubcomponentBuilder
        extends MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder {
      private ProfileFeedbackFragment seedInstance;

      @Override
      public MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProfileFeedbackFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFeedbackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFeedbackFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * ProfileFeedbackFragment receives the BaseFragment fields plus a presenter built for it
     * alone.
     */
    private final class ProfileFeedbackFragmentSubcomponentImpl
        implements MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent {
      private ProfileFeedbackFragmentSubcomponentImpl(
          ProfileFeedbackFragmentSubcomponentBuilder builder) {}

      /**
       * This creates a new SendFeedbackInteractor on every call, wrapping the API service.
       */
      private SendFeedbackInteractor getSendFeedbackInteractor() {
        return new SendFeedbackInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * Each presenter gets its own interactor, so no feedback state is shared between fragments.
       */
      private ProfileFeedbackPresenter getProfileFeedbackPresenter() {
        return new ProfileFeedbackPresenter(getSendFeedbackInteractor());
      }

      @Override
      public void inject(ProfileFeedbackFragment fragment) {
        injectProfileFeedbackFragment(fragment);
      }

      private ProfileFeedbackFragment injectProfileFeedbackFragment(
          ProfileFeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(
            instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(
            instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The presenter is set last, after all BaseFragment fields.
        ProfileFeedbackFragment_MembersInjector.injectPresenter(
            instance, getProfileFeedbackPresenter());
        return instance;
      }
    }

    private final class PromoVideoChatFragmentSubcomponentImpl
        implements MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent {
      private PromoVideoChatFragmentSubcomponentImpl(
          PromoVideoChatFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PromoVideoChatFragment fragment) {
        injectPromoVideoChatFragment(fragment);
      }
    }
  }
}
