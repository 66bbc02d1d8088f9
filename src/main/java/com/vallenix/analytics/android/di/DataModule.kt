/*
 * Binds PartnerProvider to PartnerProviderImpl as a singleton. AnalyticsRemoteModule supplies the
 * API service, and AnalyticsModule supplies PartnerPrefs.
 */
package com.vallenix.analytics.android.di

import com.vallenix.analytics.android.data.PartnerPrefs
import com.vallenix.analytics.android.data.api.AnalyticApiService
import com.vallenix.analytics.android.data.providers.PartnerProviderImpl
import com.vallenix.analytics.android.domain.PartnerProvider
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataModule {

    @Singleton
    @Provides
    fun providesPartnerProvider(
        analyticApiService: AnalyticApiService,
        partnerPrefs: PartnerPrefs,
        gson: Gson
    ): PartnerProvider = PartnerProviderImpl(analyticApiService, partnerPrefs, gson)

}
