package com.welvonor.android.presentation.di.app;
import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.ChangeLocationInteractor;
import com.welvonor.android.domain.GetDailyTasks;
import com.welvonor.android.domain.HistoryCallsInteractor;
import com.welvonor.android.domain.SaveCustomLocationInteractor;
import com.welvonor.android.domain.TopUsersInteractor;
import com.welvonor.android.presentation.di.main.module.MainModule_BindChangeLocationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDailyTasksFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHistoryCallFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindTopUsersFragmentFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsPresenter;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksPresenter;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUserPresenter;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment_MembersInjector;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.util.BoostTimer;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component. Each fragment subcomponent below is nested inside the MainActivity subcomponent.
 * Its dependencies come from the provider fields of this class or from the enclosing activity
 * subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject path calls get() on these fields directly, so all of them must be assigned before
   * the first inject call, or injection fails with a NullPointerException.
   */
  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<GiftProvider> providesGiftProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<BoostTimer> boostTimerProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  /**
   * Subcomponent for MainActivity. Its seedInstance is the object that the nested fragment
   * subcomponents pass to their presenters and routers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The nested fragment Impl classes declare no seedInstance of their own, so every unqualified
     * seedInstance inside them resolves to this MainActivity field.
     */
    private MainActivity seedInstance;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Members are set in hierarchy order: DaggerAppCompatActivity first, then BaseActivity, then
     * MainActivity. Keep new setters in the block for the class that declares the field.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // BaseActivity gets its own fragment injector field. Its value comes from the same method as
      // the support fragment injector set above.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
          instance,
          getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      MainActivity_MembersInjector.injectMMainPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      MainActivity_MembersInjector.injectMBoostTimer(instance, DaggerAppComponent.this.boostTimerProvider.get());
      return instance;
    }

    /**
     * The builder only records the fragment being injected. Build it once per fragment instance.
     */
    private final class HistoryCallsFragmentSubcomponentBuilder
        extends MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder {
      private HistoryCallsFragment seedInstance;

      @Override
      public void seedInstance(HistoryCallsFragment instance) {
        // A null fragment fails here with a NullPointerException, not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent build() {
        // Calling build() without seedInstance() throws IllegalStateException and names the
        // fragment class in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(HistoryCallsFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryCallsFragmentSubcomponentImpl(this);
      }
    }

    private final class HistoryCallsFragmentSubcomponentImpl
        implements MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent {
      /**
       * The builder is ignored, so the fragment stored in the builder never reaches this Impl. The
       * seedInstance used below is the activity's.
       */
      private HistoryCallsFragmentSubcomponentImpl(HistoryCallsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HistoryCallsFragment fragment) {
        injectHistoryCallsFragment(fragment);
      }

      /**
       * A new interactor is created on each call, so every presenter gets its own.
       */
      private HistoryCallsInteractor getHistoryCallsInteractor() {
        return new HistoryCallsInteractor(
            DaggerAppComponent.this.provideApiProvider.get());
      }

      private HistoryCallsPresenter getHistoryCallsPresenter() {
        // Arguments are positional. seedInstance here is the MainActivity, passed in fourth place.
        // Reordering the constructor parameters needs the same change here.
        return new HistoryCallsPresenter(
            getHistoryCallsInteractor(), getPrivateCallRequestInteractor(), DaggerAppComponent.this.provideDataBaseHelperProvider.get(), seedInstance, DaggerAppComponent.this.coinsDataManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private HistoryCallsFragment injectHistoryCallsFragment(HistoryCallsFragment instance) {
        // Child fragments of this fragment are injected through the activity's dispatching
        // injector, not through one owned by this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            MainActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        HistoryCallsFragment_MembersInjector.injectPresenter(instance, getHistoryCallsPresenter());
        // The router is the enclosing MainActivity, the same object that the presenter received.
        HistoryCallsFragment_MembersInjector.injectMainRouter(instance, seedInstance);
        HistoryCallsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class TopUsersFragmentSubcomponentBuilder
        extends MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder {
      private TopUsersFragment seedInstance;

      @Override
      public void seedInstance(TopUsersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TopUsersFragment.class.getCanonicalName() + " must be set");
        }
        return new TopUsersFragmentSubcomponentImpl(this);
      }
    }

    private final class TopUsersFragmentSubcomponentImpl
        implements MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent {
      /**
       * The builder is ignored here too. seedInstance below is the MainActivity.
       */
      private TopUsersFragmentSubcomponentImpl(TopUsersFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TopUsersFragment fragment) {
        injectTopUsersFragment(fragment);
      }

      private TopUsersInteractor getTopUsersInteractor() {
        return new TopUsersInteractor(
            DaggerAppComponent.this.provideApiProvider.get());
      }

      private TopUserPresenter getTopUserPresenter() {
        // Here seedInstance is the first argument, not the fourth as in HistoryCallsPresenter.
        // Check positions per presenter rather than copying from another one.
        return new TopUserPresenter(
            seedInstance, getTopUsersInteractor(), getPrivateCallRequestInteractor(), DaggerAppComponent.this.coinsDataManagerProvider.get(), DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private TopUsersFragment injectTopUsersFragment(TopUsersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            MainActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        TopUsersFragment_MembersInjector.injectTopUserPresenter(instance, getTopUserPresenter());
        TopUsersFragment_MembersInjector.injectMainRouter(instance, seedInstance);
        TopUsersFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class MM_BGFF_GiftsFragmentSubcomponentBuilder
        extends MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public void seedInstance(GiftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new MM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }
    }

    private final class MM_BGFF_GiftsFragmentSubcomponentImpl
        implements MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private MM_BGFF_GiftsFragmentSubcomponentImpl(MM_BGFF_GiftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GiftsFragment fragment) {
        injectGiftsFragment(fragment);
      }

      private SendGiftInteractor getSendGiftInteractor() {
        // Both schedulers are of type Scheduler, so swapping the first two arguments still
        // compiles. The job scheduler goes first and the UI scheduler second, matching the
        // constructor order.
        return new SendGiftInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providesGiftProvider.get());
      }

      private GiftPresenter getGiftPresenter() {
        return new GiftPresenter(
            DaggerAppComponent.this.itemsDataManagerProvider.get(), DaggerAppComponent.this.coinsDataManagerProvider.get(), getSendGiftInteractor(), DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      }

      /**
       * Only these three members are set. There are no child fragment injector and no BaseFragment
       * members, so changes to the fragment's supertypes must be mirrored here by hand.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class HostTasksFragmentSubcomponentBuilder
        extends MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder {
      private HostTasksFragment seedInstance;

      @Override
      public void seedInstance(HostTasksFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HostTasksFragment.class.getCanonicalName() + " must be set");
        }
        return new HostTasksFragmentSubcomponentImpl(this);
      }
    }

    private final class HostTasksFragmentSubcomponentImpl
        implements MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent {
      private HostTasksFragmentSubcomponentImpl(HostTasksFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HostTasksFragment fragment) {
        injectHostTasksFragment(fragment);
      }

      private GetDailyTasks getGetDailyTasks() {
        // Same order as SendGiftInteractor: job scheduler, then UI scheduler, then the API
        // service. The compiler cannot catch a swap between the two schedulers.
        return new GetDailyTasks(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideApiProvider.get());
      }

      private HostTasksPresenter getHostTasksPresenter() {
        // This presenter is built only from the task use case. It receives no reference to the
        // activity.
        return new HostTasksPresenter(getGetDailyTasks());
      }

      private HostTasksFragment injectHostTasksFragment(HostTasksFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            MainActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        HostTasksFragment_MembersInjector.injectPresenter(instance, getHostTasksPresenter());
        return instance;
      }
    }

    private final class ChangeLocationFragmentSubcomponentImpl
        implements MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent {
      /**
       * The builder is not used. Nothing from it reaches this Impl.
       */
      private ChangeLocationFragmentSubcomponentImpl(ChangeLocationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChangeLocationFragment fragment) {
        injectChangeLocationFragment(fragment);
      }

      private SaveCustomLocationInteractor getSaveCustomLocationInteractor() {
        return new SaveCustomLocationInteractor(
            DaggerAppComponent.this.provideApiProvider.get());
      }

      private ChangeLocationInteractor getChangeLocationInteractor() {
        return new ChangeLocationInteractor(
            DaggerAppComponent.this.provideApiProvider.get());
      }

      private ChangeLocationPresenter getChangeLocationPresenter() {
        // Both interactors are built from the same ApiService provider. The save interactor must
        // stay first and the change interactor second, because the presenter tells them apart by
        // position.
        return new ChangeLocationPresenter(
            getSaveCustomLocationInteractor(), getChangeLocationInteractor(), DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      }
    }
  }
}
