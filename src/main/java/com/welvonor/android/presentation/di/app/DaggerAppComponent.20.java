package com.welvonor.android.presentation.di.app;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.auth.SignInInteractor;
import com.vallenix.android.domain.login.auth.SocialSignInInteractor;
import com.vallenix.android.domain.login.user.GetUserAvatarInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeLoginActivityInjector;
import com.vallenix.android.presentation.di.module.login.LoginDataModule;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeLoginStartFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeNameScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeSignInFragmentInjector;
import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule;
import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule_ProvideSocialProviderFactory;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.login.common.BaseLoginFragment_MembersInjector;
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment;
import com.vallenix.android.presentation.login.login_start.LoginStartFragment;
import com.vallenix.android.presentation.login.login_start.LoginStartFragment_MembersInjector;
import com.vallenix.android.presentation.login.login_start.LoginStartPresenter;
import com.vallenix.android.presentation.login.sign_in.SignInFragment;
import com.vallenix.android.presentation.login.sign_in.SignInFragment_MembersInjector;
import com.vallenix.android.presentation.login.sign_in.SignInPresenter;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributePrivateCallActivity;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindCallAcceptFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindVideoPrivateCallFragment;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.nornedex.NorneDex;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activities and fragments get nested subcomponents that read the providers below
 * through the enclosing instance, so those providers must be assigned before any subcomponent
 * injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root-level provider fields shared by all nested activity and fragment subcomponents.
   */
  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<KashaProvider> provideKashaProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<FunnelsManager> funnelsManagerProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<AuthDataManager> authDataManagerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * Subcomponent for PrivateCallActivity. It owns the fragment factories for the call accept,
   * video call and gifts screens.
   */
  private final class PrivateCallActivitySubcomponentImpl
      implements ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent {
    private Provider<PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.Builder> callAcceptFragmentSubcomponentBuilderProvider;

    private Provider<PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private PrivateCallActivity seedInstance;

    private Provider<PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.Builder> videoPrivateCallFragmentSubcomponentBuilderProvider;

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The casts are needed because Provider<X.Builder> is not assignable to
      // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant generics;
      // each builder is handed out as that fragment's injector factory. ImmutableMap.of throws on
      // a repeated key, so each fragment class may appear only once. A Fragment class missing from
      // this map cannot be injected through this activity's dispatcher.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CallAcceptFragment.class, (Provider) callAcceptFragmentSubcomponentBuilderProvider, VideoPrivateCallFragment.class, (Provider) videoPrivateCallFragmentSubcomponentBuilderProvider, GiftsFragment.class, (Provider) giftsFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new map and dispatcher on every call, so nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework (android.app) fragments are bound, so the injector map is empty.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private PrivateCallActivitySubcomponentImpl(PrivateCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivateCallActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. Builders hold the seeded fragment, so sharing one across
      // fragments would mix their instances.
      this.callAcceptFragmentSubcomponentBuilderProvider = new Provider<PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.Builder>() {
        @Override
        public PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.Builder get() {
          return new CallAcceptFragmentSubcomponentBuilder();
        }
      };
      this.videoPrivateCallFragmentSubcomponentBuilderProvider = new Provider<PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.Builder>() {
        @Override
        public PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.Builder get() {
          return new VideoPrivateCallFragmentSubcomponentBuilder();
        }
      };
      this.giftsFragmentSubcomponentBuilderProvider = new Provider<PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder>() {
        @Override
        public PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder get() {
          return new PCM_BGFF_GiftsFragmentSubcomponentBuilder();
        }
      };
      // Kept for bindings that need the activity itself.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PrivateCallActivity activity) {
      injectPrivateCallActivity(activity);
    }
  }

  /**
   * Collects the LoginActivity and optional LoginDataModule before creating the activity
   * subcomponent.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    private LoginDataModule loginDataModule;

    @Override
    public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent build() {
      // A module that was not supplied gets a default instance. The seed instance has no default
      // and must be set.
      if (loginDataModule == null) {
        this.loginDataModule = new LoginDataModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // checkNotNull rejects null here. The IllegalStateException in build() therefore fires only
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LoginActivity. Its nested fragment subcomponents use its seedInstance and
   * login holder provider directly.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivity seedInstance;

    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<LoginHolder> prodiveLoginHolderProvider;

    /**
     * Requires the NameScreenSignUpFragment to be seeded before build().
     */
    private final class NameScreenSignUpFragmentSubcomponentBuilder
        extends LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent.Builder {
      private NameScreenSignUpFragment seedInstance;

      @Override
      public LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NameScreenSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new NameScreenSignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NameScreenSignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NameScreenSignUpFragmentSubcomponentImpl
        implements LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent {

      /**
       * Base fragment members go in first, then the login-specific router and holder. All values
       * are read at injection time from the shared providers.
       */
      private NameScreenSignUpFragment injectNameScreenSignUpFragment(NameScreenSignUpFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getNameScreenSignUpPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the enclosing LoginActivity, since this impl declares no seedInstance
        // field.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }
    }

    /**
     * Requires the GenderScreenSignUpFragment to be seeded before build().
     */
    private final class GenderScreenSignUpFragmentSubcomponentBuilder
        extends LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent.Builder {
      private GenderScreenSignUpFragment seedInstance;

      @Override
      public LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GenderScreenSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new GenderScreenSignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GenderScreenSignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GenderScreenSignUpFragmentSubcomponentImpl
        implements LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. Every dependency comes from the
       * enclosing activity subcomponent or the root component.
       */
      private GenderScreenSignUpFragmentSubcomponentImpl(GenderScreenSignUpFragmentSubcomponentBuilder builder) {
      }

      private GenderScreenSignUpFragment injectGenderScreenSignUpFragment(
          GenderScreenSignUpFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getGenderScreenSignUpPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        // Analytics and progress prefs come from the root component's providers, which are shared
        // by every subcomponent.
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }

      /**
       * Built per injection around the activity-level login holder.
       */
      private GenderScreenSignUpPresenter getGenderScreenSignUpPresenter() {
        return new GenderScreenSignUpPresenter(prodiveLoginHolderProvider.get());
      }

      @Override
      public void inject(GenderScreenSignUpFragment fragment) {
        injectGenderScreenSignUpFragment(fragment);
      }
    }

    /**
     * Requires the SignInFragment to be seeded before build().
     */
    private final class SignInFragmentSubcomponentBuilder
        extends LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent.Builder {
      private SignInFragment seedInstance;

      @Override
      public LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
        }
        return new SignInFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignInFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SignInFragmentSubcomponentImpl
        implements LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {
      }

      private SignInFragment injectSignInFragment(SignInFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSignInPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        // Beyond the common login fields, sign-in also receives the communication listener and the
        // funnels manager.
        SignInFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        SignInFragment_MembersInjector.injectFunnelsManager(instance, funnelsManagerProvider.get());
        return instance;
      }

      /**
       * A new presenter, and with it a new interactor, is built for each injection. Nothing here
       * is scoped.
       */
      private SignInPresenter getSignInPresenter() {
        return new SignInPresenter(getSignInInteractor(), providesAnalyticsProvider.get());
      }

      private SignInInteractor getSignInInteractor() {
        // The arguments run job scheduler, then UI scheduler, then auth provider, and must match
        // the constructor's parameter order.
        return new SignInInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }
    }

    /**
     * Requires the LoginStartFragment to be seeded; the SignUpChooseModule is optional.
     */
    private final class LoginStartFragmentSubcomponentBuilder
        extends LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent.Builder {
      private LoginStartFragment seedInstance;

      private SignUpChooseModule signUpChooseModule;

      @Override
      public LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent build() {
        // The module defaults when not supplied, so only seedInstance is mandatory before build().
        if (signUpChooseModule == null) {
          this.signUpChooseModule = new SignUpChooseModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(LoginStartFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginStartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginStartFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginStartFragmentSubcomponentImpl
        implements LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent {
      /**
       * Assigned once in initialize and reused for the life of this subcomponent.
       */
      private Provider<NorneDex> provideSocialProvider;

      private LoginStartFragmentSubcomponentImpl(LoginStartFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginStartFragmentSubcomponentBuilder builder) {
        // DoubleCheck makes the social login provider lazy and single per fragment subcomponent:
        // the first get() creates it and later calls, including the one in getLoginStartPresenter,
        // return that same object. It is built from the enclosing activity's seedInstanceProvider,
        // so it is tied to the LoginActivity rather than to the LoginStartFragment.
        this.provideSocialProvider = DoubleCheck.provider(SignUpChooseModule_ProvideSocialProviderFactory.create(builder.signUpChooseModule, seedInstanceProvider));
      }

      private LoginStartFragment injectLoginStartFragment(LoginStartFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getLoginStartPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here is the enclosing LoginActivitySubcomponentImpl's field, the
        // LoginActivity. This impl has no seedInstance of its own, so every login fragment gets
        // the hosting activity as its router.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        // The start screen additionally receives the communication listener, funnels manager and
        // image prefetcher.
        LoginStartFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        LoginStartFragment_MembersInjector.injectFunnelsManager(instance, funnelsManagerProvider.get());
        LoginStartFragment_MembersInjector.injectPrefetcher(instance, imagePrefetcherProvider.get());
        return instance;
      }

      private LoginStartPresenter getLoginStartPresenter() {
        // The presenter and its four interactors are created fresh per injection. Only the social
        // provider is reused within this subcomponent. The eleven arguments are positional and
        // must stay in the constructor's order.
        return new LoginStartPresenter(prodiveLoginHolderProvider.get(), provideSocialProvider.get(), progressPrefsProvider.get(), getSocialSignInInteractor(), getGetLocalAuthInteractor(), getGetKashaInteractor(), getGetUserAvatarInteractor(), authDataManagerProvider.get(), providesAnalyticsProvider.get(), funnelsManagerProvider.get(), remoteConfigManagerProvider.get());
      }

      private SocialSignInInteractor getSocialSignInInteractor() {
        return new SocialSignInInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private GetKashaInteractor getGetKashaInteractor() {
        // Same job, UI and provider argument order as the other interactors, here fed by the kasha
        // provider.
        return new GetKashaInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideKashaProvider.get());
      }

      private GetUserAvatarInteractor getGetUserAvatarInteractor() {
        return new GetUserAvatarInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideUserAvatartProvider.get());
      }

      @Override
      public void inject(LoginStartFragment fragment) {
        injectLoginStartFragment(fragment);
      }
    }
  }
}
