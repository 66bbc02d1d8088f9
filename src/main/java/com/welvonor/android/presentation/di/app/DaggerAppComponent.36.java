package com.welvonor.android.presentation.di.app;

import android.content.Context;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.gson.Gson;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.SettingsInteractor;
import com.welvonor.android.domain.VideoLikeInteractor;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterPopupFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFinderFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindSettingsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindVideoChatPromoFragment;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFilterBottomSheetDialogModule;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFilterBottomSheetDialogModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule;
import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog;
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsPresenter;
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatPresenter;
import com.welvonor.android.presentation.ui.fragments.video_chat.adapter.VideoChatMessageAdapterTimer;
import com.welvonor.android.presentation.ui.fragments.video_chat.base.BaseVideoChatFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopup;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopupPresenter;
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup.GenderFilterPopup_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.video_chat.util.StepChatTimer;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/*
 * Builds the subcomponents for the main activity's fragments and injects their members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers shared by all nested subcomponents through DaggerAppComponent.this. Each
   * get() call asks the provider again, and no instance is cached in this class.
   */
  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ApiService> provideApiProvider;

  private Provider<TrackService> provideTrackApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The UI and job schedulers share one type and are told apart only by which field they sit in.
   */
  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<GiftProvider> providesGiftProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  /**
   * Holds the MainActivity being injected as seedInstance. Every nested fragment subcomponent
   * reaches it through MainActivitySubcomponentImpl.this, so it must be set before any fragment is
   * injected.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    private final class PromoVideoChatFragmentSubcomponentImpl
        implements MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent {

      private PromoVideoChatFragment injectPromoVideoChatFragment(PromoVideoChatFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The enclosing MainActivity instance is what serves as the router for this fragment.
        PromoVideoChatFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
        // DatabaseHelper goes into two fields, one in BaseFragment and one in
        // PromoVideoChatFragment, each through its own get() call.
        PromoVideoChatFragment_MembersInjector.injectDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        PromoVideoChatFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class PromoVideoChatFragmentSubcomponentBuilder
        extends MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder {
      private PromoVideoChatFragment seedInstance;

      @Override
      public MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent build() {
        // build() throws IllegalStateException when no fragment was seeded. The same rule holds in
        // every builder in this class.
        if (seedInstance == null) {
          throw new IllegalStateException(PromoVideoChatFragment.class.getCanonicalName() + " must be set");
        }
        return new PromoVideoChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PromoVideoChatFragment instance) {
        // A null fragment fails here with a NullPointerException, so build() can only see null
        // when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GenderFilterPopupSubcomponentImpl
        implements MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent {
      /**
       * The builder is accepted but nothing is kept from it, since this subcomponent needs no
       * per-fragment state.
       */
      private GenderFilterPopupSubcomponentImpl(GenderFilterPopupSubcomponentBuilder builder) { }

      private GenderFilterPopupPresenter getGenderFilterPopupPresenter() {
        return new GenderFilterPopupPresenter(DaggerAppComponent.this.itemsDataManagerProvider.get());
      }

      @Override
      public void inject(GenderFilterPopup popup) {
        // The injected instance returned by the helper is not needed by callers and is dropped.
        injectGenderFilterPopup(popup);
      }

      private GenderFilterPopup injectGenderFilterPopup(GenderFilterPopup instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // Each popup gets its own GenderFilterPopupPresenter, built on every injection.
        GenderFilterPopup_MembersInjector.injectPresenter(instance, getGenderFilterPopupPresenter());
        GenderFilterPopup_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class GenderFilterPopupSubcomponentBuilder
        extends MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder {
      private GenderFilterPopup seedInstance;

      @Override
      public MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GenderFilterPopup.class.getCanonicalName() + " must be set");
        }
        return new GenderFilterPopupSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GenderFilterPopup instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GenderFilterFragmentSubcomponentImpl
        implements MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent {
      private GenderFilterFragmentSubcomponentImpl(GenderFilterFragmentSubcomponentBuilder builder) { }

      @Override
      public void inject(GenderFilterFragment fragment) {
        injectGenderFilterFragment(fragment);
      }

      private GenderFilterFragment injectGenderFilterFragment(GenderFilterFragment instance) {
        // Only these three fields are set for GenderFilterFragment. No DaggerFragment or
        // BaseFragment members are injected here.
        GenderFilterFragment_MembersInjector.injectCoinsDataManager(instance, DaggerAppComponent.this.coinsDataManagerProvider.get());
        GenderFilterFragment_MembersInjector.injectItemsDataManager(instance, DaggerAppComponent.this.itemsDataManagerProvider.get());
        GenderFilterFragment_MembersInjector.injectDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        return instance;
      }
    }

    private final class GenderFilterFragmentSubcomponentBuilder
        extends MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder {
      private GenderFilterFragment seedInstance;

      @Override
      public MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GenderFilterFragment.class.getCanonicalName() + " must be set");
        }
        return new GenderFilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GenderFilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoChatFragmentSubcomponentImpl
        implements MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent {
      private VideoChatFragmentSubcomponentImpl(VideoChatFragmentSubcomponentBuilder builder) { }

      private VideoLikeInteractor getVideoLikeInteractor() {
        return new VideoLikeInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private SendGiftInteractor getSendGiftInteractor() {
        // Both schedulers have the same type Scheduler, so swapping them would still compile. The
        // job scheduler must come first and the UI scheduler second.
        return new SendGiftInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providesGiftProvider.get());
      }

      private TranslationManager getTranslationManager() {
        return new TranslationManager(DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.provideGsonProvider.get(), DaggerAppComponent.this.remoteConfigManagerProvider.get());
      }

      private VideoChatPresenter getVideoChatPresenter() {
        // A fresh presenter is assembled on every injection, with its own StepChatTimer,
        // VideoLikeInteractor, SendGiftInteractor and TranslationManager. Two VideoChatFragment
        // instances never share one presenter. The activity seed is passed in the second position,
        // and the argument order must match the presenter's constructor.
        return new VideoChatPresenter(DaggerAppComponent.this.provideContextProvider.get(), MainActivitySubcomponentImpl.this.seedInstance, DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.provideGsonProvider.get(), getVideoLikeInteractor(), DaggerAppComponent.this.providePreferencesHelperProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get(), DaggerAppComponent.this.provideApiProvider.get(), new StepChatTimer(), DaggerAppComponent.this.coinsDataManagerProvider.get(), DaggerAppComponent.this.itemsDataManagerProvider.get(), getSendGiftInteractor(), getCreateItemsInteractor(), getTranslationManager());
      }

      @Override
      public void inject(VideoChatFragment fragment) {
        injectVideoChatFragment(fragment);
      }

      private VideoChatFragment injectVideoChatFragment(VideoChatFragment instance) {
        // Members are set from the outermost supertype down: the DaggerFragment injector, then
        // BaseFragment fields, then BaseVideoChatFragment, then VideoChatFragment itself. This
        // keeps supertype fields filled before subtype fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        BaseVideoChatFragment_MembersInjector.injectPermissionsManager(instance, DaggerAppComponent.this.permissionsManagerProvider.get());
        // PreferencesHelper is fetched a second time because BaseVideoChatFragment keeps its own
        // field, separate from the one BaseFragment holds.
        BaseVideoChatFragment_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        BaseVideoChatFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        // A new adapter timer is created for each fragment instead of being taken from a provider.
        BaseVideoChatFragment_MembersInjector.injectAdapterTimer(instance, new VideoChatMessageAdapterTimer());
        BaseVideoChatFragment_MembersInjector.injectBadgeTimer(instance, DaggerAppComponent.this.animSpecialTimerProvider.get());
        VideoChatFragment_MembersInjector.injectPresenter(instance, getVideoChatPresenter());
        // The MainActivity seed is the object handed over as the main router.
        VideoChatFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class VideoChatFragmentSubcomponentBuilder
        extends MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder {
      private VideoChatFragment seedInstance;

      @Override
      public MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoChatFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoChatFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FinderFilterBottomSheetDialogSubcomponentImpl
        implements MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent {
      private FinderFilterBottomSheetDialogModule finderFilterBottomSheetDialogModule;

      private FinderFilterBottomSheetDialogSubcomponentImpl(FinderFilterBottomSheetDialogSubcomponentBuilder builder) {
          this.initialize(builder);
      }

      private SettingsInteractor getSettingsInteractor() {
        // The context tag comes from finderFilterBottomSheetDialogModule, so this
        // SettingsInteractor is tagged for the finder filter dialog and not for the settings
        // screen.
        return new SettingsInteractor(DaggerAppComponent.this.provideApiProvider.get(), FinderFilterBottomSheetDialogModule_ProvidesContextTagFactory.proxyProvidesContextTag(finderFilterBottomSheetDialogModule), DaggerAppComponent.this.providePreferencesHelperProvider.get());
      }

      private SettingsPresenter getSettingsPresenter() {
        // A new SettingsPresenter is built on every injection. It takes its screen tag directly
        // from the module and a fresh SettingsInteractor from the method above.
        return new SettingsPresenter(MainActivitySubcomponentImpl.this.seedInstance, finderFilterBottomSheetDialogModule.providesScreenTag(), getSettingsInteractor(), DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.providePreferencesHelperProvider.get(), getMeInteractor(), DaggerAppComponent.this.providesAnalyticsProvider.get(), DaggerAppComponent.this.remoteConfigManagerProvider.get());
      }

      private void initialize(final FinderFilterBottomSheetDialogSubcomponentBuilder builder) {
        // The module is copied from the builder. build() has already replaced a missing one with a
        // default instance.
        this.finderFilterBottomSheetDialogModule = builder.finderFilterBottomSheetDialogModule;
      }

      @Override
      public void inject(FinderFilterBottomSheetDialog dialog) {
        injectFinderFilterBottomSheetDialog(dialog);
      }

      private FinderFilterBottomSheetDialog injectFinderFilterBottomSheetDialog(FinderFilterBottomSheetDialog instance) {
        // Only the dialog's own three fields are set. No base-class injectors run for this type.
        FinderFilterBottomSheetDialog_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        FinderFilterBottomSheetDialog_MembersInjector.injectMPresenter(instance, getSettingsPresenter());
        FinderFilterBottomSheetDialog_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class FinderFilterBottomSheetDialogSubcomponentBuilder
        extends MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder {
      private FinderFilterBottomSheetDialog seedInstance;

      private FinderFilterBottomSheetDialogModule finderFilterBottomSheetDialogModule;

      @Override
      public MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent build() {
        // The default module is created before the seed check, so a builder that was never given a
        // module still builds. The subcomponent can therefore always rely on
        // finderFilterBottomSheetDialogModule being non-null.
        if (finderFilterBottomSheetDialogModule == null) {
          this.finderFilterBottomSheetDialogModule = new FinderFilterBottomSheetDialogModule();
        }
        // A missing dialog still fails here even though the module was defaulted above.
        if (seedInstance == null) {
          throw new IllegalStateException(FinderFilterBottomSheetDialog.class.getCanonicalName() + " must be set");
        }
        return new FinderFilterBottomSheetDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinderFilterBottomSheetDialog instance) {
        // Rejects null with a NullPointerException, so the check in build() catches only a missing
        // call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements MainModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
          this.initialize(builder);
      }

      private SettingsInteractor getSettingsInteractor() {
        // Same interactor shape as the finder filter dialog, but the context tag is drawn from
        // settingsFragmentModule.
        return new SettingsInteractor(DaggerAppComponent.this.provideApiProvider.get(), SettingsFragmentModule_ProvidesContextTagFactory.proxyProvidesContextTag(settingsFragmentModule), DaggerAppComponent.this.providePreferencesHelperProvider.get());
      }
    }
  }
}
