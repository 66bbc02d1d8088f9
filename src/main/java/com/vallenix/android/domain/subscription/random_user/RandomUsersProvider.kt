/*
 * Defines where random users come from, as one Observable of RandomUsersResponse.
 */
package com.vallenix.android.domain.subscription.random_user

import com.vallenix.android.domain.subscription.random_user.model.RandomUsersResponse
import io.reactivex.Observable

interface RandomUsersProvider {
    fun getRandomUsers(): Observable<RandomUsersResponse>

}
