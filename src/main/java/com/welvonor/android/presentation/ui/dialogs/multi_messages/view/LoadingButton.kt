/*
 * Implements a text button with three states: idle and clickable, loading with a spinning bitmap
 * under hidden text, and loaded with alternative text and a cross-fade to a second background. All
 * visual changes come from the observable state property, which setLoading, setLoaded and setIdle
 * drive. The spinner angle comes from an endless animator that updates a matrix read in onDraw.
 * Styled attributes supply both backgrounds, both texts and the spinner image.
 */
package com.welvonor.android.presentation.ui.dialogs.multi_messages.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.welvonor.android.R
import kotlin.properties.Delegates

@SuppressLint("AppCompatCustomView")
class LoadingButton
@JvmOverloads
constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    enum class LoadingButtonState {
        IDLE, LOADING, LOADED
    }

    private val loadingMatrix by lazy { Matrix() }
    private val loadingPaint by lazy { Paint() }
    // Only the bitmap form of this drawable is drawn. Any drawable that is not a bitmap or vector
    // leaves loadingBitmap null, and no spinner appears.
    private var loadingDrawable: Drawable? = null
    private var loadingBitmap: Bitmap? = null
    private var backgroundDefault: Drawable? = null
    private var backgroundLoaded: Drawable? = null

    private var textDefault = ""
    private var textLoaded = ""

    // Updates spinner, text, colors and background transition on every state change
    private var loadingState: LoadingButtonState by Delegates.observable(LoadingButtonState.IDLE) { p, oS, nS ->
        invalidate()
        // Only the idle state accepts clicks, so taps while loading or after success do nothing.
        isClickable = nS == LoadingButtonState.IDLE
        // Entering LOADING from either other state starts the spinner at angle 0.
        if (oS != LoadingButtonState.LOADING && nS == LoadingButtonState.LOADING)
            loadingAnimator.start()
        // Only a return from LOADED reverses the cross-fade. Any move into LOADED starts it below.
        if (oS == LoadingButtonState.LOADED && nS == LoadingButtonState.IDLE)
            (background as TransitionDrawable).reverseTransition(150)

        // While loading, the text is made transparent rather than removed, so the button keeps its
        // size. Every other state restores white text and stops the animator.
        if (nS != LoadingButtonState.LOADING) {
            setTextColor(Color.WHITE)
            loadingAnimator.cancel()
        } else setTextColor(Color.TRANSPARENT)

        if (nS == LoadingButtonState.LOADED) {
            text = textLoaded
            (background as TransitionDrawable).startTransition(150)
            isClickable = false
        } else text = textDefault
    }

    private fun setLoadingDrawable(value: Drawable?) {
        loadingDrawable = value
        loadingBitmap = when (loadingDrawable) {
            is BitmapDrawable -> (loadingDrawable as BitmapDrawable).bitmap
            is VectorDrawableCompat -> ViewsUtils.getBitmapFromVectorDrawable(loadingDrawable as VectorDrawableCompat)
            is VectorDrawable -> ViewsUtils.getBitmapFromVectorDrawable(loadingDrawable as VectorDrawable)
            else -> null
        }
    }

    // Turns from 0 to 360 degrees once per second, endlessly. Each frame centers the bitmap and
    // rotates it about the view centre. For example, a 200x80 view with a 40x40 bitmap gives a
    // translation of (80, 20) and a pivot of (100, 40).
    private val loadingAnimator =
        ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val dX = width / 2f - (loadingBitmap?.width ?: 0) / 2f
                val dY = height / 2f - (loadingBitmap?.height ?: 0) / 2f
                loadingMatrix.setTranslate(dX, dY)
                loadingMatrix.postRotate(it.animatedValue as Float, width / 2f, height / 2f)
                invalidate()
            }
        }

    init {
        setUpAttrs()
        // Built after setUpAttrs so both layers hold the styled backgrounds. The state code casts
        // background to TransitionDrawable, so it must stay this type.
        background = TransitionDrawable(arrayOf(backgroundDefault, backgroundLoaded))
        setUpView()
    }

    private fun setUpView() {
        gravity = Gravity.CENTER
        text = textDefault
        isAllCaps = true
        setWillNotDraw(false)
    }

    private fun setUpAttrs() {
        val typedArrayBase = context.theme
            .obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0)
        try {
            backgroundDefault = typedArrayBase.getDrawable(R.styleable.LoadingButton_btn_backgroundDefault)
            backgroundLoaded = typedArrayBase.getDrawable(R.styleable.LoadingButton_btn_backgroundLoaded)
            // A missing image attribute yields id 0 and leaves the spinner unset.
            with(typedArrayBase.getResourceId(R.styleable.LoadingButton_btn_loadingImage, 0)) {
                if (this != 0) setLoadingDrawable(ContextCompat.getDrawable(context, this))
            }
            textDefault = typedArrayBase.getString(R.styleable.LoadingButton_btn_textDefault) ?: ""
            textLoaded = typedArrayBase.getString(R.styleable.LoadingButton_btn_textLoaded) ?: ""
        } finally {
            typedArrayBase.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The spinner is drawn first, so the text paints over it.
        drawLoading(canvas)
        super.onDraw(canvas)
    }

    private fun drawLoading(canvas: Canvas) {
        if (loadingState != LoadingButtonState.LOADING) return
        loadingBitmap?.let { canvas.drawBitmap(it, loadingMatrix, loadingPaint) }
    }

    fun setLoading() {
        loadingState = LoadingButtonState.LOADING
    }

    fun setLoaded() {
        loadingState = LoadingButtonState.LOADED
    }

    fun setIdle() {
        loadingState = LoadingButtonState.IDLE
    }

    // Going idle on detach cancels the endless animator and restores the default text. If the
    // button was LOADED, it also reverses the background.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setIdle()
    }

}
