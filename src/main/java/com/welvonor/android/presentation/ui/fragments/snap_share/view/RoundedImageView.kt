/*
 * An ImageView that clips everything it draws to a rounded rectangle whose corner radius defaults
 * to 32dp.
 */
package com.welvonor.android.presentation.ui.fragments.snap_share.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.vallenix.android.presentation.utils.PixelUtil

open class RoundedImageView
@JvmOverloads
constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    open var radius = PixelUtil.dpToPx(context, 32)

    // Built on the first draw from the size at that moment, so later size changes do not rebuild
    // the clip.
    private val rect: RectF by lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    // Also built only once, so radius must be set before the first draw to take effect.
    private val path: Path by lazy {
        Path().apply {
            addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        }
    }

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
