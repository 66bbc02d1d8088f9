/*
 * Fetches random users by calling ApiService.getHotUsers, which hits /hotusers. The Observable is
 * passed through unchanged, without filtering or mapping.
 */
package com.vallenix.android.data.providers.subscription

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.subscription.random_user.RandomUsersProvider
import com.vallenix.android.domain.subscription.random_user.model.RandomUsersResponse

import io.reactivex.Observable

import javax.inject.Inject

class RandomUsersProviderImpl @Inject constructor(val apiService: ApiService) : RandomUsersProvider {

    override fun getRandomUsers(): Observable<RandomUsersResponse> {
        return apiService.getHotUsers()
    }
}
