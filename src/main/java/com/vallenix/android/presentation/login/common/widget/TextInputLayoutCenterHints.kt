/*
 * Subclasses TextInputLayout and, once at construction, finds its internal error and helper views
 * by their Material ids. It centers their text and stretches each ancestor up to this layout to
 * full width, so the centering spans the whole field.
 */
package com.vallenix.android.presentation.login.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.vallenix.android.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Centers both the error and the helper text views of the [TextInputLayout].
 */

class TextInputLayoutCenterHints
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputLayout(context, attrs, defStyleAttr) {
    init {
        centerHint(R.id.textinput_error)
        centerHint(R.id.textinput_helper_text)
    }

    private fun centerHint(id: Int) {
        var v = findViewById<View>(id)

        // Set the text alignment.
        if (v is TextView) v.gravity = Gravity.CENTER_HORIZONTAL

        // Set the layout.
        while (v.parent != null && v != this) {
            val lp = v.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            v.layoutParams = lp

            // Climbs one level per pass, so each ancestor below this layout gets width
            // MATCH_PARENT and height WRAP_CONTENT.
            v = v.parent as ViewGroup
        }
    }
}
