package com.welvonor.android.presentation.di.app;

import androidx.fragment.app.Fragment;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.login.auth.SignUpInteractor_Factory;
import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor;
import com.vallenix.android.domain.onboarding.choose_interests.InterestsProvider;
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor;
import com.vallenix.android.domain.onboarding.quizes.ProfileProvider;
import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor;
import com.vallenix.android.domain.onboarding.quizes.quiz.GetQuizInteractor;
import com.vallenix.android.domain.onboarding.quizes.quiz.QuizItemProvider;
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.GetSwipeQuizInteractor;
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.QuizSwipeItemProvider;
import com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeLoginActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeBithdayScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeEmailScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeForgotPassFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenHFunnelInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeLoginStartFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeNameScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeSignInFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeCardSwipeQuizFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeChooseInterestsFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeQuizFragmentInjector;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.login.SignUpFunnelManager;
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassFragment;
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment;
import com.vallenix.android.presentation.login.login_start.LoginStartFragment;
import com.vallenix.android.presentation.login.sign_in.SignInFragment;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizPresenter;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked warnings come from the raw Provider casts used when the fragment injector map is
 * built.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<ProfileProvider> provideProfileProvider;

  private Provider<QuizItemProvider> provideQuizItemProvider;

  private Provider<InterestsProvider> provideInterestProvider;

  private Provider<QuizSwipeItemProvider> provideQuizSwipeItemProvider;

  /**
   * This and the UI scheduler share the type Scheduler, so every interactor constructor takes them
   * by position: job scheduler first, UI scheduler second. Swapping the arguments still compiles.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ProgressPrefs> progressPrefsProvider;

  private Provider<FunnelsManager> funnelsManagerProvider;

  /**
   * Per-activity scope for onboarding. Its nested fragment subcomponents reach the app-level
   * providers through DaggerAppComponent.this and the activity through seedInstance.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent {
    private Provider<OriginalFunnelManager> provideOriginalFunnelManagerProvider;

    private Provider<OnboardingFunnelManager> provideOnboardingFunnelManagerProvider;

    /**
     * The same activity instance is handed to every onboarding fragment as its router.
     */
    private OnboardingActivity seedInstance;

    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Each inject() call builds a fresh GetQuizInteractor, SaveProfileInteractor and
     * QuizPresenter. Nothing is cached at this level.
     */
    private final class QuizFragmentSubcomponentImpl
        implements OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragmentSubcomponentBuilder builder) {
      }

      /**
       * Argument order is job scheduler, UI scheduler, item source. Both schedulers are Scheduler,
       * so only the order tells them apart.
       */
      private GetQuizInteractor getGetQuizInteractor() {
        return new GetQuizInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideQuizItemProvider.get());
      }

      private SaveProfileInteractor getSaveProfileInteractor() {
        return new SaveProfileInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideProfileProvider.get());
      }

      private QuizPresenter getQuizPresenter() {
        // The quiz presenter takes analytics directly. ChooseInterests and CardSwipeQuiz
        // presenters do not; those fragments only receive analytics through member injection.
        return new QuizPresenter(getGetQuizInteractor(), getSaveProfileInteractor(), provideOriginalFunnelManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        // The presenter built here is this fragment's own instance. A second inject() on the same
        // fragment replaces it with a new presenter and new interactors.
        BaseFragment_MembersInjector.injectPresenter(instance, getQuizPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The router is the owning OnboardingActivity, not a separate object, so fragments drive
        // navigation through the activity.
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
      }
    }

    private final class ChooseInterestsFragmentSubcomponentImpl
        implements OnboardingModule_ContributeChooseInterestsFragmentInjector.ChooseInterestsFragmentSubcomponent {
      private ChooseInterestsFragmentSubcomponentImpl(ChooseInterestsFragmentSubcomponentBuilder builder) {
      }

      private GetInterestsInteractor getGetInterestsInteractor() {
        return new GetInterestsInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideInterestProvider.get());
      }

      private SaveInterestsInteractor getSaveInterestsInteractor() {
        return new SaveInterestsInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideInterestProvider.get());
      }

      private ChooseInterestsPresenter getChooseInterestsPresenter() {
        // Unlike the two quiz screens, this presenter takes the OnboardingFunnelManager rather
        // than the OriginalFunnelManager.
        return new ChooseInterestsPresenter(getGetInterestsInteractor(), getSaveInterestsInteractor(), provideOnboardingFunnelManagerProvider.get());
      }

      @Override
      public void inject(ChooseInterestsFragment fragment) {
        injectChooseInterestsFragment(fragment);
      }

      private ChooseInterestsFragment injectChooseInterestsFragment(ChooseInterestsFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getChooseInterestsPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
      }
    }

    private final class CardSwipeQuizFragmentSubcomponentImpl
        implements OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent {
      private CardSwipeQuizFragmentSubcomponentImpl(CardSwipeQuizFragmentSubcomponentBuilder builder) {
      }

      private GetSwipeQuizInteractor getGetSwipeQuizInteractor() {
        return new GetSwipeQuizInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideQuizSwipeItemProvider.get());
      }

      /**
       * This builds its own SaveProfileInteractor, separate from the one in
       * QuizFragmentSubcomponentImpl. The two screens never share a saver instance.
       */
      private SaveProfileInteractor getSaveProfileInteractor() {
        return new SaveProfileInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideProfileProvider.get());
      }

      private CardSwipeQuizPresenter getCardSwipeQuizPresenter() {
        return new CardSwipeQuizPresenter(getGetSwipeQuizInteractor(), getSaveProfileInteractor(), provideOriginalFunnelManagerProvider.get());
      }

      @Override
      public void inject(CardSwipeQuizFragment fragment) {
        injectCardSwipeQuizFragment(fragment);
      }

      private CardSwipeQuizFragment injectCardSwipeQuizFragment(CardSwipeQuizFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getCardSwipeQuizPresenter());
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
      }
    }

    /**
     * A builder is used once per fragment injection. seedInstance must be called before build().
     */
    private final class QuizFragmentSubcomponentBuilder extends OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder {
      private QuizFragment seedInstance;

      @Override
      public OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent build() {
        // A missing seed fails here with IllegalStateException instead of producing a subcomponent
        // with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(QuizFragment.class.getCanonicalName() + " must be set");
        }
        return new QuizFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuizFragment instance) {
        // A null fragment is rejected at once, so build() can only see null when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChooseInterestsFragmentSubcomponentBuilder extends OnboardingModule_ContributeChooseInterestsFragmentInjector.ChooseInterestsFragmentSubcomponent.Builder {
      private ChooseInterestsFragment seedInstance;

      @Override
      public OnboardingModule_ContributeChooseInterestsFragmentInjector.ChooseInterestsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseInterestsFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseInterestsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseInterestsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CardSwipeQuizFragmentSubcomponentBuilder extends OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent.Builder {
      private CardSwipeQuizFragment seedInstance;

      @Override
      public OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CardSwipeQuizFragment.class.getCanonicalName() + " must be set");
        }
        return new CardSwipeQuizFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CardSwipeQuizFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builds the onboarding activity scope. The activity must be seeded; the funnel module is
   * optional.
   */
  private final class OnboardingActivitySubcomponentBuilder extends ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder {
    private OnboardingFunnelModule onboardingFunnelModule;

    private OnboardingActivity seedInstance;

    @Override
    public ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent build() {
      // The funnel module is filled with a default instance when none was supplied, so callers
      // need not provide one.
      if (onboardingFunnelModule == null) {
        this.onboardingFunnelModule = new OnboardingFunnelModule();
      }
      // The module default is applied before this check, but only the missing activity makes
      // build() fail.
      if (seedInstance == null) {
        throw new IllegalStateException(OnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnboardingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    /**
     * Per-activity scope for login. It holds one builder provider per login fragment, and those
     * feed the fragment dispatch map.
     */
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

    private Provider<LoginActivity> seedInstanceProvider;

    private SignUpInteractor_Factory signUpInteractorProvider;

    /**
     * Field setup happens in initialize, so every provider above stays unset until this
     * constructor has run.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call makes a new dispatcher over a newly built map. Holders of an older dispatcher are
     * unaffected by later calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new SignUpFunnelManager is made on every call. Only the FunnelsManager it wraps comes from
     * the shared app-level provider.
     */
    private SignUpFunnelManager getSignUpFunnelManager() {
      return new SignUpFunnelManager(DaggerAppComponent.this.funnelsManagerProvider.get());
    }

    /**
     * Maps each login fragment class to the provider of its subcomponent builder. A fragment class
     * absent from this map has no injector to dispatch to.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because a Provider of a Builder is not a Provider of
      // AndroidInjector.Factory under Java's invariant generics, even though the builders act as
      // factories. Guava's ImmutableMap builder throws on a duplicate key, so each fragment class
      // may appear once. The HFunnel and original gender screens are distinct classes, so each has
      // its own entry.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(LoginStartFragment.class, (Provider) loginStartFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(GenderScreenSignUpFragment.class, (Provider) genderScreenSignUpFragmentSubcomponentBuilderProvider).put(NameScreenSignUpFragment.class, (Provider) nameScreenSignUpFragmentSubcomponentBuilderProvider).put(EmailScreenSignUpFragment.class, (Provider) emailScreenSignUpFragmentSubcomponentBuilderProvider).put(BirthdayScreenSignUpFragment.class, (Provider) birthdayScreenSignUpFragmentSubcomponentBuilderProvider).put(ForgotPassFragment.class, (Provider) forgotPassFragmentSubcomponentBuilderProvider).put(HFunnelGenderScreenSignUpFragment.class, (Provider) hFunnelGenderScreenSignUpFragmentSubcomponentBuilderProvider).build();
    }

  }
}
