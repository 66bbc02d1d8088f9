/*
 * Binds each domain provider interface to its data-layer implementation as an app-wide singleton,
 * so every screen that asks for the same interface shares one object. The included modules supply
 * the raw sources these implementations are built from: preferences, remote services, the database
 * and threading. Most providers take only ApiService; the others mix in Context, GoogleApiService,
 * AuthService, the upload services or local prefs-backed managers, as shown per method. Because
 * all bindings are @Singleton, this module must be installed in a component with that scope.
 */
package com.vallenix.android.presentation.di.module.data

import android.content.Context
import com.vallenix.android.data.local.LocalDataSource
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.data.providers.coins.CoinBalanceProviderImpl
import com.vallenix.android.data.providers.gift.GiftProviderImpl
import com.vallenix.android.data.providers.items.ItemsProviderImpl
import com.vallenix.android.data.providers.location.LocationItemProviderImpl
import com.vallenix.android.data.providers.login.AuthProviderImpl
import com.vallenix.android.data.providers.login.sign_up.GeoItemProviderImpl
import com.vallenix.android.data.providers.login.sign_up.PlaceItemProviderImpl
import com.vallenix.android.data.providers.login.user.UserAvatarProviderImpl
import com.vallenix.android.data.providers.login.user.UserProviderImpl
import com.vallenix.android.data.providers.login.util.UtilsProviderImpl
import com.vallenix.android.data.providers.onboarding.HostInfoProviderImpl
import com.vallenix.android.data.providers.onboarding.InterestsProviderImpl
import com.vallenix.android.data.providers.onboarding.PickerHostInfoProviderImpl
import com.vallenix.android.data.providers.onboarding.ProfileProviderImpl
import com.vallenix.android.data.providers.onboarding.QuizItemProviderImpl
import com.vallenix.android.data.providers.onboarding.QuizSwipeItemProviderImpl
import com.vallenix.android.data.providers.onboarding.UploadPhotoProviderImpl
import com.vallenix.android.data.providers.onboarding.UploadVideoProviderImpl
import com.vallenix.android.data.providers.subscription.KashaProviderImpl
import com.vallenix.android.data.providers.subscription.PurchaseProviderImpl
import com.vallenix.android.data.providers.subscription.RandomUsersProviderImpl
import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.data.remote.auth.AuthService
import com.vallenix.android.data.remote.google.GoogleApiService
import com.vallenix.android.data.remote.upload.UploadApiService
import com.vallenix.android.data.remote.upload.UploadHelper
import com.vallenix.android.data.remote.upload.UploadVideoHelper
import com.vallenix.android.domain.coins.CoinBalanceProvider
import com.vallenix.android.domain.gift.GiftProvider
import com.vallenix.android.domain.items.ItemsProvider
import com.vallenix.android.domain.location.LocationItemProvider
import com.vallenix.android.domain.login.GeoItemProvider
import com.vallenix.android.domain.login.PlaceItemProvider
import com.vallenix.android.domain.login.auth.AuthProvider
import com.vallenix.android.domain.login.user.UserAvatarProvider
import com.vallenix.android.domain.login.user.UserProvider
import com.vallenix.android.domain.login.util.UtilsProvider
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoProvider
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoProvider
import com.vallenix.android.domain.onboarding.choose_interests.InterestsProvider
import com.vallenix.android.domain.onboarding.host.HostInfoProvider
import com.vallenix.android.domain.onboarding.host.PickerHostInfoProvider
import com.vallenix.android.domain.onboarding.quizes.ProfileProvider
import com.vallenix.android.domain.onboarding.quizes.quiz.QuizItemProvider
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.QuizSwipeItemProvider
import com.vallenix.android.domain.subscription.kasha.KashaProvider
import com.vallenix.android.domain.subscription.purchase.PurchaseProvider
import com.vallenix.android.domain.subscription.random_user.RandomUsersProvider
import com.vallenix.android.presentation.utils.communication.Communicator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        PrefsModule::class,
        RemoteModule::class,
        DbModule::class,
        ThreadModule::class
    ]
)
class DataModule {

    /**
     * Context comes from the root graph and ApiService from an included module; the quiz, quiz
     * swipe and interests providers take exactly this pair.
     */
    @Provides
    @Singleton
    fun provideQuizItemProvider(
        context: Context,
        apiService: ApiService
    ): QuizItemProvider = QuizItemProviderImpl(context, apiService)

    @Provides
    @Singleton
    fun provideQuizSwipeItemProvider(
        context: Context,
        apiService: ApiService
    ): QuizSwipeItemProvider = QuizSwipeItemProviderImpl(context, apiService)

    @Provides
    @Singleton
    fun provideInterestProvider(
        context: Context,
        apiService: ApiService
    ): InterestsProvider = InterestsProviderImpl(context, apiService)

    /**
     * The only binding that takes GoogleApiService, pairing it with the app's own ApiService.
     */
    @Provides
    @Singleton
    fun providePlaceItemProvider(
        googleApiService: GoogleApiService,
        apiService: ApiService
    ): PlaceItemProvider = PlaceItemProviderImpl(googleApiService, apiService)

    /**
     * Needs three sources: AuthService, LocalDataSource and the singleton Communicator from
     * AceStartModule, so that module must be in the same graph.
     */
    @Provides
    @Singleton
    fun provideAuthProvider(
        authService: AuthService,
        localDataSource: LocalDataSource,
        communicator: Communicator
    ): AuthProvider = AuthProviderImpl(authService, localDataSource, communicator)

    /**
     * Built on AuthService rather than ApiService, like the utils provider further down.
     */
    @Provides
    @Singleton
    fun provideGeoProvider(authService: AuthService): GeoItemProvider =
        GeoItemProviderImpl(authService)

    @Provides
    @Singleton
    fun provideLocationProvider(apiService: ApiService): LocationItemProvider =
        LocationItemProviderImpl(apiService)

    @Provides
    @Singleton
    fun provideProfileProvider(apiService: ApiService): ProfileProvider =
        ProfileProviderImpl(apiService)

    /**
     * Both upload providers share UploadApiService but each takes its own helper, UploadHelper for
     * photos and UploadVideoHelper for video.
     */
    @Provides
    @Singleton
    fun provideUploadPhotoProvider(
        uploadHelper: UploadHelper,
        apiService: UploadApiService
    ): UploadPhotoProvider = UploadPhotoProviderImpl(uploadHelper, apiService)

    @Provides
    @Singleton
    fun provideUploadVideoProvider(
        uploadHelper: UploadVideoHelper,
        apiService: UploadApiService
    ): UploadVideoProvider = UploadVideoProviderImpl(uploadHelper, apiService)

    @Provides
    @Singleton
    fun provideKashaProvider(apiService: ApiService): KashaProvider =
        KashaProviderImpl(apiService)

    @Provides
    @Singleton
    fun provideUserAvatart(apiService: ApiService): UserAvatarProvider =
        UserAvatarProviderImpl(apiService)

    @Provides
    @Singleton
    fun providePurchaseProvider(apiService: ApiService): PurchaseProvider =
        PurchaseProviderImpl(apiService)

    @Provides
    @Singleton
    fun providesUserProvider(apiService: ApiService): UserProvider =
        UserProviderImpl(apiService)

    @Provides
    @Singleton
    fun providesRandomUsersProvider(apiService: ApiService): RandomUsersProvider =
        RandomUsersProviderImpl(apiService)

    @Provides
    @Singleton
    fun providesUtilsProfider(authService: AuthService): UtilsProvider =
        UtilsProviderImpl(authService)

    /**
     * Combines the remote ApiService with CoinsDataManager from the local prefs package.
     */
    @Provides
    @Singleton
    fun providesCoinBalanceProvider(
        apiService: ApiService,
        coinsDataManager: CoinsDataManager
    ): CoinBalanceProvider =
        CoinBalanceProviderImpl(apiService, coinsDataManager)

    /**
     * Same pattern as the coin binding, with ItemsDataManager as the local part.
     */
    @Provides
    @Singleton
    fun providesItemsProvider(
        apiService: ApiService,
        itemsDataManager: ItemsDataManager
    ): ItemsProvider =
        ItemsProviderImpl(apiService, itemsDataManager)

    /**
     * The host-info and picker host-info interfaces get separate implementations, both built from
     * ApiService alone.
     */
    @Provides
    @Singleton
    fun providesHostInfoProvider(apiService: ApiService): HostInfoProvider =
        HostInfoProviderImpl(apiService)

    @Provides
    @Singleton
    fun providesPickerHostInfoProvider(apiService: ApiService): PickerHostInfoProvider =
        PickerHostInfoProviderImpl(apiService)

    @Provides
    @Singleton
    fun providesGiftProvider(apiService: ApiService): GiftProvider =
        GiftProviderImpl(apiService)


}
