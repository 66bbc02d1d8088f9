package com.welvonor.android.presentation.di.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.nornedex.NorneDex;
import com.vallenix.analytics.android.analytic.AmplitudeEngine;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.analytics.android.analytic.AppsFlyerEngine;
import com.vallenix.analytics.android.analytic.FacebookEngine;
import com.vallenix.analytics.android.analytic.FirebaseEngine;
import com.vallenix.analytics.android.analytic.NorraviaEngine;
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine;
import com.vallenix.analytics.android.data.GAIDRetriever;
import com.vallenix.analytics.android.data.GAIDRetriever_Factory;
import com.vallenix.analytics.android.data.PartnerPrefs;
import com.vallenix.analytics.android.data.api.AnalyticApiService;
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor;
import com.vallenix.analytics.android.data.api.HeaderInfoInterceptor_Factory;
import com.vallenix.analytics.android.di.AnalyticsModule;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvideNorraviaEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesAmplitudeEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesAnalyticsFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesAppsFlyerEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesFacebookEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesFirebaseEngineFactory;
import com.vallenix.analytics.android.di.AnalyticsModule_ProvidesPartnerPrefsFactory;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule_ProvideAnalyticsRemoteServiceFactory;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule_ProvideOkHttpUploadClientFactory;
import com.vallenix.analytics.android.di.AnalyticsRemoteModule_ProvideRetrofitFactory;
import com.vallenix.analytics.android.di.DataModule_ProvidesPartnerProviderFactory;
import com.vallenix.analytics.android.domain.PartnerProvider;
import com.vallenix.android.data.local.LocalDataSource;
import com.vallenix.android.data.local.LocalDataSource_Factory;
import com.vallenix.android.data.local.assets.AssetsDataManager;
import com.vallenix.android.data.local.assets.AssetsDataManager_Factory;
import com.vallenix.android.data.local.db.AceAppDatabase;
import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.vallenix.android.data.local.prefs.AuthDataManager_Factory;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.CoinsDataManager_Factory;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager_Factory;
import com.vallenix.android.data.local.prefs.UserDataManager;
import com.vallenix.android.data.local.prefs.UserDataManager_Factory;
import com.vallenix.android.data.local.prefs.WarmupDataManager;
import com.vallenix.android.data.local.prefs.WarmupDataManager_Factory;
import com.vallenix.android.data.remote.google.GoogleApiService;
import com.vallenix.android.data.remote.interceptors.AuthInterceptor;
import com.vallenix.android.data.remote.interceptors.AuthInterceptor_Factory;
import com.vallenix.android.data.remote.upload.UploadApiService;
import com.vallenix.android.data.remote.upload.UploadHelper;
import com.vallenix.android.data.remote.upload.UploadHelper_Factory;
import com.vallenix.android.data.remote.upload.UploadVideoHelper;
import com.vallenix.android.data.remote.upload.UploadVideoHelper_Factory;
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory;
import com.vallenix.android.domain.auth_refresh.AuthRefreshCallingAdapterFactory_Factory;
import com.vallenix.android.domain.coins.CoinBalanceProvider;
import com.vallenix.android.domain.coins.CreateCoinBalanceInteractor;
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory;
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory_Factory;
import com.vallenix.android.domain.gift.GiftProvider;
import com.vallenix.android.domain.gift.SendGiftInteractor;
import com.vallenix.android.domain.items.CreateItemsInteractor;
import com.vallenix.android.domain.items.ItemsProvider;
import com.vallenix.android.domain.location.GetLocationsInteractor;
import com.vallenix.android.domain.location.LocationItemProvider;
import com.vallenix.android.domain.login.PlaceItemProvider;
import com.vallenix.android.domain.login.SavePlaceInteractor;
import com.vallenix.android.domain.login.auth.AuthProvider;
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor;
import com.vallenix.android.domain.login.auth.RecoveryPassInteractor;
import com.vallenix.android.domain.login.auth.SignInInteractor;
import com.vallenix.android.domain.login.auth.SignUpInteractor_Factory;
import com.vallenix.android.domain.login.auth.SocialSignInInteractor;
import com.vallenix.android.domain.login.user.GetUserAvatarInteractor;
import com.vallenix.android.domain.login.user.UserAvatarProvider;
import com.vallenix.android.domain.login.user.UserProvider;
import com.vallenix.android.domain.login.util.CheckEmailInteractor;
import com.vallenix.android.domain.login.util.UtilsProvider;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor_Factory;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoProvider;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoInteractor;
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoProvider;
import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor;
import com.vallenix.android.domain.onboarding.choose_interests.InterestsProvider;
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor;
import com.vallenix.android.domain.onboarding.host.GetPickerInfoItems;
import com.vallenix.android.domain.onboarding.host.HostInfoProvider;
import com.vallenix.android.domain.onboarding.host.PickerHostInfoProvider;
import com.vallenix.android.domain.onboarding.host.UpdateHostInfo;
import com.vallenix.android.domain.onboarding.quizes.ProfileProvider;
import com.vallenix.android.domain.onboarding.quizes.SaveProfileInteractor;
import com.vallenix.android.domain.onboarding.quizes.quiz.GetQuizInteractor;
import com.vallenix.android.domain.onboarding.quizes.quiz.QuizItemProvider;
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.GetSwipeQuizInteractor;
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.QuizSwipeItemProvider;
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor;
import com.vallenix.android.domain.subscription.kasha.KashaProvider;
import com.vallenix.android.domain.subscription.purchase.GetFreeCoins;
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider;
import com.vallenix.android.domain.subscription.purchase.SendGPInfoInteractor;
import com.vallenix.android.domain.subscription.purchase.SpecialShown;
import com.vallenix.android.domain.subscription.random_user.GetRandomUsersInteractor;
import com.vallenix.android.domain.subscription.random_user.RandomUsersProvider;
import com.vallenix.android.presentation.choose_location.ChooseLocationActivity;
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationFragment;
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationPresenter;
import com.vallenix.android.presentation.di.module.app.AceStartModule;
import com.vallenix.android.presentation.di.module.app.AceStartModule_ProvideLocationProviderFactory;
import com.vallenix.android.presentation.di.module.app.AceStartModule_ProvidesCommunicatorFactory;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeChooseLocationActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeLoginActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeOnboardingActivityInjector;
import com.vallenix.android.presentation.di.module.app.ActivityModule_ContributeSubscriptionActivityInjector;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideAuthProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideInterestProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideKashaProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideLocationProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidePlaceItemProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideProfileProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidePurchaseProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideQuizItemProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideQuizSwipeItemProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideUploadPhotoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideUploadVideoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvideUserAvatartFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesCoinBalanceProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesGiftProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesHostInfoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesItemsProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesPickerHostInfoProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesRandomUsersProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesUserProviderFactory;
import com.vallenix.android.presentation.di.module.data.DataModule_ProvidesUtilsProfiderFactory;
import com.vallenix.android.presentation.di.module.data.DbModule;
import com.vallenix.android.presentation.di.module.data.DbModule_ProvideDBFactory;
import com.vallenix.android.presentation.di.module.data.PrefsModule;
import com.vallenix.android.presentation.di.module.data.PrefsModule_ProvidesAuthPrefsFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideAuthApiRemoteServiceFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideAuthApiRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideGoogleApiMapsRemoteServiceFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideGoogleMapsApiRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideGsonFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpAppClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpAuthClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpGoogleApiClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideOkHttpUploadClientFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideRemoteServiceFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideUploadApiRetrofitFactory;
import com.vallenix.android.presentation.di.module.data.RemoteModule_ProvideUploadServiceFactory;
import com.vallenix.android.presentation.di.module.data.ThreadModule_ProvideJobSchedulerFactory;
import com.vallenix.android.presentation.di.module.data.ThreadModule_ProvideUISchedulerFactory;
import com.vallenix.android.presentation.di.module.location.LocationModule_ContributeChooseLocationFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginDataModule;
import com.vallenix.android.presentation.di.module.login.LoginDataModule_ProdiveLoginHolderFactory;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeBithdayScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeEmailScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeForgotPassFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenHFunnelInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeGenderScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeLoginStartFragmentInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeNameScreenInjector;
import com.vallenix.android.presentation.di.module.login.LoginModule_ContributeSignInFragmentInjector;
import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule;
import com.vallenix.android.presentation.di.module.login.sign_up.SignUpChooseModule_ProvideSocialProviderFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideHilyFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingFunnelModule_ProvideOriginalFunnelManagerFactory;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddMainPhotoFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeAddPhotoFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeCardSwipeQuizFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeChooseInterestsFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelLocationFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelQuizFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHFunnelSearchResultFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeHostInfoFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributePickerHostInfoFragment;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeQuizFragmentInjector;
import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule_ContributeSearchResultFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionActivityModule;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionActivityModule_ProvideBillingMamangerFactory;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecial2FragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeAnimSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeBoostSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChoosePlanFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeChooseVersionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsNotFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStFullFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCoinsStSpecialFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeInfoFindPartnerFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributePromoFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSelectedWomenFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeSubscriptionSelectFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeTinderFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_CounterSpecialFragmnet;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_NewSpecialFragmnet;
import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule_NewTinderFragmnet;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.login.LoginActivity_MembersInjector;
import com.vallenix.android.presentation.login.LoginHolder;
import com.vallenix.android.presentation.login.SignUpFunnelManager;
import com.vallenix.android.presentation.login.common.BaseLoginFragment_MembersInjector;
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassFragment;
import com.vallenix.android.presentation.login.forgot_pass.ForgotPassPresenter;
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_hily.gender_screen.HFunnelGenderScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.birthday_screen.BirthdayScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.email_screen.EmailScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.gender_screen.GenderScreenSignUpPresenter;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpFragment;
import com.vallenix.android.presentation.login.funnel_original.name_screen.NameScreenSignUpPresenter;
import com.vallenix.android.presentation.login.login_start.LoginStartFragment;
import com.vallenix.android.presentation.login.login_start.LoginStartFragment_MembersInjector;
import com.vallenix.android.presentation.login.login_start.LoginStartPresenter;
import com.vallenix.android.presentation.login.sign_in.SignInFragment;
import com.vallenix.android.presentation.login.sign_in.SignInFragment_MembersInjector;
import com.vallenix.android.presentation.login.sign_in.SignInPresenter;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;
import com.vallenix.android.presentation.onboarding.OnboardingActivity_MembersInjector;
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoPresenter;
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment;
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoPresenter;
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.HFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationPresenter;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizPresenter;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultPresenter;
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoPresenter;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationPresenter;
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment;
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager;
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizPresenter;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment_MembersInjector;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultPresenter;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.vallenix.android.presentation.subscription.SubscriptionActivity_MembersInjector;
import com.vallenix.android.presentation.subscription.SubscriptionFactory;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionBadgeFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment2_MembersInjector;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer;
import com.vallenix.android.presentation.subscription.anim_special.AnimSpecialTimer_Factory;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionFragment;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.boost_and_susbscription.BoostSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanFragment;
import com.vallenix.android.presentation.subscription.choose_plan.ChoosePlanPresenter;
import com.vallenix.android.presentation.subscription.choose_subscription.ChooseSubscriptionFragment;
import com.vallenix.android.presentation.subscription.choose_subscription.ChooseSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.choose_version.ChooseVersionFragment;
import com.vallenix.android.presentation.subscription.choose_version.ChooseVersionPresenter;
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullFragment;
import com.vallenix.android.presentation.subscription.coins_full.CoinsFullPresenter;
import com.vallenix.android.presentation.subscription.coins_not_enough.CoinsNotEnoughFragment;
import com.vallenix.android.presentation.subscription.coins_not_enough.CoinsNotEnoughPresenter;
import com.vallenix.android.presentation.subscription.coins_not_full.CoinsNotFullFragment;
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_special.CoinsSpecialPresenter;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment2;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment3;
import com.vallenix.android.presentation.subscription.coins_special.new_special.CoinsNewSpecialFragment4;
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullFragment;
import com.vallenix.android.presentation.subscription.coins_st.CoinsStFullPresenter;
import com.vallenix.android.presentation.subscription.coins_st.special.CoinsStSpecialFragment;
import com.vallenix.android.presentation.subscription.coins_st.special.CoinsStSpecialPresenter;
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.congrats.CongratsFragment;
import com.vallenix.android.presentation.subscription.congrats.CongratsPresenter;
import com.vallenix.android.presentation.subscription.congrats_coins.CoinCongratsPresenter;
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsFragment;
import com.vallenix.android.presentation.subscription.congrats_coins.CongratsCoinsNotFullFragment;
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionFragment;
import com.vallenix.android.presentation.subscription.find_partner_suscription.FindPartnerSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionFragment;
import com.vallenix.android.presentation.subscription.find_partner_tick.FindPartnerTickSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionFragment;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.h_funnel_subscription.HFunnelSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionFragment2;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionFragment2_MembersInjector;
import com.vallenix.android.presentation.subscription.h_funnel_subscription_2.HFunnelSubscriptionPresenter2;
import com.vallenix.android.presentation.subscription.info_subscription.InfoSubscriptionFragment;
import com.vallenix.android.presentation.subscription.info_subscription.InfoSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_tinder.NewTinderSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.ImageNewTwoPlanSubscriptionFragment;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.NewTwoPlanSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.new_two_plan_subscription.VideoNewTwoPlanSubscriptionFragment;
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionFragment;
import com.vallenix.android.presentation.subscription.promo_chat.PromoChatSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.select_subscription.SelectSubscriptionFragment;
import com.vallenix.android.presentation.subscription.select_subscription.SelectSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionFragment;
import com.vallenix.android.presentation.subscription.selected_women_subscription.SelectedWomenSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterFragment;
import com.vallenix.android.presentation.subscription.special_counter.SpecialCounterPresenter;
import com.vallenix.android.presentation.subscription.special_new.SpecialNewFragment;
import com.vallenix.android.presentation.subscription.special_new.SpecialNewPresenter;
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferFragment;
import com.vallenix.android.presentation.subscription.special_offer.SpecialOfferPresenter;
import com.vallenix.android.presentation.subscription.special_offer.valentines.SpecialOfferValentinesFragment;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipeFragment;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipeFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.special_offer_swipe.SpecialOfferSwipePresenter;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionFragment_MembersInjector;
import com.vallenix.android.presentation.subscription.tinder_subscription.TinderSubscriptionPresenter;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer;
import com.vallenix.android.presentation.subscription.util.CoinsScreenTimer_Factory;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.ImagePrefetcher_Factory;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer;
import com.vallenix.android.presentation.utils.LimitLikeLocalTimer_Factory;
import com.vallenix.android.presentation.utils.communication.CommunicationListener;
import com.vallenix.android.presentation.utils.communication.CommunicationListener_Factory;
import com.vallenix.android.presentation.utils.communication.Communicator;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager;
import com.vallenix.android.presentation.utils.funnels.FunnelsManager_Factory;
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager;
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager_Factory;
import com.vallenix.android.presentation.utils.location.LocationHandler;
import com.vallenix.android.presentation.utils.manager.billing.BillingManager;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager;
import com.vallenix.android.presentation.utils.permissions.PermissionsManager_Factory;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs_Factory;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager_Factory;
import com.welvonor.android.ace.CommunicateBroadcast;
import com.welvonor.android.ace.CommunicateBroadcast_MembersInjector;
import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.fcm.CustomFirebaseMessagingService;
import com.welvonor.android.data.fcm.CustomFirebaseMessagingService_MembersInjector;
import com.welvonor.android.data.fcm.CustomInstanceIDListenerService;
import com.welvonor.android.data.fcm.CustomInstanceIDListenerService_MembersInjector;
import com.welvonor.android.data.fcm.DeleteGcmReceiver;
import com.welvonor.android.data.fcm.DeleteGcmReceiver_MembersInjector;
import com.welvonor.android.data.fcm.RegistrartionTask;
import com.welvonor.android.data.fcm.RegistrartionTask_MembersInjector;
import com.welvonor.android.data.fcm.WearReplyGcmReceiver;
import com.welvonor.android.data.fcm.WearReplyGcmReceiver_MembersInjector;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.PhotoService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.LongPollingService;
import com.welvonor.android.data.service.LongPollingService_MembersInjector;
import com.welvonor.android.data.service.UploadService;
import com.welvonor.android.data.service.UploadService_Factory;
import com.welvonor.android.domain.ActivityInteractor;
import com.welvonor.android.domain.ActivityInteractor_Factory;
import com.welvonor.android.domain.ActivityInteractor_MembersInjector;
import com.welvonor.android.domain.BoostInteractor;
import com.welvonor.android.domain.ChangeLocationInteractor;
import com.welvonor.android.domain.CountersInteractor;
import com.welvonor.android.domain.DeletePhotoInteractor;
import com.welvonor.android.domain.DeleteSecretGalleryItemInteractor;
import com.welvonor.android.domain.DialogInteractor;
import com.welvonor.android.domain.EditQuizVariantsInteractor;
import com.welvonor.android.domain.FinderInteractor;
import com.welvonor.android.domain.FinderInteractor_Factory;
import com.welvonor.android.domain.FinderInteractor_MembersInjector;
import com.welvonor.android.domain.GetBoostInfoInteractor;
import com.welvonor.android.domain.GetDailyTasks;
import com.welvonor.android.domain.GetEditProfileInteractor;
import com.welvonor.android.domain.GetLimitLikeInfoInteractor;
import com.welvonor.android.domain.GetMassMessagesInteractor;
import com.welvonor.android.domain.GetSecretGalleryInteractor;
import com.welvonor.android.domain.GetSnapShareInteractor;
import com.welvonor.android.domain.GetSprintInteractor;
import com.welvonor.android.domain.GetSprintResultInteractor;
import com.welvonor.android.domain.GetSprintTimerInteractor;
import com.welvonor.android.domain.GetSprintUsersInteractor;
import com.welvonor.android.domain.GetUserInteractor;
import com.welvonor.android.domain.HistoryCallsInteractor;
import com.welvonor.android.domain.InnerActivityInteractor;
import com.welvonor.android.domain.InterestsInteractor;
import com.welvonor.android.domain.LikeSprintInteractor;
import com.welvonor.android.domain.LikesCountInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.NotificationInteractor;
import com.welvonor.android.domain.PostBlackListInteractor;
import com.welvonor.android.domain.PrivateCallAnswerInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ProfileInteractor;
import com.welvonor.android.domain.ReverseCallInteractor;
import com.welvonor.android.domain.SaveCustomLocationInteractor;
import com.welvonor.android.domain.SaveSecretGalleryItemInteractor;
import com.welvonor.android.domain.SendFeedbackInteractor;
import com.welvonor.android.domain.SendMassMessagesInteractor;
import com.welvonor.android.domain.SendStarsInteractor;
import com.welvonor.android.domain.SettingsInteractor;
import com.welvonor.android.domain.SkipSprintInteractor;
import com.welvonor.android.domain.StartSprintInteractor;
import com.welvonor.android.domain.ThreadInteractor;
import com.welvonor.android.domain.TopUsersInteractor;
import com.welvonor.android.domain.UnlockMessageInteractor;
import com.welvonor.android.domain.UnlockThreadInteractor;
import com.welvonor.android.domain.UpdateMeInteractor;
import com.welvonor.android.domain.VerifyIntercator;
import com.welvonor.android.domain.VideoLikeInteractor;
import com.welvonor.android.domain.WarmupInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.domain.auth.LoginInteractor;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.AppDelegate_MembersInjector;
import com.welvonor.android.presentation.di.boost.module.BoostModule_BindBoostFragmentFragment;
import com.welvonor.android.presentation.di.confirm.ConfrimModule_BindRecoveryPasswordFragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep1Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep2Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindComplaintStep3Fragment;
import com.welvonor.android.presentation.di.container.module.FragContainerModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.crop.module.CropAvaModule_BindCropAvaStep1Fragment;
import com.welvonor.android.presentation.di.crop.module.CropAvaModule_BindCropAvaStep2Fragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFilterPopupFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BinVideoChatFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindActivityTabsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindBannedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindBlackListFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindChangeLocationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDailyTasksFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDialogContainerFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindDialogFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFeedBackFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFinderFilterFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindFinderFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHistoryCallFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindHostAlbumFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInnerActivityFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindInviteFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindLocationScreenFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindMeFragment2;
import com.welvonor.android.presentation.di.main.module.MainModule_BindNotificationFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindNotificationsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindPhotoDisapprovedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindProfileFeedBackFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindRemovedFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindSettingsFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindTopUsersFragmentFragment;
import com.welvonor.android.presentation.di.main.module.MainModule_BindVideoChatPromoFragment;
import com.welvonor.android.presentation.di.main.module.fragment.DialogFragmentModule;
import com.welvonor.android.presentation.di.main.module.fragment.DialogFragmentModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFilterBottomSheetDialogModule;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFilterBottomSheetDialogModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.FinderFragmentModule_BindBottomFragment;
import com.welvonor.android.presentation.di.main.module.fragment.NotificationFragmentModule;
import com.welvonor.android.presentation.di.main.module.fragment.NotificationFragmentModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule;
import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule_ProvidesContextTagFactory;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeactivateAccountFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteCommentFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteQuoteFragment;
import com.welvonor.android.presentation.di.main.module.fragment.delete.DeleteModule_BindDeleteSelectFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindDialogCropFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.DialogsModule_BindMutualsLikesDialogFragment;
import com.welvonor.android.presentation.di.main.module.fragment.dialogs.mm.MMDialogModule_BindMultiMessagesDialogFragment;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBoostActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeBrandActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeCameraActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeCropAvatarActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeDeepLinkActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeFragContainerActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeMainActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributePrivateCallActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeRateActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSnapShareActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSplashActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeSprintActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeThreadActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeUpdateActivity;
import com.welvonor.android.presentation.di.other.ActivityModule_ContributeVideoCameraActivity;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindInstagramPhotoView;
import com.welvonor.android.presentation.di.photo.PhotoMainModule_BindPhotoViewFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindFacebookPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.social.PhotoSocialModule_BindGalleryPhotoPickerFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoStartVerificationFragment;
import com.welvonor.android.presentation.di.photo.verification.PhotoVerificationModule_BindPhotoVerificationFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindCallAcceptFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.private_call.PrivateCallModule_BindVideoPrivateCallFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditProfileFragment2;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindEditVaraintsFragment;
import com.welvonor.android.presentation.di.profile.ProfileModule_BindProfileFragment2;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeCommunicateInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeDeleteGcmReceiverInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeWearReplyGcmInjector;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeCustomFirebaseMessagingInjector;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeCustomInstanceIDListenerService;
import com.welvonor.android.presentation.di.services.ServicesModule_ContributeLongPollingInjector;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare2;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule_BindFragmentSnapShare3;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeComingSoonFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintActionFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintCountingFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintReadyFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintResultsFragmentInjector;
import com.welvonor.android.presentation.di.sprint.SprintModule_ContributeSprintTutorialFragmentInjector;
import com.welvonor.android.presentation.di.thread.ThreadFragmentModule_BindGiftsFragmentFragment;
import com.welvonor.android.presentation.di.thread.ThreadModule;
import com.welvonor.android.presentation.di.thread.ThreadModule_BindContextTagFactory;
import com.welvonor.android.presentation.di.thread.ThreadModule_BindRouterFactory;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.boost.BoostActivity;
import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog;
import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog_MembersInjector;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment_MembersInjector;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostPresenter;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.camera.CameraActivity;
import com.welvonor.android.presentation.ui.activities.camera.VideoCameraActivity;
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity;
import com.welvonor.android.presentation.ui.activities.crop.DialogCropPhoto;
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep1;
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep2;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.main.MainPresenter;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptFragment_MembersInjector;
import com.welvonor.android.presentation.ui.activities.private_call.call_accept.CallAcceptPresenter;
import com.welvonor.android.presentation.ui.activities.private_call.util.CallAcceptTimer;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallFragment_MembersInjector;
import com.welvonor.android.presentation.ui.activities.private_call.video.VideoPrivateCallPresenter;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.rate.RatePresenter;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.splash.SplashPresenter;
import com.welvonor.android.presentation.ui.activities.splash.SplashPresenter_Factory;
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.thread.ThreadPresenter;
import com.welvonor.android.presentation.ui.activities.thread.ThreadPresenter_Factory;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity_MembersInjector;
import com.welvonor.android.presentation.ui.activities.update.UpdateManager;
import com.welvonor.android.presentation.ui.dialogs.BaseDialogFragment_MembersInjector;
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog;
import com.welvonor.android.presentation.ui.dialogs.FinderFilterBottomSheetDialog_MembersInjector;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog_MembersInjector;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesPresenter;
import com.welvonor.android.presentation.ui.dialogs.mutuals.MutualsLikesDialogFragment;
import com.welvonor.android.presentation.ui.fragments.BannedFragment;
import com.welvonor.android.presentation.ui.fragments.RemovedFragment;
import com.welvonor.android.presentation.ui.fragments.RemovedFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment;
import com.welvonor.android.presentation.ui.fragments.activity.ActivityTabsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityPresenter;
import com.welvonor.android.presentation.ui.fragments.activity.inner.InnerActivityPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationPresenter;
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment;
import com.welvonor.android.presentation.ui.fragments.coming_soon.ComingSoonFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep1Fragment;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep3Fragment;
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogPresenter;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftPresenter;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.history_calls.HistoryCallsPresenter;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksPresenter;
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment;
import com.welvonor.android.presentation.ui.fragments.location_screen.LocationScreenFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.MePresenter2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfilePresenter2;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.EditVariantsPresenter;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumPresenter;
import com.welvonor.android.presentation.ui.fragments.me.invite.InviteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsPresenter;
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment;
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
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackPresenter;
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationPresenter;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.social.GalleryPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.social.facebook.FacebookPhotoPickerFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoStartVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.photo.verification.PhotoVerificationPresenter_Factory;
import com.welvonor.android.presentation.ui.fragments.photoview.InstagramPhotoView;
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfilePresenter2;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment2_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment3_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapShareFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.snap_share.SnapSharePresenter;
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
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyPresenter;
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment;
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment_MembersInjector;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUserPresenter;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment_MembersInjector;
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
import com.welvonor.android.presentation.ui.routing.SplashRouter;
import com.welvonor.android.presentation.ui.routing.ThreadRouter;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler_Factory;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotification;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotification_MembersInjector;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager_Factory;
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper;
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper_MembersInjector;
import com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper_MembersInjector;
import com.welvonor.android.presentation.ui.utils.snap_utils.SnapCreativeManager;
import com.welvonor.android.presentation.ui.utils.snap_utils.SnapCreativeManager_Factory;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;
import com.welvonor.android.presentation.ui.utils.ui.ImageResourceRetriever;
import com.welvonor.android.task.UpdateMeTask;
import com.welvonor.android.util.BoostTimer;
import com.welvonor.android.util.BoostTimer_Factory;
import com.welvonor.android.util.CarrierManager;
import com.welvonor.android.util.FilesDownloader;
import com.welvonor.android.util.RootManager;
import com.welvonor.android.util.RootManager_Factory;
import com.welvonor.android.util.VpnManager;
import com.welvonor.android.util.VpnManager_Factory;
import com.welvonor.android.util.online_manager.OnlineManager;
import com.welvonor.android.util.online_manager.OnlineManager_Factory;
import com.welvonor.android.util.online_manager.OnlineTimer;
import com.welvonor.android.util.online_manager.OnlineTimer_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Generated component that wires the application's dependency graph, including the
 * lookup maps for activity and service injectors.
 *
 * Suppresses the unchecked warnings from the raw Provider casts in the receiver injector map.
 *
 * Wires the application's object graph. Nearly every binding is a Provider wrapped in DoubleCheck,
 * so each object is built lazily on its first get() and that same instance is returned for the
 * life of this component. Bindings not wrapped this way (the subcomponent builders, the engine
 * map, the upload photo interactor) yield a fresh object on every get().
 *
 * The app's Dagger component implementation. It wires providers for app-level
 * services and injects members into the app delegate, upload helpers,
 * notification, registration task and broadcast receivers.
 *
 * App-level component. It holds the shared providers, and its inner classes hold one subcomponent
 * and builder pair per injected activity, fragment, service or receiver.
 *
 * Root implementation of AppComponent. It is final, so it cannot be subclassed; behavior changes
 * have to go through the modules and the AppComponent interface.
 *
 * The root component. The subscription subcomponent nested inside it reaches shared application
 * bindings through the enclosing instance instead of receiving them through its builder.
 *
 * Root component that holds the application-wide providers. The nested subcomponents below are
 * inner classes, so they read these fields directly rather than receiving them as arguments.
 *
 * App-wide bindings live in these Provider fields. Nested subcomponents reach them through
 * DaggerAppComponent.this, so each get() resolves against this component and not a per-screen
 * copy.
 *
 * Root of the object graph. Its fields hold the app-wide providers. Every fragment subcomponent
 * below reads them through DaggerAppComponent.this, so the nested classes must stay inner
 * (non-static) classes to reach them.
 *
 * Wires up the app's dependency graph, including the subscription activity's fragment subcomponents.
 *
 * Subscription-related subcomponent implementations and builders that wire fragments and
 * presenters to app-level providers.
 *
 * Component that wires the subscription screens. Application-level providers sit on this class,
 * and the inner subcomponents read them directly, so one provider field serves every activity and
 * fragment graph below it.
 *
 * App-level component. Nested activity and fragment subcomponents read its providers through
 * DaggerAppComponent.this. Nothing in this class caches what get() returns, so whether two calls
 * yield the same object is decided by each provider.
 *
 * Root component holding the app-wide providers. The nested subcomponents are inner classes, so
 * they read these fields directly instead of receiving them through constructors.
 *
 * Root component. Nested subcomponents read these app-wide providers through
 * DaggerAppComponent.this. Each field must therefore be assigned before any subcomponent is built,
 * or the subcomponent will read null.
 *
 * Unchecked warnings come from the raw Provider casts used when the fragment injector map is
 * built.
 *
 * Root component that holds the application-wide providers. The login subcomponent reads these
 * fields directly, so they must be assigned before any LoginActivitySubcomponentImpl is
 * initialized.
 *
 * Root component. Activities and fragments get nested subcomponents that read the providers below
 * through the enclosing instance, so those providers must be assigned before any subcomponent
 * injects.
 *
 * This is the application-level graph. Each field supplies one dependency to every subcomponent,
 * and whether get returns a shared or a new object depends on how that provider is scoped.
 *
 * Root component. It holds the application-wide providers that the SprintActivity subcomponent and
 * its fragments draw from.
 *
 * This class holds the app-wide providers. The nested activity and fragment subcomponents read
 * them through the enclosing instance, so they share whatever scoping those providers apply.
 *
 * App-level component: the provider fields below are shared by every nested subcomponent, which
 * reads them directly rather than keeping copies, so all thread screens and their fragments draw
 * from the same sources.
 *
 * Root component. It keeps one Provider field per app-wide binding, and the nested subcomponents
 * read those fields directly instead of receiving copies.
 *
 * Root component for the app. The inner subcomponent classes read the provider fields below
 * through DaggerAppComponent.this, so every subcomponent instance is tied to the component that
 * created it and shares that component's providers.
 *
 * Root component. Every field is a Provider, and the nested classes read them through
 * DaggerAppComponent.this, so each dependency is resolved when a screen is injected rather than
 * when a subcomponent is built.
 *
 * Root component that wires the app-wide providers into the fragment subcomponents below. Every
 * dependency is read through a Provider at the moment it is needed. Whether two reads return the
 * same object depends on how each provider is bound. The interactors and presenters built in this
 * file are always new objects on every call.
 *
 * Root of the object graph. It holds the app-wide providers, and every activity and fragment
 * subcomponent below is a non-static inner class so it can read them through
 * DaggerAppComponent.this.
 *
 * Application-level component. It owns the providers that the activity subcomponent below reads
 * directly.
 *
 * Holds one provider per app-wide dependency; these fields are not final, so each must be assigned
 * before any subcomponent builds a presenter, or the get() calls below throw NullPointerException.
 *
 * Top-level implementation of AppComponent. It holds the per-activity subcomponent that wires
 * fragment subcomponent builders for MainActivity.
 *
 * Root component. Each fragment subcomponent below is nested inside the MainActivity subcomponent.
 * Its dependencies come from the provider fields of this class or from the enclosing activity
 * subcomponent.
 *
 * Dagger component for the app. Fragments hosted by MainActivity are injected through the
 * subcomponents nested under it.
 *
 * Builds the subcomponents for the main activity's fragments and injects their members.
 *
 * Root implementation of AppComponent. The nested subcomponents read these Provider fields
 * straight from the enclosing instance, so every field must be set before any fragment is
 * injected, or the first get() throws a NullPointerException.
 *
 * Root component. It holds the app-wide providers, and the nested subcomponents read them through
 * DaggerAppComponent.this. They must therefore be assigned before any subcomponent injects
 * anything.
 *
 * App-level component. It owns one Provider per shared dependency, and every nested subcomponent
 * reads these fields directly. All of them must be assigned before any inject call below runs, or
 * that call throws a NullPointerException.
 *
 * Holds one Provider per app-wide dependency, and every fragment injector below reads these same
 * fields. Each injection calls get() afresh, so whether two fragments share an instance depends on
 * each provider, not on this class.
 *
 * Root injector for the app. The Provider fields below are shared by every nested activity and
 * fragment subcomponent. The warnings are suppressed for the raw Provider cast in the splash setup
 * and the raw map types.
 *
 * This is the application-wide component. The providers below are shared by every activity and
 * fragment subcomponent, which read them through DaggerAppComponent.this. Each activity and
 * fragment kind gets its own builder and subcomponent pair.
 *
 * Generated dependency-injection component for the app.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  /**
   * One field per binding in the graph. Fields that share a type differ only by name, so the
   * compiler will not catch swapping one for another.
   */
  private Provider<AnimSpecialTimer> animSpecialTimerProvider;

  private Provider<AppDelegate> applicationProvider;

  private Provider<AssetsDataManager> assetsDataManagerProvider;

  private Provider<AuthDataManager> authDataManagerProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<AuthRefreshCallingAdapterFactory> authRefreshCallingAdapterFactoryProvider;

  private Provider<ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder>
      boostActivitySubcomponentBuilderProvider;

  /**
   * App-wide providers read by every nested subcomponent through DaggerAppComponent.this. No
   * nested class assigns them, so they must be set before any subcomponent injects.
   */
  private Provider<BoostTimer> boostTimerProvider;

  private Provider<ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder>
      brandActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder>
      cameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder>
      chooseLocationActivitySubcomponentBuilderProvider;

  private Provider<CoinsDataManager> coinsDataManagerProvider;

  private Provider<CoinsScreenTimer> coinsScreenTimerProvider;

  private Provider<ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder>
      communicateBroadcastSubcomponentBuilderProvider;

  private Provider<CommunicationListener> communicationListenerProvider;

  private Provider<ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder>
      cropAvatarActivitySubcomponentBuilderProvider;

  private Provider<CurrentCityPlaceManager> currentCityPlaceManagerProvider;

  private Provider<ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder>
      customFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder>
      customInstanceIDListenerServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder>
      deeplinkActivitySubcomponentBuilderProvider;

  private Provider<ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder>
      deleteGcmReceiverSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder>
      fragmentContainerActivitySubcomponentBuilderProvider;

  private Provider<FunnelsManager> funnelsManagerProvider;

  private Provider<GAIDRetriever> gAIDRetrieverProvider;

  private Provider<HeaderInfoInterceptor> headerInfoInterceptorProvider;

  /**
   * This interceptor type comes from a different package than the analytics HeaderInfoInterceptor
   * above. The two are separate bindings despite the shared simple name.
   *
   * This is the app's header interceptor from the remote interceptors package. The analytics
   * upload client uses the unsuffixed field instead, so the two must not be swapped.
   */
  private Provider<com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor>
      headerInfoInterceptorProvider2;

  /**
   * Root-level provider fields shared by all nested activity and fragment subcomponents.
   */
  private Provider<ImagePrefetcher> imagePrefetcherProvider;

  /**
   * A second ImagePrefetcher type from the extension package, separate from the one held by
   * imagePrefetcherProvider.
   *
   * This prefetcher is a different class from imagePrefetcherProvider's, with the same simple name
   * from another package. The "2" suffix only keeps the two fields apart.
   */
  private Provider<com.vallenix.android.presentation.utils.extension.ImagePrefetcher>
      imagePrefetcherProvider2;

  /**
   * App-wide providers used by the activity subcomponents. Each must hold a provider before any
   * subcomponent injects, because the injection methods call get() on them directly with no null
   * check.
   *
   * Providers shared by every activity subcomponent below; each inject call asks them for a value
   * again through get().
   */
  private Provider<InappAceManager> inappAceManagerProvider;

  private Provider<ItemsDataManager> itemsDataManagerProvider;

  private Provider<LimitLikeLocalTimer> limitLikeLocalTimerProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder>
      longPollingServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Analytics engines keyed by class. Several AnalyticEngine providers below share the same
   * declared type, and only their field names tell them apart.
   *
   * Keys are the concrete engine classes, so each engine type can appear at most once. Values are
   * built through their own scoped providers.
   */
  private Provider<Map<Class<?>, AnalyticEngine>> mapOfClassOfAndAnalyticEngineProvider;

  private Provider<ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentBuilderProvider;

  private Provider<OnlineManager> onlineManagerProvider;

  private Provider<OnlineTimer> onlineTimerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder>
      privateCallActivitySubcomponentBuilderProvider;

  /**
   * These providers are not final and are read through DaggerAppComponent.this from every inner
   * subcomponent. They must all be assigned before any activity, fragment or service is
   * injected, or the get() calls below throw NullPointerException.
   */
  private Provider<ProgressPrefs> progressPrefsProvider;

  /**
   * One of several fields of type Provider<AnalyticEngine>. Each holds a different engine, so none
   * of them can stand in for another.
   */
  private Provider<AnalyticEngine> provideNorraviaEngineProvider;

  private Provider<AnalyticApiService> provideAnalyticsRemoteServiceProvider;

  /**
   * Shared source of ApiService for the component and its activity subcomponent. Every interactor
   * below that talks to the API reads from it at construction time.
   *
   * Every injection below calls get() on these providers. Whether two fragments receive the same
   * instance depends on the provider itself, not on the injection code.
   */
  private Provider<ApiService> provideApiProvider;

  private Provider<AuthService> provideAuthApiProvider;

  /**
   * Fully qualified to keep it apart from the imported com.welvonor.android.data.remote.AuthService.
   */
  private Provider<com.vallenix.android.data.remote.auth.AuthService> provideAuthApiRemoteServiceProvider;

  /**
   * Retrofit is bound more than once. This field, provideGoogleMapsApiRetrofitProvider,
   * provideRetrofitProvider, provideRetrofitProvider2 and provideUploadApiRetrofitProvider all
   * share the type. Passing the wrong one into a service provider still compiles.
   */
  private Provider<Retrofit> provideAuthApiRetrofitProvider;

  private Provider<AuthProvider> provideAuthProvider;

  /**
   * App-wide providers. Every subcomponent below reads them through the enclosing instance, so
   * they must be initialised before any activity or fragment is injected.
   *
   * Shared by every nested injector through DaggerAppComponent.this. These fields have no
   * initializer in the declaration and must be set before any subcomponent injects.
   *
   * App-wide providers read by every fragment injection below. Each injection calls get() again,
   * and how these providers are scoped decides whether fragments share one instance.
   */
  // Each fragment injection calls get() on these providers. Whether fragments share one Context,
  // service or helper instance depends on how each provider is bound, not on this class.
  // Nested subcomponents read these providers on every injection, so they must all be assigned
  // before any activity subcomponent is built; an unset one fails with a NullPointerException at
  // injection time.
  private Provider<Context> provideContextProvider;

  private Provider<AceAppDatabase> provideDBProvider;

  /**
   * App-wide providers shared by all nested subcomponents through DaggerAppComponent.this. Each
   * get() call asks the provider again, and no instance is cached in this class.
   *
   * Each get() on these providers is a separate call, so two get() calls in one injection can
   * return separate objects unless the provider itself caches its result.
   */
  private Provider<DatabaseHelper> provideDataBaseHelperProvider;

  private Provider<GoogleApiService> provideGoogleApiMapsRemoteServiceProvider;

  private Provider<Retrofit> provideGoogleMapsApiRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Every inject path calls get() on these fields directly, so all of them must be assigned before
   * the first inject call, or injection fails with a NullPointerException.
   */
  private Provider<IabWrapper> provideIabWrapperProvider;

  private Provider<InAppNotificationCenter> provideInAppNotificationCenterProvider;

  private Provider<InterestsProvider> provideInterestProvider;

  /**
   * Shares the Scheduler type with provideUISchedulerProvider. Work handed to the wrong one runs
   * on the wrong scheduler, and no compile error warns about it.
   *
   * This provider and the one below both yield a Scheduler and differ only by field. Swapping them
   * at a call site still compiles, so check argument order against each constructor by hand.
   *
   * The provider fields are assigned after construction, but every getter below dereferences them
   * without a null check. They must all be set before any fragment subcomponent builds a
   * presenter, or injection fails with a NullPointerException.
   *
   * The job and UI schedulers share the type Scheduler. Swapping them at a call site still
   * compiles, so argument order is the only thing that keeps them apart.
   *
   * Both scheduler providers have the same type. The compiler cannot tell them apart at a call
   * site, so passing one where the other belongs still builds.
   *
   * This and the UI scheduler share the type Scheduler, so every interactor constructor takes them
   * by position: job scheduler first, UI scheduler second. Swapping the arguments still compiles.
   *
   * This provider and the next one have the same type and differ only by name. Every call site has
   * to pick the one it needs by hand.
   *
   * This field and provideUISchedulerProvider have the same type, Provider<Scheduler>, so only the
   * field name keeps the job and UI schedulers apart.
   *
   * Both scheduler fields have the same type Scheduler, so only the field name tells the job
   * scheduler from the UI one; passing one in place of the other still compiles.
   */
  private Provider<Scheduler> provideJobSchedulerProvider;

  private Provider<KashaProvider> provideKashaProvider;

  private Provider<FusedLocationProviderClient> provideLocationProvider;

  /**
   * A different type from provideLocationProvider, which holds the FusedLocationProviderClient.
   * Only the suffix separates the two names.
   */
  private Provider<LocationItemProvider> provideLocationProvider2;

  /**
   * OkHttpClient is bound once per use: app, auth, Google API and two upload clients.
   * provideOkHttpClientProvider holds a Builder rather than a built client.
   */
  private Provider<OkHttpClient> provideOkHttpAppClientProvider;

  private Provider<OkHttpClient> provideOkHttpAuthClientProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpGoogleApiClientProvider;

  private Provider<OkHttpClient> provideOkHttpUploadClientProvider;

  /**
   * The second upload client field. It has the same type as provideOkHttpUploadClientProvider but
   * is a separate binding.
   */
  private Provider<OkHttpClient> provideOkHttpUploadClientProvider2;

  private Provider<PhotoService> providePhotoServiceProvider;

  private Provider<PlaceItemProvider> providePlaceItemProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ProfileProvider> provideProfileProvider;

  private Provider<PurchaseProvider> providePurchaseProvider;

  private Provider<QuizItemProvider> provideQuizItemProvider;

  private Provider<QuizSwipeItemProvider> provideQuizSwipeItemProvider;

  /**
   * Fully qualified because com.welvonor.android.data.remote.ApiService is imported under the same
   * simple name.
   */
  private Provider<com.vallenix.android.data.remote.api.ApiService> provideRemoteServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<TrackService> provideTrackApiProvider;

  // The UI and job schedulers have the same type, so only the field name tells them apart. Any
  // constructor that takes both depends on argument order.
  /**
   * The UI and job schedulers share one type and are told apart only by which field they sit in.
   */
  private Provider<Scheduler> provideUISchedulerProvider;

  private Provider<Retrofit> provideUploadApiRetrofitProvider;

  private Provider<UploadPhotoProvider> provideUploadPhotoProvider;

  private Provider<UploadApiService> provideUploadServiceProvider;

  private Provider<UploadVideoProvider> provideUploadVideoProvider;

  private Provider<UserAvatarProvider> provideUserAvatartProvider;

  private Provider<AnalyticEngine> providesAmplitudeEngineProvider;

  /**
   * Analytics is a single binding, while the individual engines are held in separate fields and in
   * the keyed map above.
   */
  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<AnalyticEngine> providesAppsFlyerEngineProvider;

  /**
   * SharedPreferences is bound under this auth-specific name. Any other SharedPreferences binding
   * would need its own field.
   */
  private Provider<SharedPreferences> providesAuthPrefsProvider;

  private Provider<CoinBalanceProvider> providesCoinBalanceProvider;

  private Provider<Communicator> providesCommunicatorProvider;

  private Provider<AnalyticEngine> providesFacebookEngineProvider;

  private Provider<AnalyticEngine> providesFirebaseEngineProvider;

  private Provider<GiftProvider> providesGiftProvider;

  private Provider<HostInfoProvider> providesHostInfoProvider;

  private Provider<ItemsProvider> providesItemsProvider;

  private Provider<PartnerPrefs> providesPartnerPrefsProvider;

  private Provider<PartnerProvider> providesPartnerProvider;

  private Provider<PickerHostInfoProvider> providesPickerHostInfoProvider;

  private Provider<RandomUsersProvider> providesRandomUsersProvider;

  private Provider<UserProvider> providesUserProvider;

  private Provider<UtilsProvider> providesUtilsProfiderProvider;

  private Provider<ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder>
      rateActivitySubcomponentBuilderProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<RootManager> rootManagerProvider;

  private Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingCallAdapterFactoryProvider;

  private Provider<SnapCreativeManager> snapCreativeManagerProvider;

  private Provider<ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder>
      snapShareActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder>
      sprintActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder>
      subscriptionActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder>
      threadActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder>
      updateActivitySubcomponentBuilderProvider;

  private Provider<UploadHelper> uploadHelperProvider;

  /**
   * Declared as the concrete generated factory rather than the Provider interface, unlike the
   * fields around it.
   */
  private UploadPhotoInteractor_Factory uploadPhotoInteractorProvider;

  private Provider<UploadService> uploadServiceProvider;

  private Provider<UploadServiceViewHandler> uploadServiceViewHandlerProvider;

  private Provider<UploadVideoHelper> uploadVideoHelperProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder>
      videoCameraActivitySubcomponentBuilderProvider;

  private Provider<VpnManager> vpnManagerProvider;

  private Provider<WarmupDataManager> warmupDataManagerProvider;

  private Provider<ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder>
      wearReplyGcmReceiverSubcomponentBuilderProvider;

  /**
   * The constructor is private, so the only way to get an instance is builder(). Every Provider
   * field below starts out null and is assigned only inside the two initialize calls. The map
   * getters read those fields, so they can only run on a fully constructed instance.
   */
  private DaggerAppComponent(Builder builder) {
    // The graph is wired in two steps, and both run before the constructor returns. Keep
    // initialize ahead of initialize2, since a provider built in the second step may take one from
    // the first as an argument.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building the component. Each call returns a new Builder, so separate calls
   * produce independent graphs with their own scoped instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Builds a new map on every call; the result is not cached. Guava's builder rejects a null key
    // or value with NullPointerException, so an entry whose field has not been assigned yet fails
    // here. It also rejects a repeated key in build(), so each activity class may appear only
    // once. The raw (Provider) casts are needed because Java generics do not treat
    // Provider<X.Builder> as Provider<AndroidInjector.Factory<? extends Activity>>. The compiler
    // therefore checks nothing about these entries. Each builder must really act as the injector
    // factory for the class it is paired with, or the mismatch only shows up as a cast failure
    // when that activity is injected.
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
        .put(VideoCameraActivity.class, (Provider) videoCameraActivitySubcomponentBuilderProvider)
        .put(UpdateActivity.class, (Provider) updateActivitySubcomponentBuilderProvider)
        .put(BrandActivity.class, (Provider) brandActivitySubcomponentBuilderProvider)
        .put(RateActivity.class, (Provider) rateActivitySubcomponentBuilderProvider)
        .put(SnapShareActivity.class, (Provider) snapShareActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(CropAvatarActivity.class, (Provider) cropAvatarActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(
            FragmentContainerActivity.class,
            (Provider) fragmentContainerActivitySubcomponentBuilderProvider)
        .put(DeeplinkActivity.class, (Provider) deeplinkActivitySubcomponentBuilderProvider)
        .put(ThreadActivity.class, (Provider) threadActivitySubcomponentBuilderProvider)
        .put(BoostActivity.class, (Provider) boostActivitySubcomponentBuilderProvider)
        .put(SprintActivity.class, (Provider) sprintActivitySubcomponentBuilderProvider)
        .put(PrivateCallActivity.class, (Provider) privateCallActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentBuilderProvider)
        .put(
            SubscriptionActivity.class,
            (Provider) subscriptionActivitySubcomponentBuilderProvider)
        .put(
            ChooseLocationActivity.class,
            (Provider) chooseLocationActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new DispatchingAndroidInjector is built from a freshly made map on each call. dagger.android
   * finds the factory by the exact runtime class of the activity. An activity missing from the
   * map, including a subclass of a listed one, is not injected through this dispatcher. Its inject
   * call fails with IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same lookup map as above, but for services, so the same null, duplicate-key and unchecked-cast
   * rules apply. It uses the fixed-arity ImmutableMap.of overload with three key/value pairs.
   * Adding a service means adding a pair in the same key-then-provider order.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The arguments alternate class, provider, class, provider. Putting a provider in a key slot,
    // or repeating a class, fails at runtime rather than at compile time.
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
        CustomFirebaseMessagingService.class,
            ((Provider) customFirebaseMessagingServiceSubcomponentBuilderProvider),
        CustomInstanceIDListenerService.class,
            ((Provider) customInstanceIDListenerServiceSubcomponentBuilderProvider),
        LongPollingService.class, ((Provider) longPollingServiceSubcomponentBuilderProvider));
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // Builder providers are passed as raw Providers so they fit the injector factory map type.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
  getMapOfClassOfAndProviderOfFactoryOf3() {
    // ImmutableMap.of throws if a key repeats or any provider field is still null, so this
    // must run only after those fields are assigned.
    return ImmutableMap.of(

        DeleteGcmReceiver.class, (Provider) deleteGcmReceiverSubcomponentBuilderProvider,

        WearReplyGcmReceiver.class, (Provider) wearReplyGcmReceiverSubcomponentBuilderProvider

        , CommunicateBroadcast.class, (Provider) communicateBroadcastSubcomponentBuilderProvider);
  }

  /**
   * Builds a new injector on each call. Injecting any receiver class other than these three
   * fails, because it has no factory in the map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  private UploadPhotoInteractor getUploadPhotoInteractor() {
    // Both schedulers share the type Scheduler, so swapping the job and UI arguments would
    // still compile. Keep the job scheduler first.
    return new UploadPhotoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideUploadPhotoProvider.get());
  }

  /**
   * Order matters throughout this method. Each Factory.create call captures the Provider fields
   * passed to it at that moment. A field that is still null when another binding is created leaves
   * that binding holding null, and it fails only later, on get(). Any new binding must therefore
   * be assigned after everything it depends on.
   */
  private void initialize(DaggerAppComponent.Builder builder) {
    // The subcomponent builder providers depend on no other field, so they can be assigned first.
    // They are not scoped: every get() returns a new builder, so two injections never share a
    // builder or its state.
    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };
    this.videoCameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder get() {
            return new VideoCameraActivitySubcomponentBuilder();
          }
        };
    this.updateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder get() {
            return new UpdateActivitySubcomponentBuilder();
          }
        };
    this.brandActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder get() {
            return new BrandActivitySubcomponentBuilder();
          }
        };
    this.rateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder get() {
            return new RateActivitySubcomponentBuilder();
          }
        };
    this.snapShareActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder get() {
            return new SnapShareActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.cropAvatarActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder get() {
            return new CropAvatarActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.fragmentContainerActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder get() {
            return new FragmentContainerActivitySubcomponentBuilder();
          }
        };
    this.deeplinkActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder get() {
            return new DeeplinkActivitySubcomponentBuilder();
          }
        };
    this.threadActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder get() {
            return new ThreadActivitySubcomponentBuilder();
          }
        };
    this.boostActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.Builder get() {
            return new BoostActivitySubcomponentBuilder();
          }
        };
    this.sprintActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.Builder get() {
            return new SprintActivitySubcomponentBuilder();
          }
        };
    this.privateCallActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder get() {
            return new PrivateCallActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.onboardingActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.Builder get() {
            return new OnboardingActivitySubcomponentBuilder();
          }
        };
    this.subscriptionActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder get() {
            return new SubscriptionActivitySubcomponentBuilder();
          }
        };
    this.chooseLocationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder get() {
            return new ChooseLocationActivitySubcomponentBuilder();
          }
        };
    this.customFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder get() {
            return new CustomFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    this.customInstanceIDListenerServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder get() {
            return new CustomInstanceIDListenerServiceSubcomponentBuilder();
          }
        };
    this.longPollingServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder get() {
            return new LongPollingServiceSubcomponentBuilder();
          }
        };
    this.deleteGcmReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder get() {
            return new DeleteGcmReceiverSubcomponentBuilder();
          }
        };
    this.wearReplyGcmReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder get() {
            return new WearReplyGcmReceiverSubcomponentBuilder();
          }
        };
    this.communicateBroadcastSubcomponentBuilderProvider =
        new Provider<ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder>() {
          @Override
          public ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder get() {
            return new CommunicateBroadcastSubcomponentBuilder();
          }
        };
    // This wraps the application passed to the builder as a constant provider. Dagger's
    // InstanceFactory rejects a null instance here, so the builder must be given the application
    // before this runs.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The context is the root dependency of most bindings below, so it has to be assigned before
    // any of them.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // A single Gson instance is shared by the analytics engines, the prefs managers and all the
    // Retrofit instances. Any change to its configuration affects every one of them.
    this.provideGsonProvider =
        DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(builder.remoteModule));
    this.providesAmplitudeEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAmplitudeEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    // This is the analytics header interceptor. It feeds only the analytics upload client and
    // Retrofit chain in the next three bindings, which is separate from the app's network stack
    // further down.
    this.headerInfoInterceptorProvider =
        DoubleCheck.provider(HeaderInfoInterceptor_Factory.create(provideContextProvider));
    this.provideOkHttpUploadClientProvider =
        DoubleCheck.provider(
            AnalyticsRemoteModule_ProvideOkHttpUploadClientFactory.create(
                builder.analyticsRemoteModule, headerInfoInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AnalyticsRemoteModule_ProvideRetrofitFactory.create(
                builder.analyticsRemoteModule,
                provideGsonProvider,
                provideOkHttpUploadClientProvider));
    this.provideAnalyticsRemoteServiceProvider =
        DoubleCheck.provider(
            AnalyticsRemoteModule_ProvideAnalyticsRemoteServiceFactory.create(
                builder.analyticsRemoteModule, provideRetrofitProvider));
    this.providesPartnerPrefsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesPartnerPrefsFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    // The partner provider reads through the analytics remote service and partner prefs. Both must
    // be assigned above it.
    this.providesPartnerProvider =
        DoubleCheck.provider(
            DataModule_ProvidesPartnerProviderFactory.create(
                builder.dataModule,
                provideAnalyticsRemoteServiceProvider,
                providesPartnerPrefsProvider,
                provideGsonProvider));
    this.gAIDRetrieverProvider =
        DoubleCheck.provider(GAIDRetriever_Factory.create(provideContextProvider));
    // The AppsFlyer engine is the only engine that needs the partner provider and the GAID
    // retriever. That is why those two are created between the Amplitude engine and this one.
    this.providesAppsFlyerEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAppsFlyerEngineFactory.create(
                builder.analyticsModule,
                provideContextProvider,
                provideGsonProvider,
                providesPartnerProvider,
                gAIDRetrieverProvider));
    this.providesFacebookEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFacebookEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    this.providesFirebaseEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesFirebaseEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    this.provideNorraviaEngineProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideNorraviaEngineFactory.create(
                builder.analyticsModule, provideContextProvider, provideGsonProvider));
    // All five engine providers must be assigned before this point. The size hint of 5 matches the
    // five puts, so adding an engine means changing both. MapFactory itself is not scoped, and
    // each get() builds a new map. That get() calls every engine provider, so requesting the map
    // instantiates all five engines. Thanks to DoubleCheck, the engine instances are the same ones
    // on every call. Iteration order follows the order of the puts.
    this.mapOfClassOfAndAnalyticEngineProvider =
        MapFactory.<Class<?>, AnalyticEngine>builder(5)
            .put(AmplitudeEngine.class, providesAmplitudeEngineProvider)
            .put(AppsFlyerEngine.class, providesAppsFlyerEngineProvider)
            .put(FacebookEngine.class, providesFacebookEngineProvider)
            .put(FirebaseEngine.class, providesFirebaseEngineProvider)
            .put(NorraviaEngine.class, provideNorraviaEngineProvider)
            .build();
    // The analytics facade receives the whole engine map plus the partner prefs. Anything that
    // depends on analytics, such as the coins data manager and the billing wrapper, must come
    // after this.
    this.providesAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAnalyticsFactory.create(
                builder.analyticsModule,
                provideContextProvider,
                mapOfClassOfAndAnalyticEngineProvider,
                providesPartnerPrefsProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(builder.netModule, provideContextProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            DataModule_ProvidePreferencesHelperFactory.create(
                builder.dataModule2, provideContextProvider));
    this.providesAuthPrefsProvider =
        DoubleCheck.provider(
            PrefsModule_ProvidesAuthPrefsFactory.create(builder.prefsModule, provideContextProvider));
    // The auth data manager is used by the database helper, the upload helpers, both call adapter
    // factories, the auth interceptor and the local data source. It must therefore stay ahead of
    // all of them.
    this.authDataManagerProvider =
        DoubleCheck.provider(AuthDataManager_Factory.create(providesAuthPrefsProvider, provideGsonProvider));
    // The database helper depends on the preferences helper and the auth data manager, both
    // assigned just above.
    this.provideDataBaseHelperProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataBaseHelperFactory.create(
                builder.dataModule2,
                provideContextProvider,
                providePreferencesHelperProvider,
                authDataManagerProvider));
    // The main API depends on the database helper, and in turn feeds the online timer. The online
    // timer feeds the online manager, so these three bindings must keep this relative order.
    this.provideApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideApiFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider));
    this.onlineTimerProvider = DoubleCheck.provider(OnlineTimer_Factory.create(provideApiProvider));
    this.onlineManagerProvider = DoubleCheck.provider(OnlineManager_Factory.create(onlineTimerProvider));
    this.remoteConfigManagerProvider =
        DoubleCheck.provider(RemoteConfigManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.providePhotoServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvidePhotoServiceFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider,
                providePreferencesHelperProvider));
    this.provideTrackApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideTrackApiFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider));
    this.progressPrefsProvider =
        DoubleCheck.provider(ProgressPrefs_Factory.create(provideContextProvider, provideGsonProvider));
    // This binding has the widest set of dependencies in the method: API, tracking API,
    // preferences, database, analytics, progress prefs and remote config. Each of them must
    // already be assigned.
    this.provideIabWrapperProvider =
        DoubleCheck.provider(
            DataModule_ProvideIabWrapperFactory.create(
                builder.dataModule2,
                provideContextProvider,
                provideApiProvider,
                provideTrackApiProvider,
                providePreferencesHelperProvider,
                provideDataBaseHelperProvider,
                providesAnalyticsProvider,
                progressPrefsProvider,
                remoteConfigManagerProvider));
    this.provideInAppNotificationCenterProvider =
        DoubleCheck.provider(
            DataModule_ProvideInAppNotificationCenterFactory.create(
                builder.dataModule2, providePreferencesHelperProvider, provideDataBaseHelperProvider));
    this.inappAceManagerProvider =
        DoubleCheck.provider(InappAceManager_Factory.create(provideContextProvider));
    this.provideJobSchedulerProvider =
        DoubleCheck.provider(ThreadModule_ProvideJobSchedulerFactory.create(builder.threadModule));
    this.provideUISchedulerProvider =
        DoubleCheck.provider(ThreadModule_ProvideUISchedulerFactory.create(builder.threadModule));
    this.warmupDataManagerProvider =
        DoubleCheck.provider(WarmupDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    // Both upload helpers share the same auth and warmup data managers as the rest of the app,
    // because those bindings are scoped.
    this.uploadHelperProvider =
        DoubleCheck.provider(
            UploadHelper_Factory.create(authDataManagerProvider, warmupDataManagerProvider));
    this.headerInfoInterceptorProvider2 =
        DoubleCheck.provider(
            com.vallenix.android.data.remote.interceptors.HeaderInfoInterceptor_Factory.create(
                provideContextProvider));
    // This is the app's upload client, built with the app header interceptor. It is distinct from
    // the analytics provideOkHttpUploadClientProvider above, even though both come from factories
    // with the same simple name.
    this.provideOkHttpUploadClientProvider2 =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpUploadClientFactory.create(
                builder.remoteModule, headerInfoInterceptorProvider2));
    // A single error-handling call adapter factory is shared by the upload Retrofit and the auth
    // Retrofit. Only the auth data manager has to exist before it.
    this.rxErrorHandlingCallAdapterFactoryProvider =
        DoubleCheck.provider(RxErrorHandlingCallAdapterFactory_Factory.create(authDataManagerProvider));
    this.provideUploadApiRetrofitProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideUploadApiRetrofitFactory.create(
                builder.remoteModule,
                provideGsonProvider,
                provideOkHttpUploadClientProvider2,
                rxErrorHandlingCallAdapterFactoryProvider,
                warmupDataManagerProvider));
    this.provideUploadServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideUploadServiceFactory.create(
                builder.remoteModule, provideUploadApiRetrofitProvider));
    this.provideUploadPhotoProvider =
        DoubleCheck.provider(
            DataModule_ProvideUploadPhotoProviderFactory.create(
                builder.dataModule3, uploadHelperProvider, provideUploadServiceProvider));
    // This interactor is deliberately not scoped, so each get() creates a new one. The upload
    // service below is scoped, so it captures exactly one interactor for its lifetime.
    this.uploadPhotoInteractorProvider =
        UploadPhotoInteractor_Factory.create(
            provideJobSchedulerProvider, provideUISchedulerProvider, provideUploadPhotoProvider);
    // The upload service and the view handler that follows are scoped. The handler therefore
    // always observes the same service instance as every other consumer.
    this.uploadServiceProvider =
        DoubleCheck.provider(UploadService_Factory.create(uploadPhotoInteractorProvider));
    this.uploadServiceViewHandlerProvider =
        DoubleCheck.provider(
            UploadServiceViewHandler_Factory.create(provideContextProvider, uploadServiceProvider));
    this.provideAuthApiProvider =
        DoubleCheck.provider(
            NetModule_ProvideAuthApiFactory.create(
                builder.netModule,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideDataBaseHelperProvider));
    this.snapCreativeManagerProvider =
        DoubleCheck.provider(SnapCreativeManager_Factory.create(provideContextProvider));
    this.vpnManagerProvider = DoubleCheck.provider(VpnManager_Factory.create());
    this.rootManagerProvider = DoubleCheck.provider(RootManager_Factory.create());
    // The auth interceptor goes only into the app client below. The auth client is built without
    // it.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(authDataManagerProvider));
    // The app client carries both the auth interceptor and the app header interceptor. The main
    // Retrofit, and the remote service built from it, use this client.
    this.provideOkHttpAppClientProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpAppClientFactory.create(
                builder.remoteModule, authInterceptorProvider, headerInfoInterceptorProvider2));
    // The auth client carries only the header interceptor. Requests made through the auth API
    // therefore never pass through the auth interceptor.
    this.provideOkHttpAuthClientProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideOkHttpAuthClientFactory.create(
                builder.remoteModule, headerInfoInterceptorProvider2));
    // The auth API gets its own Retrofit, using the plain error-handling adapter. The main
    // Retrofit depends on authRefreshCallingAdapterFactoryProvider. That factory depends on
    // provideAuthProvider, which depends on the auth API service built here. Building the auth
    // service from provideRetrofitProvider2 instead would create a dependency cycle.
    this.provideAuthApiRetrofitProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAuthApiRetrofitFactory.create(
                builder.remoteModule,
                provideGsonProvider,
                provideOkHttpAuthClientProvider,
                rxErrorHandlingCallAdapterFactoryProvider));
    this.provideAuthApiRemoteServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideAuthApiRemoteServiceFactory.create(
                builder.remoteModule, provideAuthApiRetrofitProvider));
    this.userDataManagerProvider =
        DoubleCheck.provider(UserDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.provideDBProvider = DoubleCheck.provider(DbModule_ProvideDBFactory.create(builder.dbModule, provideContextProvider));
    this.assetsDataManagerProvider =
        DoubleCheck.provider(AssetsDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    // The local data source needs the user, auth and assets data managers and the database. All
    // four must be assigned above it.
    this.localDataSourceProvider =
        DoubleCheck.provider(
            LocalDataSource_Factory.create(
                userDataManagerProvider, authDataManagerProvider, provideDBProvider, assetsDataManagerProvider));
    this.providesCommunicatorProvider =
        DoubleCheck.provider(
            AceStartModule_ProvidesCommunicatorFactory.create(
                builder.aceStartModule, provideContextProvider));
    // The auth provider combines the auth API service, local data, and the communicator. The
    // refresh adapter factory below cannot be created until this exists.
    this.provideAuthProvider =
        DoubleCheck.provider(
            DataModule_ProvideAuthProviderFactory.create(
                builder.dataModule3,
                provideAuthApiRemoteServiceProvider,
                localDataSourceProvider,
                providesCommunicatorProvider));
    // This factory captures the auth provider and the auth data manager. Both must be assigned
    // before it, and it must be assigned before the main Retrofit that uses it.
    this.authRefreshCallingAdapterFactoryProvider =
        DoubleCheck.provider(
            AuthRefreshCallingAdapterFactory_Factory.create(provideAuthProvider, authDataManagerProvider));
    // The main Retrofit uses the app client and the auth refresh adapter. This is the third
    // Retrofit in the graph, after the analytics one and the upload one, and is distinct from
    // both.
    this.provideRetrofitProvider2 =
        DoubleCheck.provider(
            RemoteModule_ProvideRetrofitFactory.create(
                builder.remoteModule,
                provideGsonProvider,
                provideOkHttpAppClientProvider,
                authRefreshCallingAdapterFactoryProvider));
    // The coin balance, items and gift providers below all share this one remote service instance.
    this.provideRemoteServiceProvider =
        DoubleCheck.provider(
            RemoteModule_ProvideRemoteServiceFactory.create(builder.remoteModule, provideRetrofitProvider2));
    // The coins data manager needs analytics. It can only be created after
    // providesAnalyticsProvider has been assigned.
    this.coinsDataManagerProvider =
        DoubleCheck.provider(
            CoinsDataManager_Factory.create(provideContextProvider, provideGsonProvider, providesAnalyticsProvider));
    this.providesCoinBalanceProvider =
        DoubleCheck.provider(
            DataModule_ProvidesCoinBalanceProviderFactory.create(
                builder.dataModule3, provideRemoteServiceProvider, coinsDataManagerProvider));
    this.itemsDataManagerProvider =
        DoubleCheck.provider(ItemsDataManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.providesItemsProvider =
        DoubleCheck.provider(
            DataModule_ProvidesItemsProviderFactory.create(
                builder.dataModule3, provideRemoteServiceProvider, itemsDataManagerProvider));
    // This ImagePrefetcher and imagePrefetcherProvider2 are separate scoped bindings of two
    // different classes. Each has one instance per component.
    this.imagePrefetcherProvider =
        DoubleCheck.provider(ImagePrefetcher_Factory.create(provideContextProvider));
    // These timers have no dependencies, but being scoped, every consumer shares the same running
    // timer state.
    this.boostTimerProvider = DoubleCheck.provider(BoostTimer_Factory.create());
    this.limitLikeLocalTimerProvider =
        DoubleCheck.provider(LimitLikeLocalTimer_Factory.create());
    this.imagePrefetcherProvider2 =
        DoubleCheck.provider(
            com.vallenix.android.presentation.utils.extension.ImagePrefetcher_Factory.create(
                provideContextProvider));
    this.permissionsManagerProvider =
        DoubleCheck.provider(PermissionsManager_Factory.create(provideContextProvider));
    this.animSpecialTimerProvider = DoubleCheck.provider(AnimSpecialTimer_Factory.create());
    this.providesGiftProvider =
        DoubleCheck.provider(
            DataModule_ProvidesGiftProviderFactory.create(
                builder.dataModule3, provideRemoteServiceProvider));
    this.uploadVideoHelperProvider =
        DoubleCheck.provider(
            UploadVideoHelper_Factory.create(authDataManagerProvider, warmupDataManagerProvider));
  }

  /**
   * Assigns the second batch of scoped bindings. Every field passed into a factory here must
   * already be assigned, because each factory keeps the Provider reference it is given at create
   * time. A field that is still null at that point stays null inside that factory, even if it is
   * assigned later. Within this method, the Google Maps chain on the OkHttp client, Retrofit, the
   * service, the place provider and the city manager must keep its order for the same reason.
   */
  private void initialize2(final Builder builder) {
    // DoubleCheck.provider makes each binding lazy and single per component: the first get()
    // builds the value and later calls return that same instance.
    this.provideUploadVideoProvider = DoubleCheck.provider(DataModule_ProvideUploadVideoProviderFactory.create(builder.dataModule3, uploadVideoHelperProvider, provideUploadServiceProvider));
    this.providesUserProvider = DoubleCheck.provider(DataModule_ProvidesUserProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.funnelsManagerProvider = DoubleCheck.provider(FunnelsManager_Factory.create());
    this.provideKashaProvider = DoubleCheck.provider(DataModule_ProvideKashaProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.provideUserAvatartProvider = DoubleCheck.provider(DataModule_ProvideUserAvatartFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.communicationListenerProvider = DoubleCheck.provider(CommunicationListener_Factory.create());
    this.providesUtilsProfiderProvider = DoubleCheck.provider(DataModule_ProvidesUtilsProfiderFactory.create(builder.dataModule3, provideAuthApiRemoteServiceProvider));
    this.provideQuizItemProvider = DoubleCheck.provider(DataModule_ProvideQuizItemProviderFactory.create(builder.dataModule3, provideContextProvider, provideRemoteServiceProvider));
    this.provideProfileProvider = DoubleCheck.provider(DataModule_ProvideProfileProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.provideInterestProvider = DoubleCheck.provider(DataModule_ProvideInterestProviderFactory.create(builder.dataModule3, provideContextProvider, provideRemoteServiceProvider));
    this.provideQuizSwipeItemProvider = DoubleCheck.provider(DataModule_ProvideQuizSwipeItemProviderFactory.create(builder.dataModule3, provideContextProvider, provideRemoteServiceProvider));
    // This FusedLocationProviderClient comes from aceStartModule. It is a different type and
    // module than provideLocationProvider2 below, so the two fields are not interchangeable.
    this.provideLocationProvider = DoubleCheck.provider(AceStartModule_ProvideLocationProviderFactory.create(builder.aceStartModule, provideContextProvider));
    this.provideOkHttpGoogleApiClientProvider = DoubleCheck.provider(RemoteModule_ProvideOkHttpGoogleApiClientFactory.create(builder.remoteModule));
    // Reuses the shared Gson and RxErrorHandlingCallAdapterFactory bindings but uses its own
    // OkHttp client, so Maps calls do not go through the client used by the other services.
    this.provideGoogleMapsApiRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideGoogleMapsApiRetrofitFactory.create(builder.remoteModule, provideGsonProvider, provideOkHttpGoogleApiClientProvider, rxErrorHandlingCallAdapterFactoryProvider));
    this.provideGoogleApiMapsRemoteServiceProvider = DoubleCheck.provider(RemoteModule_ProvideGoogleApiMapsRemoteServiceFactory.create(builder.remoteModule, provideGoogleMapsApiRetrofitProvider));
    this.providePlaceItemProvider = DoubleCheck.provider(DataModule_ProvidePlaceItemProviderFactory.create(builder.dataModule3, provideGoogleApiMapsRemoteServiceProvider, provideRemoteServiceProvider));
    // Depends on providePlaceItemProvider, so it must come after it in this method.
    this.currentCityPlaceManagerProvider = DoubleCheck.provider(CurrentCityPlaceManager_Factory.create(provideContextProvider, providePlaceItemProvider));
    this.providesHostInfoProvider = DoubleCheck.provider(DataModule_ProvidesHostInfoProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.providesPickerHostInfoProvider = DoubleCheck.provider(DataModule_ProvidesPickerHostInfoProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.coinsScreenTimerProvider = DoubleCheck.provider(CoinsScreenTimer_Factory.create());
    this.providePurchaseProvider = DoubleCheck.provider(DataModule_ProvidePurchaseProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.providesRandomUsersProvider = DoubleCheck.provider(DataModule_ProvidesRandomUsersProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
    this.provideLocationProvider2 = DoubleCheck.provider(DataModule_ProvideLocationProviderFactory.create(builder.dataModule3, provideRemoteServiceProvider));
  }

  /**
   * Each public inject method hands off to a private helper that sets the members in place and
   * returns the same instance.
   */
  @Override
  public void inject(AppDelegate appDelegate) {
    injectAppDelegate(appDelegate);
  }

  @Override
  public void inject(UploadPhotoHelper uploadPhotoHelper) {
    injectUploadPhotoHelper(uploadPhotoHelper);
  }

  @Override
  public void inject(InAppNotification inAppNotification) {
    injectInAppNotification(inAppNotification);
  }

  /**
   * Fully qualified because an UploadVideoHelper from com.vallenix.android.data.remote.upload is
   * imported under the same simple name.
   */
  @Override
  public void inject(com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper uploadVideoHelper) {
    injectUploadVideoHelper(uploadVideoHelper);
  }

  @Override
  public void inject(RegistrartionTask registrartionTask) {
    injectRegistrartionTask(registrartionTask);
  }

  @Override
  public void inject(UpdateMeTask updateMeTask) {

  }

  /**
   * The three dispatching injectors are built when this runs. The analytics, online and
   * remote-config values come from scoped providers, so later injections receive the same objects.
   */
  private AppDelegate injectAppDelegate(AppDelegate instance) {
    AppDelegate_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppDelegate_MembersInjector.injectMDispatchingServiceAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    AppDelegate_MembersInjector.injectMDispatchingReceiverAndroidInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    AppDelegate_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
    AppDelegate_MembersInjector.injectOnlineManager(instance, onlineManagerProvider.get());
    AppDelegate_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  /**
   * Fields get the component-wide instances that are current at call time. Calling this again on
   * the same helper reassigns the same singletons.
   */
  private UploadPhotoHelper injectUploadPhotoHelper(UploadPhotoHelper instance) {
    UploadPhotoHelper_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    UploadPhotoHelper_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
    UploadPhotoHelper_MembersInjector.injectMPhotoService(instance, providePhotoServiceProvider.get());
    UploadPhotoHelper_MembersInjector.injectMApiService(instance, provideApiProvider.get());
    UploadPhotoHelper_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    UploadPhotoHelper_MembersInjector.injectMContext(instance, provideContextProvider.get());
    return instance;
  }

  private InAppNotification injectInAppNotification(InAppNotification instance) {
    InAppNotification_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    InAppNotification_MembersInjector.injectMContext(instance, provideContextProvider.get());
    InAppNotification_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    return instance;
  }

  /**
   * Unlike the photo helper, this one receives no ApiService.
   */
  private com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper injectUploadVideoHelper(com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper instance) {
    UploadVideoHelper_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    UploadVideoHelper_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
    UploadVideoHelper_MembersInjector.injectMPhotoService(instance, providePhotoServiceProvider.get());
    UploadVideoHelper_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    UploadVideoHelper_MembersInjector.injectMContext(instance, provideContextProvider.get());
    return instance;
  }

  private RegistrartionTask injectRegistrartionTask(RegistrartionTask instance) {
    RegistrartionTask_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
    RegistrartionTask_MembersInjector.injectMApiService(instance, provideApiProvider.get());
    RegistrartionTask_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
    return instance;
  }

  /**
   * Collects the modules and the application for the component; application(AppDelegate) must be
   * called before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private RemoteModule remoteModule;

    private AnalyticsModule analyticsModule;

    private AnalyticsRemoteModule analyticsRemoteModule;

    /**
     * The three DataModule fields are distinct types; the unqualified one on dataModule2 resolves
     * to the DataModule in this package, so the other two keep full names.
     */
    private com.vallenix.analytics.android.di.DataModule dataModule;

    private NetModule netModule;

    private DataModule dataModule2;

    private PrefsModule prefsModule;

    private com.vallenix.android.presentation.di.module.data.ThreadModule threadModule;

    private com.vallenix.android.presentation.di.module.data.DataModule dataModule3;

    private DbModule dbModule;

    private AceStartModule aceStartModule;

    private AppDelegate application;

    @Override
    public AppComponent build() {
      // Each module left unset is created with its no-argument constructor, so callers only need
      // to pass modules that must differ from the default.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (analyticsRemoteModule == null) {
        this.analyticsRemoteModule = new AnalyticsRemoteModule();
      }
      if (dataModule == null) {
        this.dataModule = new com.vallenix.analytics.android.di.DataModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (dataModule2 == null) {
        this.dataModule2 = new DataModule();
      }
      if (prefsModule == null) {
        this.prefsModule = new PrefsModule();
      }
      if (threadModule == null) {
        this.threadModule = new com.vallenix.android.presentation.di.module.data.ThreadModule();
      }
      if (dataModule3 == null) {
        this.dataModule3 = new com.vallenix.android.presentation.di.module.data.DataModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (aceStartModule == null) {
        this.aceStartModule = new AceStartModule();
      }
      if (application == null) {
        // The application is the only input with no default, and it is checked after the modules
        // are filled in, so a failed build still leaves this builder's module fields set. Since
        // application() rejects null, this throws only when application() was never called.
        throw new IllegalStateException(AppDelegate.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(AppDelegate application) {
      // A null application fails here with NullPointerException instead of later in build().
      // Returns this so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Holds the receiver instance that build() requires before the subcomponent can be created.
   */
  private final class CommunicateBroadcastSubcomponentBuilder extends ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder {
    private CommunicateBroadcast seedInstance;

    @Override
    public void seedInstance(CommunicateBroadcast instance) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null receiver fails
      // here rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent build() {
      // Guards against build() being called without seedInstance() ever having run.
      if (seedInstance == null) {
        // The message names the receiver class by its canonical name so the missing seed can be
        // identified.
        throw new IllegalStateException(CommunicateBroadcast.class.getCanonicalName() + " must be set");
      }
      // Passes this builder, which the subcomponent constructor does not read.
      return new CommunicateBroadcastSubcomponentImpl(CommunicateBroadcastSubcomponentBuilder.this);
    }
  }

  /**
   * A non-static inner class, so it reads the outer component's providers directly. Receivers
   * injected through it share those scoped instances.
   */
  private final class CommunicateBroadcastSubcomponentImpl implements ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent {
    /**
     * The builder is accepted but not read. The seed instance only has to be present for build()
     * to succeed.
     */
    private CommunicateBroadcastSubcomponentImpl(CommunicateBroadcastSubcomponentBuilder builder) {

    }

    /**
     * Builds a new MeInteractor on every call, because the interactor itself is not scoped. Only
     * its dependencies are shared singletons.
     */
    private MeInteractor getMeInteractor() {
      return new MeInteractor(provideContextProvider.get(), provideApiProvider.get(), providePreferencesHelperProvider.get(), provideTrackApiProvider.get(), provideDataBaseHelperProvider.get(), providesAnalyticsProvider.get(), progressPrefsProvider.get(), remoteConfigManagerProvider.get());
    }

    /**
     * Also unscoped, so each CommunicateBroadcast injection gets its own LoginInteractor.
     */
    private LoginInteractor getLoginInteractor() {
      return new LoginInteractor(provideDataBaseHelperProvider.get(), provideAuthApiProvider.get(), providePreferencesHelperProvider.get());
    }

    @Override
    public void inject(CommunicateBroadcast communicateBroadcast) {
      injectCommunicateBroadcast(communicateBroadcast);
    }

    /**
     * The interactors are created fresh for this instance. The listener, database helper and
     * progress prefs are the component-wide singletons.
     */
    private CommunicateBroadcast injectCommunicateBroadcast(CommunicateBroadcast instance) {
      CommunicateBroadcast_MembersInjector.injectMeInteractor(instance, getMeInteractor());
      CommunicateBroadcast_MembersInjector.injectLoginInteractor(instance, getLoginInteractor());
      CommunicateBroadcast_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
      CommunicateBroadcast_MembersInjector.injectDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      CommunicateBroadcast_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other receiver builders: seedInstance() must be called with a non-null
   * value before build().
   */
  private final class WearReplyGcmReceiverSubcomponentBuilder extends ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder {
    private WearReplyGcmReceiver seedInstance;

    @Override
    public void seedInstance(WearReplyGcmReceiver instance) {
      // Null is rejected with a NullPointerException at the point of seeding.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent build() {
      // Thrown when build() runs before any seed was given.
      if (seedInstance == null) {
        throw new IllegalStateException(WearReplyGcmReceiver.class.getCanonicalName() + " must be set");
      }
      return new WearReplyGcmReceiverSubcomponentImpl(WearReplyGcmReceiverSubcomponentBuilder.this);
    }
  }

  /**
   * Inner class for the same reason as the other subcomponents: it reads the outer providers.
   */
  private final class WearReplyGcmReceiverSubcomponentImpl implements ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent {
    private WearReplyGcmReceiverSubcomponentImpl(WearReplyGcmReceiverSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WearReplyGcmReceiver wearReplyGcmReceiver) {
      injectWearReplyGcmReceiver(wearReplyGcmReceiver);
    }

    /**
     * This receiver gets only the ApiService singleton.
     */
    private WearReplyGcmReceiver injectWearReplyGcmReceiver(WearReplyGcmReceiver instance) {
      WearReplyGcmReceiver_MembersInjector.injectMApiService(instance, provideApiProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the DeleteGcmReceiver subcomponent. It follows the same non-null seed rule as
   * the other builders.
   */
  private final class DeleteGcmReceiverSubcomponentBuilder extends ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder {
    private DeleteGcmReceiver seedInstance;

    @Override
    public ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeleteGcmReceiver.class.getCanonicalName() + " must be set");
      }
      return new DeleteGcmReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeleteGcmReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Inner class so injection can use the outer component's scoped providers.
   */
  private final class DeleteGcmReceiverSubcomponentImpl implements ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent {
    private DeleteGcmReceiverSubcomponentImpl(DeleteGcmReceiverSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DeleteGcmReceiver deleteGcmReceiver) {
      injectDeleteGcmReceiver(deleteGcmReceiver);
    }

    /**
     * Sets the track service and then the database helper, both taken from component-wide
     * singletons.
     */
    private DeleteGcmReceiver injectDeleteGcmReceiver(DeleteGcmReceiver instance) {
      DeleteGcmReceiver_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      DeleteGcmReceiver_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the fragment builder: seedInstance rejects null, and build throws
   * IllegalStateException, naming the activity class, if no seed was set.
   */
  private final class ChooseLocationActivitySubcomponentBuilder extends ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent.Builder {
    private ChooseLocationActivity seedInstance;

    @Override
    public ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChooseLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for a single ChooseLocationActivity injection. It adds the fragment injector
   * map, and it takes its other dependencies from the outer component.
   */
  private final class ChooseLocationActivitySubcomponentImpl implements ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent {
    private Provider<LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder> chooseLocationFragmentSubcomponentBuilderProvider;

    private ChooseLocationActivitySubcomponentImpl(ChooseLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only ChooseLocationFragment is registered. A fragment of any other class asking this
     * activity for its injector finds no factory here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider cast is needed because Java generics are invariant: a Provider of
      // the fragment Builder is not a Provider of AndroidInjector.Factory even though
      // Builder is used as that factory. ImmutableMap.of rejects null keys and values, so
      // this throws if initialize has not yet assigned the provider.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(ChooseLocationFragment.class, (Provider) chooseLocationFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new DispatchingAndroidInjector is built on every call, so each activity injection gets
     * its own instance over the same one-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChooseLocationActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. The builder keeps a seedInstance, so sharing one
      // across fragments would let one fragment's seed stand in for another's.
      this.chooseLocationFragmentSubcomponentBuilderProvider = new Provider<LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder>() {
        @Override
        public LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder get() {
          return new ChooseLocationFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ChooseLocationActivity activity) {
      injectChooseLocationActivity(activity);
    }

    private ChooseLocationActivity injectChooseLocationActivity(ChooseLocationActivity instance) {
      // The activity receives the fragment injector here. A fragment attached to it can only
      // be injected through the map above.
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
      return instance;
    }

    /**
     * A seedInstance must be set before build. The fragment subcomponent below reads nothing
     * from this builder; it only needs build to succeed.
     */
    private final class ChooseLocationFragmentSubcomponentBuilder extends LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent.Builder {
      private ChooseLocationFragment seedInstance;

      @Override
      public LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent build() {
        // This catches the case where seedInstance was never called. The null case is
        // already rejected in seedInstance itself.
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseLocationFragment instance) {
        // checkNotNull throws at once on null, so a null fragment fails here rather than
        // later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Every injection creates a new GetLocationsInteractor and ChooseLocationPresenter. No
     * presenter is shared between two fragment instances, including one recreated after a
     * configuration change.
     */
    private final class ChooseLocationFragmentSubcomponentImpl implements LocationModule_ContributeChooseLocationFragmentInjector.ChooseLocationFragmentSubcomponent {
      private ChooseLocationFragmentSubcomponentImpl(ChooseLocationFragmentSubcomponentBuilder builder) {
      }

      private GetLocationsInteractor getGetLocationsInteractor() {
        // The first two arguments are both Scheduler: the job scheduler comes first and
        // the UI scheduler second. Swapping them still compiles but runs the work and its
        // callbacks on each other's schedulers.
        return new GetLocationsInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideLocationProvider2.get());
      }

      private ChooseLocationPresenter getChooseLocationPresenter() {
        return new ChooseLocationPresenter(getGetLocationsInteractor());
      }

      @Override
      public void inject(ChooseLocationFragment fragment) {
        injectChooseLocationFragment(fragment);
      }

      private ChooseLocationFragment injectChooseLocationFragment(ChooseLocationFragment instance) {
        // The presenter and the shared Analytics and ProgressPrefs instances land in
        // BaseFragment fields. The fragment class itself gets no injected members here.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getChooseLocationPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the messaging service subcomponent. A non-null seed is required before build.
   */
  private final class CustomFirebaseMessagingServiceSubcomponentBuilder extends ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.Builder {
    private CustomFirebaseMessagingService seedInstance;

    @Override
    public ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CustomFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new CustomFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the Firebase messaging service. It takes TrackService, DatabaseHelper and
   * Analytics from the app-level providers on every inject call.
   */
  private final class CustomFirebaseMessagingServiceSubcomponentImpl implements ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent {
    private CustomFirebaseMessagingServiceSubcomponentImpl(CustomFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CustomFirebaseMessagingService service) {
      injectCustomFirebaseMessagingService(service);
    }

    private CustomFirebaseMessagingService injectCustomFirebaseMessagingService(CustomFirebaseMessagingService instance) {
      CustomFirebaseMessagingService_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      CustomFirebaseMessagingService_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      CustomFirebaseMessagingService_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the instance ID listener service subcomponent. A non-null seed is required
   * before build.
   */
  private final class CustomInstanceIDListenerServiceSubcomponentBuilder extends ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.Builder {
    private CustomInstanceIDListenerService seedInstance;

    @Override
    public ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CustomInstanceIDListenerService.class.getCanonicalName() + " must be set");
      }
      return new CustomInstanceIDListenerServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomInstanceIDListenerService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the instance ID listener service. It needs DatabaseHelper, ApiService and
   * TrackService from the outer component.
   */
  private final class CustomInstanceIDListenerServiceSubcomponentImpl implements ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent {
    private CustomInstanceIDListenerServiceSubcomponentImpl(CustomInstanceIDListenerServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CustomInstanceIDListenerService service) {
      injectCustomInstanceIDListenerService(service);
    }

    private CustomInstanceIDListenerService injectCustomInstanceIDListenerService(CustomInstanceIDListenerService instance) {
      CustomInstanceIDListenerService_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      CustomInstanceIDListenerService_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
      CustomInstanceIDListenerService_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the long-polling service subcomponent. A non-null seed is required before build.
   */
  private final class LongPollingServiceSubcomponentBuilder extends ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.Builder {
    private LongPollingService seedInstance;

    @Override
    public ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LongPollingService.class.getCanonicalName() + " must be set");
      }
      return new LongPollingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LongPollingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LongPollingService. Its four members all come from app-level providers, so
   * they must be assigned before the service is injected.
   */
  private final class LongPollingServiceSubcomponentImpl implements ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent {
    private LongPollingServiceSubcomponentImpl(LongPollingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LongPollingService service) {
      injectLongPollingService(service);
    }

    private LongPollingService injectLongPollingService(LongPollingService instance) {
      LongPollingService_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      LongPollingService_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      LongPollingService_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      LongPollingService_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the SubscriptionActivity subcomponent. The activity instance must be supplied
   * through seedInstance before build().
   */
  private final class SubscriptionActivitySubcomponentBuilder
      extends ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.Builder {
    private SubscriptionActivityModule subscriptionActivityModule;

    private SubscriptionActivity seedInstance;

    @Override
    public ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent
    build() {
      // The module is optional for callers. When none was set, a default instance is created so
      // build() never proceeds with a null module.
      if (subscriptionActivityModule == null) {
        this.subscriptionActivityModule = new SubscriptionActivityModule();
      }
      // Only a missing activity fails the build, with an IllegalStateException naming the activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionActivity seedInstance) {
      // A null activity is rejected here with an exception, so build() only finds seedInstance
      // null when this method was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subscription activity subcomponent. It keeps one builder provider per subscription fragment
   * type, and each provider becomes one entry in that activity's fragment injector map.
   *
   * A non-static inner class, so each subcomponent instance is bound to one enclosing
   * DaggerAppComponent and can reach its bindings. One subcomponent is made per
   * SubscriptionActivity seed. Everything it memoizes lives only as long as that subcomponent.
   *
   * Subscription activity subcomponent. Fragment subcomponents are nested inside it, so each one
   * only exists within an activity subcomponent instance and can reach that activity's bindings.
   *
   * Subcomponent for one SubscriptionActivity. Its fragment subcomponents are inner classes so
   * they can read both this activity's seedInstance and billing provider and the outer app-wide
   * providers.
   *
   * Subcomponent for a single SubscriptionActivity. Its fragment subcomponents take the billing
   * manager and the router from here, and everything else from the app component.
   *
   * Subcomponent for one SubscriptionActivity. Each nested builder/impl pair below injects one
   * subscription fragment and draws both on this activity's state and on the outer component's
   * providers.
   *
   * Subcomponent for one SubscriptionActivity. The fragment subcomponents below are inner classes,
   * so they reach this activity's seed instance and billing provider through
   * SubscriptionActivitySubcomponentImpl.this, and the app-level providers through the outer
   * component.
   *
   * Subcomponent for one SubscriptionActivity. Its fragment subcomponents are inner classes, so
   * each one reaches this activity's seedInstance and billing provider without passing them along.
   *
   * Activity-level subcomponent. Its nested fragment subcomponents use its own bindings (the
   * billing manager and the activity itself) alongside the app-level providers of the outer
   * component.
   *
   * Subcomponent scoped to one SubscriptionActivity. Its three fragment subcomponents share its
   * billing manager provider and its seedInstance.
   */
  // Subcomponent for the subscription activity: holds the fragment subcomponent builder providers
  // and maps each subscription fragment class to its injector factory.
  private final class SubscriptionActivitySubcomponentImpl implements ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent {
    /**
     * One builder provider per fragment type that this activity can host. The key used to look up
     * a fragment's injector must match the type parameter here, so renaming a fragment's
     * subcomponent means changing both the field and its assignment in initialize.
     */
    private Provider<SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder> chooseVersionFragmentSubcomponentBuilderProvider;

    /**
     * FindPartnerFragmentInjector produces a FindPartnerSubscriptionFragment subcomponent. The
     * module and subcomponent names differ by the word Subscription.
     */
    private Provider<SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder> findPartnerSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder> findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder> boostSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder> hFunnelSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder> hFunnelSubscriptionFragment2SubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder> choosePlanFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder> chooseSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder> congratsCoinsFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder> congratsFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder> coinsFullFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder> coinsStSpecialFragmentSubcomponentBuilderProvider;

    /**
     * This is the plain CoinsSpecialFragment. The doubled "FragmentFragment" is only in the
     * module class name, and the field names follow the subcomponent.
     *
     * CoinsSpecialFragment, with no "New", is a separate key from the CoinsNewSpecialFragment
     * family above, so both entries must stay in the map.
     */
    private Provider<SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder> coinsSpecialFragmentSubcomponentBuilderProvider;

    /**
     * The Injector numbers run one ahead of the subcomponent numbers: CoinsSpecial3 yields
     * CoinsNewSpecialFragment2, CoinsSpecial4 yields CoinsNewSpecialFragment3 and
     * CoinsSpecial5 yields CoinsNewSpecialFragment4. Match on the nested type, not the digit,
     * when adding or removing one.
     *
     * The fragment class, not the module name, decides the pairing, and the numbers are offset.
     * CoinsNewSpecialFragment2 comes from ContributeCoinsSpecial3, Fragment3 from Special4,
     * Fragment4 from Special5, and plain CoinsNewSpecialFragment from Special2. Keep the field,
     * its builder type and its map key in step when renaming any of them.
     */
    private Provider<SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder> coinsNewSpecialFragment2SubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder> coinsNewSpecialFragment3SubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder> coinsNewSpecialFragment4SubcomponentBuilderProvider;

    /**
     * CoinsSpecial2 maps to the unnumbered CoinsNewSpecialFragment subcomponent, completing
     * the offset noted above.
     */
    private Provider<SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder> coinsNewSpecialFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder> coinsNotFullFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder> coinsStFullFragmentSubcomponentBuilderProvider;

    /**
     * The module name reads CongratsNotFullCoins while the subcomponent reads
     * CongratsCoinsNotFull. Search for both spellings when tracing this screen.
     */
    private Provider<SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder> congratsCoinsNotFullFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder> coinsNotEnoughFragmentSubcomponentBuilderProvider;

    /**
     * The AnimSpecial module names omit the word Subscription that the subcomponent names
     * carry. Badge and 2 are separate fragment types with their own builders.
     */
    private Provider<SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder> animSpecialSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder> animSpecialSubscriptionFragment2SubcomponentBuilderProvider;

    /**
     * Each field below holds a Provider of one fragment subcomponent Builder, which the fragment
     * map hands out as an AndroidInjector.Factory. The fields are not final and are assigned in
     * initialize, so they stay null until the constructor has finished.
     */
    private Provider<SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder> animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder> imageNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder> infoSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder> newTinderSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder> promoChatSubscriptionFragmentSubcomponentBuilderProvider;

    /**
     * This is the only provider here that is neither a fragment builder nor the activity seed. It
     * has no entry in the fragment map.
     *
     * Holds the memoized provider, not the manager itself. Callers must go through get(), which
     * returns the single shared instance described in initialize.
     *
     * Billing manager provider kept at activity level. Every fragment injected below, and the
     * presenter built for it, draws from this provider instead of a root-level one.
     *
     * Held at activity level, so every fragment subcomponent created under the same activity draws
     * its BillingManager from this one provider.
     *
     * Activity-level billing manager. Fragments and their presenters reach it through
     * SubscriptionActivitySubcomponentImpl.this, never through the app component.
     *
     * Scoped to this activity subcomponent. Presenters and fragments share one BillingManager only
     * if this provider caches its value; each inject calls get() twice.
     *
     * Activity-level billing source. Each fragment injection calls get() on it twice, once for the
     * presenter and once for the fragment's own field.
     *
     * Each activity subcomponent holds its own billing provider. The presenter and the fragment's
     * billingManager field are both filled from it during one injection.
     *
     * The billing manager is bound at activity level rather than app level. Every fragment
     * subcomponent below reads it from this one provider through
     * SubscriptionActivitySubcomponentImpl.this.
     */
    private Provider<BillingManager> provideBillingMamangerProvider;

    /**
     * This is the SubscriptionActivity this subcomponent was built for. It is kept both as a plain
     * reference and as a Provider, so bindings that ask for either form can get it.
     *
     * The SubscriptionActivity this subcomponent serves. The nested fragment subcomponents have no
     * seed field of their own, so their injectRouter calls resolve to this activity.
     *
     * The activity this subcomponent was built for. It is handed to each fragment as its router,
     * so fragments navigate through their own host activity.
     *
     * The activity this subcomponent belongs to. It is handed to every fragment as its router, so
     * a fragment always routes through the activity that owns it.
     *
     * This activity instance, not the fragment, is what every fragment below receives as its
     * router.
     *
     * The activity this subcomponent was built for. Every fragment injected below gets it as its
     * router, so those fragments route through the activity that hosts them.
     *
     * The hosting activity. It is handed to every fragment as its router, so all fragment
     * navigation goes through this single activity.
     *
     * The owning activity; each fragment below receives it as its router.
     */
    private SubscriptionActivity seedInstance;

    private Provider<SubscriptionActivity> seedInstanceProvider;

    private Provider<SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder> selectSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeSelectedWomenFragmentInjector.SelectedWomenSubscriptionFragmentSubcomponent.Builder> selectedWomenSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder> specialCounterFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder> specialNewFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder> specialOfferFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector.SpecialOfferSwipeFragmentSubcomponent.Builder> specialOfferSwipeFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder> specialOfferValentinesFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.Builder> tinderSubscriptionFragmentSubcomponentBuilderProvider;

    private Provider<SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder> videoNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider;

    /**
     * initialize has to run here, before anything reads the providers.
     * getMapOfClassOfAndProviderOfFactoryOf passes every provider to ImmutableMap.Builder.put,
     * which throws NullPointerException on a null value. Building the map before initialize would
     * therefore fail instead of silently skipping a fragment.
     */
    private SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each subscription fragment class to the provider of its injector factory. Lookup is by
     * the fragment's exact class. A fragment whose class has no key here cannot be injected
     * through this subcomponent, and the dispatching injector rejects it with
     * IllegalArgumentException. Adding a new subscription fragment means adding a field, assigning
     * it in initialize and adding a put here. The map is rebuilt on every call and nothing is
     * cached.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because generics are invariant. A Provider of a
      // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>>, even though each Builder is used as that Factory. The casts are unchecked, so
      // pairing a key with the wrong builder still compiles and only fails when that fragment is
      // injected. ImmutableMap.Builder.build throws IllegalArgumentException if the same fragment
      // class is put twice, so each class may appear only once. Insertion order is preserved but
      // has no effect on lookup.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder().put(ChooseVersionFragment.class, (Provider) chooseVersionFragmentSubcomponentBuilderProvider).put(ChoosePlanFragment.class, (Provider) choosePlanFragmentSubcomponentBuilderProvider).put(ChooseSubscriptionFragment.class, (Provider) chooseSubscriptionFragmentSubcomponentBuilderProvider).put(SpecialOfferFragment.class, (Provider) specialOfferFragmentSubcomponentBuilderProvider).put(SpecialOfferValentinesFragment.class, (Provider) specialOfferValentinesFragmentSubcomponentBuilderProvider).put(SelectSubscriptionFragment.class, (Provider) selectSubscriptionFragmentSubcomponentBuilderProvider).put(FindPartnerSubscriptionFragment.class, (Provider) findPartnerSubscriptionFragmentSubcomponentBuilderProvider).put(InfoSubscriptionFragment.class, (Provider) infoSubscriptionFragmentSubcomponentBuilderProvider).put(PromoChatSubscriptionFragment.class, (Provider) promoChatSubscriptionFragmentSubcomponentBuilderProvider).put(TinderSubscriptionFragment.class, (Provider) tinderSubscriptionFragmentSubcomponentBuilderProvider).put(SelectedWomenSubscriptionFragment.class, (Provider) selectedWomenSubscriptionFragmentSubcomponentBuilderProvider).put(BoostSubscriptionFragment.class, (Provider) boostSubscriptionFragmentSubcomponentBuilderProvider).put(SpecialOfferSwipeFragment.class, (Provider) specialOfferSwipeFragmentSubcomponentBuilderProvider).put(FindPartnerTickSubscriptionFragment.class, (Provider) findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider).put(ImageNewTwoPlanSubscriptionFragment.class, (Provider) imageNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider).put(VideoNewTwoPlanSubscriptionFragment.class, (Provider) videoNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider).put(HFunnelSubscriptionFragment.class, (Provider) hFunnelSubscriptionFragmentSubcomponentBuilderProvider).put(HFunnelSubscriptionFragment2.class, (Provider) hFunnelSubscriptionFragment2SubcomponentBuilderProvider).put(NewTinderSubscriptionFragment.class, (Provider) newTinderSubscriptionFragmentSubcomponentBuilderProvider).put(SpecialNewFragment.class, (Provider) specialNewFragmentSubcomponentBuilderProvider).put(SpecialCounterFragment.class, (Provider) specialCounterFragmentSubcomponentBuilderProvider).put(CongratsFragment.class, (Provider) congratsFragmentSubcomponentBuilderProvider).put(CoinsFullFragment.class, (Provider) coinsFullFragmentSubcomponentBuilderProvider).put(CoinsNotFullFragment.class, (Provider) coinsNotFullFragmentSubcomponentBuilderProvider).put(CoinsNotEnoughFragment.class, (Provider) coinsNotEnoughFragmentSubcomponentBuilderProvider).put(CongratsCoinsFragment.class, (Provider) congratsCoinsFragmentSubcomponentBuilderProvider).put(CongratsCoinsNotFullFragment.class, (Provider) congratsCoinsNotFullFragmentSubcomponentBuilderProvider).put(CoinsSpecialFragment.class, (Provider) coinsSpecialFragmentSubcomponentBuilderProvider).put(CoinsNewSpecialFragment.class, (Provider) coinsNewSpecialFragmentSubcomponentBuilderProvider).put(CoinsNewSpecialFragment2.class, (Provider) coinsNewSpecialFragment2SubcomponentBuilderProvider).put(CoinsNewSpecialFragment3.class, (Provider) coinsNewSpecialFragment3SubcomponentBuilderProvider).put(CoinsNewSpecialFragment4.class, (Provider) coinsNewSpecialFragment4SubcomponentBuilderProvider).put(AnimSpecialSubscriptionFragment.class, (Provider) animSpecialSubscriptionFragmentSubcomponentBuilderProvider).put(AnimSpecialSubscriptionFragment2.class, (Provider) animSpecialSubscriptionFragment2SubcomponentBuilderProvider).put(AnimSpecialSubscriptionBadgeFragment.class, (Provider) animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider).put(CoinsStFullFragment.class, (Provider) coinsStFullFragmentSubcomponentBuilderProvider).put(CoinsStSpecialFragment.class, (Provider) coinsStSpecialFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps a freshly built map in a new DispatchingAndroidInjector on every call, so two calls
     * return two separate injectors with equal contents. Callers that inject many fragments can
     * hold on to one result instead of calling this again.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills every provider field from the builder's state. It runs before any fragment can be
     * injected, and each field it sets must be non-null by then, or a later lookup for that
     * fragment type would fail. The builder providers do not depend on each other, so their order
     * is free. Only the seed and billing steps at the end are order-sensitive.
     */
    private void initialize(final SubscriptionActivitySubcomponentBuilder builder) {
      // Each get() returns a brand-new builder rather than a cached one. Every fragment instance
      // therefore gets its own subcomponent, and builder state from one injection never carries
      // into the next. The same holds for every builder provider below.
      this.chooseVersionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder get() {
          return new ChooseVersionFragmentSubcomponentBuilder();
        }
      };
      this.choosePlanFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder get() {
          return new ChoosePlanFragmentSubcomponentBuilder();
        }
      };
      this.chooseSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder get() {
          return new ChooseSubscriptionFragmentSubcomponentBuilder();
        }
      };
      // These builder providers follow the same fresh-builder-per-get() rule as the others. They
      // differ only in which fragment subcomponent they start.
      this.specialOfferFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder get() {
          return new SpecialOfferFragmentSubcomponentBuilder();
        }
      };
      this.specialOfferValentinesFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder get() {
          return new SpecialOfferValentinesFragmentSubcomponentBuilder();
        }
      };
      this.selectSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder get() {
          return new SelectSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.findPartnerSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder get() {
          return new FindPartnerSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.infoSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder get() {
          return new InfoSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.promoChatSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent.Builder get() {
          return new PromoChatSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.tinderSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeTinderFragmentInjector.TinderSubscriptionFragmentSubcomponent.Builder get() {
          return new TinderSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.selectedWomenSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSelectedWomenFragmentInjector.SelectedWomenSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSelectedWomenFragmentInjector.SelectedWomenSubscriptionFragmentSubcomponent.Builder get() {
          return new SelectedWomenSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.boostSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeBoostSubscriptionFragmentInjector.BoostSubscriptionFragmentSubcomponent.Builder get() {
          return new BoostSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.specialOfferSwipeFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector.SpecialOfferSwipeFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector.SpecialOfferSwipeFragmentSubcomponent.Builder get() {
          return new SpecialOfferSwipeFragmentSubcomponentBuilder();
        }
      };
      this.findPartnerTickSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder get() {
          return new FindPartnerTickSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.imageNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder get() {
          return new ImageNewTwoPlanSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.videoNewTwoPlanSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder get() {
          return new VideoNewTwoPlanSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.hFunnelSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder get() {
          return new HFunnelSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.hFunnelSubscriptionFragment2SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder get() {
          return new HFunnelSubscriptionFragment2SubcomponentBuilder();
        }
      };
      // This provider and the next two are declared by modules whose names end in Fragmnet. They
      // must be referenced by exactly that spelling, or the module classes will not resolve.
      this.newTinderSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder get() {
          return new NewTinderSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.specialNewFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder get() {
          return new SpecialNewFragmentSubcomponentBuilder();
        }
      };
      this.specialCounterFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder get() {
          return new SpecialCounterFragmentSubcomponentBuilder();
        }
      };
      // The congratulation and coin fragment builders from here to the end of the list are
      // independent of one another. Adding or removing one touches only its own field and
      // assignment.
      this.congratsFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder get() {
          return new CongratsFragmentSubcomponentBuilder();
        }
      };
      this.coinsFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder get() {
          return new CoinsFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsNotFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent.Builder get() {
          return new CoinsNotFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsNotEnoughFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent.Builder get() {
          return new CoinsNotEnoughFragmentSubcomponentBuilder();
        }
      };
      this.congratsCoinsFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent.Builder get() {
          return new CongratsCoinsFragmentSubcomponentBuilder();
        }
      };
      this.congratsCoinsNotFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector.CongratsCoinsNotFullFragmentSubcomponent.Builder get() {
          return new CongratsCoinsNotFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsSpecialFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent.Builder get() {
          return new CoinsSpecialFragmentSubcomponentBuilder();
        }
      };
      // The numbering of these coin fragments does not line up with their module names: Special2
      // yields CoinsNewSpecialFragment, Special3 yields CoinsNewSpecialFragment2, and so on up to
      // Special5 yielding CoinsNewSpecialFragment4. Match by module name when wiring a new one.
      this.coinsNewSpecialFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder get() {
          return new CoinsNewSpecialFragmentSubcomponentBuilder();
        }
      };
      this.coinsNewSpecialFragment2SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder get() {
          return new CoinsNewSpecialFragment2SubcomponentBuilder();
        }
      };
      this.coinsNewSpecialFragment3SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder get() {
          return new CoinsNewSpecialFragment3SubcomponentBuilder();
        }
      };
      this.coinsNewSpecialFragment4SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder get() {
          return new CoinsNewSpecialFragment4SubcomponentBuilder();
        }
      };
      // The three animated special fragments are separate bindings even though they share a
      // prefix. Each needs its own builder type, or the wrong subcomponent would be built for that
      // fragment.
      this.animSpecialSubscriptionFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder get() {
          return new AnimSpecialSubscriptionFragmentSubcomponentBuilder();
        }
      };
      this.animSpecialSubscriptionFragment2SubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder get() {
          return new AnimSpecialSubscriptionFragment2SubcomponentBuilder();
        }
      };
      this.animSpecialSubscriptionBadgeFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder get() {
          return new AnimSpecialSubscriptionBadgeFragmentSubcomponentBuilder();
        }
      };
      // The two St coin fragments close the list. Nothing after them reads these fields, so
      // appending a new builder provider after this point keeps the seed and billing steps last.
      this.coinsStFullFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder get() {
          return new CoinsStFullFragmentSubcomponentBuilder();
        }
      };
      this.coinsStSpecialFragmentSubcomponentBuilderProvider = 
          new javax.inject.Provider<SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder>() {
        @Override
        public SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder get() {
          return new CoinsStSpecialFragmentSubcomponentBuilder();
        }
      };

      // The seed provider must be assigned before the billing factory below is created, because
      // the factory receives this field's current value at creation time. If the two steps were
      // swapped, the factory would hold null and fail only later, on the first request for a
      // BillingManager.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // DoubleCheck memoizes the factory, so this subcomponent builds the BillingManager once, on
      // the first get(), and returns that same instance afterwards. Every fragment injected
      // through this subcomponent therefore shares one billing manager tied to the seeded
      // activity. Without the wrapper, each injection point would get its own manager.
      this.provideBillingMamangerProvider = DoubleCheck.provider(
          SubscriptionActivityModule_ProvideBillingMamangerFactory.create(
              builder.subscriptionActivityModule, this.seedInstanceProvider));

      // The plain seed reference is stored only after all providers exist. Nothing earlier in this
      // method reads this field, so its position among the assignments does not affect the
      // providers.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }

    /**
     * Members are set in base-class-first order: BaseActivity fields, then SubscriptionActivity
     * fields. Keep that order so base-class fields are already assigned when subclass fields are
     * set.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
      SubscriptionActivity_MembersInjector.injectCommunicator(instance, providesCommunicatorProvider.get());
      SubscriptionActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      SubscriptionActivity_MembersInjector.injectCoinsScreenTimer(instance, coinsScreenTimerProvider.get());
      SubscriptionActivity_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
      // A new SubscriptionFactory is built on every injection, so each activity instance gets its
      // own factory.
      SubscriptionActivity_MembersInjector.injectSubscriptionFactory(instance, new SubscriptionFactory());
      return instance;
    }

    /**
     * Builders are two-step: seedInstance must be called with the fragment before build. A null
     * fragment fails inside seedInstance, and a builder that was never seeded fails inside build.
     */
    private final class AnimSpecialSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent.Builder {
      private AnimSpecialSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent build() {
        // Reached only when seedInstance was never called, because a null argument is already
        // rejected there. The message names the fragment class so the missing call can be found.
        if (seedInstance == null) {
          throw new IllegalStateException(AnimSpecialSubscriptionFragment.class
                .getCanonicalName() + " must be set");
        }
        return new AnimSpecialSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnimSpecialSubscriptionFragment fragment) {
        // checkNotNull throws at once on null, so the failure points at the caller and not at a
        // later injection.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for AnimSpecialSubscriptionFragment. It builds the same presenter graph as the
     * other animated-special fragments.
     */
    private final class AnimSpecialSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecialFragmentInjector.AnimSpecialSubscriptionFragmentSubcomponent {
      private AnimSpecialSubscriptionFragmentSubcomponentImpl(AnimSpecialSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new interactor on every call. Each presenter therefore gets its own instance,
       * which is not shared across fragments.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * Builds a new presenter on each call, together with fresh interactors. Only the billing
       * manager and analytics come from providers.
       */
      private AnimSpecialSubscriptionPresenter getAnimSpecialSubscriptionPresenter() {
        return new AnimSpecialSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(AnimSpecialSubscriptionFragment fragment) {
        injectAnimSpecialSubscriptionFragment(fragment);
      }

      /**
       * Fields are set in class order: BaseFragment members first, then BaseSubscriptionFragment
       * members, then the fragment's own. This fragment differs from the coins fragments only by
       * the extra AnimSpecialTimer.
       */
      private AnimSpecialSubscriptionFragment injectAnimSpecialSubscriptionFragment(
          AnimSpecialSubscriptionFragment 
          instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(
            instance, getAnimSpecialSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        // Only this fragment type receives the timer. The coins fragments never get one.
        AnimSpecialSubscriptionFragment_MembersInjector.injectAnimSpecialTimer(
            instance, animSpecialTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder that needs the fragment instance to be seeded before build() can be called.
     */
    private final class AnimSpecialSubscriptionFragment2SubcomponentBuilder
        extends SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent.Builder {
      private AnimSpecialSubscriptionFragment2 seedInstance;

      @Override
      public SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent build() {
        // Calling build() without seedInstance fails immediately instead of producing a
        // subcomponent with no fragment bound.
        if (seedInstance == null) {
          throw new IllegalStateException(AnimSpecialSubscriptionFragment2.class.getCanonicalName() + " must be set");
        }
        return new AnimSpecialSubscriptionFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnimSpecialSubscriptionFragment2 instance) {
        // A null fragment is rejected when it is seeded, so the null check in build() only catches
        // a seed that was never set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AnimSpecialSubscriptionFragment2. Its wiring matches the badge fragment's,
     * including the AnimSpecialTimer.
     */
    private final class AnimSpecialSubscriptionFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecial2FragmentInjector.AnimSpecialSubscriptionFragment2Subcomponent {
      private AnimSpecialSubscriptionFragment2SubcomponentImpl(AnimSpecialSubscriptionFragment2SubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private AnimSpecialSubscriptionPresenter getAnimSpecialSubscriptionPresenter() {
        return new AnimSpecialSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(AnimSpecialSubscriptionFragment2 fragment) {
        injectAnimSpecialSubscriptionFragment2(fragment);
      }

      /**
       * Fields are assigned from the most general class to the most specific: BaseFragment, then
       * BaseSubscriptionFragment, then the concrete fragment. Keep new injections in that
       * hierarchy order.
       */
      private AnimSpecialSubscriptionFragment2 injectAnimSpecialSubscriptionFragment2(
          AnimSpecialSubscriptionFragment2 instance) {
        // The presenter built here belongs to this fragment alone, because
        // getAnimSpecialSubscriptionPresenter constructs a new one on each call.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getAnimSpecialSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the hosting SubscriptionActivity taken from the enclosing subcomponent's
        // seed, not the fragment itself.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        // Only the animated-special fragments receive an AnimSpecialTimer. The coins fragments
        // below have no equivalent step.
        AnimSpecialSubscriptionFragment2_MembersInjector.injectAnimSpecialTimer(instance, animSpecialTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the badge variant. It enforces the same seed rules as the other fragment
     * builders.
     */
    private final class AnimSpecialSubscriptionBadgeFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent.Builder {
      private AnimSpecialSubscriptionBadgeFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AnimSpecialSubscriptionBadgeFragment.class.getCanonicalName() + " must be set");
        }
        return new AnimSpecialSubscriptionBadgeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnimSpecialSubscriptionBadgeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AnimSpecialSubscriptionBadgeFragment. It uses the same presenter type as
     * the other animated-special fragments.
     */
    private final class AnimSpecialSubscriptionBadgeFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeAnimSpecialBadgeFragmentInjector.AnimSpecialSubscriptionBadgeFragmentSubcomponent {
      private AnimSpecialSubscriptionBadgeFragmentSubcomponentImpl(
          AnimSpecialSubscriptionBadgeFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private AnimSpecialSubscriptionPresenter getAnimSpecialSubscriptionPresenter() {
        return new AnimSpecialSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(AnimSpecialSubscriptionBadgeFragment fragment) {
        injectAnimSpecialSubscriptionBadgeFragment(fragment);
      }

      private AnimSpecialSubscriptionBadgeFragment injectAnimSpecialSubscriptionBadgeFragment(
          AnimSpecialSubscriptionBadgeFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getAnimSpecialSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router again resolves to the enclosing SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        AnimSpecialSubscriptionBadgeFragment_MembersInjector.injectAnimSpecialTimer(instance, animSpecialTimerProvider.get());
        return instance;
      }
    }

    private final class CoinsStFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent.Builder {
      private CoinsStFullFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsStFullFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsStFullFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsStFullFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for CoinsStFullFragment. Its presenter takes CoinsDataManager in addition to
     * the interactors, billing manager and analytics.
     */
    private final class CoinsStFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsStFullFragmentInjector.CoinsStFullFragmentSubcomponent {
      private CoinsStFullFragmentSubcomponentImpl(CoinsStFullFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private CoinsStFullPresenter getCoinsStFullPresenter() {
        // CoinsDataManager is the last constructor argument. It is what separates this presenter's
        // inputs from the animated-special presenter's.
        return new CoinsStFullPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get(), coinsDataManagerProvider.get());
      }

      @Override
      public void inject(CoinsStFullFragment fragment) {
        injectCoinsStFullFragment(fragment);
      }

      /**
       * This injection matches the animated-special fragments except that no timer is set. It
       * stops after the BaseSubscriptionFragment members.
       */
      private CoinsStFullFragment injectCoinsStFullFragment(CoinsStFullFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinsStFullPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the hosting SubscriptionActivity, read from the enclosing subcomponent.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class CoinsStSpecialFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent.Builder {
      private CoinsStSpecialFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsStSpecialFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsStSpecialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsStSpecialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for CoinsStSpecialFragment. Its dependency graph is the same as
     * CoinsStFullFragment's, with its own presenter type.
     */
    private final class CoinsStSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsStSpecialFragmentInjector.CoinsStSpecialFragmentSubcomponent {
      private CoinsStSpecialFragmentSubcomponentImpl(CoinsStSpecialFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      private CoinsStSpecialPresenter getCoinsStSpecialPresenter() {
        return new CoinsStSpecialPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get(), coinsDataManagerProvider.get());
      }

      @Override
      public void inject(CoinsStSpecialFragment fragment) {
        injectCoinsStSpecialFragment(fragment);
      }

      private CoinsStSpecialFragment injectCoinsStSpecialFragment(CoinsStSpecialFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinsStSpecialPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router resolves to the enclosing SubscriptionActivity, like the other fragments
        // here.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CoinsSpecialFragment subcomponent, under the same non-null seed contract.
     */
    private final class CoinsSpecialFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector
            .CoinsSpecialFragmentSubcomponent.Builder {
      private CoinsSpecialFragment seedInstance;

      @Override
      public void seedInstance(CoinsSpecialFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector
          .CoinsSpecialFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CoinsSpecialFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsSpecialFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The shown body only builds a GetLocalAuthInteractor and defines no inject method.
     */
    private final class CoinsSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecialFragmentFragmentInjector.CoinsSpecialFragmentSubcomponent {
      private CoinsSpecialFragmentSubcomponentImpl(CoinsSpecialFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * A new SpecialShown per presenter. It takes the job and UI schedulers and the purchase
       * provider, in the same order as GetFreeCoins.
       */
      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      // Uses the component-level GetLocalAuthInteractor
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CoinsSpecialFragment instance) {
        injectCoinsSpecialFragment(instance);
      }

      /**
       * Same injection order as the other fragments. Only the presenter, CoinsSpecialPresenter,
       * differs.
       */
      private CoinsSpecialFragment injectCoinsSpecialFragment(CoinsSpecialFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinsSpecialPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * The builder passes itself to the subcomponent constructor. That constructor reads nothing
     * from it, so the seeded fragment serves only as the non-null check in build.
     */
    private final class CoinsNewSpecialFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent.Builder {
      private CoinsNewSpecialFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment
          fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Module method numbered 2 maps to CoinsNewSpecialFragment. The numbering stays offset by one
     * for Fragment2 through Fragment4 below, so match names by this pairing when adding a variant.
     */
    private final class CoinsNewSpecialFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial2FragmentFragmentInjector.CoinsNewSpecialFragmentSubcomponent {
      private CoinsNewSpecialFragmentSubcomponentImpl(CoinsNewSpecialFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Scheduler order is job scheduler first, UI scheduler second. Both have type Scheduler, so
       * swapping them still compiles and only changes which thread the work runs on.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Same scheduler order as SendGPInfoInteractor: job, then UI, then the purchase provider.
       */
      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Every call builds a new presenter with freshly built interactors. Each fragment injection
       * therefore owns its presenter, while billing and analytics come from shared providers.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment fragment) {
        injectCoinsNewSpecialFragment(fragment);
      }

      /**
       * The presenter is built before the other fields are set. Every field is written from this
       * method, and the fragment instance passed in is returned unchanged.
       */
      private CoinsNewSpecialFragment injectCoinsNewSpecialFragment(CoinsNewSpecialFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule, for CoinsNewSpecialFragment2.
     */
    private final class CoinsNewSpecialFragment2SubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent.Builder {
      private CoinsNewSpecialFragment2 seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment2.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment2
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment2 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Identical wiring to CoinsNewSpecialFragmentSubcomponentImpl apart from the fragment type. A
     * change to the presenter's dependencies must be repeated in all four coins subcomponents.
     */
    private final class CoinsNewSpecialFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial3FragmentFragmentInjector.CoinsNewSpecialFragment2Subcomponent {
      private CoinsNewSpecialFragment2SubcomponentImpl(CoinsNewSpecialFragment2SubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Returns a new presenter per call, so CoinsNewSpecialFragment2 never shares presenter state
       * with the other coins fragments.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment2 fragment) {
        injectCoinsNewSpecialFragment2(fragment);
      }

      private CoinsNewSpecialFragment2 injectCoinsNewSpecialFragment2(CoinsNewSpecialFragment2 instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule, for CoinsNewSpecialFragment3.
     */
    private final class CoinsNewSpecialFragment3SubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent.Builder {
      private CoinsNewSpecialFragment3 seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment3.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment3
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragment3SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment3 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same wiring as the other coins subcomponents, keyed to CoinsNewSpecialFragment3 through the
     * module method numbered 4.
     */
    private final class CoinsNewSpecialFragment3SubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial4FragmentFragmentInjector.CoinsNewSpecialFragment3Subcomponent {
      private CoinsNewSpecialFragment3SubcomponentImpl(CoinsNewSpecialFragment3SubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Returns a new presenter per call, built from the same dependency set as the other coins
       * variants.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment3 fragment) {
        injectCoinsNewSpecialFragment3(fragment);
      }

      private CoinsNewSpecialFragment3 injectCoinsNewSpecialFragment3(CoinsNewSpecialFragment3 instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule, for CoinsNewSpecialFragment4.
     */
    private final class CoinsNewSpecialFragment4SubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent.Builder {
      private CoinsNewSpecialFragment4 seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent build() {
        // Thrown when build runs on a builder never given a CoinsNewSpecialFragment4.
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsNewSpecialFragment4
                .class
                .getCanonicalName() + " must be set");
        }
        return new CoinsNewSpecialFragment4SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsNewSpecialFragment4 fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same wiring as the other coins subcomponents, keyed to CoinsNewSpecialFragment4 through the
     * module method numbered 5.
     */
    private final class CoinsNewSpecialFragment4SubcomponentImpl
        implements SubscriptionModule_ContributeCoinsSpecial5FragmentFragmentInjector.CoinsNewSpecialFragment4Subcomponent {
      private CoinsNewSpecialFragment4SubcomponentImpl(CoinsNewSpecialFragment4SubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialShown getSpecialShown() {
        return new SpecialShown(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Returns a new presenter per call. Keep the argument order in step with the other three
       * copies.
       */
      private CoinsSpecialPresenter getCoinsSpecialPresenter() {
        return new CoinsSpecialPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getSpecialShown());
      }

      @Override
      public void inject(CoinsNewSpecialFragment4 fragment) {
        injectCoinsNewSpecialFragment4(fragment);
      }

      private CoinsNewSpecialFragment4 injectCoinsNewSpecialFragment4(CoinsNewSpecialFragment4 instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(
            instance, getCoinsSpecialPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the other builders: seed a non-null CoinsFullFragment, then build.
     */
    private final class CoinsFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent.Builder {
      private CoinsFullFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCoinsFullFragmentInjector.CoinsFullFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoinsFullFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsFullFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoinsFullFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Differs from the other fragment subcomponents only in its presenter, which also takes
     * CoinsDataManager and GetFreeCoins.
     */
    private final class CoinsFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsFullFragmentInjector
            .CoinsFullFragmentSubcomponent {
      private CoinsFullFragmentSubcomponentImpl(CoinsFullFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Takes only the purchase provider and no avatar provider, unlike SendGPInfoInteractor.
       * Schedulers are job first, then UI.
       */
      private GetFreeCoins getGetFreeCoins() {
        return new GetFreeCoins(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Constructor order is auth, GP info, billing, analytics, coins data, free coins. Changing
       * the CoinsFullPresenter signature means changing this call to match.
       */
      private CoinsFullPresenter getCoinsFullPresenter() {
        return new CoinsFullPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            DaggerAppComponent.this.coinsDataManagerProvider.get(),
            getGetFreeCoins());
      }

      @Override
      public void inject(CoinsFullFragment fragment) {
        injectCoinsFullFragment(fragment);
      }

      /**
       * Same member order as the other fragments. The router is the enclosing activity, not this
       * fragment.
       */
      private CoinsFullFragment injectCoinsFullFragment(CoinsFullFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinsFullPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CoinsNotFullFragment subcomponent. Call seedInstance with a non-null
     * fragment before build, or build throws.
     */
    private final class CoinsNotFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent
            .Builder {
      private CoinsNotFullFragment seedInstance;

      @Override
      public void seedInstance(CoinsNotFullFragment instance) {
        // Null is rejected here with a NullPointerException, so the failure points at the caller
        // rather than surfacing later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCoinsNotFullFragmentInjector.CoinsNotFullFragmentSubcomponent
          build() {
        // Catches build() called without seedInstance. The message is the fragment's canonical
        // class name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              CoinsNotFullFragment.class.getCanonicalName() + " must be set");
        }
        // The subcomponent does not read the stored fragment. The instance to fill is passed again
        // through inject.
        return new CoinsNotFullFragmentSubcomponentImpl(this);
      }
    }

    private final class CoinsNotFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsNotFullFragmentInjector
            .CoinsNotFullFragmentSubcomponent {
      /**
       * The builder parameter is accepted but nothing is read from it. The builder only guarantees
       * that seedInstance was checked first.
       */
      private CoinsNotFullFragmentSubcomponentImpl(CoinsNotFullFragmentSubcomponentBuilder builder) {}

      /**
       * Each call constructs a new interactor with nothing cached at this level, so two calls give
       * two distinct objects sharing only what the providers return.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Each call builds a new presenter with fresh interactors inside it. Only provider-supplied
       * values can be shared between presenters, and whether they are depends on how those
       * providers are scoped.
       */
      private CoinsFullPresenter getCoinsFullPresenter() {
        return new CoinsFullPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            DaggerAppComponent.this.coinsDataManagerProvider.get(),
            getGetFreeCoins());
      }

      /**
       * Job scheduler first, UI scheduler second. GetFreeCoins and SpecialShown take the same
       * order.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Takes the same scheduler pair as SendGPInfoInteractor, plus the purchase provider, but not
       * the avatar provider.
       */
      private GetFreeCoins getGetFreeCoins() {
        return new GetFreeCoins(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get());
      }

      /**
       * Entry point required by the subcomponent interface. The helper's return value, the same
       * instance, is dropped.
       */
      @Override
      public void inject(CoinsNotFullFragment instance) {
        injectCoinsNotFullFragment(instance);
      }

      /**
       * Fills the fields declared on BaseFragment first (presenter, analytics, progress prefs),
       * then those on BaseSubscriptionFragment (router, billing manager, communication listener).
       * Returns the instance it was given, not a copy.
       */
      private CoinsNotFullFragment injectCoinsNotFullFragment(CoinsNotFullFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinsFullPresenter());
        // This get() is separate from the one made for the presenter. Fragment and presenter hold
        // the same Analytics object only if this provider hands out one shared instance.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        // The presenter already received a billing manager from its own get() call. The two are
        // the same object only if the activity's provider returns one shared instance.
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null seedInstance must be set before build, or an
     * IllegalStateException is thrown.
     */
    private final class CoinsNotEnoughFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent
            .Builder {
      private CoinsNotEnoughFragment seedInstance;

      @Override
      public void seedInstance(CoinsNotEnoughFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector.CoinsNotEnoughFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CoinsNotEnoughFragment.class.getCanonicalName() + " must be set");
        }
        return new CoinsNotEnoughFragmentSubcomponentImpl(this);
      }
    }

    private final class CoinsNotEnoughFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCoinsNotEnoughFragmentInjector
            .CoinsNotEnoughFragmentSubcomponent {
      private CoinsNotEnoughFragmentSubcomponentImpl(
          CoinsNotEnoughFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * This presenter takes no GetFreeCoins and no fourth interactor, only the two interactors
       * plus billing, analytics and coins data.
       */
      private CoinsNotEnoughPresenter getCoinsNotEnoughPresenter() {
        return new CoinsNotEnoughPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            DaggerAppComponent.this.coinsDataManagerProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CoinsNotEnoughFragment instance) {
        injectCoinsNotEnoughFragment(instance);
      }

      /**
       * Same injection order and sources as the other fragments in this activity. Only the
       * presenter type differs.
       */
      private CoinsNotEnoughFragment injectCoinsNotEnoughFragment(CoinsNotEnoughFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinsNotEnoughPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CongratsCoinsFragment subcomponent. It rejects null in seedInstance and a
     * missing seed in build, like the others.
     */
    private final class CongratsCoinsFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent
            .Builder {
      private CongratsCoinsFragment seedInstance;

      @Override
      public void seedInstance(CongratsCoinsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCongratsCoinsFragmentInjector.CongratsCoinsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CongratsCoinsFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratsCoinsFragmentSubcomponentImpl(this);
      }
    }

    private final class CongratsCoinsFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCongratsCoinsFragmentInjector
            .CongratsCoinsFragmentSubcomponent {
      private CongratsCoinsFragmentSubcomponentImpl(
          CongratsCoinsFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Both congrats fragments get a CoinCongratsPresenter wired the same way, but each
       * subcomponent builds its own, so the two fragments never share a presenter.
       */
      private CoinCongratsPresenter getCoinCongratsPresenter() {
        return new CoinCongratsPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CongratsCoinsFragment instance) {
        injectCongratsCoinsFragment(instance);
      }

      private CongratsCoinsFragment injectCongratsCoinsFragment(CongratsCoinsFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinCongratsPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the CongratsCoinsNotFullFragment subcomponent, under the same non-null seed
     * contract.
     */
    private final class CongratsCoinsNotFullFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector
            .CongratsCoinsNotFullFragmentSubcomponent.Builder {
      private CongratsCoinsNotFullFragment seedInstance;

      @Override
      public void seedInstance(CongratsCoinsNotFullFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector
          .CongratsCoinsNotFullFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CongratsCoinsNotFullFragment.class.getCanonicalName() + " must be set");
        }
        return new CongratsCoinsNotFullFragmentSubcomponentImpl(this);
      }
    }

    private final class CongratsCoinsNotFullFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCongratsNotFullCoinsFragmentInjector
            .CongratsCoinsNotFullFragmentSubcomponent {
      private CongratsCoinsNotFullFragmentSubcomponentImpl(
          CongratsCoinsNotFullFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * Same wiring as in CongratsCoinsFragmentSubcomponentImpl: two interactors, the activity's
       * billing manager and analytics.
       */
      private CoinCongratsPresenter getCoinCongratsPresenter() {
        return new CoinCongratsPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(CongratsCoinsNotFullFragment instance) {
        injectCongratsCoinsNotFullFragment(instance);
      }

      private CongratsCoinsNotFullFragment injectCongratsCoinsNotFullFragment(
          CongratsCoinsNotFullFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCoinCongratsPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builders follow a two-step protocol: seedInstance(...) must be called with a non-null
     * fragment before build().
     */
    private final class CongratsFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent.Builder {
      private CongratsFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent build() {
        // Guards a build() called without seedInstance. Failing here is clearer than failing later
        // inside injection.
        if (seedInstance == null) {
          throw new IllegalStateException(CongratsFragment.class.getCanonicalName() + " must be set");
        }
        // The impl constructor ignores the builder, so the seeded fragment is used only to pass
        // the check above.
        return new CongratsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CongratsFragment instance) {
        // Null is rejected at seeding time, so a non-null seedInstance in build() means seeding
        // happened.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CongratsFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeCongratsFragmentInjector.CongratsFragmentSubcomponent {
      private CongratsFragmentSubcomponentImpl(CongratsFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new interactor is built on every call. Nothing in this class caches it between
       * injections.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        // Both Scheduler arguments come from the UI scheduler provider. The parameters share one
        // type, so a change in order or provider still compiles.
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // The job scheduler comes first and the UI scheduler second. The two are the same type, so
        // a swap would still compile and run work on the wrong thread.
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Each injection builds a fresh presenter with fresh interactors. Two injects of the same
       * fragment type never share a presenter through this class.
       */
      private CongratsPresenter getCongratsPresenter() {
        return new CongratsPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(CongratsFragment fragment) {
        injectCongratsFragment(fragment);
      }

      /**
       * Base-class members are set before subscription-specific ones. The method returns the same
       * instance it was given.
       */
      private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
        // The presenter gets its own get() of the analytics and billing providers. The fragment's
        // copies on the following lines match them only if those providers are scoped.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCongratsPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The router is the enclosing subcomponent's activity, not the seeded fragment.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        // Last step, so the listener is in place only after presenter, analytics, prefs, router
        // and billing manager are set.
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the congrats builder: seed a non-null SpecialCounterFragment, then build.
     */
    private final class SpecialCounterFragmentSubcomponentBuilder
        extends SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent.Builder {
      private SpecialCounterFragment seedInstance;

      @Override
      public SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialCounterFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialCounterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialCounterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring matches the congrats subcomponent except for the presenter type.
     */
    private final class SpecialCounterFragmentSubcomponentImpl
        implements SubscriptionModule_CounterSpecialFragmnet.SpecialCounterFragmentSubcomponent {
      private SpecialCounterFragmentSubcomponentImpl(SpecialCounterFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialCounterPresenter getSpecialCounterPresenter() {
        return new SpecialCounterPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SpecialCounterFragment fragment) {
        injectSpecialCounterFragment(fragment);
      }

      /**
       * Router again is the activity; the presenter gets separate get() calls from the fragment's
       * own analytics and billing fields.
       */
      private SpecialCounterFragment injectSpecialCounterFragment(SpecialCounterFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSpecialCounterPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the other builders: seed a non-null SpecialNewFragment, then build.
     */
    private final class SpecialNewFragmentSubcomponentBuilder
        extends SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent.Builder {
      private SpecialNewFragment seedInstance;

      @Override
      public SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialNewFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialNewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialNewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring matches the congrats subcomponent except for the presenter type.
     */
    private final class SpecialNewFragmentSubcomponentImpl
        implements SubscriptionModule_NewSpecialFragmnet.SpecialNewFragmentSubcomponent {
      private SpecialNewFragmentSubcomponentImpl(SpecialNewFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SpecialNewPresenter getSpecialNewPresenter() {
        return new SpecialNewPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SpecialNewFragment fragment) {
        injectSpecialNewFragment(fragment);
      }

      /**
       * Same member order as the other fragments: base fields first, then router, billing manager
       * and listener.
       */
      private SpecialNewFragment injectSpecialNewFragment(SpecialNewFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSpecialNewPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same protocol as the other builders: seed a non-null NewTinderSubscriptionFragment, then
     * build.
     */
    private final class NewTinderSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent.Builder {
      private NewTinderSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewTinderSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new NewTinderSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewTinderSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Wiring matches the congrats subcomponent except for the presenter type.
     */
    private final class NewTinderSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_NewTinderFragmnet.NewTinderSubscriptionFragmentSubcomponent {
      private NewTinderSubscriptionFragmentSubcomponentImpl(NewTinderSubscriptionFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private NewTinderSubscriptionPresenter getNewTinderSubscriptionPresenter() {
        return new NewTinderSubscriptionPresenter(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(NewTinderSubscriptionFragment fragment) {
        injectNewTinderSubscriptionFragment(fragment);
      }

      /**
       * Same member order as the other fragments. The router is the enclosing activity.
       */
      private NewTinderSubscriptionFragment injectNewTinderSubscriptionFragment(NewTinderSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getNewTinderSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: a non-null fragment must be seeded before build().
     */
    private final class HFunnelSubscriptionFragment2SubcomponentBuilder
        extends SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent.Builder {
      private HFunnelSubscriptionFragment2 seedInstance;

      @Override
      public void seedInstance(HFunnelSubscriptionFragment2 instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent build() {
        // Fails when build() runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HFunnelSubscriptionFragment2.class.getCanonicalName() + " must be set");
        }
        return new HFunnelSubscriptionFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Unlike the other presenters, HFunnelSubscriptionPresenter2 takes a GetKashaInteractor as its
     * fifth argument.
     *
     * Unlike the other two-plan variants, this fragment also gets an image prefetcher.
     */
    private final class HFunnelSubscriptionFragment2SubcomponentImpl
        implements SubscriptionModule_ContributeHFunnelSubscriptionFragment2Injector.HFunnelSubscriptionFragment2Subcomponent {
      private HFunnelSubscriptionFragment2SubcomponentImpl(HFunnelSubscriptionFragment2SubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * Job scheduler first, then UI scheduler, then the Kasha provider. Both schedulers share a
       * type, so their order is not checked by the compiler.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideKashaProvider.get());
      }

      private HFunnelSubscriptionPresenter2 getHFunnelSubscriptionPresenter2() {
        return new HFunnelSubscriptionPresenter2(
            getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get(),
            getGetKashaInteractor());
      }

      @Override
      public void inject(HFunnelSubscriptionFragment2 fragment) {
        injectHFunnelSubscriptionFragment2(fragment);
      }

      /**
       * Base-class fields are set first, then the prefetcher field declared by
       * HFunnelSubscriptionFragment2.
       */
      private HFunnelSubscriptionFragment2 injectHFunnelSubscriptionFragment2(
          HFunnelSubscriptionFragment2 instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelSubscriptionPresenter2());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        // The prefetcher comes from the outer component's imagePrefetcherProvider2, the same
        // provider HFunnelSubscriptionFragment uses.
        HFunnelSubscriptionFragment2_MembersInjector.injectImagePrefetcher(instance,
            imagePrefetcherProvider2.get());
        return instance;
      }
    }

    /**
     * Builder contract: seedInstance must be called with a non-null fragment before build().
     */
    private final class VideoNewTwoPlanSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent.Builder {
      private VideoNewTwoPlanSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(VideoNewTwoPlanSubscriptionFragment instance) {
        // A null fragment fails here with NullPointerException, not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent build() {
        // Reached only when seedInstance was never called. The message names the fragment class by
        // its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoNewTwoPlanSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoNewTwoPlanSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state. The builder and its seed are not kept, so each inject call builds its whole
     * object graph from scratch.
     */
    private final class VideoNewTwoPlanSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeVideo2PlanNewSubscriptionFragmentInjector.VideoNewTwoPlanSubscriptionFragmentSubcomponent {
      private VideoNewTwoPlanSubscriptionFragmentSubcomponentImpl(
          VideoNewTwoPlanSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoNewTwoPlanSubscriptionFragment fragment) {
        injectVideoNewTwoPlanSubscriptionFragment(fragment);
      }

      /**
       * Builds a new interactor on every call. It runs work on the job scheduler and hands results
       * to the UI scheduler, as the argument order shows.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler arguments come from the UI scheduler provider, unlike SendGPInfoInteractor,
       * which also takes the job scheduler. Keep this in mind before reordering the parameters.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * A fresh presenter for each injected fragment. It never outlives or is shared across
       * fragment instances.
       */
      private NewTwoPlanSubscriptionPresenter getNewTwoPlanSubscriptionPresenter() {
        return new NewTwoPlanSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      /**
       * Sets BaseFragment fields first, then BaseSubscriptionFragment fields. The returned
       * instance is the same object that was passed in.
       */
      private VideoNewTwoPlanSubscriptionFragment injectVideoNewTwoPlanSubscriptionFragment(
          VideoNewTwoPlanSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getNewTwoPlanSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the hosting activity instance, not something from a provider.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        // The billing manager comes from the same provider the presenter used. Whether both get
        // the same object depends on that provider's scope.
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: seedInstance must be called with a non-null fragment before build().
     */
    private final class ImageNewTwoPlanSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent.Builder {
      private ImageNewTwoPlanSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(ImageNewTwoPlanSubscriptionFragment instance) {
        // A null fragment fails here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent build() {
        // Fails when build() runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ImageNewTwoPlanSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageNewTwoPlanSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same wiring as the video two-plan fragment: the same presenter type and the same member
     * injection order.
     */
    private final class ImageNewTwoPlanSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeImage2PlanNewSubscriptionFragmentInjector.ImageNewTwoPlanSubscriptionFragmentSubcomponent {
      private ImageNewTwoPlanSubscriptionFragmentSubcomponentImpl(
          ImageNewTwoPlanSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ImageNewTwoPlanSubscriptionFragment fragment) {
        injectImageNewTwoPlanSubscriptionFragment(fragment);
      }

      /**
       * A new interactor for each call. The job scheduler does the work, the UI scheduler receives
       * results.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler slots get the UI scheduler.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * Not cached, so every injection creates a separate presenter.
       */
      private NewTwoPlanSubscriptionPresenter getNewTwoPlanSubscriptionPresenter() {
        return new NewTwoPlanSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      /**
       * Member injection order: base fragment fields, then subscription-base fields. Nothing here
       * is specific to the image variant.
       */
      private ImageNewTwoPlanSubscriptionFragment injectImageNewTwoPlanSubscriptionFragment(
          ImageNewTwoPlanSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getNewTwoPlanSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // Router is the hosting SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: a non-null fragment must be seeded before build().
     */
    private final class FindPartnerTickSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent.Builder {
      private FindPartnerTickSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(FindPartnerTickSubscriptionFragment instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent build() {
        // Fails when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FindPartnerTickSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new FindPartnerTickSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * No state is kept. Each inject call wires a new presenter.
     */
    private final class FindPartnerTickSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeFindPartnerTickSubscriptionFragmentInjector.FindPartnerTickSubscriptionFragmentSubcomponent {
      private FindPartnerTickSubscriptionFragmentSubcomponentImpl(
          FindPartnerTickSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FindPartnerTickSubscriptionFragment fragment) {
        injectFindPartnerTickSubscriptionFragment(fragment);
      }

      /**
       * A new instance for each call, taking the job scheduler and then the UI scheduler.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler arguments are the UI scheduler.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * This presenter takes the same four dependencies as NewTwoPlanSubscriptionPresenter, in the
       * same order.
       */
      private FindPartnerTickSubscriptionPresenter getFindPartnerTickSubscriptionPresenter() {
        return new FindPartnerTickSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      /**
       * Injects the same base-class fields as the two-plan fragments. There is no
       * fragment-specific member.
       */
      private FindPartnerTickSubscriptionFragment injectFindPartnerTickSubscriptionFragment(
          FindPartnerTickSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance,
            getFindPartnerTickSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder contract: a non-null fragment must be seeded before build().
     */
    private final class HFunnelSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent.Builder {
      private HFunnelSubscriptionFragment seedInstance;

      @Override
      public void seedInstance(HFunnelSubscriptionFragment instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent build() {
        // Fails when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HFunnelSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelSubscriptionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The only subcomponent here whose presenter also takes a GetKashaInteractor.
     */
    private final class HFunnelSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeHFunnelSubscriptionFragmentInjector.HFunnelSubscriptionFragmentSubcomponent {
      private HFunnelSubscriptionFragmentSubcomponentImpl(
          HFunnelSubscriptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HFunnelSubscriptionFragment fragment) {
        injectHFunnelSubscriptionFragment(fragment);
      }

      /**
       * A new interactor on every call.
       */
      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), providePurchaseProvider.get(),
            provideUserAvatartProvider.get());
      }

      /**
       * Both scheduler arguments are the UI scheduler.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      /**
       * The fifth argument, the Kasha interactor, sets this presenter apart from the others. A
       * fresh one is built for each injection.
       */
      private HFunnelSubscriptionPresenter getHFunnelSubscriptionPresenter() {
        return new HFunnelSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(),
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get(), getGetKashaInteractor());
      }

      /**
       * Works on the job scheduler and delivers results to the UI scheduler, backed by the
       * app-level Kasha provider.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), provideKashaProvider.get());
      }

      /**
       * Order: base-class fields, then subscription-base fields, then the prefetcher declared by
       * HFunnelSubscriptionFragment.
       */
      private HFunnelSubscriptionFragment injectHFunnelSubscriptionFragment(
          HFunnelSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance,
            SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance,
            SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        // Shares the prefetcher provider with HFunnelSubscriptionFragment2.
        HFunnelSubscriptionFragment_MembersInjector.injectImagePrefetcher(instance,
            imagePrefetcherProvider2.get());
        return instance;
      }
    }

    /**
     * Collects the fragment before its subcomponent is built. seedInstance must be called before
     * build.
     */
    private final class SpecialOfferSwipeFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector
            .SpecialOfferSwipeFragmentSubcomponent.Builder {
      private SpecialOfferSwipeFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector
              .SpecialOfferSwipeFragmentSubcomponent
          build() {
        // Fails with IllegalStateException when seedInstance was never called. The message holds
        // the fragment's canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SpecialOfferSwipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferSwipeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferSwipeFragment instance) {
        // A null fragment is rejected here, through Preconditions.checkNotNull, before build can
        // run.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SpecialOfferSwipeFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeSpecialOfferSwipeFragmentInjector
            .SpecialOfferSwipeFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The fragment arrives again as the
       * argument to inject.
       */
      private SpecialOfferSwipeFragmentSubcomponentImpl(
          SpecialOfferSwipeFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new interactor on every call; nothing here caches it.
       */
      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // The argument order is job scheduler, UI scheduler, purchase provider, avatar provider.
        // Only the order tells the two schedulers apart.
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter, with new interactors, is built for each injection. Two fragments injected
       * in turn never share a presenter from this method.
       */
      private SpecialOfferSwipePresenter getSpecialOfferSwipePresenter() {
        return new SpecialOfferSwipePresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SpecialOfferSwipeFragment fragment) {
        injectSpecialOfferSwipeFragment(fragment);
      }

      /**
       * Fields are filled from the base class down: BaseFragment, then BaseSubscriptionFragment,
       * then the subclass's own timer. The fragment is returned so the call can be chained.
       */
      private SpecialOfferSwipeFragment injectSpecialOfferSwipeFragment(
          SpecialOfferSwipeFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSpecialOfferSwipePresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the SubscriptionActivity held by the enclosing subcomponent, not a
        // separate object.
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        // Only the swipe, boost and tinder fragments get the like timer. The selected-women and
        // promo-chat fragments get no timer here.
        SpecialOfferSwipeFragment_MembersInjector.injectLocalTimer(
            instance, limitLikeLocalTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the boost subcomponent. build throws IllegalStateException until a non-null
     * fragment has been seeded.
     */
    private final class BoostSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeBoostSubscriptionFragmentInjector
            .BoostSubscriptionFragmentSubcomponent.Builder {
      private BoostSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeBoostSubscriptionFragmentInjector
              .BoostSubscriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BoostSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new BoostSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BoostSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for BoostSubscriptionFragment. Its wiring matches the swipe fragment: the same
     * interactors and base fields, plus the like timer.
     */
    private final class BoostSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeBoostSubscriptionFragmentInjector
            .BoostSubscriptionFragmentSubcomponent {
      private BoostSubscriptionFragmentSubcomponentImpl(
          BoostSubscriptionFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // Job scheduler first, UI scheduler second. Both have type Scheduler, so the compiler
        // cannot catch a swap.
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter per injection, built from new interactors made by the two helpers above.
       */
      private BoostSubscriptionPresenter getBoostSubscriptionPresenter() {
        return new BoostSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(BoostSubscriptionFragment fragment) {
        injectBoostSubscriptionFragment(fragment);
      }

      /**
       * Fields are filled from BaseFragment down to the boost fragment's own timer.
       */
      private BoostSubscriptionFragment injectBoostSubscriptionFragment(
          BoostSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getBoostSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        BoostSubscriptionFragment_MembersInjector.injectLocalTimer(
            instance, limitLikeLocalTimerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the selected-women subcomponent. A null seed is rejected at once, and a missing
     * seed is rejected at build.
     */
    private final class SelectedWomenSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeSelectedWomenFragmentInjector
            .SelectedWomenSubscriptionFragmentSubcomponent.Builder {
      private SelectedWomenSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSelectedWomenFragmentInjector
              .SelectedWomenSubscriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SelectedWomenSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectedWomenSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectedWomenSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SelectedWomenSubscriptionFragment. Its presenter also needs random users,
     * and the fragment gets no like timer.
     */
    private final class SelectedWomenSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeSelectedWomenFragmentInjector
            .SelectedWomenSubscriptionFragmentSubcomponent {
      private SelectedWomenSubscriptionFragmentSubcomponentImpl(
          SelectedWomenSubscriptionFragmentSubcomponentBuilder builder) {}

      /**
       * The random-users interactor takes the job scheduler, then the UI scheduler, then the
       * random-users provider from the application component.
       */
      private GetRandomUsersInteractor getGetRandomUsersInteractor() {
        return new GetRandomUsersInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providesRandomUsersProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      private SelectedWomenSubscriptionPresenter getSelectedWomenSubscriptionPresenter() {
        // The random-users interactor comes first here, ahead of the auth and purchase
        // interactors. The order follows this presenter's constructor.
        return new SelectedWomenSubscriptionPresenter(getGetRandomUsersInteractor(),
            getGetLocalAuthInteractor(), getSendGPInfoInteractor(),
            provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SelectedWomenSubscriptionFragment fragment) {
        injectSelectedWomenSubscriptionFragment(fragment);
      }

      /**
       * Only BaseFragment and BaseSubscriptionFragment fields are filled. This fragment has no
       * members injector of its own in this graph.
       */
      private SelectedWomenSubscriptionFragment injectSelectedWomenSubscriptionFragment(
          SelectedWomenSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(
            instance, getSelectedWomenSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the tinder subcomponent. It keeps the fragment only long enough for build to
     * check that one was set.
     */
    private final class TinderSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeTinderFragmentInjector
            .TinderSubscriptionFragmentSubcomponent.Builder {
      private TinderSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeTinderFragmentInjector
              .TinderSubscriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TinderSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new TinderSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TinderSubscriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for TinderSubscriptionFragment. It is wired like the boost and swipe fragments,
     * including the like timer.
     */
    private final class TinderSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeTinderFragmentInjector
            .TinderSubscriptionFragmentSubcomponent {
      private TinderSubscriptionFragmentSubcomponentImpl(
          TinderSubscriptionFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter per injection. Its interactors are not shared with other fragments.
       */
      private TinderSubscriptionPresenter getTinderSubscriptionPresenter() {
        return new TinderSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(TinderSubscriptionFragment fragment) {
        injectTinderSubscriptionFragment(fragment);
      }

      /**
       * Fields are filled from BaseFragment down to the tinder fragment's own timer.
       */
      private TinderSubscriptionFragment injectTinderSubscriptionFragment(
          TinderSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getTinderSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        TinderSubscriptionFragment_MembersInjector.injectLocalTimer(
            instance, limitLikeLocalTimerProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rules as the other builders: a null seed throws NullPointerException, and
     * build() without a seed throws IllegalStateException naming the fragment class.
     */
    private final class PromoChatSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributePromoFragmentInjector
            .PromoChatSubscriptionFragmentSubcomponent.Builder {
      private PromoChatSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributePromoFragmentInjector.PromoChatSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PromoChatSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new PromoChatSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PromoChatSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Subcomponent for PromoChatSubscriptionFragment. It gets the base subscription fields but no
     * like timer.
     */
    private final class PromoChatSubscriptionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributePromoFragmentInjector
            .PromoChatSubscriptionFragmentSubcomponent {
      private PromoChatSubscriptionFragmentSubcomponentImpl(
          PromoChatSubscriptionFragmentSubcomponentBuilder builder) {}

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(),
            DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      /**
       * A new presenter per injection, built from the auth and purchase interactors, the
       * activity's billing manager and analytics.
       */
      private PromoChatSubscriptionPresenter getPromoChatSubscriptionPresenter() {
        return new PromoChatSubscriptionPresenter(getGetLocalAuthInteractor(),
            getSendGPInfoInteractor(), provideBillingMamangerProvider.get(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(PromoChatSubscriptionFragment fragment) {
        injectPromoChatSubscriptionFragment(fragment);
      }

      /**
       * Only the two base classes' fields are filled. No subclass injector runs for this fragment.
       */
      private PromoChatSubscriptionFragment injectPromoChatSubscriptionFragment(
          PromoChatSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getPromoChatSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectRouter(
            instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(
            instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * seedInstance must be called with the fragment before build(), or build() throws.
     */
    private final class SelectSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent.Builder {
      private SelectSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent build() {
        // Without a seeded fragment, build() fails at once with IllegalStateException naming the
        // fragment class, instead of returning a subcomponent with no target.
        if (seedInstance == null) {
          throw new IllegalStateException(SelectSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectSubscriptionFragment seedInstance) {
        // A null argument is rejected here with NullPointerException. The check in build()
        // therefore only catches a seedInstance call that never happened.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * The constructor keeps nothing from the builder; the fragment is handed over again through
     * inject().
     */
    private final class SelectSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeSubscriptionSelectFragmentInjector.SelectSubscriptionFragmentSubcomponent {
      private SelectSubscriptionFragmentSubcomponentImpl(SelectSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each call creates a new presenter and new interactors, so every injected fragment gets its
       * own presenter. Billing comes from the activity level and analytics from the app level.
       */
      private SelectSubscriptionPresenter getSelectSubscriptionPresenter() {
        return new SelectSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // Arguments are positional: job scheduler, UI scheduler, purchase provider, avatar
        // provider. Because both schedulers share a type, reordering them still compiles.
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(SelectSubscriptionFragment fragment) {
        injectSelectSubscriptionFragment(fragment);
      }

      /**
       * Sets the base fragment members first, then the subscription-base members, and returns the
       * same instance it was given.
       */
      private SelectSubscriptionFragment injectSelectSubscriptionFragment(
          SelectSubscriptionFragment instance) {
        // The presenter is built on this call only, not shared with other fragments.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSelectSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The router is the activity that owns this subcomponent, so navigation from the fragment
        // goes through that SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        // This is a second get() on the billing provider, separate from the one in the presenter.
        // Whether fragment and presenter hold the same manager depends on that provider's scope.
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same rules as the select-subscription builder: a non-null fragment must be seeded before
     * build().
     */
    private final class FindPartnerSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent.Builder {
      private FindPartnerSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FindPartnerSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new FindPartnerSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FindPartnerSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same wiring as the select-subscription subcomponent, with FindPartnerSubscriptionPresenter
     * as the presenter type.
     */
    private final class FindPartnerSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeFindPartnerFragmentInjector.FindPartnerSubscriptionFragmentSubcomponent {
      private FindPartnerSubscriptionFragmentSubcomponentImpl(FindPartnerSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter and interactors on every call.
       */
      private FindPartnerSubscriptionPresenter getFindPartnerSubscriptionPresenter() {
        return new FindPartnerSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(FindPartnerSubscriptionFragment fragment) {
        injectFindPartnerSubscriptionFragment(fragment);
      }

      private FindPartnerSubscriptionFragment injectFindPartnerSubscriptionFragment(
          FindPartnerSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getFindPartnerSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity, as for the other subscription fragments.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * A non-null fragment must be seeded before build(); a null seed throws NullPointerException,
     * and a missing seed throws IllegalStateException.
     */
    private final class InfoSubscriptionFragmentSubcomponentBuilder extends SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent.Builder {
      private InfoSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InfoSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new InfoSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InfoSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same wiring as the select-subscription subcomponent, with InfoSubscriptionPresenter as the
     * presenter type.
     */
    private final class InfoSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeInfoFindPartnerFragmentInjector.InfoSubscriptionFragmentSubcomponent {
      private InfoSubscriptionFragmentSubcomponentImpl(InfoSubscriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter and interactors on every call.
       */
      private InfoSubscriptionPresenter getInfoSubscriptionPresenter() {
        return new InfoSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(InfoSubscriptionFragment fragment) {
        injectInfoSubscriptionFragment(fragment);
      }

      private InfoSubscriptionFragment injectInfoSubscriptionFragment(InfoSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getInfoSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * A non-null fragment must be seeded before build().
     */
    private final class SpecialOfferFragmentSubcomponentBuilder extends SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent.Builder {
      private SpecialOfferFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialOfferFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Same wiring as the select-subscription subcomponent, with SpecialOfferPresenter as the
     * presenter type.
     */
    private final class SpecialOfferFragmentSubcomponentImpl implements SubscriptionModule_ContributeSpecialOfferFragmentInjector.SpecialOfferFragmentSubcomponent {
      private SpecialOfferFragmentSubcomponentImpl(SpecialOfferFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter and interactors on every call.
       */
      private SpecialOfferPresenter getSpecialOfferPresenter() {
        return new SpecialOfferPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(SpecialOfferFragment fragment) {
        injectSpecialOfferFragment(fragment);
      }

      private SpecialOfferFragment injectSpecialOfferFragment(SpecialOfferFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSpecialOfferPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * A non-null fragment must be seeded before build().
     */
    private final class SpecialOfferValentinesFragmentSubcomponentBuilder extends SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent.Builder {
      private SpecialOfferValentinesFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialOfferValentinesFragment.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferValentinesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferValentinesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Has the same dependencies as the special-offer subcomponent but builds its own copies, so
     * the two fragments never share a presenter through this code.
     */
    private final class SpecialOfferValentinesFragmentSubcomponentImpl implements SubscriptionModule_ContributeSpecialOfferValentinesFragmentInjector.SpecialOfferValentinesFragmentSubcomponent {
      private SpecialOfferValentinesFragmentSubcomponentImpl(SpecialOfferValentinesFragmentSubcomponentBuilder builder) {
      }

      /**
       * The valentines fragment uses SpecialOfferPresenter too; no separate presenter type is
       * bound for it.
       */
      private SpecialOfferPresenter getSpecialOfferPresenter() {
        return new SpecialOfferPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providePurchaseProvider.get(), DaggerAppComponent.this.provideUserAvatartProvider.get());
      }

      @Override
      public void inject(SpecialOfferValentinesFragment fragment) {
        injectSpecialOfferValentinesFragment(fragment);
      }

      private SpecialOfferValentinesFragment injectSpecialOfferValentinesFragment(
          SpecialOfferValentinesFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSpecialOfferPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // Router is the owning activity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, SubscriptionActivitySubcomponentImpl.this.seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, SubscriptionActivitySubcomponentImpl.this.provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    private final class ChooseSubscriptionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent.Builder {
      private ChooseSubscriptionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseSubscriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseSubscriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseSubscriptionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Declares no providers or getters of its own and keeps nothing from its builder.
     *
     * Injects ChooseSubscriptionFragment with the same wiring as the other two subscription
     * screens.
     */
    private final class ChooseSubscriptionFragmentSubcomponentImpl implements SubscriptionModule_ContributeChooseSubscriptionFragmentInjector.ChooseSubscriptionFragmentSubcomponent {
      private ChooseSubscriptionFragmentSubcomponentImpl(ChooseSubscriptionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChooseSubscriptionFragment fragment) {
        injectChooseSubscriptionFragment(fragment);
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * Builds a new presenter and interactors per injection, with nothing cached.
       */
      private ChooseSubscriptionPresenter getChooseSubscriptionPresenter() {
        return new ChooseSubscriptionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      /**
       * Base fragment fields first, then the subscription fields. The router is the enclosing
       * activity.
       */
      private ChooseSubscriptionFragment injectChooseSubscriptionFragment(ChooseSubscriptionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getChooseSubscriptionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here resolves to the enclosing subcomponent's SubscriptionActivity.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Each fragment builder requires its fragment through seedInstance before build(). A null
     * argument is rejected immediately, and a missing one fails in build().
     */
    private final class ChoosePlanFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent.Builder {
      private ChoosePlanFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChoosePlanFragment.class.getCanonicalName() + " must be set");
        }
        return new ChoosePlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChoosePlanFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects ChoosePlanFragment. Every call builds a fresh presenter with fresh interactors, so
     * two injected fragments never share a presenter.
     */
    private final class ChoosePlanFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeChoosePlanFragmentInjector.ChoosePlanFragmentSubcomponent {
      private ChoosePlanFragmentSubcomponentImpl(ChoosePlanFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChoosePlanFragment fragment) {
        injectChoosePlanFragment(fragment);
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        // The interactor takes the job scheduler first and the UI scheduler second, and both come
        // from the root component.
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * The interactors are built before the presenter on each call. Only the billing manager and
       * analytics come from providers, so any sharing of those depends on those providers.
       */
      private ChoosePlanPresenter getChoosePlanPresenter() {
        return new ChoosePlanPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      /**
       * Fills the base fragment fields first and then the subscription fragment fields. The same
       * instance is returned so the call can be chained.
       */
      private ChoosePlanFragment injectChoosePlanFragment(ChoosePlanFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getChoosePlanPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // This class has no seedInstance field of its own, so the router is the enclosing
        // subcomponent's SubscriptionActivity, not the fragment.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class ChooseVersionFragmentSubcomponentBuilder
        extends SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent.Builder {
      private ChooseVersionFragment seedInstance;

      @Override
      public SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseVersionFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseVersionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseVersionFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects ChooseVersionFragment with the same wiring as the plan screen, differing only in the
     * presenter type.
     */
    private final class ChooseVersionFragmentSubcomponentImpl
        implements SubscriptionModule_ContributeChooseVersionFragmentInjector.ChooseVersionFragmentSubcomponent {
      private ChooseVersionFragmentSubcomponentImpl(ChooseVersionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChooseVersionFragment fragment) {
        injectChooseVersionFragment(fragment);
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(provideUISchedulerProvider.get(), provideUISchedulerProvider.get(), provideAuthProvider.get());
      }

      private SendGPInfoInteractor getSendGPInfoInteractor() {
        return new SendGPInfoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providePurchaseProvider.get(), provideUserAvatartProvider.get());
      }

      /**
       * Builds a new presenter and interactors per injection, with nothing cached.
       */
      private ChooseVersionPresenter getChooseVersionPresenter() {
        return new ChooseVersionPresenter(getGetLocalAuthInteractor(), getSendGPInfoInteractor(), provideBillingMamangerProvider.get(), providesAnalyticsProvider.get());
      }

      /**
       * Base fragment fields first, then the subscription fields. The router is the enclosing
       * activity.
       */
      private ChooseVersionFragment injectChooseVersionFragment(ChooseVersionFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getChooseVersionPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here resolves to the enclosing SubscriptionActivitySubcomponentImpl field.
        BaseSubscriptionFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseSubscriptionFragment_MembersInjector.injectBillingManager(instance, provideBillingMamangerProvider.get());
        BaseSubscriptionFragment_MembersInjector.injectCommunicationListener(instance, communicationListenerProvider.get());
        return instance;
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

  /**
   * Subcomponent for one OnboardingActivity. It owns the per-fragment subcomponent builders for
   * all three onboarding funnels and the funnel manager providers.
   *
   * Per-activity scope for OnboardingActivity. Anything wrapped in DoubleCheck here exists once
   * per activity instance. A new activity gets a new subcomponent and new funnel managers.
   *
   * Subcomponent for OnboardingActivity. It holds the activity and the funnel-manager providers,
   * and owns one fragment subcomponent type per onboarding fragment.
   *
   * Per-activity scope for onboarding. Its nested fragment subcomponents reach the app-level
   * providers through DaggerAppComponent.this and the activity through seedInstance.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent {
    private Provider<OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent.Builder> addMainPhotoFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent.Builder> addMainPhotoModerationFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent.Builder> addPhotoFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent.Builder> cardSwipeQuizFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeChooseInterestsFragmentInjector.ChooseInterestsFragmentSubcomponent.Builder> chooseInterestsFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent.Builder> hFunnelLocationFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent.Builder> hFunnelQuizFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeHFunnelSearchResultFragment.HFunnelSearchResultFragmentSubcomponent.Builder> hFunnelSearchResultFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder> hostInfoFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent.Builder> pickerInfoFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

    private Provider<OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

    private Provider<OriginalFunnelManager> provideOriginalFunnelManagerProvider;

    private Provider<HostFunnelManager> provideHostInfoFunnelManagerProvider;

    private Provider<HFunnelManager> provideHilyFunnelManagerProvider;

    /**
     * Funnel managers for this activity's subcomponent. Fragments fetch them from these
     * providers on each injection; whether they get the same instance depends on the
     * provider's scope.
     */
    private Provider<OnboardingFunnelManager> provideOnboardingFunnelManagerProvider;

    /**
     * Wraps the seeded activity so the funnel manager factories can take it as a Provider
     * dependency.
     */
    private Provider<OnboardingActivity> seedInstanceProvider;

    /**
     * Plain reference to the same activity that seedInstanceProvider wraps. Every onboarding
     * fragment uses it as its router.
     *
     * The activity this subcomponent serves. Every fragment injected below receives it as its
     * router, so it must be set before any fragment is injected.
     *
     * The same activity instance is handed to every onboarding fragment as its router.
     */
    private OnboardingActivity seedInstance;

    private OnboardingActivitySubcomponentImpl(OnboardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each onboarding fragment class to the provider of its subcomponent builder. A fragment
     * class with no entry here has no factory and cannot be injected through this activity's
     * dispatcher. Adding a fragment screen means adding both its builder provider field and a put
     * call here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap.Builder.build() throws IllegalArgumentException if the same fragment class is
      // put twice, so each class may appear only once.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          builder()
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(ChooseInterestsFragment.class, (Provider) chooseInterestsFragmentSubcomponentBuilderProvider)
          .put(CardSwipeQuizFragment.class, (Provider) cardSwipeQuizFragmentSubcomponentBuilderProvider)
          .put(AddPhotoFragment.class, (Provider) addPhotoFragmentSubcomponentBuilderProvider)
          .put(AddMainPhotoFragment.class, (Provider) addMainPhotoFragmentSubcomponentBuilderProvider)
          .put(AddMainPhotoModerationFragment.class, (Provider) addMainPhotoModerationFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(HFunnelQuizFragment.class, (Provider) hFunnelQuizFragmentSubcomponentBuilderProvider)
          .put(HFunnelLocationFragment.class, (Provider) hFunnelLocationFragmentSubcomponentBuilderProvider)
          .put(HFunnelSearchResultFragment.class, (Provider) hFunnelSearchResultFragmentSubcomponentBuilderProvider)
          .put(HostInfoFragment.class, (Provider) hostInfoFragmentSubcomponentBuilderProvider)
          .put(PickerInfoFragment.class, (Provider) pickerInfoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. Nothing is cached between
     * calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Wires the per-activity graph. Step order matters. The activity provider comes before the
     * funnel factories that take it. The three concrete funnel managers come before the combined
     * one that takes their providers.
     */
    private void initialize(final OnboardingActivitySubcomponentBuilder builder) {
      // Each fragment builder provider returns a fresh builder on every get(). Two fragments
      // therefore never share a seed or a subcomponent.
      this.quizFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder
                get() {
              return new QuizFragmentSubcomponentBuilder();
            }
          };
      this.chooseInterestsFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeChooseInterestsFragmentInjector
                  .ChooseInterestsFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeChooseInterestsFragmentInjector
                    .ChooseInterestsFragmentSubcomponent.Builder
                get() {
              return new ChooseInterestsFragmentSubcomponentBuilder();
            }
          };
      this.cardSwipeQuizFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeCardSwipeQuizFragmentInjector
                  .CardSwipeQuizFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeCardSwipeQuizFragmentInjector
                    .CardSwipeQuizFragmentSubcomponent.Builder
                get() {
              return new CardSwipeQuizFragmentSubcomponentBuilder();
            }
          };
      this.addPhotoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent
                    .Builder
                get() {
              return new AddPhotoFragmentSubcomponentBuilder();
            }
          };
      this.addMainPhotoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeAddMainPhotoFragmentInjector
                  .AddMainPhotoFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeAddMainPhotoFragmentInjector
                    .AddMainPhotoFragmentSubcomponent.Builder
                get() {
              return new AddMainPhotoFragmentSubcomponentBuilder();
            }
          };
      this.addMainPhotoModerationFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector
                  .AddMainPhotoModerationFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector
                    .AddMainPhotoModerationFragmentSubcomponent.Builder
                get() {
              return new AddMainPhotoModerationFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeSearchResultFragmentInjector
                  .SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeSearchResultFragmentInjector
                    .SearchResultFragmentSubcomponent.Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.hFunnelQuizFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent
                    .Builder
                get() {
              return new HFunnelQuizFragmentSubcomponentBuilder();
            }
          };
      this.hFunnelLocationFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHFunnelLocationFragment
                  .HFunnelLocationFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeHFunnelLocationFragment
                    .HFunnelLocationFragmentSubcomponent.Builder
                get() {
              return new HFunnelLocationFragmentSubcomponentBuilder();
            }
          };
      this.hFunnelSearchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHFunnelSearchResultFragment
                  .HFunnelSearchResultFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeHFunnelSearchResultFragment
                    .HFunnelSearchResultFragmentSubcomponent.Builder
                get() {
              return new HFunnelSearchResultFragmentSubcomponentBuilder();
            }
          };
      this.hostInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder>() {
            @Override
            public OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.Builder
                get() {
              return new HostInfoFragmentSubcomponentBuilder();
            }
          };
      this.pickerInfoFragmentSubcomponentBuilderProvider =
          new Provider<
              OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent
                  .Builder>() {
            @Override
            public OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent
                    .Builder
                get() {
              return new PickerInfoFragmentSubcomponentBuilder();
            }
          };
      // InstanceFactory.create rejects null, so the builder must already hold the activity when
      // initialize runs. This must stay above the factories below, which are handed
      // seedInstanceProvider.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes the first get() under a lock. Every consumer in this activity then
      // sees one OriginalFunnelManager. Without it, each get() would build a new manager with its
      // own state.
      this.provideOriginalFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideOriginalFunnelManagerFactory.create(
                  builder.onboardingFunnelModule, seedInstanceProvider));
      this.provideHilyFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideHilyFunnelManagerFactory.create(
                  builder.onboardingFunnelModule, seedInstanceProvider));
      this.provideHostInfoFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideHostInfoFunnelManagerFactory.create(
                  builder.onboardingFunnelModule, seedInstanceProvider));
      // Must stay after the three assignments above. The factory keeps the provider references it
      // is given, so a field still null at this point would be passed in as null. It also reads
      // the outer funnelsManagerProvider, which must already be set.
      this.provideOnboardingFunnelManagerProvider =
          DoubleCheck.provider(
              OnboardingFunnelModule_ProvideOnboardingFunnelManagerFactory.create(
                  builder.onboardingFunnelModule,
                  provideOriginalFunnelManagerProvider,
                  provideHilyFunnelManagerProvider,
                  provideHostInfoFunnelManagerProvider,
                  DaggerAppComponent.this.funnelsManagerProvider));
      // Same object that seedInstanceProvider wraps. It is kept as a plain field because the
      // fragments need the activity itself, not a provider.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * BaseActivity members are set first, then OnboardingActivity's own. Returns the instance only
     * so the call can be chained.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectProgressPrefs(
          instance, DaggerAppComponent.this.progressPrefsProvider.get());
      OnboardingActivity_MembersInjector.injectCommunicator(
          instance, DaggerAppComponent.this.providesCommunicatorProvider.get());
      // Memoized per activity. This is the instance built in initialize, holding the same
      // original, H and host funnel managers that the fragments receive.
      OnboardingActivity_MembersInjector.injectOnboardingFunnelManager(
          instance, provideOnboardingFunnelManagerProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builder for a single search result fragment injection. build() refuses to run until
     * seedInstance has been called.
     */
    private final class HFunnelSearchResultFragmentSubcomponentBuilder
            extends OnboardingModule_ContributeHFunnelSearchResultFragment
                    .HFunnelSearchResultFragmentSubcomponent.Builder {
      private HFunnelSearchResultFragment seedInstance;

      @Override
      public OnboardingModule_ContributeHFunnelSearchResultFragment
              .HFunnelSearchResultFragmentSubcomponent
          build() {
        // A missing seed means the fragment was never handed in. Fail here with the class name
        // instead of building a subcomponent for nothing.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HFunnelSearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelSearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HFunnelSearchResultFragment fragment) {
        // Null is rejected here, so build() only sees a null seed when seedInstance was never
        // called at all.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class HFunnelSearchResultFragmentSubcomponentImpl
            implements OnboardingModule_ContributeHFunnelSearchResultFragment
                    .HFunnelSearchResultFragmentSubcomponent {
      /**
       * The builder is accepted but nothing from it is kept. The fragment arrives again through
       * inject().
       */
      private HFunnelSearchResultFragmentSubcomponentImpl(
          HFunnelSearchResultFragmentSubcomponentBuilder builder) {}

      /**
       * Not memoized, so each call builds a new interactor and each injected fragment gets its
       * own. Both schedulers have type Scheduler, so the compiler cannot catch a swapped pair: the
       * job scheduler goes first, the UI scheduler second.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideKashaProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.provideAuthProvider.get());
      }

      /**
       * A new presenter is built for every fragment injection, so presenters are never shared
       * between fragment instances.
       */
      private HFunnelSearchResultPresenter getHFunnelSearchResultPresenter() {
        return new HFunnelSearchResultPresenter(
            getGetKashaInteractor(),
            getGetLocalAuthInteractor(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(HFunnelSearchResultFragment fragment) {
        injectHFunnelSearchResultFragment(fragment);
      }

      /**
       * Same order as the activity: BaseFragment members first, then BaseOnboardingFragment, then
       * the concrete fragment's own.
       */
      private HFunnelSearchResultFragment injectHFunnelSearchResultFragment(
          HFunnelSearchResultFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelSearchResultPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The hosting OnboardingActivity acts as the router. Fragment navigation goes through that
        // activity, and the router reference lives exactly as long as it does.
        BaseOnboardingFragment_MembersInjector.injectRouter(
            instance, OnboardingActivitySubcomponentImpl.this.seedInstance);
        // Of the three fragment types here, only the search result fragment receives a
        // CommunicationListener.
        HFunnelSearchResultFragment_MembersInjector.injectCommunicationListener(
            instance, DaggerAppComponent.this.communicationListenerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the search result builder: the seed must be non-null and set before
     * build().
     */
    private final class HostInfoFragmentSubcomponentBuilder
            extends OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent
                    .Builder {
      private HostInfoFragment seedInstance;

      @Override
      public OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HostInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new HostInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HostInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Host info fragment scope. Its presenter is the only one here that takes a funnel manager.
     */
    private final class HostInfoFragmentSubcomponentImpl
            implements OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent {
      private HostInfoFragmentSubcomponentImpl(HostInfoFragmentSubcomponentBuilder builder) {}

      /**
       * New interactor per call. Again the job scheduler comes first and the UI scheduler second,
       * and both are the same type.
       */
      private UpdateHostInfo getUpdateHostInfo() {
        return new UpdateHostInfo(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providesHostInfoProvider.get());
      }

      private HostInfoPresenter getHostInfoPresenter() {
        // provideHostInfoFunnelManagerProvider is memoized. This is therefore the same
        // HostFunnelManager held by the OnboardingFunnelManager injected into the activity, and
        // state changed through this presenter is visible there.
        return new HostInfoPresenter(
            getUpdateHostInfo(), provideHostInfoFunnelManagerProvider.get());
      }

      @Override
      public void inject(HostInfoFragment fragment) {
        injectHostInfoFragment(fragment);
      }

      private HostInfoFragment injectHostInfoFragment(HostInfoFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getHostInfoPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(
            instance, OnboardingActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Same contract as the other fragment builders: the seed must be non-null and set before
     * build().
     */
    private final class PickerInfoFragmentSubcomponentBuilder
            extends OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent
                    .Builder {
      private PickerInfoFragment seedInstance;

      @Override
      public OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PickerInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new PickerInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PickerInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Picker info fragment scope. Nothing here is memoized, so each inject builds a fresh
     * interactor and presenter.
     */
    private final class PickerInfoFragmentSubcomponentImpl
            implements OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent {
      private PickerInfoFragmentSubcomponentImpl(PickerInfoFragmentSubcomponentBuilder builder) {}

      /**
       * Job scheduler first, UI scheduler second, then the picker host info provider.
       */
      private GetPickerInfoItems getGetPickerInfoItems() {
        return new GetPickerInfoItems(
            DaggerAppComponent.this.provideJobSchedulerProvider.get(),
            DaggerAppComponent.this.provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providesPickerHostInfoProvider.get());
      }

      private PickerInfoPresenter getPickerInfoPresenter() {
        // Takes only the items interactor. This presenter receives no funnel manager, unlike
        // HostInfoPresenter.
        return new PickerInfoPresenter(getGetPickerInfoItems());
      }

      @Override
      public void inject(PickerInfoFragment fragment) {
        injectPickerInfoFragment(fragment);
      }

      private PickerInfoFragment injectPickerInfoFragment(PickerInfoFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getPickerInfoPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(
            instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(
            instance, OnboardingActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Builds the AddPhoto fragment subcomponent. The contract is to call seedInstance exactly
     * once with a non-null fragment, then build. Reversing the calls throws.
     */
    private final class AddPhotoFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent.Builder {
      private AddPhotoFragment seedInstance;

      @Override
      public OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent build() {
        // build refuses to run until seedInstance has been called, so a builder used out
        // of order fails here with IllegalStateException rather than later during
        // injection.
        if (seedInstance == null) {
          throw new IllegalStateException(AddPhotoFragment.class.getCanonicalName() + " must be set");
        }
        return new AddPhotoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddPhotoFragment seedInstance) {
        // A null fragment is rejected at once by Preconditions.checkNotNull with a
        // NullPointerException, so build can only fail when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AddPhotoFragmentSubcomponentImpl
        implements OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. The fragment to populate
       * arrives later through inject, not through the builder.
       */
      private AddPhotoFragmentSubcomponentImpl(AddPhotoFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new presenter is created on every call, so each injected fragment gets its own
       * presenter. This one depends on both the onboarding funnel manager and the H funnel
       * manager.
       */
      private AddPhotoPresenter getAddPhotoPresenter() {
        return new AddPhotoPresenter(
            getUploadPhotoInteractor(),
            progressPrefsProvider.get(),
            providesAnalyticsProvider.get(),
            provideOnboardingFunnelManagerProvider.get(),
            provideHilyFunnelManagerProvider.get());
      }

      /**
       * Entry point used for each new fragment instance. The populated instance returned by
       * the helper is not needed, because the fragment is filled in place.
       */
      @Override
      public void inject(AddPhotoFragment instance) {
        injectAddPhotoFragment(instance);
      }

      /**
       * Fills the fragment's members in place and returns the same instance. The presenter
       * is set first, then the shared base members, then the router.
       */
      private AddPhotoFragment injectAddPhotoFragment(AddPhotoFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.<AddPhotoPresenter>injectPresenter(
            instance, getAddPhotoPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

        // This seedInstance is the enclosing OnboardingActivity, not a fragment, because
        // this class declares no field of that name. Every onboarding fragment therefore
        // gets the activity as its router. Adding a field called seedInstance here would
        // silently change what is injected.
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
      }
    }

    private final class AddMainPhotoFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent.Builder {
      private AddMainPhotoFragment seedInstance;

      @Override
      public OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddMainPhotoFragment.class.getCanonicalName() + " must be set");
        }
        return new AddMainPhotoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddMainPhotoFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AddMainPhotoFragmentSubcomponentImpl
        implements OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent {
      private AddMainPhotoFragmentSubcomponentImpl(AddMainPhotoFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(),
            provideAuthProvider.get());
      }

      /**
       * The presenter is built fresh per injection, together with a new
       * GetLocalAuthInteractor from the method above.
       */
      private AddMainPhotoPresenter getAddMainPhotoPresenter() {
        return new AddMainPhotoPresenter(
            getUploadPhotoInteractor(),
            providesAnalyticsProvider.get(),
            progressPrefsProvider.get(),
            getGetLocalAuthInteractor());
      }

      @Override
      public void inject(AddMainPhotoFragment instance) {
        injectAddMainPhotoFragment(instance);
      }

      /**
       * Beyond the members shared by all onboarding fragments, this fragment also receives
       * the communication listener.
       */
      private AddMainPhotoFragment injectAddMainPhotoFragment(AddMainPhotoFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.<AddMainPhotoPresenter>injectPresenter(
            instance, getAddMainPhotoPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        AddMainPhotoFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class AddMainPhotoModerationFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent.Builder {
      private AddMainPhotoModerationFragment seedInstance;

      @Override
      public OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddMainPhotoModerationFragment.class.getCanonicalName() + " must be set");
        }
        return new AddMainPhotoModerationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddMainPhotoModerationFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AddMainPhotoModerationFragmentSubcomponentImpl
        implements OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent {
      private AddMainPhotoModerationFragmentSubcomponentImpl(AddMainPhotoModerationFragmentSubcomponentBuilder builder) {
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(),
            provideAuthProvider.get());
      }

      /**
       * Same construction as AddMainPhotoPresenter, plus the host funnel manager, which only
       * this presenter in the onboarding graph receives.
       */
      private AddMainPhotoModerationPresenter getAddMainPhotoModerationPresenter() {
        return new AddMainPhotoModerationPresenter(
            getUploadPhotoInteractor(),
            providesAnalyticsProvider.get(),
            progressPrefsProvider.get(),
            getGetLocalAuthInteractor(),
            provideHostInfoFunnelManagerProvider.get());
      }

      @Override
      public void inject(AddMainPhotoModerationFragment instance) {
        injectAddMainPhotoModerationFragment(instance);
      }

      private AddMainPhotoModerationFragment injectAddMainPhotoModerationFragment(
          AddMainPhotoModerationFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.<AddMainPhotoModerationPresenter>injectPresenter(
            instance, getAddMainPhotoModerationPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        AddMainPhotoModerationFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
      }
    }

    private final class SearchResultFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl
        implements OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent {
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {
      }

      /**
       * Unlike the local auth interactor, this one is given the job scheduler first and the
       * UI scheduler second.
       */
      private GetKashaInteractor getGetKashaInteractor() {
        return new GetKashaInteractor(
            provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(),
            provideKashaProvider.get());
      }

      private GetLocalAuthInteractor getGetLocalAuthInteractor() {
        return new GetLocalAuthInteractor(
            provideUISchedulerProvider.get(),
            provideUISchedulerProvider.get(),
            provideAuthProvider.get());
      }

      /**
       * The Kasha and local auth interactors are both created anew for each presenter, so no
       * interactor state is shared between search result fragments.
       */
      private SearchResultPresenter getSearchResultPresenter() {
        return new SearchResultPresenter(
            getGetKashaInteractor(),
            getGetLocalAuthInteractor(),
            providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SearchResultFragment instance) {
        injectSearchResultFragment(instance);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.<SearchResultPresenter>injectPresenter(
            instance, getSearchResultPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());

        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());

        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        SearchResultFragment_MembersInjector.injectCommunicationListener(
            instance, communicationListenerProvider.get());
        return instance;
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getCardSwipeQuizPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
      }
    }

    /**
     * Same contract as the other builders, with the methods in the opposite order in the
     * source; callers must still seed before they build.
     */
    private final class HFunnelQuizFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent.Builder {
      private HFunnelQuizFragment seedInstance;

      @Override
      public void seedInstance(HFunnelQuizFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(HFunnelQuizFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelQuizFragmentSubcomponentImpl(this);
      }
    }

    private final class HFunnelQuizFragmentSubcomponentImpl
        implements OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent {
      private HFunnelQuizFragmentSubcomponentImpl(HFunnelQuizFragmentSubcomponentBuilder builder) {
      }

      private HFunnelQuizPresenter getHFunnelQuizPresenter() {
        return new HFunnelQuizPresenter(
            progressPrefsProvider.get(),
            providesAnalyticsProvider.get()
        );
      }

      @Override
      public void inject(HFunnelQuizFragment fragment) {
        injectHFunnelQuizFragment(fragment);
      }

      /**
       * The quiz fragment gets the H funnel manager as a direct member, not through its
       * presenter, which only takes prefs and analytics.
       */
      private HFunnelQuizFragment injectHFunnelQuizFragment(HFunnelQuizFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelQuizPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        HFunnelQuizFragment_MembersInjector.injectHFunnelManager(instance, provideHilyFunnelManagerProvider.get());

        return instance;
      }
    }

    private final class HFunnelLocationFragmentSubcomponentBuilder
        extends OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent.Builder {
      private HFunnelLocationFragment seedInstance;

      @Override
      public void seedInstance(HFunnelLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent build() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(HFunnelLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new HFunnelLocationFragmentSubcomponentImpl(this);
      }
    }

    private final class HFunnelLocationFragmentSubcomponentImpl
        implements OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent {
      private HFunnelLocationFragmentSubcomponentImpl(HFunnelLocationFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new LocationHandler, with its own SavePlaceInteractor, is created on each
       * injection. The context, location client and city manager come from the app-level
       * providers.
       */
      private LocationHandler getLocationHandler() {
        return new LocationHandler(
            DaggerAppComponent.this.provideContextProvider.get(),
            DaggerAppComponent.this.provideLocationProvider.get(),
            DaggerAppComponent.this.currentCityPlaceManagerProvider.get(),
            getSavePlaceInteractor(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      /**
       * Saving a place runs on the job scheduler and delivers results on the UI scheduler,
       * given in that order.
       */
      private SavePlaceInteractor getSavePlaceInteractor() {
        return new SavePlaceInteractor(
            provideJobSchedulerProvider.get(),
            provideUISchedulerProvider.get(),
            DaggerAppComponent.this.providePlaceItemProvider.get());
      }

      @Override
      public void inject(HFunnelLocationFragment instance) {
        injectHFunnelLocationFragment(instance);
      }

      private HFunnelLocationFragment injectHFunnelLocationFragment(HFunnelLocationFragment instance) {
        // This presenter takes no dependencies, so it is constructed directly instead of
        // through a factory method.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.<HFunnelLocationPresenter>injectPresenter(
            instance,
            new HFunnelLocationPresenter()
        );
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        // The funnel manager and location handler are injected last, after the router, and
        // both are specific to this fragment.
        HFunnelLocationFragment_MembersInjector.injectFunnelManager(instance, provideHilyFunnelManagerProvider.get());
        HFunnelLocationFragment_MembersInjector.injectLocationHandler(instance, getLocationHandler());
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getQuizPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        // The router is the owning OnboardingActivity, not a separate object, so fragments drive
        // navigation through the activity.
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getChooseInterestsPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, DaggerAppComponent.this.progressPrefsProvider.get());
        BaseOnboardingFragment_MembersInjector.injectRouter(instance, seedInstance);
        return instance;
      }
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
   * Object graph for one LoginActivity. Anything wrapped in DoubleCheck here lives as long as this
   * subcomponent instance. The fragment subcomponents below are inner classes, so they share that
   * state and can reach the activity through seedInstance.
   *
   * Subcomponent for LoginActivity. Its nested fragment subcomponents use its seedInstance and
   * login holder provider directly.
   */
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
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectDispatchingSupportAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.vallenix.android.presentation.common.BaseActivity_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getEmailScreenSignUpPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // seedInstance here resolves to the enclosing LoginActivity, not the fragment. This impl
        // declares no field of that name, and its constructor ignores the builder. Navigation from
        // every login fragment therefore goes through the activity.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getBirthdayScreenSignUpPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // Same router as the other screens: the LoginActivity held by the enclosing subcomponent.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getForgotPassPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // The router is the enclosing LoginActivity. Navigation from the forgot-password screen
        // goes to the same activity as the sign-up screens.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getHFunnelGenderScreenSignUpPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
        // Router and holder match those of the other login fragments. All screens of one activity
        // stay bound to the same activity and state.
        BaseLoginFragment_MembersInjector.injectRouter(instance, seedInstance);
        BaseLoginFragment_MembersInjector.injectLoginHolder(instance, prodiveLoginHolderProvider.get());
        return instance;
      }
    }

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

      /**
       * Base fragment members go in first, then the login-specific router and holder. All values
       * are read at injection time from the shared providers.
       */
      private NameScreenSignUpFragment injectNameScreenSignUpFragment(NameScreenSignUpFragment instance) {
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getNameScreenSignUpPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getGenderScreenSignUpPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        // Analytics and progress prefs come from the root component's providers, which are shared
        // by every subcomponent.
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getSignInPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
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
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectPresenter(instance, getLoginStartPresenter());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        com.vallenix.android.presentation.common.fragment.BaseFragment_MembersInjector.injectProgressPrefs(instance, progressPrefsProvider.get());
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

  private final class PrivateCallActivitySubcomponentBuilder extends ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.Builder {
    private PrivateCallActivity seedInstance;

    @Override
    public ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent build() {
      // The activity must be seeded before build. Every fragment subcomponent below reads it
      // through the enclosing instance.
      if (seedInstance == null) {
        throw new IllegalStateException(PrivateCallActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivateCallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivateCallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for PrivateCallActivity. It owns the fragment factories for the call accept,
   * video call and gifts screens.
   *
   * This is the per-activity scope for a private call. The fragment subcomponents are inner
   * classes, so they reach this activity's seedInstance and its fragment injector through
   * PrivateCallActivitySubcomponentImpl.this.
   */
  private final class PrivateCallActivitySubcomponentImpl
      implements ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent {
    private Provider<PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.Builder> callAcceptFragmentSubcomponentBuilderProvider;

    private Provider<PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private PrivateCallActivity seedInstance;

    private Provider<PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.Builder> videoPrivateCallFragmentSubcomponentBuilderProvider;

    private PrivateCallActivitySubcomponentImpl(PrivateCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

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

    /**
     * The fields are filled in order: the dispatching injectors first, then the base activity
     * members taken from the application providers. The same instance is returned so the calls can
     * be chained.
     */
    private PrivateCallActivity injectPrivateCallActivity(PrivateCallActivity instance) {
      // The support and framework fragment injectors come from two different getters. Line 114
      // reuses the first getter for the base activity's own field, so the base class and the
      // support base class dispatch fragments through the same kind of injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }

    private final class CallAcceptFragmentSubcomponentBuilder extends PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent.Builder {
      private CallAcceptFragment seedInstance;

      @Override
      public PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent build() {
        // seedInstance rejects null, so this check fails only when seedInstance was never called
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(CallAcceptFragment.class.getCanonicalName() + " must be set");
        }
        return new CallAcceptFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CallAcceptFragment instance) {
        // A null fragment fails here, when it is set, instead of later in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CallAcceptFragmentSubcomponentImpl implements PrivateCallModule_BindCallAcceptFragment.CallAcceptFragmentSubcomponent {
      private CallAcceptFragmentSubcomponentImpl(
          CallAcceptFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new interactor is created for each presenter and is backed by the shared API provider.
       */
      private PrivateCallAnswerInteractor getPrivateCallAnswerInteractor() {
        return new PrivateCallAnswerInteractor(provideApiProvider.get());
      }

      private CallAcceptPresenter getCallAcceptPresenter() {
        // The last argument is the host activity this subcomponent was built for, so the presenter
        // and the fragment act on the same activity instance. The presenter and its interactor are
        // created anew on every injection and are not shared between fragments.
        return new CallAcceptPresenter(provideContextProvider.get(), getPrivateCallAnswerInteractor(), providesAnalyticsProvider.get(), provideDataBaseHelperProvider.get(), coinsDataManagerProvider.get(), PrivateCallActivitySubcomponentImpl.this.seedInstance);
      }

      @Override
      public void inject(CallAcceptFragment fragment) {
        injectCallAcceptFragment(fragment);
      }

      /**
       * The child fragment injector and the base fragment fields are set before the subclass
       * fields. That way the base part is complete before the timer, presenter and analytics are
       * attached.
       */
      private CallAcceptFragment injectCallAcceptFragment(CallAcceptFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PrivateCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // A new timer is made for each injected fragment, so timer state never carries over to
        // another fragment instance.
        CallAcceptFragment_MembersInjector.injectTimer(instance, new CallAcceptTimer());
        CallAcceptFragment_MembersInjector.injectPresenter(instance, getCallAcceptPresenter());
        CallAcceptFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class VideoPrivateCallFragmentSubcomponentBuilder extends PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent.Builder {
      private VideoPrivateCallFragment seedInstance;

      @Override
      public PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPrivateCallFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPrivateCallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPrivateCallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoPrivateCallFragmentSubcomponentImpl implements PrivateCallModule_BindVideoPrivateCallFragment.VideoPrivateCallFragmentSubcomponent {
      private VideoPrivateCallFragmentSubcomponentImpl(
          VideoPrivateCallFragmentSubcomponentBuilder builder) {

      }

      private VideoLikeInteractor getVideoLikeInteractor() {
        return new VideoLikeInteractor(provideApiProvider.get());
      }

      private SendGiftInteractor getSendGiftInteractor() {
        // This is the same wiring as the gifts fragment uses, built separately here. Each
        // presenter gets its own interactor.
        return new SendGiftInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesGiftProvider.get());
      }

      private TranslationManager getTranslationManager() {
        // The translation manager is rebuilt each time a video call presenter is created.
        return new TranslationManager(provideContextProvider.get(), provideGsonProvider.get(), remoteConfigManagerProvider.get());
      }

      private VideoPrivateCallPresenter getVideoPrivateCallPresenter() {
        // This is a long positional argument list with several shared singletons and a fresh
        // StepChatTimer. The order must match the constructor exactly. The activity goes in the
        // second position, after the context.
        return new VideoPrivateCallPresenter(provideContextProvider.get(), PrivateCallActivitySubcomponentImpl.this.seedInstance, provideDataBaseHelperProvider.get(), provideGsonProvider.get(), getVideoLikeInteractor(), providePreferencesHelperProvider.get(), providesAnalyticsProvider.get(), provideApiProvider.get(), new StepChatTimer(), getSendGiftInteractor(), itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), getTranslationManager());
      }

      @Override
      public void inject(VideoPrivateCallFragment fragment) {
        injectVideoPrivateCallFragment(fragment);
      }

      private VideoPrivateCallFragment injectVideoPrivateCallFragment(
          VideoPrivateCallFragment instance) {
        // This follows the same order as the accept fragment: the child injector first, then the
        // base fragment fields, then the video chat base fields, then this fragment's own fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PrivateCallActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseVideoChatFragment_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
        BaseVideoChatFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseVideoChatFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        // The adapter timer is created fresh here. The badge timer on the next line comes from the
        // shared component provider instead, so its lifetime follows that provider and not this
        // fragment.
        BaseVideoChatFragment_MembersInjector.injectAdapterTimer(instance, new VideoChatMessageAdapterTimer());
        BaseVideoChatFragment_MembersInjector.injectBadgeTimer(instance, animSpecialTimerProvider.get());
        VideoPrivateCallFragment_MembersInjector.injectPresenter(instance, getVideoPrivateCallPresenter());
        // The router is that same activity, which is also handed to the presenter above. Both
        // point at one object for as long as this subcomponent lives.
        VideoPrivateCallFragment_MembersInjector.injectPrivateCallRouter(instance, PrivateCallActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class PCM_BGFF_GiftsFragmentSubcomponentBuilder extends PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new PCM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GiftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PCM_BGFF_GiftsFragmentSubcomponentImpl implements PrivateCallModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private PCM_BGFF_GiftsFragmentSubcomponentImpl(
          PCM_BGFF_GiftsFragmentSubcomponentBuilder builder) {

      }

      private SendGiftInteractor getSendGiftInteractor() {
        // The job scheduler must come before the UI scheduler. Both arguments are of type
        // Scheduler, so swapping them still compiles but runs the work and the callbacks on the
        // wrong threads.
        return new SendGiftInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesGiftProvider.get());
      }

      private GiftPresenter getGiftPresenter() {
        // The gift presenter gets a fresh send-gift interactor but shares the item, coin and
        // database instances from the root providers.
        return new GiftPresenter(itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), getSendGiftInteractor(), provideDataBaseHelperProvider.get());
      }

      @Override
      public void inject(GiftsFragment fragment) {
        injectGiftsFragment(fragment);
      }

      /**
       * Only the presenter, analytics and preferences are set on this fragment.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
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

  /**
   * This subcomponent holds one builder provider per fragment the activity can host. They are set
   * from the builder during construction.
   *
   * Subcomponent scoped to one SprintActivity. It is an inner class, so it reads the enclosing
   * component's providers directly, and its nested fragment subcomponents reach both levels.
   *
   * This is the per-SprintActivity scope. Its fragments take the activity's seed instance as their
   * router.
   */
  private final class SprintActivitySubcomponentImpl implements ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent {
    private Provider<SprintModule_ContributeSprintReadyFragmentInjector.SprintReadyFragmentSubcomponent.Builder> sprintReadyFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintCountingFragmentInjector.SprintCountingFragmentSubcomponent.Builder> sprintCountingFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeComingSoonFragmentInjector.ComingSoonFragmentSubcomponent.Builder> comingSoonFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintActionFragmentInjector.SprintActionFragmentSubcomponent.Builder> sprintActionFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintResultsFragmentInjector.SprintResultsFragmentSubcomponent.Builder> sprintResultsFragmentSubcomponentBuilderProvider;

    private Provider<SprintModule_ContributeSprintTutorialFragmentInjector.SprintTutorialFragmentSubcomponent.Builder> sprintTutorialFragmentSubcomponentBuilderProvider;

    private SprintActivity seedInstance;

    /**
     * initialize runs once, here. The builder providers must not be read before the constructor
     * returns.
     */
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The preferences helper is injected twice, once into the base field and once into this
        // fragment's own field. Both come from one provider, but each comes from its own get()
        // call.
        ComingSoonFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // This separate fragmentInjector field gets another new dispatcher, not the one set into the
      // support fragment injector above.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BoostFragment_MembersInjector.injectBoostTimer(instance, boostTimerProvider.get());
        // The timer comes from an app-level provider, but the presenter is built fresh for each
        // fragment.
        BoostFragment_MembersInjector.injectBoostPresenter(instance, getBoostPresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the ThreadActivity subcomponent. The seed instance is required, and the
   * ThreadModule may be left unset.
   *
   * Collects the ThreadActivity that this subcomponent will inject.
   */
  private final class ThreadActivitySubcomponentBuilder extends ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.Builder {
    private ThreadActivity seedInstance;

    private ThreadModule threadModule;

    @Override
    public ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent build() {
      // The module is optional and falls back to a new ThreadModule, but that happens before the
      // seed check, so a build without seedInstance still throws IllegalStateException.
      if (threadModule == null) {
        this.threadModule = new ThreadModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ThreadActivity.class.getCanonicalName() + " must be set");
      }
      return new ThreadActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ThreadActivity seedInstance) {
      // A null activity fails here with a NullPointerException, at the point it is passed in
      // rather than later during injection.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for one ThreadActivity. It is built from a builder that carries the ThreadModule
   * and the activity, so its router and context tags are tied to that single activity.
   *
   * This is an inner, non-static class so that it and its fragment subcomponents can reach the
   * outer provider fields. Each fragment type below has a builder that demands a seed instance and
   * an impl that fills that fragment's fields.
   */
  private final class ThreadActivitySubcomponentImpl
      implements ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent {
    private ThreadModule threadModule;

    private Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder>
        facebookPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder>
        galleryPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>
        instagramPhotoViewSubcomponentBuilderProvider;

    private Provider<MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder>
        multiMessagesDialogSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder>
        photoStartVerificationFragmentSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder>
        photoVerificationFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder>
        photoViewFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent was built for. It is passed to the router binding, so a
     * subcomponent must not be reused for another activity.
     */
    private ThreadActivity seedInstance;

    private ThreadActivitySubcomponentImpl(ThreadActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each support fragment class that can be injected inside a thread screen to the provider
     * of its subcomponent builder. The raw Provider casts widen each specific builder type to the
     * common factory type the map requires. A fragment class missing from this map cannot be
     * injected through the resulting injector, and a duplicate key makes ImmutableMap's build()
     * throw. A new map is built on every call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(GiftsFragment.class, (Provider) giftsFragmentSubcomponentBuilderProvider)
          .put(FacebookPhotoPickerFragment.class,
              (Provider) facebookPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(GalleryPhotoPickerFragment.class,
              (Provider) galleryPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(PhotoStartVerificationFragment.class,
              (Provider) photoStartVerificationFragmentSubcomponentBuilderProvider)
          .put(PhotoVerificationFragment.class,
              (Provider) photoVerificationFragmentSubcomponentBuilderProvider)
          .put(PhotoViewFragment.class, (Provider) photoViewFragmentSubcomponentBuilderProvider)
          .put(InstagramPhotoView.class, (Provider) instagramPhotoViewSubcomponentBuilderProvider)
          .put(MultiMessagesDialog.class, (Provider) multiMessagesDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is made on every call, so the two injections of it into the
     * activity below get separate instances backed by the same map contents.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map for framework (android.app) fragments is always empty, so no framework fragment can
     * be injected through this injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(ImmutableMap
              .<Class<? extends android.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * A new router is made on each call from the module and this activity's seed instance.
     */
    private ThreadRouter getThreadRouter() {
      return ThreadModule_BindRouterFactory.proxyBindRouter(threadModule, seedInstance);
    }

    /**
     * The context tag is taken from the module here and again for the presenter; each call asks
     * the module separately.
     */
    private ThreadInteractor getThreadInteractor() {
      return new ThreadInteractor(providePreferencesHelperProvider.get(), 
          provideContextProvider.get(), provideDataBaseHelperProvider.get(), 
          provideApiProvider.get(), provideTrackApiProvider.get(), 
          ThreadModule_BindContextTagFactory.proxyBindContextTag(threadModule));
    }

    /**
     * Both profile tags come from the same ThreadModule, so they match the thread screen that owns
     * this subcomponent.
     */
    private ProfileInteractor getProfileInteractor() {
      return new ProfileInteractor(provideApiProvider.get(), 
          provideDataBaseHelperProvider.get(), 
          providePreferencesHelperProvider.get(), 
          provideContextProvider.get(), 
          threadModule.bindContextProfileTag(), 
          threadModule.bindCtxProfileTag());
    }

    private InterestsInteractor getInterestsInteractor() {
      return new InterestsInteractor(provideApiProvider.get());
    }

    private UnlockThreadInteractor getUnlockThreadInteractor() {
      return new UnlockThreadInteractor(provideApiProvider.get());
    }

    private UnlockMessageInteractor getUnlockMessageInteractor() {
      return new UnlockMessageInteractor(provideApiProvider.get());
    }

    private PrivateCallRequestInteractor getPrivateCallRequestInteractor() {
      return new PrivateCallRequestInteractor(provideApiProvider.get());
    }

    private TranslationManager getTranslationManager() {
      return new TranslationManager(provideContextProvider.get(), provideGsonProvider.get(), 
          remoteConfigManagerProvider.get());
    }

    /**
     * Builds a new presenter, together with a fresh set of interactors and a translation manager,
     * on every call. The arguments are positional, so their order must follow the presenter's
     * constructor.
     */
    private ThreadPresenter getThreadPresenter() {
      return ThreadPresenter_Factory.newThreadPresenter(getThreadRouter(), 
          provideDataBaseHelperProvider.get(), 
          providePreferencesHelperProvider.get(), 
          provideContextProvider.get(), 
          provideOkHttpClientProvider.get(), 
          provideApiProvider.get(), 
          ThreadModule_BindContextTagFactory.proxyBindContextTag(threadModule), 
          getThreadInteractor(), 
          getProfileInteractor(), 
          getInterestsInteractor(), 
          getUnlockThreadInteractor(), 
          getUnlockMessageInteractor(), 
          coinsDataManagerProvider.get(), 
          itemsDataManagerProvider.get(), 
          getPrivateCallRequestInteractor(), 
          providesAnalyticsProvider.get(), 
          getTranslationManager());
    }

    /**
     * Each builder provider returns a new builder on every get(), so every fragment or dialog
     * injection gets its own subcomponent. threadModule and seedInstance are assigned last, but
     * they are only read when inject runs, which is after construction finishes.
     */
    private void initialize(final ThreadActivitySubcomponentBuilder builder) {
      this.giftsFragmentSubcomponentBuilderProvider = new Provider<ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder>() {
        @Override 
        public ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder get() {
          return new TFM_BGFF_GiftsFragmentSubcomponentBuilder();
        }
      };
      this.facebookPhotoPickerFragmentSubcomponentBuilderProvider = new Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder get() {
          return new FacebookPhotoPickerFragmentSubcomponentBuilder();
        }
      };
      this.galleryPhotoPickerFragmentSubcomponentBuilderProvider = new Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder get() {
          return new GalleryPhotoPickerFragmentSubcomponentBuilder();
        }
      };
      this.photoStartVerificationFragmentSubcomponentBuilderProvider = new Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder get() {
          return new PhotoStartVerificationFragmentSubcomponentBuilder();
        }
      };
      this.photoVerificationFragmentSubcomponentBuilderProvider = new Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder get() {
          return new PhotoVerificationFragmentSubcomponentBuilder();
        }
      };
      this.photoViewFragmentSubcomponentBuilderProvider = new Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder>() {
        @Override 
        public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder get() {
          return new PhotoViewFragmentSubcomponentBuilder();
        }
      };
      this.instagramPhotoViewSubcomponentBuilderProvider = new Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>() {
        @Override 
        public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder get() {
          return new InstagramPhotoViewSubcomponentBuilder();
        }
      };
      this.multiMessagesDialogSubcomponentBuilderProvider = new Provider<MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder>() {
        @Override 
        public MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder get() {
          return new MultiMessagesDialogSubcomponentBuilder();
        }
      };
      this.threadModule = builder.threadModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ThreadActivity activity) {
      injectThreadActivity(activity);
    }

    /**
     * Fields are filled from the most general class down: the DaggerAppCompatActivity injectors
     * first, then BaseActivity, then ThreadActivity. The track service is injected at two points,
     * one declared by BaseActivity and one by ThreadActivity, and each point calls the provider
     * separately. The presenter is created here, so each injected activity gets its own presenter.
     */
    private ThreadActivity injectThreadActivity(ThreadActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      ThreadActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      ThreadActivity_MembersInjector.injectMApiService(instance, provideApiProvider.get());
      ThreadActivity_MembersInjector.injectMThreadPresenter(instance, getThreadPresenter());
      ThreadActivity_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builder for the multi-messages dialog subcomponent. seedInstance must be called before
     * build().
     */
    private final class MultiMessagesDialogSubcomponentBuilder extends MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent.Builder {
      private MultiMessagesDialog seedInstance;

      @Override
      public MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent build() {
        // Fails fast when no dialog was supplied. That way the error names the missing type
        // instead of showing up later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(MultiMessagesDialog.class.getCanonicalName() + " must be set");
        }
        return new MultiMessagesDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MultiMessagesDialog instance) {
        // A null dialog is rejected at once with a NullPointerException instead of being kept
        // until build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; the builder argument is not read. Every dependency comes from the
     * enclosing component's providers.
     */
    private final class MultiMessagesDialogSubcomponentImpl implements MMDialogModule_BindMultiMessagesDialogFragment.MultiMessagesDialogSubcomponent {
      private MultiMessagesDialogSubcomponentImpl(MultiMessagesDialogSubcomponentBuilder builder) {
      }

      private GetMassMessagesInteractor getGetMassMessagesInteractor() {
        return new GetMassMessagesInteractor(provideApiProvider.get());
      }

      private SendMassMessagesInteractor getSendMassMessagesInteractor() {
        return new SendMassMessagesInteractor(provideApiProvider.get());
      }

      /**
       * A new presenter with its own get and send interactors is made for every dialog injection,
       * so dialogs never share presenter state.
       */
      private MultiMessagesPresenter getMultiMessagesPresenter() {
        return new MultiMessagesPresenter(getGetMassMessagesInteractor(), getSendMassMessagesInteractor());
      }

      @Override
      public void inject(MultiMessagesDialog multiMessagesDialog) {
        injectMultiMessagesDialog(multiMessagesDialog);
      }

      /**
       * BaseDialogFragment fields are set before the dialog's own presenter and analytics, the
       * same general-to-specific order used for the activity.
       */
      private MultiMessagesDialog injectMultiMessagesDialog(MultiMessagesDialog instance) {
        BaseDialogFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseDialogFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        MultiMessagesDialog_MembersInjector.injectMultiMessagesPresenter(instance, getMultiMessagesPresenter());
        MultiMessagesDialog_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class InstagramPhotoViewSubcomponentBuilder extends PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder {
      private InstagramPhotoView seedInstance;

      @Override
      public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent build() {
        // build fails until seedInstance has been called. seedInstance rejects null through
        // checkNotNull, so this throw is reached only when the instance was never supplied.
        if (seedInstance == null) {
          throw new IllegalStateException(InstagramPhotoView.class.getCanonicalName() + " must be set");
        }
        return new InstagramPhotoViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InstagramPhotoView instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for InstagramPhotoView. Like the dialog one, it keeps nothing from its builder.
     */
    private final class InstagramPhotoViewSubcomponentImpl implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoViewSubcomponentImpl(InstagramPhotoViewSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InstagramPhotoView instagramPhotoView) {
        injectInstagramPhotoView(instagramPhotoView);
      }

      private InstagramPhotoView injectInstagramPhotoView(InstagramPhotoView instance) {
        // The child fragment injector is set first so that fragments nested in this one can be
        // injected as well. The rest of the calls fill the BaseFragment fields from the
        // component-wide providers.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoViewFragmentSubcomponentBuilder extends PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder {
      private PhotoViewFragment seedInstance;

      @Override
      public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent build() {
        // Same rule as the other builders: seedInstance must be called with a non-null fragment
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoViewFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoViewFragmentSubcomponentImpl implements PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The fragment reaches this subcomponent only as the
       * argument to inject.
       */
      private PhotoViewFragmentSubcomponentImpl(PhotoViewFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoViewFragment instance) {
        injectPhotoViewFragment(instance);
      }

      private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        // Same order as the other photo fragments: the child fragment injector first, then
        // context, auth, api, track, database and preferences.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoVerificationFragmentSubcomponentBuilder extends PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder {
      private PhotoVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoVerificationFragmentSubcomponentImpl implements PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent {
      private PhotoVerificationFragmentSubcomponentImpl(PhotoVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoVerificationFragment instance) {
        injectPhotoVerificationFragment(instance);
      }

      private PhotoVerificationFragment injectPhotoVerificationFragment(
          PhotoVerificationFragment instance) {
        // The base members are filled here exactly as for the other photo fragments, before the
        // presenter below is set.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The presenter comes from a no-argument factory call, so each injected fragment gets its
        // own instance. It is set after the BaseFragment fields.
        PhotoVerificationFragment_MembersInjector.injectMPresenter(instance, PhotoVerificationPresenter_Factory.newPhotoVerificationPresenter());
        return instance;
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentBuilder extends PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder {
      private PhotoStartVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoStartVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoStartVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoStartVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentImpl implements PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent {
      private PhotoStartVerificationFragmentSubcomponentImpl(PhotoStartVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoStartVerificationFragment instance) {
        injectPhotoStartVerificationFragment(instance);
      }

      private PhotoStartVerificationFragment injectPhotoStartVerificationFragment(
          PhotoStartVerificationFragment instance) {
        // This fragment gets only the shared base members and no presenter, unlike
        // PhotoVerificationFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class GalleryPhotoPickerFragmentSubcomponentBuilder extends PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder {
      private GalleryPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GalleryPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GalleryPhotoPickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GalleryPhotoPickerFragmentSubcomponentImpl implements PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent {
      private GalleryPhotoPickerFragmentSubcomponentImpl(GalleryPhotoPickerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GalleryPhotoPickerFragment instance) {
        injectGalleryPhotoPickerFragment(instance);
      }

      private GalleryPhotoPickerFragment injectGalleryPhotoPickerFragment(
          GalleryPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class FacebookPhotoPickerFragmentSubcomponentBuilder extends PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder {
      private FacebookPhotoPickerFragment seedInstance;

      @Override
      public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FacebookPhotoPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new FacebookPhotoPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FacebookPhotoPickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FacebookPhotoPickerFragmentSubcomponentImpl implements PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent {
      private FacebookPhotoPickerFragmentSubcomponentImpl(FacebookPhotoPickerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FacebookPhotoPickerFragment instance) {
        injectFacebookPhotoPickerFragment(instance);
      }

      private FacebookPhotoPickerFragment injectFacebookPhotoPickerFragment(
          FacebookPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class TFM_BGFF_GiftsFragmentSubcomponentBuilder extends ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        // seedInstance must be set first; a null argument to seedInstance fails earlier, inside
        // checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new TFM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GiftsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TFM_BGFF_GiftsFragmentSubcomponentImpl implements ThreadFragmentModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private TFM_BGFF_GiftsFragmentSubcomponentImpl(TFM_BGFF_GiftsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GiftsFragment instance) {
        injectGiftsFragment(instance);
      }

      /**
       * Unlike the photo fragments, GiftsFragment gets no child fragment injector and no
       * BaseFragment fields. Only the presenter, analytics and preferences are set, in that order.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        // The presenter is injected first, and getGiftPresenter builds its whole dependency chain
        // on this call.
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }

      /**
       * A new GiftPresenter is built on every injection, with a new SendGiftInteractor inside it,
       * so two GiftsFragment instances never share one. The arguments are items, coins,
       * interactor, then database, in the order the constructor takes them.
       */
      private GiftPresenter getGiftPresenter() {
        return new GiftPresenter(itemsDataManagerProvider.get(), coinsDataManagerProvider.get(), getSendGiftInteractor(), provideDataBaseHelperProvider.get());
      }

      /**
       * The job scheduler goes first and the UI scheduler second. Both are Scheduler, so swapping
       * them still compiles but hands the interactor each scheduler in the other position.
       */
      private SendGiftInteractor getSendGiftInteractor() {
        // providesGiftProvider is resolved on each call, together with both schedulers.
        return new SendGiftInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), providesGiftProvider.get());
      }
    }
  }

  /**
   * Collects the DeeplinkActivity that scopes a new DeeplinkActivitySubcomponentImpl.
   */
  private final class DeeplinkActivitySubcomponentBuilder
      extends ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.Builder {
    private DeeplinkActivity seedInstance;

    /**
     * seedInstance must be called before build(). Otherwise this throws IllegalStateException
     * naming DeeplinkActivity instead of producing a subcomponent with no activity.
     */
    @Override
    public ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent build() {
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            DeeplinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeeplinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeeplinkActivity seedInstance) {
      // A null activity throws a NullPointerException, so build() only ever sees a non-null
      // seed or an unset field.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity subcomponent for DeeplinkActivity. It adds two bindings of its own, the
   * activity instance and the router bound to it, on top of the app-wide providers.
   */
  private final class DeeplinkActivitySubcomponentImpl
      implements ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent {
    private Provider<SplashRouter> bindRouterProvider;

    private Provider<DeeplinkActivity> seedInstanceProvider;

    private DeeplinkActivitySubcomponentImpl(DeeplinkActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so this injector has no factory for any support fragment. A fragment
     * hosted by DeeplinkActivity that asks to be injected through it cannot be served. A fresh
     * injector is built on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              of());
    }

    /**
     * Same as above for framework fragments: the empty map means no android.app.Fragment can
     * be injected from this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              of());
    }

    /**
     * A new WarmupInteractor is built on every call and is never cached. Each SplashPresenter
     * therefore gets its own instance, while the ApiService and PreferencesHelper come from
     * the shared providers.
     */
    private WarmupInteractor getWarmupInteractor() {
      return new WarmupInteractor(
          DaggerAppComponent.this.provideApiProvider.get(),
          DaggerAppComponent.this.providePreferencesHelperProvider.get());
    }

    /**
     * Builds a new presenter on each call. The arguments are positional, so their order must
     * match the factory's parameters: router, track service, context, preferences, database,
     * warmup interactor, analytics. The router comes from this subcomponent and is therefore
     * the seeded activity.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashPresenter_Factory.newSplashPresenter(
          bindRouterProvider.get(),
          DaggerAppComponent.this.provideTrackApiProvider.get(),
          DaggerAppComponent.this.provideContextProvider.get(),
          DaggerAppComponent.this.providePreferencesHelperProvider.get(),
          DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
          getWarmupInteractor(),
          DaggerAppComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Runs once from the constructor. The builder's build() has already rejected a missing
     * seed, so builder.seedInstance is non-null here.
     */
    private void initialize(final DeeplinkActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The deep link activity itself serves as the splash router
      this.bindRouterProvider =
          DoubleCheck.provider((Provider) this.seedInstanceProvider);
    }

    /**
     * Fills the activity's injectable members. The activity must come from the same builder
     * that seeded this subcomponent, or the presenter's router will be a different activity.
     */
    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }

    /**
     * Members are injected from the framework base class down through BaseActivity to the
     * splash class. Later steps do not read earlier ones, but keeping superclass fields first
     * matches the class hierarchy.
     */
    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      // Each injection call builds its own DispatchingAndroidInjector, so the
      // support-fragment injector given here is a different object from the one given to
      // BaseActivity below, though both are empty.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(
          instance, DaggerAppComponent.this.provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(
          instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(
          instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(
          instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // Second support-fragment injector, for the field that BaseActivity declares itself.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      // Creating the presenter here calls bindRouterProvider.get() for the first time in the
      // usual flow. From then on the memoized router is this activity.
      SplashActivity_MembersInjector.injectMSplashPresenter(
          instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectMAnalytics(
          instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the activity-level subcomponent. The activity must be seeded before build, under
   * the same two failure rules as the fragment builders.
   */
  private final class FragmentContainerActivitySubcomponentBuilder
      extends ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.Builder {
    /**
     * Null until seedInstance is called; build checks it.
     */
    private FragmentContainerActivity seedInstance;

    @Override
    public ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      // A new activity subcomponent per build. Fragment subcomponents created later belong to
      // whichever instance this returns.
      return new FragmentContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentContainerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for FragmentContainerActivity. Unlike the deep link one, it registers builders
   * for the fragments that this activity hosts, so those fragments can be injected through it.
   *
   * Subcomponent for FragmentContainerActivity. The fragment subcomponents nested in it can reach
   * both this activity scope and the root providers.
   *
   * Non-static inner class, so each nested builder and subcomponent can reach the outer
   * component's provider fields directly without being handed them.
   *
   * Subcomponent for one FragmentContainerActivity. Its fragment subcomponents are inner classes
   * of it, so they reach both this activity's injector and the app providers. It covers three
   * fragment types: photo start verification, gallery picker and Facebook picker.
   */
  private final class FragmentContainerActivitySubcomponentImpl
      implements ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent {
    /**
     * One builder provider per injectable fragment type. These are assigned in initialize()
     * and read by the fragment map.
     */
    private Provider<
        FragContainerModule_BindComplaintStep1Fragment
            .ComplaintStep1FragmentSubcomponent
            .Builder>
        complaintStep1FragmentSubcomponentBuilderProvider;

    private Provider<
        FragContainerModule_BindComplaintStep2Fragment
            .ComplaintStep2FragmentSubcomponent
            .Builder>
        complaintStep2FragmentSubcomponentBuilderProvider;

    private Provider<
        FragContainerModule_BindComplaintStep3Fragment
            .ComplaintStep3FragmentSubcomponent
            .Builder>
        complaintStep3FragmentSubcomponentBuilderProvider;

    private Provider<
        ProfileModule_BindEditProfileFragment2
            .EditProfileFragment2Subcomponent
            .Builder>
        editProfileFragment2SubcomponentBuilderProvider;

    private Provider<
        ProfileModule_BindEditVaraintsFragment
            .EditVariantsFragmentSubcomponent
            .Builder>
        editVariantsFragmentSubcomponentBuilderProvider;

    private Provider<
        PhotoSocialModule_BindFacebookPhotoPickerFragment
            .FacebookPhotoPickerFragmentSubcomponent
            .Builder>
        facebookPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<
        ConfrimModule_BindRecoveryPasswordFragment
            .FragmentRecoveryPasswordSubcomponent
            .Builder>
        fragmentRecoveryPasswordSubcomponentBuilderProvider;

    private Provider<
        PhotoSocialModule_BindGalleryPhotoPickerFragment
            .GalleryPhotoPickerFragmentSubcomponent
            .Builder>
        galleryPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<
        FragContainerModule_BindGiftsFragmentFragment
            .GiftsFragmentSubcomponent
            .Builder>
        giftsFragmentSubcomponentBuilderProvider;

    private Provider<
        PhotoMainModule_BindInstagramPhotoView
            .InstagramPhotoViewSubcomponent
            .Builder>
        instagramPhotoViewSubcomponentBuilderProvider;

    private Provider<
        PhotoVerificationModule_BindPhotoStartVerificationFragment
            .PhotoStartVerificationFragmentSubcomponent
            .Builder>
        photoStartVerificationFragmentSubcomponentBuilderProvider;

    private Provider<
        PhotoVerificationModule_BindPhotoVerificationFragment
            .PhotoVerificationFragmentSubcomponent
            .Builder>
        photoVerificationFragmentSubcomponentBuilderProvider;

    private Provider<
        PhotoMainModule_BindPhotoViewFragment
            .PhotoViewFragmentSubcomponent
            .Builder>
        photoViewFragmentSubcomponentBuilderProvider;

    private Provider<
        ProfileModule_BindProfileFragment2
            .ProfileFragment2Subcomponent
            .Builder>
        profileFragment2SubcomponentBuilderProvider;

    private FragmentContainerActivitySubcomponentImpl(
        FragmentContainerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatching
     * injector looks up an injected fragment's class here, and a class missing from this map
     * has no factory. The raw Provider casts are needed because Provider<Builder> is not a
     * subtype of Provider<AndroidInjector.Factory<? extends Fragment>>, even though each
     * Builder is such a factory. ImmutableMap.Builder.build() throws IllegalArgumentException
     * on a repeated key, so each fragment class may appear only once. The map is rebuilt on
     * every call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              FacebookPhotoPickerFragment.class,
              (Provider) facebookPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(
              GalleryPhotoPickerFragment.class,
              (Provider) galleryPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(
              PhotoStartVerificationFragment.class,
              (Provider) photoStartVerificationFragmentSubcomponentBuilderProvider)
          .put(
              PhotoVerificationFragment.class,
              (Provider) photoVerificationFragmentSubcomponentBuilderProvider)
          .put(
              PhotoViewFragment.class,
              (Provider) photoViewFragmentSubcomponentBuilderProvider)
          .put(
              InstagramPhotoView.class,
              (Provider) instagramPhotoViewSubcomponentBuilderProvider)
          .put(
              ProfileFragment2.class,
              (Provider) profileFragment2SubcomponentBuilderProvider)
          .put(
              EditProfileFragment2.class,
              (Provider) editProfileFragment2SubcomponentBuilderProvider)
          .put(
              EditVariantsFragment.class,
              (Provider) editVariantsFragmentSubcomponentBuilderProvider)
          .put(
              FragmentRecoveryPassword.class,
              (Provider) fragmentRecoveryPasswordSubcomponentBuilderProvider)
          .put(
              ComplaintStep1Fragment.class,
              (Provider) complaintStep1FragmentSubcomponentBuilderProvider)
          .put(
              ComplaintStep2Fragment.class,
              (Provider) complaintStep2FragmentSubcomponentBuilderProvider)
          .put(
              ComplaintStep3Fragment.class,
              (Provider) complaintStep3FragmentSubcomponentBuilderProvider)
          .put(
              GiftsFragment.class,
              (Provider) giftsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new injector, with a new map, is built on each call, so changes to the map show up in
     * every activity injected afterwards.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * No framework fragments are registered for this activity, so only support fragments
     * listed in the map above can be injected.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends android.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              of());
    }

    /**
     * Runs once from the constructor. None of these providers depends on another, so the
     * assignment order does not matter. Each one must be assigned before the fragment map is
     * built, or the map would hold a null value.
     */
    private void initialize(final FragmentContainerActivitySubcomponentBuilder builder) {
      // Each provider below returns a new builder on every get(). Seed state is therefore
      // never shared between two fragment injections, even for two fragments of the same
      // class.
      this.facebookPhotoPickerFragmentSubcomponentBuilderProvider =
          new Provider<
              PhotoSocialModule_BindFacebookPhotoPickerFragment
                  .FacebookPhotoPickerFragmentSubcomponent.Builder>() {
            @Override
            public
                PhotoSocialModule_BindFacebookPhotoPickerFragment
                    .FacebookPhotoPickerFragmentSubcomponent.Builder
                get() {
              return new FacebookPhotoPickerFragmentSubcomponentBuilder();
            }
          };
      this.galleryPhotoPickerFragmentSubcomponentBuilderProvider =
          new Provider<
              PhotoSocialModule_BindGalleryPhotoPickerFragment
                  .GalleryPhotoPickerFragmentSubcomponent.Builder>() {
            @Override
            public
                PhotoSocialModule_BindGalleryPhotoPickerFragment
                    .GalleryPhotoPickerFragmentSubcomponent.Builder
                get() {
              return new GalleryPhotoPickerFragmentSubcomponentBuilder();
            }
          };
      this.photoStartVerificationFragmentSubcomponentBuilderProvider =
          new Provider<
              PhotoVerificationModule_BindPhotoStartVerificationFragment
                  .PhotoStartVerificationFragmentSubcomponent.Builder>() {
            @Override
            public
                PhotoVerificationModule_BindPhotoStartVerificationFragment
                    .PhotoStartVerificationFragmentSubcomponent.Builder
                get() {
              return new PhotoStartVerificationFragmentSubcomponentBuilder();
            }
          };
      this.photoVerificationFragmentSubcomponentBuilderProvider =
          new Provider<
              PhotoVerificationModule_BindPhotoVerificationFragment
                  .PhotoVerificationFragmentSubcomponent.Builder>() {
            @Override
            public
                PhotoVerificationModule_BindPhotoVerificationFragment
                    .PhotoVerificationFragmentSubcomponent.Builder
                get() {
              return new PhotoVerificationFragmentSubcomponentBuilder();
            }
          };
      this.photoViewFragmentSubcomponentBuilderProvider =
          new Provider<
              PhotoMainModule_BindPhotoViewFragment
                  .PhotoViewFragmentSubcomponent.Builder>() {
            @Override
            public
                PhotoMainModule_BindPhotoViewFragment
                    .PhotoViewFragmentSubcomponent.Builder
                get() {
              return new PhotoViewFragmentSubcomponentBuilder();
            }
          };
      this.instagramPhotoViewSubcomponentBuilderProvider =
          new Provider<
              PhotoMainModule_BindInstagramPhotoView
                  .InstagramPhotoViewSubcomponent.Builder>() {
            @Override
            public
                PhotoMainModule_BindInstagramPhotoView
                    .InstagramPhotoViewSubcomponent.Builder
                get() {
              return new InstagramPhotoViewSubcomponentBuilder();
            }
          };
      this.profileFragment2SubcomponentBuilderProvider =
          new Provider<
              ProfileModule_BindProfileFragment2
                  .ProfileFragment2Subcomponent.Builder>() {
            @Override
            public
                ProfileModule_BindProfileFragment2
                    .ProfileFragment2Subcomponent.Builder
                get() {
              return new ProfileFragment2SubcomponentBuilder();
            }
          };
      this.editProfileFragment2SubcomponentBuilderProvider =
          new Provider<
              ProfileModule_BindEditProfileFragment2
                  .EditProfileFragment2Subcomponent.Builder>() {
            @Override
            public
                ProfileModule_BindEditProfileFragment2
                    .EditProfileFragment2Subcomponent.Builder
                get() {
              return new EditProfileFragment2SubcomponentBuilder();
            }
          };
      this.editVariantsFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileModule_BindEditVaraintsFragment
                  .EditVariantsFragmentSubcomponent.Builder>() {
            @Override
            public
                ProfileModule_BindEditVaraintsFragment
                    .EditVariantsFragmentSubcomponent.Builder
                get() {
              return new EditVariantsFragmentSubcomponentBuilder();
            }
          };
      this.fragmentRecoveryPasswordSubcomponentBuilderProvider =
          new Provider<
              ConfrimModule_BindRecoveryPasswordFragment
                  .FragmentRecoveryPasswordSubcomponent.Builder>() {
            @Override
            public
                ConfrimModule_BindRecoveryPasswordFragment
                    .FragmentRecoveryPasswordSubcomponent.Builder
                get() {
              return new FragmentRecoveryPasswordSubcomponentBuilder();
            }
          };
      this.complaintStep1FragmentSubcomponentBuilderProvider =
          new Provider<
              FragContainerModule_BindComplaintStep1Fragment
                  .ComplaintStep1FragmentSubcomponent.Builder>() {
            @Override
            public
                FragContainerModule_BindComplaintStep1Fragment
                    .ComplaintStep1FragmentSubcomponent.Builder
                get() {
              return new ComplaintStep1FragmentSubcomponentBuilder();
            }
          };
      this.complaintStep2FragmentSubcomponentBuilderProvider =
          new Provider<
              FragContainerModule_BindComplaintStep2Fragment
                  .ComplaintStep2FragmentSubcomponent.Builder>() {
            @Override
            public
                FragContainerModule_BindComplaintStep2Fragment
                    .ComplaintStep2FragmentSubcomponent.Builder
                get() {
              return new ComplaintStep2FragmentSubcomponentBuilder();
            }
          };
      this.complaintStep3FragmentSubcomponentBuilderProvider =
          new Provider<
              FragContainerModule_BindComplaintStep3Fragment
                  .ComplaintStep3FragmentSubcomponent.Builder>() {
            @Override
            public
                FragContainerModule_BindComplaintStep3Fragment
                    .ComplaintStep3FragmentSubcomponent.Builder
                get() {
              return new ComplaintStep3FragmentSubcomponentBuilder();
            }
          };
      // Same pattern for GiftsFragment. The builder class name differs from the others, but
      // the provider still returns a new builder on every get().
      this.giftsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragContainerModule_BindGiftsFragmentFragment
                  .GiftsFragmentSubcomponent.Builder>() {
            @Override
            public
                FragContainerModule_BindGiftsFragmentFragment
                    .GiftsFragmentSubcomponent.Builder
                get() {
              return new FCM_BGFF_GiftsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Injects the container activity's members. The fragment injector it receives is backed by
     * the map built in getMapOfClassOfAndProviderOfFactoryOf.
     */
    @Override
    public void inject(FragmentContainerActivity activity) {
      injectFragmentContainerActivity(activity);
    }

    /**
     * Fields are set superclass first: the DaggerAppCompatActivity injectors, then the
     * BaseActivity members. The instance is returned so callers can chain, but inject ignores it.
     */
    private FragmentContainerActivity injectFragmentContainerActivity(
        FragmentContainerActivity instance) {
      // The support fragment injector is set here and again at the BaseActivity step below. Each
      // step makes its own call, so each field gets whatever that call returns.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // This is a separate call from the DaggerAppCompatActivity step above and fills the
      // BaseActivity field.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      return instance;
    }

    /**
     * Builder for the gifts fragment subcomponent. seedInstance must be called before build.
     */
    private final class FCM_BGFF_GiftsFragmentSubcomponentBuilder extends FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder {
      private GiftsFragment seedInstance;

      @Override
      public void seedInstance(GiftsFragment instance) {
        // A null fragment is rejected here with NullPointerException, so the check in build only
        // catches a builder whose seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent build() {
        // Building without a seeded fragment fails with IllegalStateException naming the fragment
        // class.
        if (seedInstance == null) {
          throw new IllegalStateException(GiftsFragment.class.getCanonicalName() + " must be set");
        }
        return new FCM_BGFF_GiftsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own. Each inject call builds a fresh GiftPresenter, so two fragments
     * never share a presenter.
     */
    private final class FCM_BGFF_GiftsFragmentSubcomponentImpl implements FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent {
      private FCM_BGFF_GiftsFragmentSubcomponentImpl(
          FCM_BGFF_GiftsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GiftsFragment fragment) {
        injectGiftsFragment(fragment);
      }

      /**
       * The presenter is built before analytics and preferences are fetched. A failure while
       * building it leaves the fragment with no fields set by this method.
       */
      private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
        GiftsFragment_MembersInjector.injectPresenter(instance, getGiftPresenter());
        GiftsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        GiftsFragment_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }

      /**
       * The argument order is job scheduler, UI scheduler, then gift provider. Both schedulers are
       * Scheduler, so a swap here would compile and run work on the wrong thread.
       */
      private SendGiftInteractor getSendGiftInteractor() {
        return new SendGiftInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.providesGiftProvider.get());
      }

      /**
       * Returns a new presenter and a new SendGiftInteractor on every call. Java evaluates
       * arguments left to right, so the item and coins managers are fetched before the interactor
       * is created, and the database helper after it.
       */
      private GiftPresenter getGiftPresenter() {
        return new GiftPresenter(DaggerAppComponent.this.itemsDataManagerProvider.get(), DaggerAppComponent.this.coinsDataManagerProvider.get(), getSendGiftInteractor(), DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      }
    }

    /**
     * Builder for the third complaint step. It has the same contract as the gifts builder: a
     * non-null fragment must be seeded before build.
     */
    private final class ComplaintStep3FragmentSubcomponentBuilder extends FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent.Builder {
      private ComplaintStep3Fragment seedInstance;

      @Override
      public void seedInstance(ComplaintStep3Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintStep3Fragment.class.getCanonicalName() + " must be set");
        }
        return new ComplaintStep3FragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the BaseFragment members plus the child fragment injector.
     */
    private final class ComplaintStep3FragmentSubcomponentImpl implements FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent {
      private ComplaintStep3FragmentSubcomponentImpl(
          ComplaintStep3FragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintStep3Fragment fragment) {
        injectComplaintStep3Fragment(fragment);
      }

      /**
       * The child injector comes from the enclosing activity subcomponent, so fragments nested in
       * this one resolve through the activity's bindings.
       */
      private ComplaintStep3Fragment injectComplaintStep3Fragment(ComplaintStep3Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the second complaint step. A non-null fragment must be seeded before build.
     */
    private final class ComplaintStep2FragmentSubcomponentBuilder extends FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent.Builder {
      private ComplaintStep2Fragment seedInstance;

      @Override
      public void seedInstance(ComplaintStep2Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintStep2Fragment.class.getCanonicalName() + " must be set");
        }
        return new ComplaintStep2FragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same as the first and third complaint steps, plus analytics.
     */
    private final class ComplaintStep2FragmentSubcomponentImpl implements FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent {
      private ComplaintStep2FragmentSubcomponentImpl(
          ComplaintStep2FragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintStep2Fragment fragment) {
        injectComplaintStep2Fragment(fragment);
      }

      /**
       * The order is the DaggerFragment child injector, then BaseFragment members, then the step's
       * own analytics field, so the base fields are set first.
       */
      private ComplaintStep2Fragment injectComplaintStep2Fragment(ComplaintStep2Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // This is the only complaint step that receives Analytics.
        ComplaintStep2Fragment_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the first complaint step. A non-null fragment must be seeded before build.
     */
    private final class ComplaintStep1FragmentSubcomponentBuilder extends FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent.Builder {
      private ComplaintStep1Fragment seedInstance;

      @Override
      public void seedInstance(ComplaintStep1Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintStep1Fragment.class.getCanonicalName() + " must be set");
        }
        return new ComplaintStep1FragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the BaseFragment members plus the child fragment injector.
     */
    private final class ComplaintStep1FragmentSubcomponentImpl implements FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent {
      private ComplaintStep1FragmentSubcomponentImpl(
          ComplaintStep1FragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintStep1Fragment fragment) {
        injectComplaintStep1Fragment(fragment);
      }

      private ComplaintStep1Fragment injectComplaintStep1Fragment(ComplaintStep1Fragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the recovery password fragment, bound through
     * ConfrimModule_BindRecoveryPasswordFragment. A non-null fragment must be seeded before build.
     */
    private final class FragmentRecoveryPasswordSubcomponentBuilder extends ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent.Builder {
      private FragmentRecoveryPassword seedInstance;

      @Override
      public void seedInstance(FragmentRecoveryPassword instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentRecoveryPassword.class.getCanonicalName() + " must be set");
        }
        return new FragmentRecoveryPasswordSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the BaseFragment members plus the child fragment injector.
     */
    private final class FragmentRecoveryPasswordSubcomponentImpl implements ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent {
      private FragmentRecoveryPasswordSubcomponentImpl(
          FragmentRecoveryPasswordSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentRecoveryPassword fragment) {
        injectFragmentRecoveryPassword(fragment);
      }

      private FragmentRecoveryPassword injectFragmentRecoveryPassword(
          FragmentRecoveryPassword instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the edit variants fragment. A non-null fragment must be seeded before build.
     */
    private final class EditVariantsFragmentSubcomponentBuilder extends ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder {
      private EditVariantsFragment seedInstance;

      @Override
      public void seedInstance(EditVariantsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditVariantsFragment.class.getCanonicalName() + " must be set");
        }
        return new EditVariantsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each inject call builds a new EditVariantsPresenter with its own EditQuizVariantsInteractor.
     */
    private final class EditVariantsFragmentSubcomponentImpl implements ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent {
      private EditVariantsFragmentSubcomponentImpl(
          EditVariantsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EditVariantsFragment fragment) {
        injectEditVariantsFragment(fragment);
      }

      /**
       * The presenter is set last, after every BaseFragment field, so a failure while building it
       * leaves the base fields already assigned.
       */
      private EditVariantsFragment injectEditVariantsFragment(EditVariantsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        EditVariantsFragment_MembersInjector.injectEditVariantsPresenter(instance, getEditVariantsPresenter());
        return instance;
      }

      /**
       * Each call makes a new interactor. It holds whatever ApiService the provider returns at
       * that moment.
       */
      private EditQuizVariantsInteractor getEditQuizVariantsInteractor() {
        return new EditQuizVariantsInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * Argument order is the interactor first, then the context. The interactor is therefore
       * created before the context provider is read.
       */
      private EditVariantsPresenter getEditVariantsPresenter() {
        return new EditVariantsPresenter(getEditQuizVariantsInteractor(), DaggerAppComponent.this.provideContextProvider.get());
      }
    }

    private final class EditProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder {
      private EditProfileFragment2 seedInstance;

      @Override
      public ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent build() {
        // A fragment must be supplied through seedInstance before build(). seedInstance already
        // rejects null, so this check only catches a build() with no prior seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(EditProfileFragment2.class.getCanonicalName() + " must be set");
        }
        return new EditProfileFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditProfileFragment2 instance) {
        // Null is rejected here at seed time, so a bad argument fails at the call site rather than
        // later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditProfileFragment2SubcomponentImpl
        implements ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent {
      private EditProfileFragment2SubcomponentImpl(EditProfileFragment2SubcomponentBuilder builder) {

      }

      private GetEditProfileInteractor getGetEditProfileInteractor() {
        return new GetEditProfileInteractor(provideApiProvider.get());
      }

      private DeletePhotoInteractor getDeletePhotoInteractor() {
        return new DeletePhotoInteractor(provideApiProvider.get());
      }

      private com.welvonor.android.domain.SaveProfileInteractor getSaveProfileInteractor() {
        return new com.welvonor.android.domain.SaveProfileInteractor(provideApiProvider.get());
      }

      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(provideContextProvider.get());
      }

      /**
       * A fresh presenter with its own new interactors and ImageResourceRetriever is made on each
       * call. Only uploadServiceProvider is read directly. The arguments must stay in the order of
       * the EditProfilePresenter2 constructor.
       */
      private EditProfilePresenter2 getEditProfilePresenter2() {
        return new EditProfilePresenter2(uploadServiceProvider.get(), getGetEditProfileInteractor(),
            getDeletePhotoInteractor(), getSaveProfileInteractor(), getImageResourceRetriever());
      }

      @Override
      public void inject(EditProfileFragment2 fragment) {
        injectEditProfileFragment2(fragment);
      }

      /**
       * Members are set superclass first: the child fragment injector, then the BaseFragment
       * fields, then this fragment's own fields. The same instance that was passed in is returned.
       */
      private EditProfileFragment2 injectEditProfileFragment2(EditProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // Injecting the same fragment again replaces its presenter with a newly built one. State
        // kept in the old presenter is not carried over.
        EditProfileFragment2_MembersInjector.injectEditProfilePresenter2(instance, getEditProfilePresenter2());
        EditProfileFragment2_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
        EditProfileFragment2_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class InstagramPhotoViewSubcomponentBuilder
        extends PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder {
      private InstagramPhotoView seedInstance;

      @Override
      public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InstagramPhotoView.class.getCanonicalName() + " must be set");
        }
        return new InstagramPhotoViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InstagramPhotoView instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InstagramPhotoViewSubcomponentImpl
        implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoViewSubcomponentImpl(InstagramPhotoViewSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InstagramPhotoView view) {
        injectInstagramPhotoView(view);
      }

      /**
       * Only the DaggerFragment and BaseFragment members are set. InstagramPhotoView gets nothing
       * of its own here.
       */
      private InstagramPhotoView injectInstagramPhotoView(InstagramPhotoView instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder {
      private PhotoVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent {
      private PhotoVerificationFragmentSubcomponentImpl(PhotoVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoVerificationFragment fragment) {
        injectPhotoVerificationFragment(fragment);
      }

      private PhotoVerificationFragment injectPhotoVerificationFragment(PhotoVerificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // The presenter is created through its factory with no dependencies, and a new one is made
        // on every injection.
        PhotoVerificationFragment_MembersInjector.injectMPresenter(instance, PhotoVerificationPresenter_Factory.newPhotoVerificationPresenter());
        return instance;
      }
    }

    private final class PhotoViewFragmentSubcomponentBuilder
        extends PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder {
      private PhotoViewFragment seedInstance;

      @Override
      public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoViewFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoViewFragmentSubcomponentImpl
        implements PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent {
      private PhotoViewFragmentSubcomponentImpl(PhotoViewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PhotoViewFragment fragment) {
        injectPhotoViewFragment(fragment);

      }

      /**
       * Like InstagramPhotoView, this fragment receives only the shared base members.
       */
      private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class ProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder {
      private ProfileFragment2 seedInstance;

      @Override
      public ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment2.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileFragment2SubcomponentImpl
        implements ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent {
      private ProfileFragment2SubcomponentImpl(ProfileFragment2SubcomponentBuilder builder) {

      }

      private GetUserInteractor getGetUserInteractor() {
        return new GetUserInteractor(provideApiProvider.get());
      }

      /**
       * FinderInteractor is built with four dependencies and then member-injected with the same
       * four. Skipping injectFinderInteractor would leave its injected fields unset, even though
       * the constructor received the values.
       */
      private FinderInteractor getFinderInteractor() {
        return injectFinderInteractor(FinderInteractor_Factory.newFinderInteractor(provideContextProvider.get(),
            provideDataBaseHelperProvider.get(), provideApiProvider.get(), providePreferencesHelperProvider.get()));
      }

      /**
       * This retriever is separate from the one in the edit-profile subcomponent. Each
       * subcomponent builds its own from the context provider.
       */
      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(provideContextProvider.get());
      }

      private PostBlackListInteractor getPostBlackListInteractor() {
        return new PostBlackListInteractor(provideApiProvider.get());
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(provideApiProvider.get());
      }

      /**
       * MeInteractor takes eight dependencies, all read from outer providers. Their order must
       * match its constructor.
       */
      private MeInteractor getMeInteractor() {
        return new MeInteractor(provideContextProvider.get(),
            provideApiProvider.get(),
            providePreferencesHelperProvider.get(),
            provideTrackApiProvider.get(),
            provideDataBaseHelperProvider.get(),
            providesAnalyticsProvider.get(),
            progressPrefsProvider.get(),
            remoteConfigManagerProvider.get());
      }

      private PrivateCallRequestInteractor getPrivateCallRequestInteractor() {
        return new PrivateCallRequestInteractor(provideApiProvider.get());
      }

      /**
       * One call builds six new interactors (GetUser, Finder, PostBlackList, WowLike, Me,
       * PrivateCallRequest) plus an ImageResourceRetriever. Repeated injection therefore
       * multiplies these objects. The arguments follow the ProfilePresenter2 constructor order, so
       * reordering them breaks the call only where types differ.
       */
      private ProfilePresenter2 getProfilePresenter2() {
        return new ProfilePresenter2(getGetUserInteractor(), getFinderInteractor(), getImageResourceRetriever(),
            getPostBlackListInteractor(), getWowLikeInteractor(), provideDataBaseHelperProvider.get(),
            getMeInteractor(), itemsDataManagerProvider.get(), getPrivateCallRequestInteractor(),
            coinsDataManagerProvider.get(), providesAnalyticsProvider.get());
      }

      @Override
      public void inject(ProfileFragment2 fragment) {
        injectProfileFragment2(fragment);
      }

      /**
       * Sets the FinderInteractor fields after construction. It must be applied to the instance
       * returned by the factory before that instance is handed to the presenter.
       */
      private FinderInteractor injectFinderInteractor(FinderInteractor instance) {
        FinderInteractor_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        FinderInteractor_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        FinderInteractor_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        FinderInteractor_MembersInjector.injectMContext(instance, provideContextProvider.get());
        return instance;
      }

      /**
       * PreferencesHelper is set twice: once into the BaseFragment field and once into
       * ProfileFragment2's own field. Both come from the same provider, so they agree only if that
       * provider returns a shared instance. The presenter is set after analytics, but both are
       * already present once this method returns.
       */
      private ProfileFragment2 injectProfileFragment2(ProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        ProfileFragment2_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        ProfileFragment2_MembersInjector.injectPresenter(instance, getProfilePresenter2());
        ProfileFragment2_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    /**
     * Use seedInstance first, then build. Each build call returns a new subcomponent, so a builder
     * can be reused after seeding once.
     */
    private final class PhotoStartVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder {
      private PhotoStartVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent build() {
        // A missing seed is caught here with IllegalStateException. A null seed has already failed
        // in seedInstance, so this only fires when seedInstance was never called before build.
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoStartVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoStartVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoStartVerificationFragment fragment) {
        // dagger.internal.Preconditions.checkNotNull throws NullPointerException on null, so a
        // null seed fails here and is never stored.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent {
      /**
       * Holds no state of its own; everything inject writes is fetched from the enclosing
       * instances when inject runs. Instances can be built once per fragment and dropped
       * afterwards.
       */
      private PhotoStartVerificationFragmentSubcomponentImpl(PhotoStartVerificationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PhotoStartVerificationFragment fragment) {
        // The returned fragment is the same object that was passed in, so discarding it loses
        // nothing.
        injectPhotoStartVerificationFragment(fragment);
      }

      private PhotoStartVerificationFragment injectPhotoStartVerificationFragment(PhotoStartVerificationFragment fragment) {
        // The child injector comes from the enclosing activity subcomponent rather than the app
        // root. Fragments nested inside this one therefore resolve through the
        // FragmentContainerActivity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each BaseFragment field is filled by calling its app-level provider at inject time.
        // Every fragment in this activity draws from the same sources as the rest of the app, and
        // nothing is cached in this subcomponent.
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment,
            (Context) DaggerAppComponent.this.provideContextProvider.get());
        // Services are handed over in a fixed order: context, auth, API, tracking, database,
        // preferences. Each call writes one BaseFragment field and none reads another, so the
        // order carries no dependency.
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment,
            (AuthService) DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment,
            (ApiService) DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment,
            (TrackService) DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment,
            (DatabaseHelper) DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment,
            (PreferencesHelper) DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // Returning the fragment lets inject delegate without a temporary variable.
        return fragment;
      }
    }

    /**
     * Same seed-then-build contract: a null seed throws NullPointerException, and build without a
     * seed throws IllegalStateException.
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

    /**
     * Same injection sequence as the verification fragment: the child injector first, then the six
     * BaseFragment fields.
     */
    private final class GalleryPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent {
      private GalleryPhotoPickerFragmentSubcomponentImpl(GalleryPhotoPickerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GalleryPhotoPickerFragment fragment) {
        injectGalleryPhotoPickerFragment(fragment);
      }

      private GalleryPhotoPickerFragment injectGalleryPhotoPickerFragment(GalleryPhotoPickerFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment,
            (Context) DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment,
            (AuthService) DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment,
            (ApiService) DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment,
            (TrackService) DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment,
            (DatabaseHelper) DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment,
            (PreferencesHelper) DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return fragment;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders.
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

    /**
     * Same injection sequence as the other two fragments of this activity. Only the fragment type
     * differs.
     */
    private final class FacebookPhotoPickerFragmentSubcomponentImpl
        implements PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent {
      private FacebookPhotoPickerFragmentSubcomponentImpl(FacebookPhotoPickerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FacebookPhotoPickerFragment fragment) {
        injectFacebookPhotoPickerFragment(fragment);
      }

      private FacebookPhotoPickerFragment injectFacebookPhotoPickerFragment(FacebookPhotoPickerFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            FragmentContainerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment,
            (Context) DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment,
            (AuthService) DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment,
            (ApiService) DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment,
            (TrackService) DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment,
            (DatabaseHelper) DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment,
            (PreferencesHelper) DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return fragment;
      }
    }
  }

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

    @Override
    public void seedInstance(MainActivity mainActivity) {
      // A null activity is rejected immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(mainActivity);
    }
  }

  /**
   * Subcomponent for MainActivity. It keeps one Provider of a subcomponent Builder per fragment
   * type it can inject.
   *
   * Non-static inner class, so every provider of the enclosing component, such as
   * provideApiProvider, is reachable without being passed in. An instance cannot exist without an
   * enclosing DaggerAppComponent.
   *
   * Subcomponent bound to one MainActivity instance. Every fragment subcomponent reachable from
   * that activity gets its builder through one of the providers below, so a fragment missing here
   * has no builder in this scope.
   *
   * Subcomponent for MainActivity. Its seedInstance is the object that the nested fragment
   * subcomponents pass to their presenters and routers.
   *
   * Subcomponent for one MainActivity. It holds a builder and impl per fragment type as inner
   * classes, so they can reach both the activity seed and the app-level providers.
   *
   * Holds the MainActivity being injected as seedInstance. Every nested fragment subcomponent
   * reaches it through MainActivitySubcomponentImpl.this, so it must be set before any fragment is
   * injected.
   *
   * Subcomponent bound to one MainActivity. Each fragment subcomponent nested in it shares that
   * activity and all the app-level providers.
   *
   * Activity-level subcomponent. Its builder providers are shared by every fragment subcomponent
   * nested in it, so each one has to be assigned before any fragment's injector map is built.
   *
   * Activity-level subcomponent. It is an inner class, so every nested fragment subcomponent can
   * reach the app-wide providers through DaggerAppComponent.this and the MainActivity through
   * seedInstance.
   *
   * This is an inner, non-static class so that it and its nested fragment subcomponents can reach
   * the outer component's provider fields without copying them.
   *
   * Subcomponent tied to one MainActivity. The fragment builders and implementations are nested
   * inner classes so their injectors can read the outer component's provider fields directly.
   */
  // Non-static inner class so that fragment subcomponents can reach both the app-level providers
  // and this activity's seedInstance. The same activity instance is handed to
  // PhotoDisapprovedFragment and HostAlbumFragment as their main router.
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each field holds a Provider of a Builder rather than a built subcomponent. Each fragment
     * injection can then start from a new builder and get its own subcomponent instead of sharing
     * one across fragments.
     *
     * Each field is named after the subcomponent it builds, not after the module method that
     * declares it. For example, the gender filter fields come from
     * MainModule_BinVideoChatFilterFragment, and the host tasks field comes from
     * MainModule_BindDailyTasksFragment. These fields are not final and stay null until initialize
     * assigns them, so nothing should read them before that.
     *
     * Each builder provider here is registered under its fragment class in the fragment injector
     * maps, so renaming or removing one means updating every map that lists it.
     */
    private Provider<MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder> activityTabsFragmentSubcomponentBuilderProvider;

    /**
     * Each field here is a Provider of a Builder, not a Builder. Every get can hand out a fresh
     * builder, so two fragments of the same type do not share a seed.
     */
    private Provider<MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder> finderFilterBottomSheetDialogSubcomponentBuilderProvider;

    private Provider<MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder> finderFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder> hostTasksFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder> deleteFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder> deleteCommentFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder> deleteQuoteFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder> deleteSelectFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder> dialogContainerFragmentSubcomponentBuilderProvider;

    private Provider<DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder> dialogCropPhotoSubcomponentBuilderProvider;

    private Provider<MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder> dialogFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder> editProfileFragment2SubcomponentBuilderProvider;

    private Provider<ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder> editVariantsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder> feedbackFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder> giftsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder> historyCallsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder> hostAlbumFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder> innerActivityFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder> inviteFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder> locationScreenFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder> meFragment2SubcomponentBuilderProvider;

    private Provider<MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder> profileFeedbackFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder> profileFragment2SubcomponentBuilderProvider;

    private Provider<MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder> topUsersFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder> videoChatFragmentSubcomponentBuilderProvider;

    /**
     * Looked up by subcomponent type, not by module name. The module and subcomponent names differ
     * here.
     */
    private Provider<MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder> genderFilterFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder> genderFilterPopupSubcomponentBuilderProvider;

    private Provider<MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder> promoVideoChatFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder> photoDisapprovedFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder> photoViewFragmentSubcomponentBuilderProvider;

    private Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder> instagramPhotoViewSubcomponentBuilderProvider;

    /**
     * The Facebook picker, gallery picker and start verification fragments also have builders
     * under FragmentContainerActivity. The same fragment class can be injected under either
     * activity, each time with that activity's own subcomponent.
     */
    private Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder> facebookPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder> galleryPhotoPickerFragmentSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder> photoVerificationFragmentSubcomponentBuilderProvider;

    private Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder> photoStartVerificationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder> changeLocationFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder> blacklistFragmentSubcomponentBuilderProvider;

    private Provider<DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder> deactivateAccountFragmentSubcomponentBuilderProvider;

    private Provider<DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder> mutualsLikesDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder> bannedFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder> removedFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent was built for.
     *
     * The activity this subcomponent serves; it stays null until seeded, and a null here is passed
     * straight into the presenter.
     *
     * The activity this subcomponent was built for. It is written only at the end of initialize,
     * from the builder, and this class never checks it for null.
     *
     * The nested fragment Impl classes declare no seedInstance of their own, so every unqualified
     * seedInstance inside them resolves to this MainActivity field.
     *
     * The MainActivity being injected. It is passed unchanged as the router to fragments, so
     * if it is still null when one of them is injected, that null is what the fragment
     * receives.
     *
     * The MainActivity this subcomponent was built for. The nested fragment subcomponents read it
     * as their host; InnerActivityPresenter receives it.
     *
     * Inside the nested fragment subcomponents, the name seedInstance resolves to this
     * MainActivity field and not to the fragment. The fragment seeds are kept only on the
     * builders. So every presenter and router argument below receives the activity.
     *
     * The MainActivity this subcomponent was built for. It is later passed to MeFragment2 as its
     * main router, so the fragment keeps a reference to this exact activity instance.
     *
     * This holds the activity this subcomponent was built for. The fragment injections below never
     * read it.
     */
    private MainActivity seedInstance;

    /**
     * The provider fields above are not final and have no initializer. They stay null until
     * initialize(builder) runs, so initialize must stay the first step of construction.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      // Construction does nothing else, so every provider field depends on this call.
      initialize(builder);
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatching
     * injector looks a fragment up by its exact runtime class, so a subclass or a fragment left
     * out of this map is not matched, and injecting it throws IllegalArgumentException.
     * ImmutableMap.Builder.build() also throws if the same class is put twice, so each fragment
     * class may appear only once. Entry order does not affect lookup.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) casts are needed because Provider<X.Builder> is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant generics,
      // even though each builder serves as that factory. A new map is built on every call, so
      // callers should not expect to get the same instance twice.
      return ImmutableMap.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
          .put(
              DeactivateAccountFragment.class,
              (Provider) deactivateAccountFragmentSubcomponentBuilderProvider)
          .put(
              DeleteCommentFragment.class,
              (Provider) deleteCommentFragmentSubcomponentBuilderProvider)
          .put(DeleteFragment.class, (Provider) deleteFragmentSubcomponentBuilderProvider)
          .put(
              DeleteSelectFragment.class,
              (Provider) deleteSelectFragmentSubcomponentBuilderProvider)
          .put(DeleteQuoteFragment.class, (Provider) deleteQuoteFragmentSubcomponentBuilderProvider)
          .put(
              FacebookPhotoPickerFragment.class,
              (Provider) facebookPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(
              GalleryPhotoPickerFragment.class,
              (Provider) galleryPhotoPickerFragmentSubcomponentBuilderProvider)
          .put(
              PhotoStartVerificationFragment.class,
              (Provider) photoStartVerificationFragmentSubcomponentBuilderProvider)
          .put(
              PhotoVerificationFragment.class,
              (Provider) photoVerificationFragmentSubcomponentBuilderProvider)
          .put(PhotoViewFragment.class, (Provider) photoViewFragmentSubcomponentBuilderProvider)
          .put(InstagramPhotoView.class, (Provider) instagramPhotoViewSubcomponentBuilderProvider)
          .put(
              MutualsLikesDialogFragment.class,
              (Provider) mutualsLikesDialogFragmentSubcomponentBuilderProvider)
          .put(DialogCropPhoto.class, (Provider) dialogCropPhotoSubcomponentBuilderProvider)
          .put(ProfileFragment2.class, (Provider) profileFragment2SubcomponentBuilderProvider)
          .put(EditProfileFragment2.class, (Provider) editProfileFragment2SubcomponentBuilderProvider)
          .put(EditVariantsFragment.class, (Provider) editVariantsFragmentSubcomponentBuilderProvider)
          .put(FinderFragment.class, (Provider) finderFragmentSubcomponentBuilderProvider)
          .put(MeFragment2.class, (Provider) meFragment2SubcomponentBuilderProvider)
          .put(
              DialogContainerFragment.class,
              (Provider) dialogContainerFragmentSubcomponentBuilderProvider)
          .put(DialogFragment.class, (Provider) dialogFragmentSubcomponentBuilderProvider)
          .put(
              NotificationFragment.class,
              (Provider) notificationFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(
              FinderFilterBottomSheetDialog.class,
              (Provider) finderFilterBottomSheetDialogSubcomponentBuilderProvider)
          .put(VideoChatFragment.class, (Provider) videoChatFragmentSubcomponentBuilderProvider)
          .put(GenderFilterFragment.class, (Provider) genderFilterFragmentSubcomponentBuilderProvider)
          .put(GenderFilterPopup.class, (Provider) genderFilterPopupSubcomponentBuilderProvider)
          .put(
              PromoVideoChatFragment.class,
              (Provider) promoVideoChatFragmentSubcomponentBuilderProvider)
          .put(
              InnerActivityFragment.class,
              (Provider) innerActivityFragmentSubcomponentBuilderProvider)
          .put(
              ActivityTabsFragment.class,
              (Provider) activityTabsFragmentSubcomponentBuilderProvider)
          .put(InviteFragment.class, (Provider) inviteFragmentSubcomponentBuilderProvider)
          .put(BlacklistFragment.class, (Provider) blacklistFragmentSubcomponentBuilderProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentBuilderProvider)
          .put(
              ProfileFeedbackFragment.class,
              (Provider) profileFeedbackFragmentSubcomponentBuilderProvider)
          .put(HostAlbumFragment.class, (Provider) hostAlbumFragmentSubcomponentBuilderProvider)
          .put(
              NotificationsFragment.class,
              (Provider) notificationsFragmentSubcomponentBuilderProvider)
          .put(RemovedFragment.class, (Provider) removedFragmentSubcomponentBuilderProvider)
          .put(BannedFragment.class, (Provider) bannedFragmentSubcomponentBuilderProvider)
          .put(
              PhotoDisapprovedFragment.class,
              (Provider) photoDisapprovedFragmentSubcomponentBuilderProvider)
          .put(
              LocationScreenFragment.class,
              (Provider) locationScreenFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              HostTasksFragment.class,
              (Provider) hostTasksFragmentSubcomponentBuilderProvider)
          .put(GiftsFragment.class, (Provider) giftsFragmentSubcomponentBuilderProvider)
          .put(TopUsersFragment.class, (Provider) topUsersFragmentSubcomponentBuilderProvider)
          .put(
              HistoryCallsFragment.class,
              (Provider) historyCallsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector for androidx fragments. It is rebuilt from a fresh map on each call, so a fragment
     * added to the map above is picked up without any other change here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Injector for the framework android.app.Fragment type, built over an empty map. Any
     * android.app.Fragment sent through it finds no factory, so only androidx fragments can be
     * injected from this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Each call returns a new interactor, not a shared one, so callers that need one instance must
     * hold on to the result themselves.
     */
    private CountersInteractor getCountersInteractor() {
      return new CountersInteractor(provideApiProvider.get());
    }

    private GetBoostInfoInteractor getGetBoostInfoInteractor() {
      return new GetBoostInfoInteractor(provideApiProvider.get());
    }

    private GetSprintInteractor getGetSprintInteractor() {
      return new GetSprintInteractor(provideApiProvider.get());
    }

    /**
     * Not cached. Every call builds a new CarrierManager over the context from
     * provideContextProvider.
     */
    private CarrierManager getCarrierManager() {
      return new CarrierManager(provideContextProvider.get());
    }

    /**
     * A new CarrierManager is created here on every call, so each VerifyIntercator gets its own
     * instance. The API, VPN and root dependencies come from their providers instead. Arguments
     * are positional and must stay in the order of the VerifyIntercator constructor.
     */
    private VerifyIntercator getVerifyIntercator() {
      return new VerifyIntercator(
          provideApiProvider.get(),
          getCarrierManager(),
          vpnManagerProvider.get(),
          rootManagerProvider.get());
    }

    /**
     * Same pattern as the other API-only interactors: one ApiService taken from
     * provideApiProvider, and a new object per call.
     */
    private ReverseCallInteractor getReverseCallInteractor() {
      return new ReverseCallInteractor(provideApiProvider.get());
    }

    private GetSnapShareInteractor getGetSnapShareInteractor() {
      return new GetSnapShareInteractor(provideApiProvider.get());
    }

    /**
     * The job scheduler is passed before the UI scheduler. If both parameters have the same type,
     * swapping them still compiles but runs work on the wrong scheduler, so keep this order in
     * line with the constructor.
     */
    private CreateCoinBalanceInteractor getCreateCoinBalanceInteractor() {
      return new CreateCoinBalanceInteractor(
          provideJobSchedulerProvider.get(),
          provideUISchedulerProvider.get(),
          providesCoinBalanceProvider.get());
    }

    /**
     * Builds a new PrivateCallRequestInteractor on each call from the shared ApiService provider.
     */
    private PrivateCallRequestInteractor getPrivateCallRequestInteractor() {
      return new PrivateCallRequestInteractor(provideApiProvider.get());
    }

    /**
     * Same scheduler order as getCreateCoinBalanceInteractor: job scheduler first, UI scheduler
     * second, then the items source.
     */
    private CreateItemsInteractor getCreateItemsInteractor() {
      return new CreateItemsInteractor(
          provideJobSchedulerProvider.get(),
          provideUISchedulerProvider.get(),
          providesItemsProvider.get());
    }

    /**
     * Eight positional dependencies, in constructor order. UpdateMeInteractor takes the same list
     * in the same order, so a change to one constructor's parameters usually has to be made to
     * both methods.
     */
    private MeInteractor getMeInteractor() {
      return new MeInteractor(
          provideContextProvider.get(),
          provideApiProvider.get(),
          providePreferencesHelperProvider.get(),
          provideTrackApiProvider.get(),
          provideDataBaseHelperProvider.get(),
          providesAnalyticsProvider.get(),
          progressPrefsProvider.get(),
          remoteConfigManagerProvider.get());
    }

    /**
     * Mirrors getMeInteractor argument for argument. Keep both lists in step when either
     * constructor changes.
     */
    private UpdateMeInteractor getUpdateMeInteractor() {
      return new UpdateMeInteractor(
          provideContextProvider.get(),
          provideApiProvider.get(),
          providePreferencesHelperProvider.get(),
          provideTrackApiProvider.get(),
          provideDataBaseHelperProvider.get(),
          providesAnalyticsProvider.get(),
          progressPrefsProvider.get(),
          remoteConfigManagerProvider.get());
    }

    /**
     * Builds a new MainPresenter on every call. Arguments are positional, so their order must
     * match the constructor's parameter order.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(
          seedInstance,
          provideContextProvider.get(),
          provideApiProvider.get(),
          provideAuthApiProvider.get(),
          getCountersInteractor(),
          getGetBoostInfoInteractor(),
          getGetSprintInteractor(),
          getVerifyIntercator(),
          getReverseCallInteractor(),
          getGetSnapShareInteractor(),
          getCreateCoinBalanceInteractor(),
          getPrivateCallRequestInteractor(),
          getCreateItemsInteractor(),
          getMeInteractor(),
          getUpdateMeInteractor(),
          providePreferencesHelperProvider.get(),
          progressPrefsProvider.get(),
          provideDataBaseHelperProvider.get(),
          imagePrefetcherProvider.get(),
          coinsDataManagerProvider.get(),
          providesAnalyticsProvider.get());
    }

    // Creates one provider per fragment subcomponent builder and keeps the seeded activity.
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Every provider in this method follows the same rule. get() does no caching and returns a
      // brand-new builder on each call, so two calls never share builder state. Nothing is built
      // until get() is called, so a fragment's subcomponent costs nothing until that fragment is
      // injected. The providers do not read each other or seedInstance when they are created, so
      // the order of these assignments does not matter.
      this.deactivateAccountFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeactivateAccountFragment.DeactivateAccountFragmentSubcomponent.Builder get() {
              return new DeactivateAccountFragmentSubcomponentBuilder();
            }
          };
      this.deleteCommentFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.Builder get() {
              return new DeleteCommentFragmentSubcomponentBuilder();
            }
          };
      this.deleteFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.Builder get() {
              return new DeleteFragmentSubcomponentBuilder();
            }
          };
      this.deleteSelectFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.Builder get() {
              return new DeleteSelectFragmentSubcomponentBuilder();
            }
          };
      this.deleteQuoteFragmentSubcomponentBuilderProvider =
          new Provider<DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder>() {
            @Override
            public DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.Builder get() {
              return new DeleteQuoteFragmentSubcomponentBuilder();
            }
          };
      // The photo picker, verification and photo view providers are assigned in this method like
      // the rest. Any type added to this group must also get a field of the matching Provider
      // type, or this assignment will not compile.
      this.facebookPhotoPickerFragmentSubcomponentBuilderProvider =
          new Provider<PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder>() {
            @Override
            public PhotoSocialModule_BindFacebookPhotoPickerFragment.FacebookPhotoPickerFragmentSubcomponent.Builder get() {
              return new FacebookPhotoPickerFragmentSubcomponentBuilder();
            }
          };
      this.galleryPhotoPickerFragmentSubcomponentBuilderProvider =
          new Provider<PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder>() {
            @Override
            public PhotoSocialModule_BindGalleryPhotoPickerFragment.GalleryPhotoPickerFragmentSubcomponent.Builder get() {
              return new GalleryPhotoPickerFragmentSubcomponentBuilder();
            }
          };
      this.photoStartVerificationFragmentSubcomponentBuilderProvider =
          new Provider<PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder>() {
            @Override
            public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder get() {
              return new PhotoStartVerificationFragmentSubcomponentBuilder();
            }
          };
      this.photoVerificationFragmentSubcomponentBuilderProvider =
          new Provider<PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder>() {
            @Override
            public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder get() {
              return new PhotoVerificationFragmentSubcomponentBuilder();
            }
          };
      this.photoViewFragmentSubcomponentBuilderProvider =
          new Provider<PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder>() {
            @Override
            public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder get() {
              return new PhotoViewFragmentSubcomponentBuilder();
            }
          };
      this.instagramPhotoViewSubcomponentBuilderProvider =
          new Provider<PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder>() {
            @Override
            public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder get() {
              return new InstagramPhotoViewSubcomponentBuilder();
            }
          };
      // The dialog crop builder and the mutual likes builder come from DialogsModule, not
      // MainModule. Moving a binding between modules changes the imported nested type used in both
      // the field and this anonymous class.
      this.mutualsLikesDialogFragmentSubcomponentBuilderProvider =
          new Provider<DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder>() {
            @Override
            public DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder get() {
              return new MutualsLikesDialogFragmentSubcomponentBuilder();
            }
          };
      this.dialogCropPhotoSubcomponentBuilderProvider =
          new Provider<DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder>() {
            @Override
            public DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder get() {
              return new DialogCropPhotoSubcomponentBuilder();
            }
          };
      this.profileFragment2SubcomponentBuilderProvider =
          new Provider<ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder>() {
            @Override
            public ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder get() {
              return new ProfileFragment2SubcomponentBuilder();
            }
          };
      this.editProfileFragment2SubcomponentBuilderProvider =
          new Provider<ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder>() {
            @Override
            public ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder get() {
              return new EditProfileFragment2SubcomponentBuilder();
            }
          };
      this.editVariantsFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder get() {
              return new EditVariantsFragmentSubcomponentBuilder();
            }
          };
      this.finderFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder get() {
              return new FinderFragmentSubcomponentBuilder();
            }
          };
      // The Me and Profile builders use the "2" variants. Both the field type and the constructed
      // builder must name the same variant, or the provider will not type-check.
      this.meFragment2SubcomponentBuilderProvider =
          new Provider<MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder>() {
            @Override
            public MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder get() {
              return new MeFragment2SubcomponentBuilder();
            }
          };
      this.dialogContainerFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindDialogContainerFragment.DialogContainerFragmentSubcomponent.Builder get() {
              return new DialogContainerFragmentSubcomponentBuilder();
            }
          };
      this.dialogFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindDialogFragment.DialogFragmentSubcomponent.Builder get() {
              return new DialogFragmentSubcomponentBuilder();
            }
          };
      this.notificationFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.finderFilterBottomSheetDialogSubcomponentBuilderProvider =
          new Provider<MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder>() {
            @Override
            public MainModule_BindFinderFilterFragment.FinderFilterBottomSheetDialogSubcomponent.Builder get() {
              return new FinderFilterBottomSheetDialogSubcomponentBuilder();
            }
          };
      // Video chat, its gender filter fragment, its popup and the promo screen each get a separate
      // builder. Injecting one of them never creates the others' subcomponents.
      this.videoChatFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BinVideoChatFragment.VideoChatFragmentSubcomponent.Builder get() {
              return new VideoChatFragmentSubcomponentBuilder();
            }
          };
      this.genderFilterFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BinVideoChatFilterFragment.GenderFilterFragmentSubcomponent.Builder get() {
              return new GenderFilterFragmentSubcomponentBuilder();
            }
          };
      this.genderFilterPopupSubcomponentBuilderProvider =
          new Provider<MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder>() {
            @Override
            public MainModule_BinVideoChatFilterPopupFragment.GenderFilterPopupSubcomponent.Builder get() {
              return new GenderFilterPopupSubcomponentBuilder();
            }
          };
      this.promoVideoChatFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent.Builder get() {
              return new PromoVideoChatFragmentSubcomponentBuilder();
            }
          };
      this.innerActivityFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindInnerActivityFragment.InnerActivityFragmentSubcomponent.Builder get() {
              return new InnerActivityFragmentSubcomponentBuilder();
            }
          };
      this.activityTabsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindActivityTabsFragment.ActivityTabsFragmentSubcomponent.Builder get() {
              return new ActivityTabsFragmentSubcomponentBuilder();
            }
          };
      this.inviteFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindInviteFragment.InviteFragmentSubcomponent.Builder get() {
              return new InviteFragmentSubcomponentBuilder();
            }
          };
      this.blacklistFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindBlackListFragment.BlacklistFragmentSubcomponent.Builder get() {
              return new BlacklistFragmentSubcomponentBuilder();
            }
          };
      this.feedbackFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindFeedBackFragment.FeedbackFragmentSubcomponent.Builder get() {
              return new FeedbackFragmentSubcomponentBuilder();
            }
          };
      this.profileFeedbackFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindProfileFeedBackFragment.ProfileFeedbackFragmentSubcomponent.Builder get() {
              return new ProfileFeedbackFragmentSubcomponentBuilder();
            }
          };
      this.hostAlbumFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent.Builder get() {
              return new HostAlbumFragmentSubcomponentBuilder();
            }
          };
      this.notificationsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder get() {
              return new NotificationsFragmentSubcomponentBuilder();
            }
          };
      this.removedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder get() {
              return new RemovedFragmentSubcomponentBuilder();
            }
          };
      this.bannedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder get() {
              return new BannedFragmentSubcomponentBuilder();
            }
          };
      this.photoDisapprovedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder get() {
              return new PhotoDisapprovedFragmentSubcomponentBuilder();
            }
          };
      this.locationScreenFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder get() {
              return new LocationScreenFragmentSubcomponentBuilder();
            }
          };
      this.changeLocationFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder get() {
              return new ChangeLocationFragmentSubcomponentBuilder();
            }
          };
      this.hostTasksFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindDailyTasksFragment.HostTasksFragmentSubcomponent.Builder get() {
              return new HostTasksFragmentSubcomponentBuilder();
            }
          };
      // The builder constructed here is named MM_BGFF_GiftsFragmentSubcomponentBuilder, unlike the
      // plain names the other providers return. A search for GiftsFragmentSubcomponentBuilder
      // alone will not find the class this provider instantiates.
      this.giftsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.Builder get() {
              return new MM_BGFF_GiftsFragmentSubcomponentBuilder();
            }
          };
      // The top users and call history builders are the last providers set. Since no provider
      // depends on another, new ones can be added anywhere before the seed assignment.
      this.topUsersFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.Builder get() {
              return new TopUsersFragmentSubcomponentBuilder();
            }
          };
      this.historyCallsFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_BindHistoryCallFragmentFragment.HistoryCallsFragmentSubcomponent.Builder get() {
              return new HistoryCallsFragmentSubcomponentBuilder();
            }
          };
      // The activity is copied from the builder after all providers exist. If the builder was
      // never given an activity, this stores null and nothing here reports it.
      this.seedInstance = builder.seedInstance;
    }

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

    /**
     * One builder per fragment type. seedInstance() must be called before build(), or build()
     * throws.
     */
    private final class ChangeLocationFragmentSubcomponentBuilder extends MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent.Builder {
      private ChangeLocationFragment seedInstance;

      @Override
      public MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent build() {
        // This only catches the case where seedInstance() was never called. A null
        // argument is already rejected when it is passed in.
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeLocationFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a seeded
        // builder never holds null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangeLocationFragmentSubcomponentImpl
        implements MainModule_BindChangeLocationFragment.ChangeLocationFragmentSubcomponent {
      /**
       * The builder is not used. Nothing from it reaches this Impl.
       *
       * The builder is accepted but not read. It only guarantees that a non-null fragment
       * was seeded. The instance that actually receives fields is the one passed to
       * inject().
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

      /**
       * Members are set from the top of the hierarchy down: the child fragment injector
       * first, then the BaseFragment fields, then this fragment's own fields. Keep new
       * fields in that order.
       */
      private ChangeLocationFragment injectChangeLocationFragment(
          ChangeLocationFragment instance) {
        // Child fragments of this fragment are dispatched through the activity
        // subcomponent's injector, so they resolve against the same fragment bindings as
        // their parent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // A presenter is obtained on every call to inject(). Injecting the same fragment
        // again overwrites the presenter it already holds.
        ChangeLocationFragment_MembersInjector.injectPresenter(instance, getChangeLocationPresenter());
        ChangeLocationFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class LocationScreenFragmentSubcomponentBuilder extends MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent.Builder {
      private LocationScreenFragment seedInstance;

      @Override
      public MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent build() {
        // Throws IllegalStateException, naming the fragment class, when no instance was
        // seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationScreenFragment.class.getCanonicalName() + " must be set");
        }
        return new LocationScreenFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocationScreenFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LocationScreenFragmentSubcomponentImpl implements MainModule_BindLocationScreenFragment.LocationScreenFragmentSubcomponent {
      private LocationScreenFragmentSubcomponentImpl(LocationScreenFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LocationScreenFragment fragment) {
        injectLocationScreenFragment(fragment);
      }

      /**
       * Same base-field sequence as the other fragments. This fragment's only extra member
       * is analytics; it gets no presenter.
       */
      private LocationScreenFragment injectLocationScreenFragment(
          LocationScreenFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        LocationScreenFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class PhotoDisapprovedFragmentSubcomponentBuilder extends MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent.Builder {
      private PhotoDisapprovedFragment seedInstance;

      @Override
      public MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent build() {
        // Unseeded builders fail here rather than later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoDisapprovedFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoDisapprovedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoDisapprovedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoDisapprovedFragmentSubcomponentImpl implements MainModule_BindPhotoDisapprovedFragment.PhotoDisapprovedFragmentSubcomponent {
      private PhotoDisapprovedFragmentSubcomponentImpl(PhotoDisapprovedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PhotoDisapprovedFragment fragment) {
        injectPhotoDisapprovedFragment(fragment);
      }

      /**
       * Apart from the base fields, this fragment's only member is the main router.
       */
      private PhotoDisapprovedFragment injectPhotoDisapprovedFragment(
          PhotoDisapprovedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The router is the MainActivity itself, so this fragment holds a reference to the
        // activity that created its subcomponent.
        PhotoDisapprovedFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class BannedFragmentSubcomponentBuilder extends MainModule_BindBannedFragment.BannedFragmentSubcomponent.Builder {
      private BannedFragment seedInstance;

      @Override
      public MainModule_BindBannedFragment.BannedFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance() was skipped.
        if (seedInstance == null) {
          throw new IllegalStateException(BannedFragment.class.getCanonicalName() + " must be set");
        }
        return new BannedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BannedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BannedFragmentSubcomponentImpl implements MainModule_BindBannedFragment.BannedFragmentSubcomponent {
      private BannedFragmentSubcomponentImpl(BannedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BannedFragment fragment) {
        injectBannedFragment(fragment);
      }

      /**
       * Receives only the DaggerFragment and BaseFragment members; nothing specific to this
       * fragment is injected.
       */
      private BannedFragment injectBannedFragment(BannedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class RemovedFragmentSubcomponentBuilder extends MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.Builder {
      private RemovedFragment seedInstance;

      @Override
      public MainModule_BindRemovedFragment.RemovedFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance() was skipped.
        if (seedInstance == null) {
          throw new IllegalStateException(RemovedFragment.class.getCanonicalName() + " must be set");
        }
        return new RemovedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RemovedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RemovedFragmentSubcomponentImpl implements MainModule_BindRemovedFragment.RemovedFragmentSubcomponent {
      private RemovedFragmentSubcomponentImpl(RemovedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RemovedFragment fragment) {
        injectRemovedFragment(fragment);
      }

      /**
       * Base fields first, then the analytics field declared on this fragment.
       */
      private RemovedFragment injectRemovedFragment(RemovedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        RemovedFragment_MembersInjector.injectMAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class NotificationsFragmentSubcomponentBuilder extends MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance() was skipped.
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements MainModule_BindNotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * Like BannedFragment, this receives only the shared base members and has no fields of
       * its own to inject.
       */
      private NotificationsFragment injectNotificationsFragment(
          NotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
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
     * Builds the album presenter and its five interactors afresh for each injection instead of
     * caching them in fields.
     */
    private final class HostAlbumFragmentSubcomponentImpl implements MainModule_BindHostAlbumFragment.HostAlbumFragmentSubcomponent {
      private HostAlbumFragmentSubcomponentImpl(HostAlbumFragmentSubcomponentBuilder builder) {
      }

      /**
       * The first argument is the job scheduler and the second the UI scheduler. Both are
       * Scheduler, so swapping them still compiles but runs work on the wrong thread pools.
       */
      private UploadVideoInteractor getUploadVideoInteractor() {
        return new UploadVideoInteractor(DaggerAppComponent.this.provideJobSchedulerProvider.get(), DaggerAppComponent.this.provideUISchedulerProvider.get(), DaggerAppComponent.this.provideUploadVideoProvider.get());
      }

      /**
       * Each of the three secret-gallery interactors receives the ApiService from
       * provideApiProvider and nothing else.
       */
      private SaveSecretGalleryItemInteractor getSaveSecretGalleryItemInteractor() {
        return new SaveSecretGalleryItemInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private DeleteSecretGalleryItemInteractor getDeleteSecretGalleryItemInteractor() {
        return new DeleteSecretGalleryItemInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private GetSecretGalleryInteractor getGetSecretGalleryInteractor() {
        return new GetSecretGalleryInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * Four interactors are created here, and the photo-upload interactor comes from the
       * app component. Argument order must match the HostAlbumPresenter constructor.
       */
      private HostAlbumPresenter getHostAlbumPresenter() {
        return new HostAlbumPresenter(getUploadVideoInteractor(), DaggerAppComponent.this.getUploadPhotoInteractor(), getSaveSecretGalleryItemInteractor(), getDeleteSecretGalleryItemInteractor(), getGetSecretGalleryInteractor());
      }

      @Override
      public void inject(HostAlbumFragment fragment) {
        injectHostAlbumFragment(fragment);
      }

      /**
       * Base members first, then the router, analytics and presenter declared on
       * HostAlbumFragment.
       */
      private HostAlbumFragment injectHostAlbumFragment(HostAlbumFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // Like PhotoDisapprovedFragment, this fragment gets the MainActivity as its
        // router.
        HostAlbumFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
        HostAlbumFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        // Set last. Each call builds a new presenter with new interactors, so injecting
        // the same fragment twice replaces the presenter it held before.
        HostAlbumFragment_MembersInjector.injectPresenter(instance, getHostAlbumPresenter());
        return instance;
      }
    }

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

    private final class PromoVideoChatFragmentSubcomponentImpl
        implements MainModule_BindVideoChatPromoFragment.PromoVideoChatFragmentSubcomponent {
      private PromoVideoChatFragmentSubcomponentImpl(
          PromoVideoChatFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PromoVideoChatFragment fragment) {
        injectPromoVideoChatFragment(fragment);
      }

      private PromoVideoChatFragment injectPromoVideoChatFragment(PromoVideoChatFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The enclosing MainActivity instance is what serves as the router for this fragment.
        PromoVideoChatFragment_MembersInjector.injectMainRouter(instance, MainActivitySubcomponentImpl.this.seedInstance);
        // DatabaseHelper goes into two fields, one in BaseFragment and one in
        // PromoVideoChatFragment, each through its own get() call.
        PromoVideoChatFragment_MembersInjector.injectDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        PromoVideoChatFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // Each popup gets its own GenderFilterPopupPresenter, built on every injection.
        GenderFilterPopup_MembersInjector.injectPresenter(instance, getGenderFilterPopupPresenter());
        GenderFilterPopup_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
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

    private final class SettingsFragmentSubcomponentImpl
        implements MainModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private SettingsInteractor getSettingsInteractor() {
        // Same interactor shape as the finder filter dialog, but the context tag is drawn from
        // settingsFragmentModule.
        return new SettingsInteractor(DaggerAppComponent.this.provideApiProvider.get(), SettingsFragmentModule_ProvidesContextTagFactory.proxyProvidesContextTag(settingsFragmentModule), DaggerAppComponent.this.providePreferencesHelperProvider.get());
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

    /**
     * Builder for the MeFragment2 subcomponent. seedInstance must be called with a non-null
     * fragment before build().
     */
    private final class MeFragment2SubcomponentBuilder extends MainModule_BindMeFragment2.MeFragment2Subcomponent.Builder {
      private MeFragment2 seedInstance;

      @Override
      public MainModule_BindMeFragment2.MeFragment2Subcomponent build() {
        // seedInstance rejects null, so this branch is reached only when seedInstance was never
        // called at all.
        if (seedInstance == null) {
          // The message names the fragment class, so a missing seed shows up as an
          // IllegalStateException that identifies which builder was misused.
          throw new IllegalStateException(MeFragment2.class.getCanonicalName() + " must be set");
        }
        return new MeFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeFragment2 instance) {
        // Passing null fails here instead of at build(). Calling seedInstance a second time
        // replaces the earlier fragment, and the last value wins.
        this.seedInstance = Preconditions.checkNotNull(instance);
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

      /**
       * Injection order is DaggerFragment's child injector first, then the BaseFragment fields,
       * then MeFragment2's own fields. The fragment is returned so the caller gets the same, now
       * filled-in instance back.
       */
      private MeFragment2 injectMeFragment2(MeFragment2 fragment) {
        // The child injector comes from the activity-level subcomponent. Fragments nested inside
        // MeFragment2 are therefore resolved through the activity's fragment map, not through one
        // specific to MeFragment2.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The BaseFragment members are filled from root-level providers, so every fragment
        // extending BaseFragment sees the same app-wide services as any other fragment injected
        // from this component.
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(fragment, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(fragment, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(fragment, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(fragment, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(fragment, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(fragment, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        // The router is the seeded activity itself, not a separate object, so route calls from
        // MeFragment2 land on the MainActivity this subcomponent was created for.
        MeFragment2_MembersInjector.injectMainRouter(fragment, MainActivitySubcomponentImpl.this.seedInstance);
        MeFragment2_MembersInjector.injectAnalytics(fragment, DaggerAppComponent.this.providesAnalyticsProvider.get());
        // The presenter is set last, after the router, analytics and base services have been
        // assigned on the fragment.
        MeFragment2_MembersInjector.injectPresenter(fragment, getMePresenter2());
        return fragment;
      }
    }

    /**
     * Stateful builder for one FinderFragment. build() refuses to run until seedInstance() has
     * been given a non-null fragment.
     */
    private final class FinderFragmentSubcomponentBuilder
        extends MainModule_BindFinderFragment.FinderFragmentSubcomponent.Builder {
      private FinderFragment seedInstance;

      @Override
      public MainModule_BindFinderFragment.FinderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinderFragment.class.getCanonicalName() + " must be set");
        }
        return new FinderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for FinderFragment. It exposes every activity-level fragment binding plus one
     * of its own, for BottomBoostTimerDialog.
     *
     * Fragment-level subcomponent. It also owns the provider of builders for the boost timer
     * dialog shown from this fragment.
     */
    private final class FinderFragmentSubcomponentImpl implements MainModule_BindFinderFragment.FinderFragmentSubcomponent {
      /**
       * The only binding owned at this level. It is visible to fragments injected through this
       * subcomponent's map, but not to the activity-level one.
       */
      private Provider<FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder> bottomBoostTimerDialogSubcomponentBuilderProvider;

      /**
       * initialize must assign bottomBoostTimerDialogSubcomponentBuilderProvider before the
       * injector map is first built. ImmutableMap rejects null values, so an unset provider would
       * throw when the map is built.
       *
       * initialize() must run before any dialog builder is requested, because the builder provider
       * is only assigned there.
       */
      private FinderFragmentSubcomponentImpl(FinderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The map is keyed by exact fragment class. A fragment whose runtime class is not a key
       * here, including a subclass of a listed class, finds no factory in it.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
        // fragment class may appear only once. Entries keep insertion order, which has no effect
        // on lookup. The raw Provider casts bridge the specific Builder types to the map's value
        // type. They compile whatever is passed, so pairing a key with another fragment's builder
        // is not caught here and only fails when that fragment is injected.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
            .put(DeactivateAccountFragment.class, (Provider) MainActivitySubcomponentImpl.this.deactivateAccountFragmentSubcomponentBuilderProvider)
            .put(DeleteCommentFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteCommentFragmentSubcomponentBuilderProvider)
            .put(DeleteFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteFragmentSubcomponentBuilderProvider)
            .put(DeleteSelectFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteSelectFragmentSubcomponentBuilderProvider)
            .put(DeleteQuoteFragment.class, (Provider) MainActivitySubcomponentImpl.this.deleteQuoteFragmentSubcomponentBuilderProvider)
            .put(FacebookPhotoPickerFragment.class, (Provider) MainActivitySubcomponentImpl.this.facebookPhotoPickerFragmentSubcomponentBuilderProvider)
            .put(GalleryPhotoPickerFragment.class, (Provider) MainActivitySubcomponentImpl.this.galleryPhotoPickerFragmentSubcomponentBuilderProvider)
            .put(PhotoStartVerificationFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoStartVerificationFragmentSubcomponentBuilderProvider)
            .put(PhotoVerificationFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoVerificationFragmentSubcomponentBuilderProvider)
            .put(PhotoViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoViewFragmentSubcomponentBuilderProvider)
            .put(InstagramPhotoView.class, (Provider) MainActivitySubcomponentImpl.this.instagramPhotoViewSubcomponentBuilderProvider)
            .put(MutualsLikesDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.mutualsLikesDialogFragmentSubcomponentBuilderProvider)
            .put(DialogCropPhoto.class, (Provider) MainActivitySubcomponentImpl.this.dialogCropPhotoSubcomponentBuilderProvider)
            .put(ProfileFragment2.class, (Provider) MainActivitySubcomponentImpl.this.profileFragment2SubcomponentBuilderProvider)
            .put(EditProfileFragment2.class, (Provider) MainActivitySubcomponentImpl.this.editProfileFragment2SubcomponentBuilderProvider)
            .put(EditVariantsFragment.class, (Provider) MainActivitySubcomponentImpl.this.editVariantsFragmentSubcomponentBuilderProvider)
            .put(FinderFragment.class, (Provider) MainActivitySubcomponentImpl.this.finderFragmentSubcomponentBuilderProvider)
            .put(MeFragment2.class, (Provider) MainActivitySubcomponentImpl.this.meFragment2SubcomponentBuilderProvider)
            .put(DialogContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.dialogContainerFragmentSubcomponentBuilderProvider)
            .put(DialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.dialogFragmentSubcomponentBuilderProvider)
            .put(NotificationFragment.class, (Provider) MainActivitySubcomponentImpl.this.notificationFragmentSubcomponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider)
            .put(FinderFilterBottomSheetDialog.class, (Provider) MainActivitySubcomponentImpl.this.finderFilterBottomSheetDialogSubcomponentBuilderProvider)
            .put(VideoChatFragment.class, (Provider) MainActivitySubcomponentImpl.this.videoChatFragmentSubcomponentBuilderProvider)
            .put(GenderFilterFragment.class, (Provider) MainActivitySubcomponentImpl.this.genderFilterFragmentSubcomponentBuilderProvider)
            .put(GenderFilterPopup.class, (Provider) MainActivitySubcomponentImpl.this.genderFilterPopupSubcomponentBuilderProvider)
            .put(PromoVideoChatFragment.class, (Provider) MainActivitySubcomponentImpl.this.promoVideoChatFragmentSubcomponentBuilderProvider)
            .put(InnerActivityFragment.class, (Provider) MainActivitySubcomponentImpl.this.innerActivityFragmentSubcomponentBuilderProvider)
            .put(ActivityTabsFragment.class, (Provider) MainActivitySubcomponentImpl.this.activityTabsFragmentSubcomponentBuilderProvider)
            .put(InviteFragment.class, (Provider) MainActivitySubcomponentImpl.this.inviteFragmentSubcomponentBuilderProvider)
            .put(BlacklistFragment.class, (Provider) MainActivitySubcomponentImpl.this.blacklistFragmentSubcomponentBuilderProvider)
            .put(FeedbackFragment.class, (Provider) MainActivitySubcomponentImpl.this.feedbackFragmentSubcomponentBuilderProvider)
            .put(ProfileFeedbackFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFeedbackFragmentSubcomponentBuilderProvider)
            .put(HostAlbumFragment.class, (Provider) MainActivitySubcomponentImpl.this.hostAlbumFragmentSubcomponentBuilderProvider)
            .put(NotificationsFragment.class, (Provider) MainActivitySubcomponentImpl.this.notificationsFragmentSubcomponentBuilderProvider)
            .put(RemovedFragment.class, (Provider) MainActivitySubcomponentImpl.this.removedFragmentSubcomponentBuilderProvider)
            .put(BannedFragment.class, (Provider) MainActivitySubcomponentImpl.this.bannedFragmentSubcomponentBuilderProvider)
            .put(PhotoDisapprovedFragment.class, (Provider) MainActivitySubcomponentImpl.this.photoDisapprovedFragmentSubcomponentBuilderProvider)
            .put(LocationScreenFragment.class, (Provider) MainActivitySubcomponentImpl.this.locationScreenFragmentSubcomponentBuilderProvider)
            .put(ChangeLocationFragment.class, (Provider) MainActivitySubcomponentImpl.this.changeLocationFragmentSubcomponentBuilderProvider)
            .put(HostTasksFragment.class, (Provider) MainActivitySubcomponentImpl.this.hostTasksFragmentSubcomponentBuilderProvider)
            .put(GiftsFragment.class, (Provider) MainActivitySubcomponentImpl.this.giftsFragmentSubcomponentBuilderProvider)
            .put(TopUsersFragment.class, (Provider) MainActivitySubcomponentImpl.this.topUsersFragmentSubcomponentBuilderProvider)
            .put(HistoryCallsFragment.class, (Provider) MainActivitySubcomponentImpl.this.historyCallsFragmentSubcomponentBuilderProvider)
            .put(BottomBoostTimerDialog.class, (Provider) bottomBoostTimerDialogSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Builds a fresh DispatchingAndroidInjector, and a fresh map, on every call. Nothing is
       * cached, so each call costs one full map construction.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The dispatcher looks up the fragment's class in this map and delegates to the builder
        // registered for it. Adding a fragment that should be injectable from within
        // FinderFragment means adding its entry to the map above.
        return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      private void initialize(FinderFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder. A builder keeps the seedInstance it was given, so
        // sharing one would let a second dialog build with the first dialog's instance.
        this.bottomBoostTimerDialogSubcomponentBuilderProvider =
            new Provider<FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder>() {
              @Override
              public FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder get() {
                return new BottomBoostTimerDialogSubcomponentBuilder();
              }
            };
      }

      /**
       * Same wiring as in ProfileFragment2SubcomponentImpl. A change to how FinderInteractor is
       * built has to be made in both places.
       */
      private FinderInteractor getFinderInteractor() {
        return injectFinderInteractor(
            FinderInteractor_Factory.newFinderInteractor(
                DaggerAppComponent.this.provideContextProvider.get(),
                DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
                DaggerAppComponent.this.provideApiProvider.get(),
                DaggerAppComponent.this.providePreferencesHelperProvider.get()));
      }

      private GetLimitLikeInfoInteractor getGetLimitLikeInfoInteractor() {
        return new GetLimitLikeInfoInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * The argument order must match the FinderPresenter constructor. Context, preferences,
       * database, timer and analytics come from the app-level providers, and the interactors are
       * new on every call.
       */
      private FinderPresenter getFinderPresenter() {
        return new FinderPresenter(
            DaggerAppComponent.this.provideContextProvider.get(),
            DaggerAppComponent.this.providePreferencesHelperProvider.get(),
            DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
            seedInstance,
            DaggerAppComponent.this.limitLikeLocalTimerProvider.get(),
            getFinderInteractor(),
            getGetLimitLikeInfoInteractor(),
            getWowLikeInteractor(),
            getMeInteractor(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(FinderFragment instance) {
        injectFinderFragment(instance);
      }

      private FinderInteractor injectFinderInteractor(FinderInteractor instance) {
        FinderInteractor_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        FinderInteractor_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        FinderInteractor_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        FinderInteractor_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        return instance;
      }

      /**
       * BaseFragment fields are filled first, then the FinderFragment fields. A new
       * FinderPresenter is built on each inject().
       */
      private FinderFragment injectFinderFragment(FinderFragment instance) {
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
        // seedInstance here is the MainActivity held by MainActivitySubcomponentImpl, because
        // FinderFragmentSubcomponentImpl has no field of that name. The hosting activity becomes
        // the fragment's main router.
        FinderFragment_MembersInjector.injectMainRouter(instance, seedInstance);
        FinderFragment_MembersInjector.injectPresenter(instance, getFinderPresenter());
        FinderFragment_MembersInjector.injectPrefetcher(
            instance, DaggerAppComponent.this.imagePrefetcherProvider2.get());
        FinderFragment_MembersInjector.injectBoostTimer(
            instance, DaggerAppComponent.this.boostTimerProvider.get());
        FinderFragment_MembersInjector.injectPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        FinderFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }

      /**
       * Builder for the boost timer dialog. It follows the same non-null seedInstance rule as the
       * fragment builders.
       */
      private final class BottomBoostTimerDialogSubcomponentBuilder
          extends FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.Builder {
        private BottomBoostTimerDialog seedInstance;

        @Override
        public FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                BottomBoostTimerDialog.class.getCanonicalName() + " must be set");
          }
          return new BottomBoostTimerDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BottomBoostTimerDialog instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class BottomBoostTimerDialogSubcomponentImpl
          implements FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent {
        private BottomBoostTimerDialogSubcomponentImpl(
            BottomBoostTimerDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(BottomBoostTimerDialog instance) {
          injectBottomBoostTimerDialog(instance);
        }

        /**
         * The dialog receives only the boost timer. It gets no BaseFragment fields and no child
         * fragment injector.
         */
        private BottomBoostTimerDialog injectBottomBoostTimerDialog(
            BottomBoostTimerDialog instance) {
          BottomBoostTimerDialog_MembersInjector.injectBoostTimer(
              instance, DaggerAppComponent.this.boostTimerProvider.get());
          return instance;
        }
      }
    }

    /**
     * Stateful builder for one EditVariantsFragment. Call seedInstance() once with a non-null
     * fragment, then build().
     */
    private final class EditVariantsFragmentSubcomponentBuilder
        extends ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent.Builder {
      private EditVariantsFragment seedInstance;

      @Override
      public ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent build() {
        // seedInstance() already rejects null with checkNotNull. This check catches a builder
        // whose seedInstance() was never called, and fails fast with IllegalStateException instead
        // of building a subcomponent without its fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              EditVariantsFragment.class.getCanonicalName() + " must be set");
        }
        return new EditVariantsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditVariantsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditVariantsFragmentSubcomponentImpl
        implements ProfileModule_BindEditVaraintsFragment.EditVariantsFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. Every dependency comes from the
       * app-level providers.
       */
      private EditVariantsFragmentSubcomponentImpl(EditVariantsFragmentSubcomponentBuilder builder) {
      }

      private EditQuizVariantsInteractor getEditQuizVariantsInteractor() {
        return new EditQuizVariantsInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * A new presenter and interactor are made on every call, so each injected fragment gets its
       * own pair.
       */
      private EditVariantsPresenter getEditVariantsPresenter() {
        return new EditVariantsPresenter(
            getEditQuizVariantsInteractor(), DaggerAppComponent.this.provideContextProvider.get());
      }

      @Override
      public void inject(EditVariantsFragment instance) {
        injectEditVariantsFragment(instance);
      }

      /**
       * Fills the DaggerFragment child injector first, then the BaseFragment fields, then the
       * fields of EditVariantsFragment, following the class hierarchy from base to subclass.
       */
      private EditVariantsFragment injectEditVariantsFragment(EditVariantsFragment instance) {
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
        EditVariantsFragment_MembersInjector.injectEditVariantsPresenter(
            instance, getEditVariantsPresenter());
        return instance;
      }
    }

    /**
     * Stateful builder for one EditProfileFragment2, with the same rule: a non-null seedInstance
     * must be given before build().
     */
    private final class EditProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent.Builder {
      private EditProfileFragment2 seedInstance;

      @Override
      public ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EditProfileFragment2.class.getCanonicalName() + " must be set");
        }
        return new EditProfileFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditProfileFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditProfileFragment2SubcomponentImpl
        implements ProfileModule_BindEditProfileFragment2.EditProfileFragment2Subcomponent {
      private EditProfileFragment2SubcomponentImpl(
          EditProfileFragment2SubcomponentBuilder builder) {
      }

      private GetEditProfileInteractor getGetEditProfileInteractor() {
        return new GetEditProfileInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private DeletePhotoInteractor getDeletePhotoInteractor() {
        return new DeletePhotoInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private com.welvonor.android.domain.SaveProfileInteractor getSaveProfileInteractor() {
        return new com.welvonor.android.domain.SaveProfileInteractor(
            DaggerAppComponent.this.provideApiProvider.get());
      }

      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(DaggerAppComponent.this.provideContextProvider.get());
      }

      /**
       * The argument order must match the EditProfilePresenter2 constructor. The three interactors
       * and the retriever are new on every call, while the upload service comes from the app-level
       * provider.
       */
      private EditProfilePresenter2 getEditProfilePresenter2() {
        return new EditProfilePresenter2(
            DaggerAppComponent.this.uploadServiceProvider.get(),
            getGetEditProfileInteractor(),
            getDeletePhotoInteractor(),
            getSaveProfileInteractor(),
            getImageResourceRetriever());
      }

      @Override
      public void inject(EditProfileFragment2 instance) {
        injectEditProfileFragment2(instance);
      }

      /**
       * BaseFragment fields are injected before the EditProfileFragment2 fields. The presenter,
       * upload handler and analytics are set last.
       */
      private EditProfileFragment2 injectEditProfileFragment2(EditProfileFragment2 instance) {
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
        EditProfileFragment2_MembersInjector.injectEditProfilePresenter2(
            instance, getEditProfilePresenter2());
        EditProfileFragment2_MembersInjector.injectUploadServiceViewHandler(
            instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
        EditProfileFragment2_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
        return instance;
      }
    }

    private final class ProfileFragment2SubcomponentBuilder
        extends ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent.Builder {
      private ProfileFragment2 seedInstance;

      @Override
      public void seedInstance(ProfileFragment2 instance) {
        // A null argument fails here with a NullPointerException. As a result, the null check in
        // build() only fires when seedInstance was never called at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent build() {
        // build() requires that seedInstance has been called. Otherwise it throws an
        // IllegalStateException naming the expected class.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment2.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in only to satisfy the constructor signature. Nothing from it is
        // stored, and each build() call returns a new, independent subcomponent.
        return new ProfileFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for ProfileFragment2. Every helper below builds fresh objects per call, so one
     * inject() yields a presenter with its own interactors.
     */
    private final class ProfileFragment2SubcomponentImpl
        implements ProfileModule_BindProfileFragment2.ProfileFragment2Subcomponent {
      /**
       * The constructor keeps no state. One instance can therefore inject any number of
       * ProfileFragment2 objects, and each injection pulls fresh values from the providers.
       */
      private ProfileFragment2SubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          ProfileFragment2SubcomponentBuilder builder) {

      }

      private GetUserInteractor getGetUserInteractor() {
        return new GetUserInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private FinderInteractor getFinderInteractor() {
        // Each call makes a new FinderInteractor. It takes the same four dependencies twice: first
        // as constructor arguments, then through field injection. Both routes must stay in step,
        // and the same wiring is repeated in FinderFragmentSubcomponentImpl.
        return injectFinderInteractor(
            FinderInteractor_Factory.newFinderInteractor(
                DaggerAppComponent.this.provideContextProvider.get(),
                DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
                DaggerAppComponent.this.provideApiProvider.get(),
                DaggerAppComponent.this.providePreferencesHelperProvider.get()));
      }

      /**
       * Duplicate of the retriever factory in EditProfileFragment2SubcomponentImpl. Each
       * subcomponent keeps its own copy.
       */
      private ImageResourceRetriever getImageResourceRetriever() {
        return new ImageResourceRetriever(DaggerAppComponent.this.provideContextProvider.get());
      }

      private PostBlackListInteractor getPostBlackListInteractor() {
        return new PostBlackListInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      private WowLikeInteractor getWowLikeInteractor() {
        return new WowLikeInteractor(DaggerAppComponent.this.provideApiProvider.get());
      }

      /**
       * Eleven positional arguments that must match the ProfilePresenter2 constructor order.
       * Swapping two arguments of the same type would still compile.
       */
      private ProfilePresenter2 getProfilePresenter2() {
        return new ProfilePresenter2(
            getGetUserInteractor(),
            getFinderInteractor(),
            getImageResourceRetriever(),
            getPostBlackListInteractor(),
            getWowLikeInteractor(),
            DaggerAppComponent.this.provideDataBaseHelperProvider.get(),
            getMeInteractor(),
            DaggerAppComponent.this.itemsDataManagerProvider.get(),
            getPrivateCallRequestInteractor(),
            DaggerAppComponent.this.coinsDataManagerProvider.get(),
            DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(ProfileFragment2 instance) {
        injectProfileFragment2(instance);
      }

      /**
       * Fills the injectable fields of an already-built interactor and returns the same object, so
       * it can wrap the factory call directly.
       */
      private FinderInteractor injectFinderInteractor(FinderInteractor instance) {
        FinderInteractor_MembersInjector.injectMPreferencesHelper(
            instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        FinderInteractor_MembersInjector.injectMDatabaseHelper(
            instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        FinderInteractor_MembersInjector.injectMApiService(
            instance, DaggerAppComponent.this.provideApiProvider.get());
        FinderInteractor_MembersInjector.injectMContext(
            instance, DaggerAppComponent.this.provideContextProvider.get());
        return instance;
      }

      /**
       * The order is the DaggerFragment child injector first, then the BaseFragment members, then
       * the ProfileFragment2 members. This mirrors the class hierarchy from base to subclass.
       */
      private ProfileFragment2 injectProfileFragment2(ProfileFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        ProfileFragment2_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
        // The presenter is obtained anew on every injection, so a recreated fragment does not
        // share a presenter with an earlier instance.
        ProfileFragment2_MembersInjector.injectPresenter(instance, getProfilePresenter2());
        // PreferencesHelper is set twice: once into the BaseFragment field and once into the
        // ProfileFragment2 field. These are two separate get() calls, so the two fields hold the
        // same object only if the provider returns the same one each time.
        ProfileFragment2_MembersInjector.injectPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class DialogCropPhotoSubcomponentBuilder
        extends DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent.Builder {
      private DialogCropPhoto seedInstance;

      @Override
      public void seedInstance(DialogCropPhoto instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DialogCropPhoto.class.getCanonicalName() + " must be set");
        }
        return new DialogCropPhotoSubcomponentImpl(this);
      }
    }

    private final class DialogCropPhotoSubcomponentImpl
        implements DialogsModule_BindDialogCropFragment.DialogCropPhotoSubcomponent {
      private DialogCropPhotoSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          DialogCropPhotoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DialogCropPhoto fragment) {
        injectDialogCropPhoto(fragment);
      }

      /**
       * Although it is bound in the dialogs module, DialogCropPhoto receives the full BaseFragment
       * and DaggerFragment member set, not the smaller BaseDialogFragment set. Moving it to the
       * dialog base class would require replacing this block.
       */
      private DialogCropPhoto injectDialogCropPhoto(DialogCropPhoto instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class MutualsLikesDialogFragmentSubcomponentBuilder
        extends DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent.Builder {
      private MutualsLikesDialogFragment seedInstance;

      @Override
      public void seedInstance(MutualsLikesDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MutualsLikesDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new MutualsLikesDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class MutualsLikesDialogFragmentSubcomponentImpl
        implements DialogsModule_BindMutualsLikesDialogFragment.MutualsLikesDialogFragmentSubcomponent {
      private MutualsLikesDialogFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          MutualsLikesDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MutualsLikesDialogFragment fragment) {
        injectMutualsLikesDialogFragment(fragment);
      }

      /**
       * This dialog receives only the four BaseDialogFragment members. It gets no AuthService, no
       * TrackService and no child fragment injector, so code in it must not expect those.
       */
      private MutualsLikesDialogFragment injectMutualsLikesDialogFragment(
          MutualsLikesDialogFragment instance) {
        // The order here differs from the fragment blocks: database, preferences, API, then
        // context. Any new BaseDialogFragment member needs its own line here.
        BaseDialogFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        BaseDialogFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        BaseDialogFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        return instance;
      }
    }

    /**
     * The method order differs from the other builders, but the contract is the same: seedInstance
     * must be called with a non-null value before build().
     */
    private final class InstagramPhotoViewSubcomponentBuilder
        extends PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent.Builder {
      private InstagramPhotoView seedInstance;

      @Override
      public PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent build() {
        // This check is the same as in the other builders. A builder that never received an
        // instance cannot produce a subcomponent.
        if (seedInstance == null) {
          throw new IllegalStateException(InstagramPhotoView.class.getCanonicalName() + " must be set");
        }
        return new InstagramPhotoViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InstagramPhotoView instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InstagramPhotoViewSubcomponentImpl
        implements PhotoMainModule_BindInstagramPhotoView.InstagramPhotoViewSubcomponent {
      private InstagramPhotoViewSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          InstagramPhotoViewSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InstagramPhotoView view) {
        injectInstagramPhotoView(view);
      }

      /**
       * Although named a view, InstagramPhotoView is injected through the DaggerFragment and
       * BaseFragment injectors, the same way as the fragments.
       */
      private InstagramPhotoView injectInstagramPhotoView(InstagramPhotoView instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoViewFragmentSubcomponentBuilder
        extends PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent.Builder {
      private PhotoViewFragment seedInstance;

      @Override
      public PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoViewFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoViewFragmentSubcomponentImpl
        implements PhotoMainModule_BindPhotoViewFragment.PhotoViewFragmentSubcomponent {
      private PhotoViewFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          PhotoViewFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoViewFragment fragment) {
        injectPhotoViewFragment(fragment);
      }

      private PhotoViewFragment injectPhotoViewFragment(PhotoViewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class PhotoVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent.Builder {
      private PhotoVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoVerificationFragment.PhotoVerificationFragmentSubcomponent {
      private PhotoVerificationFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          PhotoVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoVerificationFragment fragment) {
        injectPhotoVerificationFragment(fragment);
      }

      private PhotoVerificationFragment injectPhotoVerificationFragment(PhotoVerificationFragment instance) {
        // The BaseFragment members are set before the presenter, matching the base-to-subclass
        // order used in the other fragment blocks.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        // Each injection constructs a new PhotoVerificationPresenter through its factory, with no
        // arguments taken from the component's providers. The presenter therefore gets none of the
        // shared services from this component, and each fragment instance has its own presenter.
        PhotoVerificationFragment_MembersInjector.injectMPresenter(instance, PhotoVerificationPresenter_Factory.newPhotoVerificationPresenter());
        return instance;
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentBuilder
        extends PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent.Builder {
      private PhotoStartVerificationFragment seedInstance;

      @Override
      public PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoStartVerificationFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoStartVerificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoStartVerificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhotoStartVerificationFragmentSubcomponentImpl
        implements PhotoVerificationModule_BindPhotoStartVerificationFragment.PhotoStartVerificationFragmentSubcomponent {
      private PhotoStartVerificationFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          PhotoStartVerificationFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PhotoStartVerificationFragment fragment) {
        injectPhotoStartVerificationFragment(fragment);
      }

      private PhotoStartVerificationFragment injectPhotoStartVerificationFragment(
          PhotoStartVerificationFragment instance) {
        // PhotoStartVerificationFragment gets only the BaseFragment member set. Unlike
        // PhotoVerificationFragment, it receives no presenter from this component.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
      private GalleryPhotoPickerFragmentSubcomponentImpl(

          @SuppressWarnings("UnusedParameters")
          GalleryPhotoPickerFragmentSubcomponentBuilder builder) {

      }

      /**
       * As with the other subcomponents, inject only forwards to the private member-injection
       * helper. The fragment is not retained after the call returns.
       */
      @Override
      public void inject(GalleryPhotoPickerFragment fragment) {
        injectGalleryPhotoPickerFragment(fragment);
      }

      /**
       * Same field set and order as the Facebook picker: child fragment injector plus the
       * BaseFragment fields, with no Analytics.
       */
      private GalleryPhotoPickerFragment injectGalleryPhotoPickerFragment(
          GalleryPhotoPickerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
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
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    /**
     * Throws IllegalStateException if seedInstance was never called, so the seed is never null
     * once a subcomponent exists.
     */
    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity splashActivity) {
      // A null activity is rejected here with a NullPointerException instead of surfacing later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(splashActivity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<SplashRouter> bindRouterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so a support fragment hosted by SplashActivity has no factory here and
     * cannot be injected through this injector. A new injector is returned on each call, so the
     * two fields set from it hold different instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * The same applies to android.app fragments. Every activity subcomponent here uses an empty
     * map for them.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private WarmupInteractor getWarmupInteractor() {
      return new WarmupInteractor(provideApiProvider.get(), providePreferencesHelperProvider.get());
    }

    /**
     * A new presenter, and a new WarmupInteractor inside it, is made on every call. Each injected
     * SplashActivity gets its own presenter, and the router it receives is that subcomponent's
     * seeded activity.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashPresenter_Factory.newSplashPresenter(bindRouterProvider.get(), provideTrackApiProvider.get(), provideContextProvider.get(), providePreferencesHelperProvider.get(), provideDataBaseHelperProvider.get(), getWarmupInteractor(), providesAnalyticsProvider.get());
    }

    /**
     * The router provider is memoized, so every get() within this subcomponent returns the one
     * seeded activity. The raw cast skips the compile-time check that SplashActivity is a
     * SplashRouter.
     */
    private void initialize(SplashActivitySubcomponentBuilder builder) {
      // Creating the factory from a null seed would fail, so build() refuses to run until
      // seedInstance has been given a non-null activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The splash activity itself serves as its router
      this.bindRouterProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Members are set in class-hierarchy order: the DaggerAppCompatActivity fields first, then
     * BaseActivity, then SplashActivity's own. The support fragment injector is set twice, once
     * through each base class's injector, from two separate calls.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      SplashActivity_MembersInjector.injectMSplashPresenter(instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectMAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CropAvatarActivitySubcomponentBuilder
      extends ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent.Builder {
    private CropAvatarActivity seedInstance;

    @Override
    public ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CropAvatarActivity.class.getCanonicalName() + " must be set");
      }
      return new CropAvatarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CropAvatarActivity cropAvatarActivity) {
      this.seedInstance = Preconditions.checkNotNull(cropAvatarActivity);
    }
  }

  private final class CropAvatarActivitySubcomponentImpl implements ActivityModule_ContributeCropAvatarActivity.CropAvatarActivitySubcomponent {
    private Provider<CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder> fragmentCropAvaStep1SubcomponentBuilderProvider;

    private Provider<CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder> fragmentCropAvaStep2SubcomponentBuilderProvider;

    private CropAvatarActivitySubcomponentImpl(CropAvatarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to a provider of its subcomponent builder. A fragment whose exact
     * class is not a key cannot be dispatched. ImmutableMap.of throws IllegalArgumentException on
     * a duplicate key, and this map is rebuilt on every call, so a repeated class would break
     * every dispatch.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(FragmentCropAvaStep1.class, (Provider) fragmentCropAvaStep1SubcomponentBuilderProvider, FragmentCropAvaStep2.class, (Provider) fragmentCropAvaStep2SubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Each get() returns a fresh builder. Every fragment injection therefore seeds its own
     * builder, and no fragment instance is shared between injections.
     */
    private void initialize(CropAvatarActivitySubcomponentBuilder builder) {
      this.fragmentCropAvaStep1SubcomponentBuilderProvider = new Provider<CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder>() {
        @Override
        public CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder get() {
          return new FragmentCropAvaStep1SubcomponentBuilder();
        }
      };
      this.fragmentCropAvaStep2SubcomponentBuilderProvider = new Provider<CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder>() {
        @Override
        public CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder get() {
          return new FragmentCropAvaStep2SubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(CropAvatarActivity activity) {
      injectCropAvatarActivity(activity);
    }

    /**
     * CropAvatarActivity gets only the DaggerAppCompatActivity and BaseActivity members; there are
     * no subclass-specific members to set.
     */
    private CropAvatarActivity injectCropAvatarActivity(CropAvatarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // This is a separate injector instance from the one set above, but it is built from the same
      // step 1 and step 2 entries.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }

    private final class FragmentCropAvaStep1SubcomponentBuilder
        extends CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.Builder {
      private FragmentCropAvaStep1 seedInstance;

      @Override
      public CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent build() {
        // Guards the subcomponent against a null seed; seedInstance already rejects null, so this
        // fires only when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentCropAvaStep1.class.getCanonicalName() + " must be set");
        }
        return new FragmentCropAvaStep1SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentCropAvaStep1 fragmentCropAvaStep1) {
        this.seedInstance = Preconditions.checkNotNull(fragmentCropAvaStep1);
      }
    }

    /**
     * The builder is accepted but not read; the seeded fragment is not kept, and injection acts on
     * the instance passed to inject().
     */
    private final class FragmentCropAvaStep1SubcomponentImpl implements CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent {
      private FragmentCropAvaStep1SubcomponentImpl(FragmentCropAvaStep1SubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentCropAvaStep1 step) {
        injectFragmentCropAvaStep1(step);
      }

      private FragmentCropAvaStep1 injectFragmentCropAvaStep1(FragmentCropAvaStep1 instance) {
        // The child injector comes from the enclosing CropAvatarActivity subcomponent. Nested
        // fragments of either crop step type can therefore be injected, and any other type cannot.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }

    private final class FragmentCropAvaStep2SubcomponentBuilder
        extends CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.Builder {
      private FragmentCropAvaStep2 seedInstance;

      @Override
      public CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent build() {
        // Same guard for step 2: build() requires a prior non-null seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(FragmentCropAvaStep2.class.getCanonicalName() + " must be set");
        }
        return new FragmentCropAvaStep2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentCropAvaStep2 fragmentCropAvaStep2) {
        this.seedInstance = Preconditions.checkNotNull(fragmentCropAvaStep2);
      }
    }

    /**
     * As with step 1, the builder's seed is not used after build().
     */
    private final class FragmentCropAvaStep2SubcomponentImpl implements CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent {
      private FragmentCropAvaStep2SubcomponentImpl(FragmentCropAvaStep2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(FragmentCropAvaStep2 step) {
        injectFragmentCropAvaStep2(step);
      }

      private FragmentCropAvaStep2 injectFragmentCropAvaStep2(FragmentCropAvaStep2 instance) {
        // Shares the enclosing activity's fragment map, so step 1 and step 2 fragments nested
        // under step 2 dispatch through the same entries.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, providePreferencesHelperProvider.get());
        return instance;
      }
    }
  }

  /**
   * This builder holds one SnapShareActivity and creates the per-activity subcomponent that
   * injects it.
   */
  private final class SnapShareActivitySubcomponentBuilder
      extends ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.Builder {
    private SnapShareActivity seedInstance;

    @Override
    public ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent build() {
      // build() fails fast unless seedInstance() was called first. Because seedInstance() rejects
      // null, a built subcomponent always had a non-null seed.
      if (seedInstance == null) {
        throw new IllegalStateException(SnapShareActivity.class.getCanonicalName() + " must be set");
      }
      return new SnapShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SnapShareActivity instance) {
      // A null activity is rejected here, so the only way to reach the IllegalStateException in
      // build() is to skip this call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent is an inner class, so its fragment subcomponents can reach both this
   * activity subcomponent and the outer application component.
   */
  private final class SnapShareActivitySubcomponentImpl implements ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent {
    private Provider<SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder> snapShareFragmentSubcomponentBuilderProvider;

    private Provider<SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder> snapShareFragment2SubcomponentBuilderProvider;

    private Provider<SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder> snapShareFragment3SubcomponentBuilderProvider;

    private SnapShareActivitySubcomponentImpl(SnapShareActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Three entries, one per SnapShare fragment class. The same ImmutableMap duplicate-key rule
     * applies, and the map is rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(SnapShareFragment.class, (Provider) snapShareFragmentSubcomponentBuilderProvider, SnapShareFragment2.class, (Provider) snapShareFragment2SubcomponentBuilderProvider, SnapShareFragment3.class, (Provider) snapShareFragment3SubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * android.app fragments under this activity have no factories, so they cannot be injected
     * through this injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private void initialize(final SnapShareActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so each builder carries exactly one seeded fragment.
      // A builder is never reused across fragments.
      this.snapShareFragmentSubcomponentBuilderProvider = new Provider<SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder>() {
        @Override
        public SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder get() {
          return new SnapShareFragmentSubcomponentBuilder();
        }
      };
      this.snapShareFragment2SubcomponentBuilderProvider = new Provider<SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder>() {
        @Override
        public SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder get() {
          return new SnapShareFragment2SubcomponentBuilder();
        }
      };
      this.snapShareFragment3SubcomponentBuilderProvider = new Provider<SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder>() {
        @Override
        public SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder get() {
          return new SnapShareFragment3SubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SnapShareActivity activity) {
      injectSnapShareActivity(activity);
    }

    /**
     * Fields are assigned supertype-first: the Dagger AppCompat base, then BaseActivity, then
     * SnapShareActivity itself. Every provider on DaggerAppComponent used here must be non-null
     * before inject() runs, or the get() call throws a NullPointerException.
     */
    private SnapShareActivity injectSnapShareActivity(SnapShareActivity instance) {
      // The same fragment injector is handed to the DaggerAppCompatActivity field here and to
      // BaseActivity's own fragmentInjector field further down.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // This is the second fragment injector assignment, targeting BaseActivity's field rather
      // than the DaggerAppCompatActivity one.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      // Analytics is the only field specific to SnapShareActivity; everything before it belongs to
      // the shared activity base classes.
      SnapShareActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * This builder holds one SnapShareFragment; a new one is made for each injection by the
     * provider in initialize().
     */
    private final class SnapShareFragmentSubcomponentBuilder
        extends SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent.Builder {
      private SnapShareFragment seedInstance;

      @Override
      public SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SnapShareFragment.class.getCanonicalName() + " must be set");
        }
        return new SnapShareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapShareFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SnapShareFragmentSubcomponentImpl
        implements SnapShareModule_BindFragmentSnapShare.SnapShareFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The seeded fragment only gates build() and is never
       * used to construct any dependency.
       */
      private SnapShareFragmentSubcomponentImpl(SnapShareFragmentSubcomponentBuilder builder) {

      }

      private SnapSharePresenter getSnapSharePresenter() {
        // Each call builds a new presenter, so every SnapShareFragment injection gets its own
        // SnapSharePresenter. The presenter is never cached on this subcomponent or on the
        // activity. Its three collaborators come from the application-level providers.
        return new SnapSharePresenter(DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.snapCreativeManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SnapShareFragment fragment) {
        injectSnapShareFragment(fragment);
      }

      /**
       * Fields are assigned supertype-first: the DaggerFragment child injector, then
       * BaseFragment's services, then the presenter specific to this fragment.
       */
      private SnapShareFragment injectSnapShareFragment(SnapShareFragment instance) {
        // The child fragment injector comes from the enclosing activity subcomponent, not from
        // this fragment subcomponent. Fragments nested inside this fragment are therefore resolved
        // with the activity's fragment bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SnapShareActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        SnapShareFragment_MembersInjector.injectSnapSharePresenter(instance, getSnapSharePresenter());
        return instance;
      }
    }

    /**
     * This builder holds one SnapShareFragment2; a new one is made for each injection.
     */
    private final class SnapShareFragment2SubcomponentBuilder
        extends SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent.Builder {
      private SnapShareFragment2 seedInstance;

      @Override
      public SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SnapShareFragment2.class.getCanonicalName() + " must be set");
        }
        return new SnapShareFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapShareFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SnapShareFragment2SubcomponentImpl
        implements SnapShareModule_BindFragmentSnapShare2.SnapShareFragment2Subcomponent {
      private SnapShareFragment2SubcomponentImpl(SnapShareFragment2SubcomponentBuilder builder) {

      }

      private SnapSharePresenter getSnapSharePresenter() {
        // This builds a new presenter per call, the same way SnapShareFragment's subcomponent
        // does. SnapShareFragment2 never shares a presenter instance with the other two snap-share
        // fragments.
        return new SnapSharePresenter(DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.snapCreativeManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SnapShareFragment2 fragment) {
        injectSnapShareFragment2(fragment);
      }

      private SnapShareFragment2 injectSnapShareFragment2(SnapShareFragment2 instance) {
        // The child injector is borrowed from the enclosing activity subcomponent, as in
        // SnapShareFragment's injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SnapShareActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        SnapShareFragment2_MembersInjector.injectSnapSharePresenter(instance, getSnapSharePresenter());
        return instance;
      }
    }

    /**
     * This builder holds one SnapShareFragment3; a new one is made for each injection.
     */
    private final class SnapShareFragment3SubcomponentBuilder
        extends SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent.Builder {
      private SnapShareFragment3 seedInstance;

      @Override
      public SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SnapShareFragment3.class.getCanonicalName() + " must be set");
        }
        return new SnapShareFragment3SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapShareFragment3 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SnapShareFragment3SubcomponentImpl
        implements SnapShareModule_BindFragmentSnapShare3.SnapShareFragment3Subcomponent {
      private SnapShareFragment3SubcomponentImpl(SnapShareFragment3SubcomponentBuilder builder) {

      }

      private SnapSharePresenter getSnapSharePresenter() {
        // This builds a new presenter per call. SnapShareFragment3 gets its own instance, with the
        // same three collaborators as the other snap-share fragments.
        return new SnapSharePresenter(DaggerAppComponent.this.provideDataBaseHelperProvider.get(), DaggerAppComponent.this.snapCreativeManagerProvider.get(), DaggerAppComponent.this.providesAnalyticsProvider.get());
      }

      @Override
      public void inject(SnapShareFragment3 fragment) {
        injectSnapShareFragment3(fragment);
      }

      private SnapShareFragment3 injectSnapShareFragment3(SnapShareFragment3 instance) {
        // The child injector is borrowed from the enclosing activity subcomponent, as in
        // SnapShareFragment's injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SnapShareActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMAuthService(instance, DaggerAppComponent.this.provideAuthApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMApiService(instance, DaggerAppComponent.this.provideApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
        com.welvonor.android.presentation.ui.fragments.BaseFragment_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
        SnapShareFragment3_MembersInjector.injectSnapSharePresenter(instance, getSnapSharePresenter());
        return instance;
      }
    }
  }

  /**
   * This builder holds one RateActivity and creates the per-activity subcomponent that injects it.
   */
  private final class RateActivitySubcomponentBuilder
      extends ActivityModule_ContributeRateActivity.RateActivitySubcomponent.Builder {
    private RateActivity seedInstance;

    @Override
    public ActivityModule_ContributeRateActivity.RateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RateActivity.class.getCanonicalName() + " must be set");
      }
      return new RateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RateActivitySubcomponentImpl
      implements ActivityModule_ContributeRateActivity.RateActivitySubcomponent {
    /**
     * The builder is not read; the seeded RateActivity only gates build().
     */
    private RateActivitySubcomponentImpl(RateActivitySubcomponentBuilder builder) {

    }

    // No fragment bindings in this subcomponent, so both injectors dispatch over an empty map.
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The framework-fragment counterpart also dispatches over an empty map and is rebuilt on
      // every call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * A new interactor is created per call, and each RatePresenter owns a separate
     * SendStarsInteractor backed by the application's ApiService.
     */
    private SendStarsInteractor getSendStarsInteractor() {
      return new SendStarsInteractor(DaggerAppComponent.this.provideApiProvider.get());
    }

    /**
     * A new presenter is created per call, so each RateActivity injection gets its own
     * RatePresenter and interactor.
     */
    private RatePresenter getRatePresenter() {
      return new RatePresenter(getSendStarsInteractor());
    }

    @Override
    public void inject(RateActivity activity) {
      injectRateActivity(activity);
    }

    /**
     * Fields are assigned supertype-first, as for SnapShareActivity, and RateActivity's own fields
     * come last. The outer component's providers must be non-null before this runs.
     */
    private RateActivity injectRateActivity(RateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, DaggerAppComponent.this.provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(instance, DaggerAppComponent.this.provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(instance, DaggerAppComponent.this.providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, DaggerAppComponent.this.provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(instance, DaggerAppComponent.this.provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, DaggerAppComponent.this.inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, DaggerAppComponent.this.provideTrackApiProvider.get());
      // Because getDispatchingAndroidInjectorOfFragment() builds a new injector on every call,
      // this field and the support fragment injector set above hold two distinct instances. Both
      // instances dispatch over the same empty map.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(instance, DaggerAppComponent.this.uploadServiceViewHandlerProvider.get());
      RateActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.providesAnalyticsProvider.get());
      // The presenter is built at injection time, so a recreated RateActivity receives a new
      // presenter and does not reuse the previous one.
      RateActivity_MembersInjector.injectRatePresenter(instance, getRatePresenter());
      return instance;
    }
  }

  private final class BrandActivitySubcomponentBuilder
      extends ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.Builder {
    private BrandActivity seedInstance;

    @Override
    public ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent build() {
      // seedInstance must be called with a non-null activity first, otherwise build throws
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(BrandActivity.class.getCanonicalName() + " must be set");
      }
      return new BrandActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrandActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BrandActivitySubcomponentImpl
      implements ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent {
    /**
     * The builder is not read; the seeded BrandActivity only gates build().
     *
     * Nothing is read from the builder; every dependency comes from the enclosing component's
     * providers.
     */
    private BrandActivitySubcomponentImpl(BrandActivitySubcomponentBuilder builder) {

    }

    /**
     * BrandActivity has no fragment bindings, so this support-fragment injector dispatches over an
     * empty map. It is rebuilt on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * The framework-fragment injector is also empty here and is rebuilt on every call.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(BrandActivity activity) {
      injectBrandActivity(activity);
    }

    /**
     * Fields are set from the topmost class down: the DaggerAppCompatActivity injectors, then
     * BaseActivity fields, then the BrandActivity fields.
     */
    private BrandActivity injectBrandActivity(BrandActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      // The preferences helper is fetched twice, once for the BaseActivity field and once for this
      // class's own field; both hold the same object only if that provider returns one.
      BrandActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      BrandActivity_MembersInjector.injectPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      return instance;
    }
  }

  private final class UpdateActivitySubcomponentBuilder
      extends ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UpdateActivitySubcomponentImpl
      implements ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent {
    private UpdateActivitySubcomponentImpl(UpdateActivitySubcomponentBuilder builder) {}

    /**
     * The map of fragment factories is empty, so this injector holds no bindings and asking it to
     * inject a support-library fragment fails. A new injector is made on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * Same as above for framework android.app.Fragment instances, which use a separate injector
     * type.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    /**
     * Not cached: each call wraps the Context from provideContextProvider in a new downloader.
     */
    private FilesDownloader getFilesDownloader() {
      return new FilesDownloader(provideContextProvider.get());
    }

    /**
     * Every UpdateActivity injection gets its own UpdateManager with its own FilesDownloader, so
     * no download state is shared between activity instances.
     */
    private UpdateManager getUpdateManager() {
      return new UpdateManager(getFilesDownloader());
    }

    /**
     * Apart from the UpdateManager, the fields match the other activities: the
     * DaggerAppCompatActivity injectors first, then BaseActivity fields.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      // This is a fresh injector, a different object from the one passed to
      // injectSupportFragmentInjector above, though both are empty.
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      UpdateActivity_MembersInjector.injectUpdateManager(
          instance, getUpdateManager());
      return instance;
    }
  }

  private final class VideoCameraActivitySubcomponentBuilder
      extends ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.Builder {
    private VideoCameraActivity seedInstance;

    @Override
    public ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoCameraActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoCameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoCameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VideoCameraActivitySubcomponentImpl
      implements ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent {
    /**
     * The seeded activity is not kept; inject receives the activity directly.
     */
    private VideoCameraActivitySubcomponentImpl(VideoCameraActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(VideoCameraActivity activity) {
      injectVideoCameraActivity(activity);
    }

    /**
     * Only the fields shared through DaggerAppCompatActivity and BaseActivity are set; this
     * activity has no fields of its own to fill.
     */
    private VideoCameraActivity injectVideoCameraActivity(VideoCameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }
  }

  private final class CameraActivitySubcomponentBuilder
      extends ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent.Builder {
    private CameraActivity seedInstance;

    @Override
    public ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
      }
      return new CameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the video camera subcomponent: no fields of its own, and empty fragment
   * injectors.
   */
  private final class CameraActivitySubcomponentImpl
      implements ActivityModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private CameraActivitySubcomponentImpl(CameraActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Each call fetches every BaseActivity dependency again, so this runs once per activity
     * instance the framework creates.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMContext(instance, provideContextProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMDatabaseHelper(
          instance, provideDataBaseHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMPreferencesHelper(
          instance, providePreferencesHelperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMIabWrapper(instance, provideIabWrapperProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInAppNotificationCenter(
          instance, provideInAppNotificationCenterProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMInappAceManager(instance, inappAceManagerProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectMTrackService(instance, provideTrackApiProvider.get());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      com.welvonor.android.presentation.ui.activities.BaseActivity_MembersInjector.injectUploadServiceViewHandler(
          instance, uploadServiceViewHandlerProvider.get());
      return instance;
    }
  }
}
