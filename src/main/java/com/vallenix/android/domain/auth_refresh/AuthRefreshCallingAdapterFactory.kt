package com.vallenix.android.domain.auth_refresh

import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.domain.error.RetrofitException
import com.vallenix.android.domain.error.RxErrorHandlingCallAdapterFactory
import com.vallenix.android.domain.login.auth.AuthProvider
import io.reactivex.Observable
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Calls of the main API: before a call goes out, an Auth that expires within a minute, or that
 * the server refused with a 401, is refreshed and stored; a call refused with a 401 is sent once
 * more after that refresh. Failures arrive as RetrofitException.
 */
@Singleton
class AuthRefreshCallingAdapterFactory @Inject constructor(
    private val authProvider: AuthProvider,
    private val authDataManager: AuthDataManager
) : CallAdapter.Factory() {

    private val errorHandling = RxErrorHandlingCallAdapterFactory(authDataManager)

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val wrapped = errorHandling.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = wrapped.responseType()

            override fun adapt(call: Call<Any>): Any {
                val adapted = wrapped.adapt(call)
                if (adapted !is Observable<*>) return adapted
                return Observable.fromCallable { refreshIfNeeded() }
                    .flatMap { adapted as Observable<Any> }
                    .retry(1) { it is RetrofitException && it.response?.code() == 401 }
            }
        }
    }

    /**
     * One refresh at a time: a call that waited for another's refresh finds a fresh Auth.
     */
    @Synchronized
    private fun refreshIfNeeded() {
        if (!authDataManager.mustRefresh401 && !authDataManager.mustRefresh()) return
        val auth = authDataManager.getAuthRaw() ?: return
        authDataManager.isLocked = true
        try {
            val refreshed = authProvider.refresh(auth).blockingFirst()
            authDataManager.setAuth(refreshed)
            authDataManager.mustRefresh401 = false
        } finally {
            authDataManager.isLocked = false
        }
    }
}
