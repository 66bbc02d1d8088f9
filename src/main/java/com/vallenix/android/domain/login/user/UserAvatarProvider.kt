/*
 * Emits the user's avatar data as an RxJava Observable.
 */
package com.vallenix.android.domain.login.user

import io.reactivex.Observable

interface UserAvatarProvider {
    fun getUserAvatar(): Observable<UserAvatarResponse.UserAvatar>
}
