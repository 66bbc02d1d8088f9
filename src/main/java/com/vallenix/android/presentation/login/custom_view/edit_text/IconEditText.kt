/*
 * Draws a bitmap icon at the left padding of a Material text field, choosing between an enabled
 * and a disabled icon taken from IconEditText styleable attributes. Construction reads the
 * resource ids and sets fixed dp padding. The first layout turns the drawables into bitmaps,
 * places the icon vertically using the measured height, and widens the left padding so text clears
 * the icon. enabledIcon picks the bitmap that onDraw paints, and setBackground resets padding to
 * the fixed dp values.
 */
package com.vallenix.android.presentation.login.custom_view.edit_text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.google.android.material.textfield.TextInputEditText

import kotlin.properties.Delegates

class IconEditText
@JvmOverloads
constructor(context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle)
    : TextInputEditText(context, attrs, defStyleAttr) {

    // Set once, when the enabled bitmap is created; the disabled bitmap is drawn with the same
    // placement.
    private val matrixIcon = Matrix()

    private val paintIcon = Paint()
    private val textPaint = Paint()

    private var bitmapIcon: Bitmap? = null

    private var padTop = 0
    private var padBottom = 0
    private var padLeft = 0
    private var padRight = 0

    private var icon: Int? = null

    private var bitmapIconDisabled: Bitmap? = null

    private var iconDisabled: Int? = null

    // Invalidating only on a real change avoids redundant redraws.
    var enabledIcon: Boolean by Delegates.observable(true) { _, old, new ->
        if (old != new) {
            invalidate()
        }
    }

    private fun setUpAttrs() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.IconEditText, 0, 0).apply {
            try {
                // A missing attribute yields 0, which the init methods treat as no icon.
                icon = getResourceId(R.styleable.IconEditText_icon, 0)
                iconDisabled = getResourceId(R.styleable.IconEditText_icon_disabled, 0)
            } finally {
                recycle()
            }

        }
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        initPadding()
    }

    // Returns the pixel height of the hint's glyph bounds, not the font size; a null hint measures
    // an empty range and gives 0.
    private fun getRealTextSize(): Float {
        val rect = Rect()
        textPaint.getTextBounds(hint.toString(), 0, hint?.length ?: 0, rect)

        return rect.height().toFloat()
    }

    private fun initTextPaint() {
        // Must run before initIconBitmap, because calculateTranslate measures the hint with this
        // paint.
        textPaint.textSize = textSize
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Bitmaps are built here because placement needs the measured height; once a bitmap
        // exists, later layouts skip this step.
        if (this.bitmapIcon == null) {
            initTextPaint()
            initIconBitmap(icon)
        }
        if (this.bitmapIconDisabled == null){
            initIconDisabledBitmap(iconDisabled)
        }
    }

    private fun initPadding() {
        padLeft = PixelUtil.dpToPx(context, HORIZONTAL_PADDING_DP)
        padRight = PixelUtil.dpToPx(context, HORIZONTAL_PADDING_DP)
        padTop = PixelUtil.dpToPx(context, VERTICAL_PADDING_DP)
        padBottom = PixelUtil.dpToPx(context, VERTICAL_PADDING_DP)

        setPadding(padLeft, padTop, padRight, padBottom)
    }

    private fun initIconBitmap(icon: Int?) {
        if (this.bitmapIcon == null && icon != null && icon != 0) {
            bitmapIcon = ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, icon))

            // Runs before setUpExtraPadding, so the icon sits at the base left padding.
            matrixIcon.setTranslate(padLeft.toFloat(), calculateTranslate(this.bitmapIcon))
        }
        setUpExtraPadding(bitmapIcon)
    }

    private fun initIconDisabledBitmap(iconDisabled: Int?){
        if(bitmapIconDisabled == null && iconDisabled != null && iconDisabled != 0){
            bitmapIconDisabled = ViewsUtils.getBitmapFromVectorDrawable(ContextCompat.getDrawable(context, iconDisabled))
        }
    }

    private fun setUpExtraPadding(bitmap: Bitmap?) {
        var rightPadExtra = 0
        var leftPadExtra = 0

        bitmap?.apply {
            // For example, a 24 px icon on 16 px base padding gives 16 + 48 = 64 px of left inset.
            leftPadExtra = this.width * 2

            // Index 2 is the right compound drawable; when present, right padding grows by half
            // the base left padding.
            if (compoundDrawables[2] != null)
                rightPadExtra = padLeft / 2
        }

        setPadding(paddingLeft + leftPadExtra, paddingTop, paddingRight + rightPadExtra, paddingBottom)
    }

    private fun calculateTranslate(icon: Bitmap?): Float {
        icon?.apply {
            val calculatedTop = (this@IconEditText.height / 2 - icon.height / 2).toFloat()
            // Centers the icon in the view height, then shifts it up by half the absolute
            // top/bottom padding difference.
            val calculatedTranslateY = calculatedTop - (if (paddingTop < paddingBottom) (paddingBottom - paddingTop) / 2 else (paddingTop - paddingBottom) / 2)

            getRealTextSize().apply {
                // A hint taller than the icon moves it down by half the excess: height 120, icon
                // 24, equal padding gives 48, and a 30 px hint gives 51.
                return if (this > icon.height)
                    calculatedTranslateY + (this - icon.height) / 2
                else
                    calculatedTranslateY
            }
        }

        return 0F
    }

    private fun drawIconBitmap(canvas: Canvas?) {
        if(enabledIcon){
            bitmapIcon?.let { canvas?.drawBitmap(it, matrixIcon, paintIcon) }
        }else{
            // When disabled and no disabled icon was set, no icon is drawn.
            bitmapIconDisabled?.let { canvas?.drawBitmap(it, matrixIcon, paintIcon) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.apply {
            save()
            // Offsetting by scrollX keeps the icon fixed while the text scrolls horizontally.
            translate(scrollX.toFloat(), 0f)

            drawIconBitmap(canvas)

            restore()
        }
    }

    companion object {

        const val VERTICAL_PADDING_DP = 20
        const val HORIZONTAL_PADDING_DP = 8
    }

    init {
        setUpAttrs()
        initPadding()
    }
}
