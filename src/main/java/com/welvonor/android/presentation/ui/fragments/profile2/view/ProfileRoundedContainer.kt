/*
 * Clips every child it draws to a rectangle whose two top corners are rounded with a 16 dp radius.
 * The clip path is built lazily from the view's size at the first draw and reused after that, and
 * dispatchDraw wraps the normal child drawing in that clip.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.CommonUtils

class ProfileRoundedContainer @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var radius: Float = PixelUtil.dpToPx(context, 16).toFloat()

    init {
        if (CommonUtils.checkSdkVersion(Build.VERSION_CODES.LOLLIPOP)) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // FrameLayout skips its own draw pass by default, and clearing this flag keeps it running.
        setWillNotDraw(false)
    }

    /**
     * Takes width and height on first access, so it must not be read before layout; later size
     * changes keep this first size.
     */
    private val rect by lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    // Only the top corners are rounded.
    private val path by lazy {
        Path().apply {
            // Radii go in x,y pairs clockwise from top-left, so the first four values set the
            // top-left and top-right corners.
            addRoundRect(
                rect, floatArrayOf(
                    radius, radius, radius, radius,
                    0f, 0f, 0f, 0f
                ), Path.Direction.CW
            )
        }
    }

    val paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        try {
            // Restoring to the saved count keeps the clip limited to the children and off whatever
            // the parent draws next.
            val count = canvas.save()
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(count)
        } catch (ignore: java.lang.RuntimeException) {}
    }
}
