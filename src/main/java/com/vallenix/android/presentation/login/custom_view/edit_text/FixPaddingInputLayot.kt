/*
 * Subclasses TextInputLayout so that after any child is added, each direct LinearLayout child
 * keeps its left and right padding, passed as start and end, but gets zero top and bottom padding.
 */
package com.vallenix.android.presentation.login.custom_view.edit_text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.google.android.material.textfield.TextInputLayout

class FixPaddingInputLayot
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        // Scans all children, not only the new one, so containers added earlier are reset again on
        // each add.
        for (i in 0 until childCount) {
            if (getChildAt(i) is LinearLayout) {
                val layout = getChildAt(i) as LinearLayout
                ViewCompat.setPaddingRelative(getChildAt(i), layout.paddingLeft, 0, layout.paddingRight, 0)
            }
        }
    }

}
