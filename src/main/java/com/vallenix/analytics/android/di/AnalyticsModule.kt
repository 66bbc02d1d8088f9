/*
 * Dagger bindings that build five analytics engines as singletons and collect them into one map
 * keyed by each engine's class. That map is handed to Analytics together with PartnerPrefs.
 * AnalyticApiService and PartnerProvider come from the two included modules, and the AppsFlyer
 * engine consumes PartnerProvider.
 */
package com.vallenix.analytics.android.di

import android.content.Context
import com.vallenix.analytics.android.analytic.NorraviaEngine
import com.vallenix.analytics.android.analytic.AmplitudeEngine
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.analytics.android.analytic.AppsFlyerEngine
import com.vallenix.analytics.android.analytic.FacebookEngine
import com.vallenix.analytics.android.analytic.FirebaseEngine
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.data.GAIDRetriever
import com.vallenix.analytics.android.data.PartnerPrefs
import com.vallenix.analytics.android.domain.PartnerProvider
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module(
    includes = [
        AnalyticsRemoteModule::class,
        DataModule::class
    ]
)
class AnalyticsModule {

    @Singleton
    @Provides
    @IntoMap
    @ClassKey(AmplitudeEngine::class)
    fun providesAmplitudeEngine(
        context: Context,
        gson: Gson
    ): AnalyticEngine = AmplitudeEngine(context, gson)

    /**
     * Unlike the other engines, this one also receives PartnerProvider and GAIDRetriever.
     */
    @Singleton
    @Provides
    @IntoMap
    @ClassKey(AppsFlyerEngine::class)
    fun providesAppsFlyerEngine(
        context: Context,
        gson: Gson,
        partnerProvider: PartnerProvider,
        gaidRetriever: GAIDRetriever
    ): AnalyticEngine = AppsFlyerEngine(context, gson, partnerProvider, gaidRetriever)

    @Singleton
    @Provides
    @IntoMap
    @ClassKey(FacebookEngine::class)
    fun providesFacebookEngine(
        context: Context,
        gson: Gson
    ): AnalyticEngine = FacebookEngine(context, gson)

    @Singleton
    @Provides
    @IntoMap
    @ClassKey(FirebaseEngine::class)
    fun providesFirebaseEngine(
        context: Context,
        gson: Gson
    ): AnalyticEngine = FirebaseEngine(context, gson)

    @Singleton
    @Provides
    @IntoMap
    @ClassKey(NorraviaEngine::class)
    fun provideNorraviaEngine(
        context: Context,
        gson: Gson
    ): AnalyticEngine = NorraviaEngine(context, gson)


    @Suppress("LongParameterList")
    @Singleton
    @Provides
    fun providesAnalytics(
        context: Context,
        map: Map<Class<*>, @JvmSuppressWildcards AnalyticEngine>,
        partnerPrefs: PartnerPrefs
    ): Analytics = Analytics(context, map, partnerPrefs)

    @Singleton
    @Provides
    fun providesPartnerPrefs(context: Context, gson: Gson): PartnerPrefs =
        PartnerPrefs(context, gson)

}
