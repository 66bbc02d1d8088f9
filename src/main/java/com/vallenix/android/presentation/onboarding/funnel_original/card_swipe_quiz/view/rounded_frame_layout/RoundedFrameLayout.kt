/*
 * Clips everything its children draw to a rounded rectangle that fills the view. The corner radius
 * comes from the `radius` XML attribute when the view is constructed. A lazily built path is
 * rebuilt on each size change, and the children are drawn inside that clip on every draw pass.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.rounded_frame_layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.extension.CommonUtils

/**
 * `FrameLayout` that clips its children to a rounded rectangle.
 */
open class RoundedFrameLayout : FrameLayout {

    /**
     * Read when the path is built, at first use and on each size change; changing it alone does
     * not reshape the clip.
     */
    var radius: Float = 0f

    /**
     * Kept so setUpAttrs can read the XML attributes after the superclass constructor has run.
     */
    val attrs: AttributeSet?

    private val rect by lazy {
        // Created on first use, so it takes the view's size then; onSizeChanged keeps it current.
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    /**
     * Built on first access, which comes after construction, so the radius read from XML is
     * already set.
     */
    private val path by lazy {
        Path().apply {
            addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }

    val paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs
        // Runs before setUpAttrs, so the layer type and draw flag are set before the radius is
        // read.
        init()
        setUpAttrs()
    }

    private fun init() {
        // The layer type depends on this SDK check: one branch gives the view a software layer,
        // the other a hardware layer.
        if(CommonUtils.checkSdkVersion(Build.VERSION_CODES.LOLLIPOP)) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // Clears the flag that lets a ViewGroup skip its own drawing pass.
        setWillNotDraw(false)
    }

    private fun setUpAttrs() {
        // With null attrs or no `radius` attribute, the radius stays 0f, so the clip is a plain
        // rectangle.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout, 0, 0)
        try {
            radius = attributes.getDimension(R.styleable.RoundedFrameLayout_radius, 0f)
        } finally {
            attributes.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Without reset, addRoundRect would append a second shape. For example, after growing from
        // 100x50 to 200x80, the old 100x50 outline would remain in the path.
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to this count in finally keeps the clip from leaking into later drawing, even
        // when drawing the children throws.
        val save = canvas.save()
        try {
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
        } catch (ex: RuntimeException) {
            // ignore
        } finally {
            canvas.restoreToCount(save)
        }
    }
}
