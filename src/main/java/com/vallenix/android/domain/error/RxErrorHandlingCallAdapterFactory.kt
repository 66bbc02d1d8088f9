/*
 * Wraps the standard RxJava 2 call adapter so that Observable calls fail only with
 * RetrofitException. The adapted stream first turns a decoded body that carries a non-empty error
 * into a failure. It then sends every error through asRetrofitException, which also flags a 401 on
 * AuthDataManager for a later auth refresh. Return types other than Observable pass through
 * unchanged.
 */
package com.vallenix.android.domain.error

import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.domain.common.BaseResponse
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * RxJava 2 calls whose failures arrive as RetrofitException: a network failure, an HTTP error, or
 * a successful answer whose body carries an error. A 401 marks the auth for refresh.
 */
@Singleton
class RxErrorHandlingCallAdapterFactory @Inject constructor(private val authDataManager: AuthDataManager) : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null for return types that RxJava 2 does not handle, so Retrofit tries the next factory.
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = wrapped.responseType()

            override fun adapt(call: Call<Any>): Any {
                val adapted = wrapped.adapt(call)
                if (adapted !is Observable<*>) return adapted
                val url = call.request().url().toString()
                return (adapted as Observable<Any>)
                    .flatMap { body ->
                        val error = (body as? BaseResponse)?.error
                        if (error != null && !error.isEmpty())
                            // Response.success gives the failure a 200 code, while the URL, read
                            // once per adapt, names the request.
                            Observable.error(RetrofitException.httpError(url, Response.success(body), retrofit))
                        else Observable.just(body)
                    }
                    .onErrorResumeNext { e: Throwable -> Observable.error(asRetrofitException(e, retrofit)) }
            }
        }
    }

    /**
     * A RetrofitException from the body check also reaches this mapping, and it is passed on
     * unchanged rather than wrapped again.
     */
    private fun asRetrofitException(throwable: Throwable, retrofit: Retrofit): Throwable = when (throwable) {
        is RetrofitException -> throwable
        is HttpException -> {
            val response = throwable.response()!!
            // This only sets the flag; AuthRefreshCallingAdapterFactory reads it before its next
            // call and does the refresh.
            if (response.code() == 401) authDataManager.mustRefresh401 = true
            RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit)
        }
        is IOException -> RetrofitException.networkError(throwable)
        else -> RetrofitException.unexpectedError(throwable)
    }
}
