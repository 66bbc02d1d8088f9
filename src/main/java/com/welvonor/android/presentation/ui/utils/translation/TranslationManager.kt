package com.welvonor.android.presentation.ui.utils.translation

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.translate.TranslateRequest
import com.welvonor.android.data.model.pojo.translate.TranslateResponse

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Translates chat text through the translation service. Translation runs only while the remote
 * config's "translate" flag is on; results and failures are delivered on the main thread.
 */
class TranslationManager @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val remoteConfigManager: RemoteConfigManager
) {

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val calls = mutableListOf<Call>()

    /**
     * Translates text from the source language into the target one. Locales such as "en_US" are
     * cut to their language ("en"). The same language on both sides needs no request and gives
     * the text back as it is. A disabled flag, a blank text, a failed request or an answer
     * without a translation calls error instead.
     */
    fun translate(text: String, source: String, target: String, success: (String) -> Unit, error: () -> Unit) {
        val from = language(source)
        val to = language(target)
        if (text.isBlank() || to.isEmpty() || !remoteConfigManager.getConfigTranslateLocal().translateEnabled) {
            error()
            return
        }
        if (from == to) {
            success(text)
            return
        }

        val body = gson.toJson(TranslateRequest(context.getString(R.string.google_translate_key), text, from, to))
        val request = Request.Builder()
            .url(System.getProperty(BASE_URL_PROPERTY, BASE_URL) + TRANSLATE_PATH)
            .post(RequestBody.create(JSON, body))
            .build()
        val call = httpClient.newCall(request)
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish(call) { error() }
            }

            override fun onResponse(call: Call, response: Response) {
                val translated = response.use {
                    if (!it.isSuccessful) null
                    else try {
                        gson.fromJson(it.body()?.string(), TranslateResponse::class.java)
                            ?.data?.translations?.firstOrNull()?.translatedText
                    } catch (e: Exception) {
                        null
                    }
                }
                finish(call) {
                    if (translated.isNullOrEmpty()) error() else success(translated)
                }
            }
        })
    }

    /**
     * Drops every request still running; their callbacks are not called.
     */
    fun cancel() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    /**
     * A call removed by cancel() in the meantime reports nothing.
     */
    private fun finish(call: Call, result: () -> Unit) {
        val active = synchronized(calls) { calls.remove(call) }
        if (active && !call.isCanceled) {
            mainHandler.post { result() }
        }
    }

    private fun language(locale: String?): String =
        locale?.trim()?.substringBefore('_')?.lowercase() ?: ""

    companion object {
        private const val BASE_URL_PROPERTY = "translate.base.url"
        private const val BASE_URL = "https://translation.googleapis.com/"
        private const val TRANSLATE_PATH = "language/translate/v2"
        private val JSON = MediaType.parse("application/json; charset=utf-8")
    }
}
