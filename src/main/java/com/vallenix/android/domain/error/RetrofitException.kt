/*
 * Wraps a Retrofit failure as a runtime exception of kind network, HTTP or unexpected. Each
 * factory fills only the fields its kind has: the HTTP kind keeps the URL, the response and the
 * Retrofit instance, so its error body can be converted later, while the other kinds keep the
 * cause.
 */
package com.vallenix.android.domain.error

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit

class RetrofitException(message: String?, val url: String?, val response: Response<*>?, val kind: Kind, exception: Throwable?, val retrofit: Retrofit?) : RuntimeException(message, exception) {

    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    fun <T> getSuccessBodyAsErrorBody(): T? {
        return if (response?.body() == null) {
            null
        } else response.body() as T?
    }

    /**
     * Converts with the converter Retrofit has for type; returns null when there is no error body,
     * when retrofit is null, or when conversion throws IOException.
     */
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        if (response?.errorBody() == null) {
            return null
        }

        val converter = retrofit?.responseBodyConverter<T>(type, arrayOfNulls<Annotation>(0))
        try {
            return converter?.convert(response!!.errorBody()!!)
        } catch (ignored: IOException) {
        }

        return null
    }

    companion object {

        fun httpError(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException {
            // For example, code 404 with message Not Found gives "404 Not Found".
            val message = response.code().toString() + " " + response.message()
            return RetrofitException(message, url, response, Kind.HTTP, null, retrofit)
        }

        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception, null)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception, null)
        }
    }
}
