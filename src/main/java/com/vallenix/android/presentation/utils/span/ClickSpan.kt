/*
 * A text span that runs the supplied callback whenever its text is tapped.
 */
package com.vallenix.android.presentation.utils.span

import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(val click: () -> Unit): ClickableSpan() {

    override fun onClick(widget: View) {
        click.invoke()
    }
}
