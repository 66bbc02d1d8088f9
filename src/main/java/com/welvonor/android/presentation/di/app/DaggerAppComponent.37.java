package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.ActivityInteractor;
import com.welvonor.android.domain.ActivityInteractor_Factory;
import com.welvonor.android.domain.ActivityInteractor_MembersInjector;
import com.welvonor.android.domain.DialogInteractor;
import com.welvonor.android.domain.InnerActivityInteractor;
import com.welvonor.android.domain.LikesCountInteractor;
import com.welvonor.android.domain.NotificationInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDialogContainerFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDialogFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindMeFragment2;
import com.welvonor.android.presentation.di.main.module.MainModule_BindNotificationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindSettingsFragment;
import com.welvonor.android.presentation.di.main.module.fragment.DialogFragmentModule;
import com.welvonor.android.presentation.di.main.module.fragment.DialogFragmentModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.NotificationFragmentModule;
import com.welvonor.android.presentation.di.main.module.fragment.NotificationFragmentModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogPresenter;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2;
import com.welvonor.android.presentation.ui.fragments.me.MePresenter2;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsPresenter;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationPresenter;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationPresenter_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The nested subcomponents read these Provider fields
 * straight from the enclosing instance, so every field must be set before any fragment is
 * injected, or the first get() throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Subcomponent bound to one MainActivity. Each fragment subcomponent nested in it shares that
   * activity and all the app-level providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Inside the nested fragment subcomponents, the name seedInstance resolves to this
     * MainActivity field and not to the fragment. The fragment seeds are kept only on the
     * builders. So every presenter and router argument below receives the activity.
     */
    private MainActivity seedInstance;

    private final class SettingsFragmentSubcomponentImpl implements MainModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new presenter is built on every call, so each injected SettingsFragment gets its own
       * presenter. The first argument is the MainActivity, not the fragment.
       */
      private SettingsPresenter getSettingsPresenter() {
        return new SettingsPresenter(seedInstance, settingsFragmentModule.providesScreenTag(), getSettingsInteractor(), provideDataBaseHelperProvider.get(), providePreferencesHelperProvider.get(), getMeInteractor(), providesAnalyticsProvider.get(), remoteConfigManagerProvider.get());
      }

      /**
       * Copies the module from the builder. build() has already put a default there if none was
       * given, so this is never null.
       */
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        this.settingsFragmentModule = builder.settingsFragmentModule;
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * Fields are set in a fixed order: the child fragment injector first, then the BaseFragment
       * fields, then the SettingsFragment fields. The presenter is built before mProgressPrefs and
       * mAnalytics are set. It gets its dependencies through its constructor, not from the
       * fragment.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Every provider is queried separately for each field. Whether two get() calls return the
        // same object depends on how that binding is scoped.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        SettingsFragment_MembersInjector.injectMPresenter(instance, getSettingsPresenter());
        SettingsFragment_MembersInjector.injectMProgressPrefs(instance, progressPrefsProvider.get());
        SettingsFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Collects the module and the fragment seed, then hands them to the subcomponent constructor.
     * It keeps no other state.
     */
    private final class SettingsFragmentSubcomponentBuilder extends MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragment seedInstance;

      @Override
      public MainModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // Leaving the module unset is allowed. In that case a default SettingsFragmentModule is
        // created, so providesScreenTag() always has an instance to run on.
        if (settingsFragmentModule == null) {
        this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // A seed is required. Calling build() without seedInstance fails here, before any
        // subcomponent exists.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        // A null fragment is rejected at once by checkNotNull. It is not left to fail later at
        // build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same shape as the settings subcomponent. Its context tag comes from
     * NotificationFragmentModule.
     */
    private final class NotificationFragmentSubcomponentImpl implements MainModule_BindNotificationFragment.NotificationFragmentSubcomponent {
      private NotificationFragmentModule notificationFragmentModule;

      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new interactor is made per call. Its context tag is taken from this subcomponent's
       * module instance.
       */
      private NotificationInteractor getNotificationInteractor() {
        return new NotificationInteractor(provideApiProvider.get(), provideDataBaseHelperProvider.get(), NotificationFragmentModule_ProvidesContextTagFactory.proxyProvidesContextTag(notificationFragmentModule));
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(provideApiProvider.get());
      }

      /**
       * Built fresh for each injection. Its view argument is the MainActivity held by the
       * enclosing subcomponent.
       */
      private NotificationPresenter getNotificationPresenter() {
        return NotificationPresenter_Factory.newNotificationPresenter(provideContextProvider.get(), seedInstance, getNotificationInteractor(), getMeInteractor(), getWowLikeInteractor(), provideDataBaseHelperProvider.get(), provideApiProvider.get());
      }

      private void initialize(final NotificationFragmentSubcomponentBuilder builder) {
        this.notificationFragmentModule = builder.notificationFragmentModule;
      }

      @Override
      public void inject(NotificationFragment notificationFragment) {
        injectNotificationFragment(notificationFragment);
      }

      /**
       * Same order as the settings injection: the base fields first, then the presenter, the
       * analytics and the router.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        NotificationFragment_MembersInjector.injectMNotificationPresenter(instance, getNotificationPresenter());
        NotificationFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        // The main router is the MainActivity, the same object the presenter received.
        NotificationFragment_MembersInjector.injectMMainRouter(instance, seedInstance);
        return instance;
      }
    }

    private final class NotificationFragmentSubcomponentBuilder extends MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder {
      private NotificationFragmentModule notificationFragmentModule;

      private NotificationFragment seedInstance;

      @Override
      public MainModule_BindNotificationFragment.NotificationFragmentSubcomponent build() {
        if (notificationFragmentModule == null) {
        this.notificationFragmentModule = new NotificationFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds a DialogPresenter together with five separate interactors. None of them are shared
     * across injections.
     */
    private final class DialogFragmentSubcomponentImpl implements MainModule_BindDialogFragment.DialogFragmentSubcomponent {
      private DialogFragmentModule dialogFragmentModule;

      private DialogFragmentSubcomponentImpl(DialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private DialogInteractor getDialogInteractor() {
        return new DialogInteractor(provideDataBaseHelperProvider.get(), provideApiProvider.get());
      }

      /**
       * This is a separate copy from the notification subcomponent's method. Each subcomponent
       * builds its own WowLikeInteractor on every call.
       */
      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(provideApiProvider.get());
      }

      private LikesCountInteractor getLikesCountInteractor() {
        return new LikesCountInteractor(provideApiProvider.get());
      }

      private InnerActivityInteractor getInnerActivityInteractor() {
        return new InnerActivityInteractor(provideDataBaseHelperProvider.get(), provideApiProvider.get());
      }

      /**
       * The interactor gets the API and the database through its constructor. Its fields are then
       * set again with fresh get() results by injectActivityInteractor.
       */
      private ActivityInteractor getActivityInteractor() {
        return injectActivityInteractor(ActivityInteractor_Factory.newActivityInteractor(provideApiProvider.get(), provideDataBaseHelperProvider.get()));
      }

      private DialogPresenter getDialogPresenter() {
        // A new presenter and new interactors are built on every injection. The first argument is
        // the MainActivity; the context tag comes from DialogFragmentModule.
        return DialogPresenter_Factory.newDialogPresenter(seedInstance, provideContextProvider.get(), DialogFragmentModule_ProvidesContextTagFactory.proxyProvidesContextTag(dialogFragmentModule), provideDataBaseHelperProvider.get(), getDialogInteractor(), getWowLikeInteractor(), getLikesCountInteractor(), getInnerActivityInteractor(), getActivityInteractor(), providesAnalyticsProvider.get());
      }

      private void initialize(final DialogFragmentSubcomponentBuilder builder) {
        this.dialogFragmentModule = builder.dialogFragmentModule;
      }

      @Override
      public void inject(DialogFragment dialogFragment) {
        injectDialogFragment(dialogFragment);
      }

      /**
       * Field injection after construction. mDatabaseHelper and mApiService are filled from the
       * same providers the constructor used.
       */
      private ActivityInteractor injectActivityInteractor(ActivityInteractor instance) {
        ActivityInteractor_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        ActivityInteractor_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        return instance;
      }

      /**
       * Same base-field order as the other fragments. The presenter is built before the router and
       * analytics fields are set.
       */
      private DialogFragment injectDialogFragment(DialogFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        DialogFragment_MembersInjector.injectMDialogPresenter(instance, getDialogPresenter());
        // The router is the MainActivity, not the dialog fragment.
        DialogFragment_MembersInjector.injectMRouter(instance, seedInstance);
        DialogFragment_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class DialogFragmentSubcomponentBuilder extends MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder {
      private DialogFragmentModule dialogFragmentModule;

      private DialogFragment seedInstance;

      @Override
      public MainModule_BindDialogFragment.DialogFragmentSubcomponent build() {
        if (dialogFragmentModule == null) {
        this.dialogFragmentModule = new DialogFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(DialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialogFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent has no module and builds no presenter. It only fills the base fields, the
     * router and analytics.
     */
    private final class DialogContainerFragmentSubcomponentImpl implements MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The only required value, the seed, is checked in
       * build().
       */
      private DialogContainerFragmentSubcomponentImpl(DialogContainerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DialogContainerFragment dialogContainerFragment) {
        injectDialogContainerFragment(dialogContainerFragment);
      }

      private DialogContainerFragment injectDialogContainerFragment(DialogContainerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The main router is the MainActivity of the enclosing subcomponent.
        DialogContainerFragment_MembersInjector.injectMainRouter(instance, seedInstance);
        DialogContainerFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class DialogContainerFragmentSubcomponentBuilder extends MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder {
      private DialogContainerFragment seedInstance;

      @Override
      public MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent build() {
        // With no module to default, the only check left is that a seed was set.
        if (seedInstance == null) {
          throw new IllegalStateException(DialogContainerFragment.class.getCanonicalName() + " must be set");
        }
        return new DialogContainerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialogContainerFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds MePresenter2 from the enclosing activity, the MeInteractor and the coins data
     * manager.
     */
    private final class MeFragment2SubcomponentImpl implements MainModule_BindMeFragment2.MeFragment2Subcomponent {
      private MeFragment2SubcomponentImpl(MeFragment2SubcomponentBuilder builder) {
      }

      /**
       * A new presenter is made per call. seedInstance here is the MainActivity, not the
       * MeFragment2.
       */
      private MePresenter2 getMePresenter2() {
        return new MePresenter2(seedInstance, getMeInteractor(), coinsDataManagerProvider.get());
      }

      @Override
      public void inject(MeFragment2 meFragment2) {
        injectMeFragment2(meFragment2);
      }
    }
  }
}
