/*
 * Loads interests from the API and prepares each one for display, and saves the chosen interests
 * by sending only their ids as a profile update.
 */
package com.vallenix.android.data.providers.onboarding

import android.content.Context

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.onboarding.choose_interests.InterestsProvider
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest

import io.reactivex.Observable

import javax.inject.Inject

class InterestsProviderImpl @Inject constructor(
        val context: Context,
        val apiService: ApiService)
    : InterestsProvider {

    override fun getInterests(): Observable<List<Interest>> = apiService
            .getInterests()
            .map { it.list }
            .flatMap { Observable.fromIterable(it) }
            .doOnNext {
                // Spaces become line breaks, so "Live Music" shows on two lines.
                it.title = it.title.replace(" ", "\n")
                // getIdentifier returns 0 when no drawable matches the image name.
                it.imageRes = context.resources.getIdentifier(it.image, "drawable", context.packageName)
                it.colors = arrayOf("#fffe1a", "#fffe1a")
            }
            .toList()
            .toObservable()

    /**
     * An empty list still sends an empty id list to saveProfile.
     */
    override fun saveInterests(list: List<Interest>): Observable<CommonResponse> =
            Observable.fromIterable(list)
                    .map { it.id }
                    .toList().toObservable().flatMap { apiService.saveProfile(it) }

}
