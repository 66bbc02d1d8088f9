/*
 * Supplies User data to subscribers as an RxJava Observable.
 */
package com.vallenix.android.domain.login.user

import io.reactivex.Observable

interface UserProvider {
    fun getUser(): Observable<User>
}
