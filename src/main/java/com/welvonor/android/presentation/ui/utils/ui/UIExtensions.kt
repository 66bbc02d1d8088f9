package com.welvonor.android.presentation.ui.utils.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object UIExtensions {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Puts the drawable at the start of the text, tinted with color.
     */
    @JvmStatic
    fun setLeftDrawable(textView: TextView, @DrawableRes drawableRes: Int, @ColorInt color: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, drawableRes)?.mutate()
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

/**
 * Copies text to the clipboard and confirms it with a short toast showing message.
 */
fun Context.copyToClipboard(text: String, message: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
