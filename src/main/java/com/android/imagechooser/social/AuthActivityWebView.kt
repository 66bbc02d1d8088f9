/*
 * Loads the URL from the intent's URL extra in a WebView and watches each navigation for an
 * access_token= parameter. When one appears, the text after it is returned as the ACCESS_TOKEN
 * extra with RESULT_OK and the activity finishes. Cookies are cleared before the page loads, and
 * back press returns RESULT_CANCELED.
 */
package com.android.imagechooser.social

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.android.imagechooser.R
import com.android.imagechooser.util.checkSdkVersion
import com.android.imagechooser.util.color

class AuthActivityWebView : AppCompatActivity() {

    /**
     * Both shouldOverrideUrlLoading overloads return false, so the WebView still loads every URL
     * itself, and the progress bar hides after any page finishes.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null URL, or one without the parameter, is ignored.
            if (url?.contains(ACCESS_TOKEN_PARAM) == true) {
                resultOk(getAccessTokenFromUrl(url))
            }
            return false
        }

        @SuppressLint("NewApi")
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url?.toString()?.contains(ACCESS_TOKEN_PARAM) == true) {
                resultOk(getAccessTokenFromUrl(request.url.toString()))
            }
            return false
        }
    }

    /**
     * Takes everything after the first access_token=, including any later parameters; for example
     * ...#access_token=abc&x=1 gives abc&x=1.
     */
    private fun getAccessTokenFromUrl(url: String) =
        url.substring(url.indexOf(ACCESS_TOKEN_PARAM) + ACCESS_TOKEN_PARAM.length, url.length)

    private fun resultOk(accessToken: String) {
        // setResult runs before finish so the caller receives the token.
        Intent().also {
            it.putExtra(ACCESS_TOKEN, accessToken)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_sociail_activity)
        findViewById<ProgressBar>(R.id.progress).color(R.color.colorAccentImageChooser)
        initWebView()
    }

    /**
     * Back always cancels rather than stepping back through the WebView history.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    @SuppressLint("NewApi")
    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<WebView>(R.id.webView).destroy()
    }

    /**
     * Turns off password and form-data saving and attaches the client before any load, so token
     * redirects are seen.
     */
    @SuppressLint("SetJavaScriptEnabled", "NewApi")
    private fun initWebView() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        findViewById<WebView>(R.id.webView).apply {
            settings.run {
                javaScriptEnabled = true
                savePassword = false
                saveFormData = false
            }
            webViewClient = this@AuthActivityWebView.webViewClient
        }
        CookieManager.getInstance().apply {
            // One branch uses the deprecated synchronous removeAllCookie and loads at once; the
            // other loads in the asynchronous removeAllCookies callback, so loading starts only
            // after cookies are gone.
            if (Build.VERSION_CODES.LOLLIPOP.checkSdkVersion()) {
                @Suppress("DEPRECATION")
                removeAllCookie()
                loadUrl()
            } else {
                removeAllCookies { loadUrl() }
            }
        }
    }

    private fun loadUrl() {
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra(URL))
    }

    companion object {
        const val URL = "url"
        const val ACCESS_TOKEN = "access_token"
        const val REQ_CODE = 3
        const val ACCESS_TOKEN_PARAM = "access_token="
    }
}
