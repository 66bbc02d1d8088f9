package com.welvonor.android.presentation.di.app;

import android.content.Context;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.BoostInteractor;
import com.welvonor.android.domain.GetSprintInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.StartSprintInteractor;
import com.welvonor.android.presentation.di.boost.module.BoostModule_BindBoostFragmentFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBoostActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSprintActivity;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeComingSoonFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintReadyFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintTutorialFragmentInjector;
import com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.boost.BoostActivity;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment_MembersInjector;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostPresenter;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment;
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintLocalTimer;
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment;
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyPresenter;
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment;
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment_MembersInjector;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.util.BoostTimer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This class holds the app-wide providers. The nested activity and fragment subcomponents read
 * them through the enclosing instance, so they share whatever scoping those providers apply.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<BoostTimer> boostTimerProvider;

  /**
   * This is the per-BoostActivity scope. It owns the factory for BoostFragment and injects both
   * the activity and its fragments.
   */
  private final class BoostActivitySubcomponentImpl implements ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent {
    private Provider<BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent.Builder> boostFragmentSubcomponentBuilderProvider;

    private BoostActivitySubcomponentImpl(BoostActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings({
      "unchecked",
      "rawtypes"
    })
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider cast is needed because Java generics are invariant: a Provider of the
      // fragment builder is not a Provider of AndroidInjector.Factory, even though the builder is
      // such a factory. BoostFragment is the only key, so no other support fragment hosted by this
      // activity has a factory in this map.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(BoostFragment.class, (Provider) boostFragmentSubcomponentBuilderProvider);
    }

    /**
     * Each call builds a new dispatcher over a new map. The activity and every BoostFragment each
     * get their own instance, all with the same single entry.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // This map is always empty, so no framework android.app.Fragment can be injected through
      // this activity's dispatcher.
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private void initialize(final BoostActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. Every BoostFragment is seeded into a builder of its own,
      // which matters because the builder holds that fragment until build().
      this.boostFragmentSubcomponentBuilderProvider = new Provider<BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent.Builder>() {
        @Override
        public BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent.Builder get() {
          return new BoostFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(BoostActivity instance) {
      injectBoostActivity(instance);
    }

    /**
     * The dagger activity fields are set first, followed by the BaseActivity fields. Each value is
     * pulled from its provider at injection time.
     */
    private BoostActivity injectBoostActivity(BoostActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // This separate fragmentInjector field gets another new dispatcher, not the one set into the
      // support fragment injector above.
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }

    private final class BoostFragmentSubcomponentBuilder extends BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent.Builder {
      private BoostFragment seedInstance;

      @Override
      public BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent build() {
        // build() refuses to run without a seed, and seedInstance rejects null through
        // checkNotNull. A fragment must therefore be seeded before its subcomponent exists, even
        // though the seed is not passed on.
        if (seedInstance == null) {
          throw new IllegalStateException(BoostFragment.class.getCanonicalName() + " must be set");
        }
        return new BoostFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoostFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is ignored and this class keeps no state. Every helper below builds new
     * objects on each call.
     */
    private final class BoostFragmentSubcomponentImpl implements BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent {
      private BoostFragmentSubcomponentImpl(BoostFragmentSubcomponentBuilder builder) {
      }

      private BoostInteractor getBoostInteractor() {
        return new BoostInteractor(provideApiProvider.get());
      }

      private MeInteractor getMeInteractor() {
        // The argument order must match the MeInteractor constructor. All eight values come from
        // the providers held by the outer component.
        return new MeInteractor(provideContextProvider.get(), provideApiProvider.get(), providePreferencesHelperProvider.get(), provideTrackApiProvider.get(), provideDataBaseHelperProvider.get(), providesAnalyticsProvider.get(), progressPrefsProvider.get(), remoteConfigManagerProvider.get());
      }

      private BoostPresenter getBoostPresenter() {
        // Nothing here is cached. Each injection gets a new presenter with a new BoostInteractor
        // and a new MeInteractor, while the database helper and analytics come from the app-level
        // providers.
        return new BoostPresenter(provideDataBaseHelperProvider.get(), getBoostInteractor(), getMeInteractor(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(BoostFragment instance) {
        injectBoostFragment(instance);
      }

      private BoostFragment injectBoostFragment(BoostFragment instance) {
        // Child fragments of a BoostFragment resolve against the activity's map, so only nested
        // BoostFragments can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BoostFragment_MembersInjector.injectBoostTimer(instance, boostTimerProvider.get());
        // The timer comes from an app-level provider, but the presenter is built fresh for each
        // fragment.
        BoostFragment_MembersInjector.injectBoostPresenter(instance, getBoostPresenter());
        return instance;
      }
    }
  }

  /**
   * Each BoostActivity needs its own builder, because the builder holds the seeded activity until
   * build() is called.
   */
  private final class BoostActivitySubcomponentBuilder extends ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder {
    private BoostActivity seedInstance;

    @Override
    public ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BoostActivity.class.getCanonicalName() + " must be set");
      }
      return new BoostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BoostActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is the per-SprintActivity scope. Its fragments take the activity's seed instance as their
   * router.
   */
  private final class SprintActivitySubcomponentImpl implements ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent {
    private SprintActivity seedInstance;

    /**
     * The same seed rule applies here: build() throws IllegalStateException until a non-null
     * fragment has been seeded.
     */
    private final class SprintReadyFragmentSubcomponentBuilder extends SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.Builder {
      private SprintReadyFragment seedInstance;

      @Override
      public SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SprintReadyFragment.class.getCanonicalName() + " must be set");
        }
        return new SprintReadyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SprintReadyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * As with the other fragment subcomponents, the builder is ignored and each injection builds a
     * new presenter graph.
     */
    private final class SprintReadyFragmentSubcomponentImpl implements SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent {
      private SprintReadyFragmentSubcomponentImpl(SprintReadyFragmentSubcomponentBuilder builder) {
      }

      private GetSprintInteractor getGetSprintInteractor() {
        return new GetSprintInteractor(provideApiProvider.get());
      }

      private StartSprintInteractor getStartSprintInteractor() {
        return new StartSprintInteractor(provideApiProvider.get());
      }

      private SprintReadyPresenter getSprintReadyPresenter() {
        // Both interactors are built new for each presenter and each wraps the app-level
        // ApiService.
        return new SprintReadyPresenter(getGetSprintInteractor(), getStartSprintInteractor());
      }

      @Override
      public void inject(SprintReadyFragment instance) {
        injectSprintReadyFragment(instance);
      }

      private SprintReadyFragment injectSprintReadyFragment(SprintReadyFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SprintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The router is the activity's own seed instance, so the SprintActivity itself serves as
        // the fragment's router.
        SprintReadyFragment_MembersInjector.injectSprintRouter(instance, SprintActivitySubcomponentImpl.this.seedInstance);
        // Each injection creates a new SprintLocalTimer. The timer is never shared between
        // fragments or with the activity.
        SprintReadyFragment_MembersInjector.injectLocalTimer(instance, new SprintLocalTimer());
        SprintReadyFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        SprintReadyFragment_MembersInjector.injectSprintReadyPresenter(instance, getSprintReadyPresenter());
        return instance;
      }
    }

    private final class SprintTutorialFragmentSubcomponentBuilder extends SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.Builder {
      private SprintTutorialFragment seedInstance;

      @Override
      public SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SprintTutorialFragment.class.getCanonicalName() + " must be set");
        }
        return new SprintTutorialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SprintTutorialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent only sets fields and builds no presenter.
     */
    private final class SprintTutorialFragmentSubcomponentImpl implements SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent {
      private SprintTutorialFragmentSubcomponentImpl(SprintTutorialFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SprintTutorialFragment instance) {
        injectSprintTutorialFragment(instance);
      }

      private SprintTutorialFragment injectSprintTutorialFragment(SprintTutorialFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SprintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The router is the same SprintActivity seed instance that SprintReadyFragment receives.
        SprintTutorialFragment_MembersInjector.injectRouter(instance, SprintActivitySubcomponentImpl.this.seedInstance);
        SprintTutorialFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class ComingSoonFragmentSubcomponentBuilder extends SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.Builder {
      private ComingSoonFragment seedInstance;

      @Override
      public SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComingSoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ComingSoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ComingSoonFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent keeps no state and fills in only the base fields plus one preferences
     * field.
     */
    private final class ComingSoonFragmentSubcomponentImpl implements SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent {
      private ComingSoonFragmentSubcomponentImpl(ComingSoonFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComingSoonFragment instance) {
        injectComingSoonFragment(instance);
      }

      private ComingSoonFragment injectComingSoonFragment(ComingSoonFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SprintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The preferences helper is injected twice, once into the base field and once into this
        // fragment's own field. Both come from one provider, but each comes from its own get()
        // call.
        ComingSoonFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }
  }

  private final class SprintActivitySubcomponentBuilder extends ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder {
    private SprintActivity seedInstance;

    @Override
    public ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SprintActivity.class.getCanonicalName() + " must be set");
      }
      return new SprintActivitySubcomponentImpl(this);
    }

    /**
     * The parameter shadows the field, so "this." is needed to store the value.
     */
    @Override
    public void seedInstance(SprintActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
