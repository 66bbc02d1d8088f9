/*
 * A rounded frame that holds a full-size, center-cropped image view and draws a centered
 * placeholder picture and a dashed rounded border. Layout attributes choose the BIG or SMALL type
 * and whether the caller's measure specs are kept. The type then decides the measured shape, which
 * picture is drawn and which border paint is used. The border rectangle, gradient and icon
 * matrices are lazy and read width and height on first use, so they keep the size seen at the
 * first draw.
 */
package com.vallenix.android.presentation.onboarding.add_photo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.rounded_frame_layout.RoundedFrameLayout
import com.vallenix.android.presentation.utils.PixelUtil

class AddPhotoContainer : RoundedFrameLayout {
    private val cornerRadius = resources.getDimension(R.dimen.margin8)
    /**
     * The cast requires the resource to load as a BitmapDrawable; the draw-time checks only guard
     * the bitmap, not the cast.
     */
    private val bitmapIcon: Bitmap? by lazy { (ContextCompat.getDrawable(context, R.drawable.img_big_photo) as BitmapDrawable).bitmap }
    private val bitmapSmallIcon: Bitmap? by lazy { (ContextCompat.getDrawable(context, R.drawable.img_small_photo) as BitmapDrawable).bitmap }
    private val paintIcon by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    val imageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Insets each edge by the stroke width; with a 300×300 view and a 2 px stroke the rectangle
     * spans 2 to 298. Reading paintBorder here forces that paint to initialize first.
     */
    private val rectBorder: RectF by lazy { RectF(paintBorder.strokeWidth, paintBorder.strokeWidth, width.toFloat() - paintBorder.strokeWidth, height.toFloat() - paintBorder.strokeWidth) }
    /**
     * Both gradient ends use the same color, so the stroke appears as one solid color along the
     * horizontal center line.
     */
    private val shaderLinearDash by lazy {
        LinearGradient(0f, height.toFloat() / 2, width.toFloat(), height.toFloat() / 2, ContextCompat.getColor(context, R.color.colorProgressInterest), ContextCompat.getColor(context, R.color.colorProgressInterest), Shader.TileMode.CLAMP)
    }
    private val dashPathEffect by lazy { DashPathEffect(floatArrayOf(resources.getDimension(R.dimen.dash_length), resources.getDimension(R.dimen.dash_length)), 0f) }

    private val paintBorder by lazy {
        Paint().apply {
            isAntiAlias = true
            shader = shaderLinearDash
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_width)
            pathEffect = dashPathEffect
        }
    }
    private val paintBorderDisabled by lazy {
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.colorProgressInterest)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.stroke_width)
            pathEffect = DashPathEffect(floatArrayOf(resources.getDimension(R.dimen.dash_length), resources.getDimension(R.dimen.dash_length)), 0f)
        }
    }
    /**
     * Centers the big icon: a 300×300 view with a 100×80 bitmap gives a translation of (100, 110).
     * A missing bitmap counts as size 0.
     */
    private val matrixIcon by lazy {
        Matrix().apply {
            setTranslate((width.toFloat() / 2) - ((bitmapIcon?.width ?: 0) / 2f), (height.toFloat() / 2) - ((bitmapIcon?.height ?: 0) / 2f))
        }
    }
    private val matrixSmallIcon by lazy {
        Matrix().apply {
            setTranslate((width.toFloat() / 2) - ((bitmapSmallIcon?.width ?: 0) / 2f), (height.toFloat() / 2) - ((bitmapSmallIcon?.height ?: 0) / 2f))
        }
    }

    var type = Type.BIG

    private var isLoaded = false
    private var customSize = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Attributes are read before the image view is added. Index 0 places the image view below any
     * children added later.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpAttrs()
        addImageView()
        radius = cornerRadius
    }

    /**
     * The loaded and custom-size flags are only stored and returned here; drawing does not read
     * the loaded flag.
     */
    fun isLoaded() = isLoaded

    fun setLoaded(isLoaded: Boolean) {
        this.isLoaded = isLoaded
    }

    fun getCustomSize() = customSize

    fun setCustomSize(customSize: Boolean) {
        this.customSize = customSize
    }

    private fun setUpAttrs() {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AddPhotoContainer,
            0,
            0
        )
        try {
            // valueOf throws for any string that is not exactly BIG or SMALL; a missing attribute
            // falls back to BIG.
            type =
                Type.valueOf(typedArray.getString(R.styleable.AddPhotoContainer_type) ?: Type.BIG.name)
            customSize = typedArray.getBoolean(R.styleable.AddPhotoContainer_custom_size, false)
        } finally {
            // Runs in finally, so the array is recycled even when valueOf throws.
            typedArray.recycle()
        }
    }

    private fun addImageView() {
        addView(imageView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!customSize) {
            // BIG passes the width spec as the height spec, which makes the view square.
            if (type == Type.BIG) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            } else {
                // SMALL ignores both specs: a 1080 px screen with a 180 px margin gives 300 px
                // wide and 510 px tall.
                val bigSize = (PixelUtil.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.margin60)) / 3
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(bigSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((bigSize * 1.7).toInt(), MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Children, including the image view, are drawn after onDraw, so once it shows a picture
        // it covers both the icon and the border.
        super.onDraw(canvas)
        drawBitmapIcon(canvas)
        drawStroke(canvas)
    }

    private fun drawBitmapIcon(canvas: Canvas) {
        // A BIG container whose big bitmap is missing or recycled falls through and draws the
        // small icon with the small matrix.
        if (type == Type.BIG && bitmapIcon != null && !bitmapIcon!!.isRecycled) {
            bitmapIcon?.let {
                canvas.drawBitmap(it, matrixIcon, paintIcon)
            }
        } else if (bitmapSmallIcon != null && !bitmapSmallIcon!!.isRecycled) {
            bitmapSmallIcon?.let {
                canvas.drawBitmap(it, matrixSmallIcon, paintIcon)
            }
        }
    }

    private fun drawStroke(canvas: Canvas) {
        // BIG uses the gradient-shaded paint and SMALL uses the plain color paint; both draw in
        // the same color.
        if (type == Type.BIG) {
            canvas.drawRoundRect(rectBorder, cornerRadius, cornerRadius, paintBorder)
        } else if (type == Type.SMALL) {
            canvas.drawRoundRect(rectBorder, cornerRadius, cornerRadius, paintBorderDisabled)
        }
    }

    enum class Type {
        BIG,
        SMALL
    }
}
