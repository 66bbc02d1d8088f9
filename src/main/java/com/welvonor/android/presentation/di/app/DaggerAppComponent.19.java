package com.welvonor.android.presentation.di.app;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.WarmupDataManager;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.RecoveryPassInteractor;
import com.vallenix.android.domain.login.auth.SignUpInteractor_Factory;
import com.vallenix.android.domain.login.user.UserProvider;
import com.vallenix.android.domain.login.util.CheckEmailInteractor;
import com.vallenix.android.domain.login.util.UtilsProvider;
import com.vallenix.android.presentation.common.BaseActivity_MembersInjector;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeLoginActivityInjector;
import com.vallenix.android.presentation.di.module.login.LoginDataModule_ProdiveLoginHolderFactory;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeBithdayScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeEmailScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeForgotPassFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenHFunnelInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeLoginStartFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeNameScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeSignInFragmentInjector;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.login.LoginActivity_MembersInjector;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.login.common.BaseLoginFragment_MembersInjector;
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassFragment;
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassPresenter;
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpPresenter;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. The login subcomponent reads these
 * fields directly, so they must be assigned before any LoginActivitySubcomponentImpl is
 * initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<Communicator> providesCommunicatorProvider;

  private Provider<UserProvider> providesUserProvider;

  private Provider<UtilsProvider> providesUtilsProfiderProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<WarmupDataManager> warmupDataManagerProvider;

  /**
   * Object graph for one LoginActivity. Anything wrapped in DoubleCheck here lives as long as this
   * subcomponent instance. The fragment subcomponents below are inner classes, so they share that
   * state and can reach the activity through seedInstance.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private SignUpInteractor_Factory signUpInteractorProvider;

    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<LoginHolder> prodiveLoginHolderProvider;

    private Provider<LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent.Builder> loginStartFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent.Builder> genderScreenSignUpFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent.Builder> nameScreenSignUpFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent.Builder> emailScreenSignUpFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent.Builder> birthdayScreenSignUpFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent.Builder> forgotPassFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent.Builder> hFunnelGenderScreenSignUpFragmentSubcomponentBuilderProvider;

    private LoginActivity seedInstance;

    /**
     * The order matters only where one provider is passed into another. signUpInteractorProvider
     * is handed to the LoginHolder factory by value, so it must be assigned first. Otherwise the
     * factory would capture null instead of the interactor factory.
     */
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection starts from an empty
      // builder. A seed left over from an earlier fragment can never be reused.
      this.loginStartFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeLoginStartFragmentInjector.LoginStartFragmentSubcomponent.Builder get(
            ) {
          return new LoginStartFragmentSubcomponentBuilder();
        }
      };
      this.signInFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeSignInFragmentInjector.SignInFragmentSubcomponent.Builder get() {
          return new SignInFragmentSubcomponentBuilder();
        }
      };
      this.genderScreenSignUpFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeGenderScreenInjector.GenderScreenSignUpFragmentSubcomponent.Builder get(
            ) {
          return new GenderScreenSignUpFragmentSubcomponentBuilder();
        }
      };
      this.nameScreenSignUpFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent.Builder get(
            ) {
          return new NameScreenSignUpFragmentSubcomponentBuilder();
        }
      };
      this.emailScreenSignUpFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent.Builder get(
            ) {
          return new EmailScreenSignUpFragmentSubcomponentBuilder();
        }
      };
      this.birthdayScreenSignUpFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent.Builder get(
            ) {
          return new BirthdayScreenSignUpFragmentSubcomponentBuilder();
        }
      };
      this.forgotPassFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent.Builder get() {
          return new ForgotPassFragmentSubcomponentBuilder();
        }
      };
      this.hFunnelGenderScreenSignUpFragmentSubcomponentBuilderProvider = new Provider<LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent.Builder>() {
        @Override
        public LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent.Builder get(
            ) {
          return new HFunnelGenderScreenSignUpFragmentSubcomponentBuilder();
        }
      };
      // The root providers are captured at this point rather than looked up on each call.
      // Reassigning a root field later does not affect this interactor factory.
      this.signUpInteractorProvider = SignUpInteractor_Factory.create(provideJobSchedulerProvider, provideUISchedulerProvider, provideAuthProvider, providesUserProvider, permissionsManagerProvider, providesAnalyticsProvider, remoteConfigManagerProvider);
      // DoubleCheck memoizes the first instance. The activity and every fragment in this
      // subcomponent therefore receive the same LoginHolder, which is how sign-up screens see each
      // other's input. Without it, each get() would build a separate holder, and state would be
      // lost between screens.
      this.prodiveLoginHolderProvider = DoubleCheck.provider(LoginDataModule_ProdiveLoginHolderFactory.create(builder.loginDataModule, providesAnalyticsProvider, signUpInteractorProvider));
      // Both fields refer to the same activity instance. The provider form serves bindings that
      // need a Provider<LoginActivity>. The plain field serves as the router for fragments.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Members are set in this order, and each call to get() happens here. The activity therefore
     * receives whatever the providers return at injection time. The LoginHolder is the same
     * instance later handed to its fragments.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
      LoginActivity_MembersInjector.injectCommunicator(instance, providesCommunicatorProvider.get());
      LoginActivity_MembersInjector.injectWarmupDataManager(instance, warmupDataManagerProvider.get());
      LoginActivity_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
      LoginActivity_MembersInjector.injectSignUpFunnelManager(instance, getSignUpFunnelManager());
      LoginActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Collects the fragment instance before build(). Each builder comes from a fresh get() on its
     * provider and is used for one fragment.
     */
    private final class EmailScreenSignUpFragmentSubcomponentBuilder extends LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent.Builder {
      private EmailScreenSignUpFragment seedInstance;

      @Override
      public LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent build() {
        // build() without a prior seedInstance() call fails with IllegalStateException. The
        // message uses the fragment's canonical class name. An empty seed is caught here rather
        // than surfacing later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(EmailScreenSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new EmailScreenSignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EmailScreenSignUpFragment instance) {
        // Null is rejected immediately by checkNotNull. A non-null seed is therefore the only
        // state in which build() succeeds.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract as the email builder: one non-null seed, then build().
     */
    private final class BirthdayScreenSignUpFragmentSubcomponentBuilder extends LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent.Builder {
      private BirthdayScreenSignUpFragment seedInstance;

      @Override
      public LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BirthdayScreenSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new BirthdayScreenSignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BirthdayScreenSignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ForgotPassFragmentSubcomponentBuilder extends LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent.Builder {
      private ForgotPassFragment seedInstance;

      @Override
      public LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ForgotPassFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPassFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgotPassFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HFunnelGenderScreenSignUpFragmentSubcomponentBuilder extends LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent.Builder {
      private HFunnelGenderScreenSignUpFragment seedInstance;

      @Override
      public LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HFunnelGenderScreenSignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelGenderScreenSignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HFunnelGenderScreenSignUpFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NameScreenSignUpFragmentSubcomponentImpl implements LoginModule_ContributeNameScreenInjector.NameScreenSignUpFragmentSubcomponent {
      private NameScreenSignUpFragmentSubcomponentImpl(NameScreenSignUpFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new presenter is created on every call. Only the LoginHolder inside it is shared across
       * screens.
       */
      private NameScreenSignUpPresenter getNameScreenSignUpPresenter() {
        return new NameScreenSignUpPresenter(prodiveLoginHolderProvider.get());
      }

      @Override
      public void inject(NameScreenSignUpFragment fragment) {
        injectNameScreenSignUpFragment(fragment);
      }
    }

    private final class EmailScreenSignUpFragmentSubcomponentImpl implements LoginModule_ContributeEmailScreenInjector.EmailScreenSignUpFragmentSubcomponent {
      private EmailScreenSignUpFragmentSubcomponentImpl(EmailScreenSignUpFragmentSubcomponentBuilder builder) {

      }

      /**
       * The interactor is unscoped: each email screen injection builds its own. The schedulers and
       * utils provider are fetched from the root at that moment.
       */
      private CheckEmailInteractor getCheckEmailInteractor() {
        return new CheckEmailInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesUtilsProfiderProvider.get());
      }

      /**
       * The presenter and the fragment's loginHolder field receive the same memoized LoginHolder.
       * What the presenter writes is visible through the fragment and the activity.
       */
      private EmailScreenSignUpPresenter getEmailScreenSignUpPresenter() {
        return new EmailScreenSignUpPresenter(prodiveLoginHolderProvider.get(), getCheckEmailInteractor());
      }

      @Override
      public void inject(EmailScreenSignUpFragment fragment) {
        injectEmailScreenSignUpFragment(fragment);
      }

      /**
       * The presenter is created first, then the shared services, then the login-specific fields.
       * Each call replaces all five fields on the fragment.
       */
      private EmailScreenSignUpFragment injectEmailScreenSignUpFragment(
          EmailScreenSignUpFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getEmailScreenSignUpPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here resolves to the enclosing LoginActivity, not the fragment. This impl
        // declares no field of that name, and its constructor ignores the builder. Navigation from
        // every login fragment therefore goes through the activity.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }
    }

    /**
     * The builder passed in is used only to satisfy build(). The fragment seed is not stored here.
     */
    private final class BirthdayScreenSignUpFragmentSubcomponentImpl implements LoginModule_ContributeBithdayScreenInjector.BirthdayScreenSignUpFragmentSubcomponent {
      private BirthdayScreenSignUpFragmentSubcomponentImpl(BirthdayScreenSignUpFragmentSubcomponentBuilder builder) {

      }

      /**
       * The birthday presenter needs only the shared LoginHolder, so each injection adds one new
       * presenter and no other new objects.
       */
      private BirthdayScreenSignUpPresenter getBirthdayScreenSignUpPresenter() {
        return new BirthdayScreenSignUpPresenter(prodiveLoginHolderProvider.get());
      }

      @Override
      public void inject(BirthdayScreenSignUpFragment fragment) {
        injectBirthdayScreenSignUpFragment(fragment);
      }

      private BirthdayScreenSignUpFragment injectBirthdayScreenSignUpFragment(
          BirthdayScreenSignUpFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getBirthdayScreenSignUpPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // Same router as the other screens: the LoginActivity held by the enclosing subcomponent.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }
    }

    private final class ForgotPassFragmentSubcomponentImpl implements LoginModule_ContributeForgotPassFragmentInjector.ForgotPassFragmentSubcomponent {
      private ForgotPassFragmentSubcomponentImpl(ForgotPassFragmentSubcomponentBuilder builder) {

      }

      /**
       * Built per injection from the root schedulers and auth provider. Two forgot-password
       * fragments never share an interactor.
       */
      private RecoveryPassInteractor getRecoveryPassInteractor() {
        return new RecoveryPassInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * This presenter takes no LoginHolder. The fragment still receives one below through the
       * common login-fragment fields.
       */
      private ForgotPassPresenter getForgotPassPresenter() {
        return new ForgotPassPresenter(getRecoveryPassInteractor());
      }

      @Override
      public void inject(ForgotPassFragment fragment) {
        injectForgotPassFragment(fragment);
      }

      private ForgotPassFragment injectForgotPassFragment(ForgotPassFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getForgotPassPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the enclosing LoginActivity. Navigation from the forgot-password screen
        // goes to the same activity as the sign-up screens.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }
    }

    private final class HFunnelGenderScreenSignUpFragmentSubcomponentImpl implements LoginModule_ContributeGenderScreenHFunnelInjector.HFunnelGenderScreenSignUpFragmentSubcomponent {
      private HFunnelGenderScreenSignUpFragmentSubcomponentImpl(
          HFunnelGenderScreenSignUpFragmentSubcomponentBuilder builder) {

      }

      /**
       * The gender screen shares the same LoginHolder as the other screens, so a gender chosen
       * here is visible to the later steps.
       */
      private HFunnelGenderScreenSignUpPresenter getHFunnelGenderScreenSignUpPresenter() {
        return new HFunnelGenderScreenSignUpPresenter(prodiveLoginHolderProvider.get());
      }

      @Override
      public void inject(HFunnelGenderScreenSignUpFragment fragment) {
        injectHFunnelGenderScreenSignUpFragment(fragment);
      }

      private HFunnelGenderScreenSignUpFragment injectHFunnelGenderScreenSignUpFragment(
          HFunnelGenderScreenSignUpFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelGenderScreenSignUpPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // Router and holder match those of the other login fragments. All screens of one activity
        // stay bound to the same activity and state.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }
    }
  }
}
