package com.welvonor.android.presentation.di.app;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.GetSprintResultInteractor;
import com.welvonor.android.domain.GetSprintTimerInteractor;
import com.welvonor.android.domain.GetSprintUsersInteractor;
import com.welvonor.android.domain.LikeSprintInteractor;
import com.welvonor.android.domain.SkipSprintInteractor;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSprintActivity;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeComingSoonFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintActionFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintCountingFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintReadyFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintResultsFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintTutorialFragmentInjector;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment;
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionFragment;
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionPresenter;
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintLocalTimer;
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintTimer;
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingFragment;
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingPresenter;
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsFragment;
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsPresenter;
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment;
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that the SprintActivity subcomponent and
 * its fragments draw from.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  /**
   * Subcomponent scoped to one SprintActivity. It is an inner class, so it reads the enclosing
   * component's providers directly, and its nested fragment subcomponents reach both levels.
   */
  private final class SprintActivitySubcomponentImpl implements ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent {
    private SprintActivity seedInstance;

    private Provider<SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.Builder> comingSoonFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.Builder> sprintTutorialFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.Builder> sprintReadyFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.Builder> sprintActionFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.Builder> sprintResultsFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.Builder> sprintCountingFragmentSubcomponentBuilderProvider;

    private SprintActivitySubcomponentImpl(SprintActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class maps to the provider of its own subcomponent builder, and lookup is by
      // exact class, so a fragment type missing here cannot be injected through this activity. The
      // raw Provider casts are needed because Java generics are invariant: each builder type must
      // be widened to the shared AndroidInjector.Factory value type. Six entries match the
      // expected size.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6).put(ComingSoonFragment.class, ((Provider) comingSoonFragmentSubcomponentBuilderProvider)).put(SprintTutorialFragment.class, ((Provider) sprintTutorialFragmentSubcomponentBuilderProvider)).put(SprintReadyFragment.class, ((Provider) sprintReadyFragmentSubcomponentBuilderProvider)).put(SprintActionFragment.class, ((Provider) sprintActionFragmentSubcomponentBuilderProvider)).put(SprintResultsFragment.class, ((Provider) sprintResultsFragmentSubcomponentBuilderProvider)).put(SprintCountingFragment.class, ((Provider) sprintCountingFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built on every call. The activity's support injector and
      // BaseActivity's fragment injector therefore receive distinct instances backed by equal
      // maps.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Framework (android.app) fragments get an empty map, so no framework fragment hosted by
      // SprintActivity can find a factory here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Every get() returns a new builder, so each fragment injection goes through its own
     * subcomponent instance. The providers never read seedInstance, so assigning it last does not
     * affect them.
     */
    private void initialize(final SprintActivitySubcomponentBuilder builder) {
      this.comingSoonFragmentSubcomponentBuilderProvider = new Provider<SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.Builder>() {
        @Override
        public SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.Builder get() {
          return new ComingSoonFragmentSubcomponentBuilder();
        }
      };
      this.sprintTutorialFragmentSubcomponentBuilderProvider = new Provider<SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.Builder>() {
        @Override
        public SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.Builder get() {
          return new SprintTutorialFragmentSubcomponentBuilder();
        }
      };
      this.sprintReadyFragmentSubcomponentBuilderProvider = new Provider<SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.Builder>() {
        @Override
        public SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.Builder get() {
          return new SprintReadyFragmentSubcomponentBuilder();
        }
      };
      this.sprintActionFragmentSubcomponentBuilderProvider = new Provider<SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.Builder>() {
        @Override
        public SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.Builder get() {
          return new SprintActionFragmentSubcomponentBuilder();
        }
      };
      this.sprintResultsFragmentSubcomponentBuilderProvider = new Provider<SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.Builder>() {
        @Override
        public SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.Builder get() {
          return new SprintResultsFragmentSubcomponentBuilder();
        }
      };
      this.sprintCountingFragmentSubcomponentBuilderProvider = new Provider<SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.Builder>() {
        @Override
        public SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.Builder get() {
          return new SprintCountingFragmentSubcomponentBuilder();
        }
      };
      // Keeps the activity that the fragment subcomponents hand out as their router.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SprintActivity activity) {
      injectSprintActivity(activity);
    }

    /**
     * The DaggerAppCompatActivity injectors are set before the BaseActivity members. All other
     * values come from the enclosing DaggerAppComponent's providers, whichever instance each
     * provider returns.
     */
    private SprintActivity injectSprintActivity(SprintActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // The fragment injector is filled again, this time into BaseActivity's own field, from a
      // freshly built dispatcher.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }

    private final class SprintActionFragmentSubcomponentImpl implements SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent {
      /**
       * The builder and its seeded fragment are not kept; injection works only on the instance
       * passed to inject().
       */
      private SprintActionFragmentSubcomponentImpl(SprintActionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SprintActionFragment fragment) {
        injectSprintActionFragment(fragment);
      }

      private SprintActionFragment injectSprintActionFragment(SprintActionFragment instance) {
        // Child fragments reuse the activity's six-entry map, so nested fragments can only be one
        // of those same six types.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            SprintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        SprintActionFragment_MembersInjector.injectPrefetcher(instance, imagePrefetcherProvider.get());
        // Both timers are created anew for every injected SprintActionFragment, so no two fragment
        // instances share timer state.
        SprintActionFragment_MembersInjector.injectSprintTimer(instance, new SprintTimer());
        SprintActionFragment_MembersInjector.injectSprintLocalTimer(instance, new SprintLocalTimer());
        SprintActionFragment_MembersInjector.injectSprintActionPresenter(instance, getSprintActionPresenter());
        // The router handed to the fragment is the SprintActivity that seeded this subcomponent,
        // so the fragment holds a reference to its activity.
        SprintActionFragment_MembersInjector.injectSprintRouter(instance, SprintActivitySubcomponentImpl.this.seedInstance);
        SprintActionFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }

      private LikeSprintInteractor getLikeSprintInteractor() {
        return new LikeSprintInteractor(provideApiProvider.get());
      }

      private SkipSprintInteractor getSkipSprintInteractor() {
        return new SkipSprintInteractor(provideApiProvider.get());
      }

      private GetSprintUsersInteractor getGetSprintUsersInteractor() {
        return new GetSprintUsersInteractor(provideApiProvider.get());
      }

      /**
       * A new presenter and three new interactors are built per injection. All of them take their
       * ApiService from the same provider.
       */
      private SprintActionPresenter getSprintActionPresenter() {
        return new SprintActionPresenter(getGetSprintUsersInteractor(), getLikeSprintInteractor(), getSkipSprintInteractor(), providesAnalyticsProvider.get());
      }
    }

    private final class SprintActionFragmentSubcomponentBuilder extends SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.Builder {
      private SprintActionFragment seedInstance;

      @Override
      public SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance was never called. A null seed
        // cannot get this far, because seedInstance rejects it first.
        if (seedInstance == null) {
          throw new IllegalStateException(SprintActionFragment.class.getCanonicalName() + " must be set");
        }
        return new SprintActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SprintActionFragment instance) {
        // Passing null throws here, at seeding time, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SprintResultsFragmentSubcomponentBuilder extends SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.Builder {
      private SprintResultsFragment seedInstance;

      @Override
      public SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent build() {
        // Same rule as the other fragment builders: build() requires a prior non-null seedInstance
        // call.
        if (seedInstance == null) {
          throw new IllegalStateException(SprintResultsFragment.class.getCanonicalName() + " must be set");
        }
        return new SprintResultsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SprintResultsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SprintResultsFragmentSubcomponentImpl implements SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent {
      private SprintResultsFragmentSubcomponentImpl(SprintResultsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SprintResultsFragment fragment) {
        injectSprintResultsFragment(fragment);
      }

      private SprintResultsFragment injectSprintResultsFragment(SprintResultsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            SprintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        SprintResultsFragment_MembersInjector.injectSprintResultsPresenter(instance, getSprintResultsPresenter());
        // Results navigation also goes through the hosting SprintActivity.
        SprintResultsFragment_MembersInjector.injectSprintRouter(instance, SprintActivitySubcomponentImpl.this.seedInstance);
        SprintResultsFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }

      private GetSprintResultInteractor getGetSprintResultInteractor() {
        return new GetSprintResultInteractor(provideApiProvider.get());
      }

      /**
       * A new results presenter and interactor are built on each injection.
       */
      private SprintResultsPresenter getSprintResultsPresenter() {
        return new SprintResultsPresenter(getGetSprintResultInteractor());
      }
    }

    private final class SprintCountingFragmentSubcomponentBuilder extends SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.Builder {
      private SprintCountingFragment seedInstance;

      @Override
      public SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent build() {
        // Same rule as the other fragment builders: build() requires a prior non-null seedInstance
        // call.
        if (seedInstance == null) {
          throw new IllegalStateException(SprintCountingFragment.class.getCanonicalName() + " must be set");
        }
        return new SprintCountingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SprintCountingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SprintCountingFragmentSubcomponentImpl implements SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent {
      private SprintCountingFragmentSubcomponentImpl(SprintCountingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SprintCountingFragment fragment) {
        injectSprintCountingFragment(fragment);
      }

      private SprintCountingFragment injectSprintCountingFragment(SprintCountingFragment
          instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            SprintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        SprintCountingFragment_MembersInjector.injectSprintCountingPresenter(instance, getSprintCountingPresenter());
        // The counting fragment's router is the hosting SprintActivity itself.
        SprintCountingFragment_MembersInjector.injectSprintRouter(instance, SprintActivitySubcomponentImpl.this.seedInstance);
        // The counting fragment's timer slot takes a SprintLocalTimer, not a SprintTimer, and gets
        // a fresh one on each injection.
        SprintCountingFragment_MembersInjector.injectSprintTimer(instance, new SprintLocalTimer());
        SprintCountingFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }

      private GetSprintTimerInteractor getGetSprintTimerInteractor() {
        return new GetSprintTimerInteractor(provideApiProvider.get());
      }

      /**
       * The counting presenter takes the database helper as well as a fresh timer interactor.
       */
      private SprintCountingPresenter getSprintCountingPresenter() {
        return new SprintCountingPresenter(provideDataBaseHelperProvider.get(), getGetSprintTimerInteractor());
      }
    }
  }
}
