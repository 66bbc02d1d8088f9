/*
 * A text span that opens its URL in an in-app web view with JavaScript and zoom controls turned
 * on, and can recolor the link text.
 */
package com.vallenix.android.presentation.utils.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import com.thefinestartist.finestwebview.FinestWebView

class UrlClickableSpan(val url: String, val color: Int = 0) : ClickableSpan() {

    override fun onClick(widget: View) {
        Log.i("URL_CLICK", widget.toString());
        FinestWebView.Builder(widget.context)
            .webViewJavaScriptEnabled(true)
            .webViewBuiltInZoomControls(true)
            .webViewDisplayZoomControls(true)
            .show(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Zero is the default value and keeps the paint's normal link color, while any other value
        // replaces it.
        if (color != 0) {
            ds.color = color
        }
    }

}
