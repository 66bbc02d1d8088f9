/*
 * Loads a user profile, either for the signed-in owner or for another user by id, from the network
 * or from the local database. checkUserType must run first: it compares the stored owner's id with
 * userId and sets the private isOwnerUser flag that both getApiObservable and
 * getDatabaseObservable branch on. Only responses whose user is marked as the current user are
 * written back, under both the generic and the owner database entries. Like and unlike go around
 * this flow and report through Retrofit callbacks.
 */
package com.welvonor.android.domain

import android.content.Context

import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.data.model.pojo.user.UserResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.data.util.Connectivity
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import okhttp3.ResponseBody

import retrofit2.Callback

class ProfileInteractor @Inject constructor(
        val mApiService: ApiService,
        val mDatabaseHelper: DatabaseHelper,
        val mPreferencesHelper: PreferencesHelper,
        val mContext: Context,
        @Named(TAG_PAGE_VIEW)
        var pageView: String? = null,
        @Named(TAG_CTX)
        var pageViewContext: String? = null
) : Interactor<UserResponse>() {

    companion object {
        const val TAG_PAGE_VIEW = "ProfileInteractor_PAGE_VIEW"
        const val TAG_CTX = "ProfileInteractor_CTX"
    }

    /**
     * Stays false until checkUserType runs, so before that every load takes the other-user path
     * with userId.
     */
    private var isOwnerUser: Boolean = false

    var mUser: User? = null
    var userId: Long = -1

    override fun getApiObservable(): Observable<UserResponse> = when {
        // The owner endpoint takes the default locale's text, such as en_US, in place of a user
        // id.
        isOwnerUser -> mApiService.getOwnerUser(Locale.getDefault().toString(), pageView)
        else -> mApiService.getProfile(userId, pageView, pageViewContext)
    }

    override fun getDatabaseObservable(): Observable<UserResponse> {
        return Observable.fromCallable {
            // Wraps whichever record the database returns. The owner branch is used as is, while
            // the other branch is converted with toPOJO.
            UserResponse(when {
                isOwnerUser -> mDatabaseHelper.getOwnerUser()
                else -> mDatabaseHelper.getUser(userId).toPOJO()
            })
        }
    }

    override fun createCache(t: UserResponse?) {
        // Comparing with true treats a null response, a null user or a null isMe as someone else's
        // profile, so those are never cached.
        if(t?.user?.isMe == true) {
            mDatabaseHelper.saveUser(t)
            mDatabaseHelper.saveOwnerUser(t)
        }
    }
    /**
     * Uses fetch(false) when the connection is fast, otherwise falls back to the default fetch
     * */
    override fun fetch() {
        // Both checks must pass. A connected but slow link goes to the base fetch.
        if (Connectivity.isConnected(mContext) && Connectivity.isConnectedFast(mContext)) {
            fetch(false)
        } else {
            super.fetch()
        }
    }

    /**
     * Check which type of user we are trying to load(Current or any other)
     * and call listener function with result
     * */
    fun checkUserType(action: (Boolean) -> Unit) {
        val ownerUser = mDatabaseHelper.getOwnerUser()
        // If there is no owner record, the left side is null and never equals a Long, so the flag
        // becomes false. For example, owner id 7 with userId 7 gives true.
        isOwnerUser = ownerUser?.id == userId
        action.invoke(isOwnerUser)
    }

    /**
     * Entry point for getting locally stored settings
     * Callback provides object with settings
     * */
    fun getLocalSettings(action: (PreferencesHelper) -> Unit) = action.invoke(mPreferencesHelper)


    fun userLike(userId: Long, callback: Callback<ResponseBody>) {
        // Uses the userId argument, not the field, and enqueue returns at once while the result
        // arrives in the callback.
        mApiService.likeSympathy(userId, pageView).enqueue(callback)
    }

    fun unlikeUser(userId: Long, callback: Callback<ResponseBody>) {
        mApiService.unlikeUser(userId, pageView).enqueue(callback)
    }
}
