/*
 * A text answer row whose background, transparency and clickability follow its enabled and
 * activated flags, with a check icon drawn at the right edge when activated. bindAnswerItem copies
 * a KeyValue's flags and title and sends clicks to onSelected. The overridden setters rerun
 * checkState so a state change from any caller refreshes the look.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.quiz

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.quizes.model.KeyValue
import com.vallenix.android.presentation.utils.extension.ViewsUtils

class AnswerView : TextView {

    private val activatedDrawable: Drawable? = ContextCompat.getDrawable(
        context, R.drawable.shape_activated_quiz_answer
    )
    private val normalDrawable: Drawable? = ContextCompat.getDrawable(
        context, R.drawable.shape_quiz_answer
    )

    /*Callback*/
    var onSelected: (KeyValue) -> Unit = {}

    // Check icon
    private val bitmapCheckLazy = lazy {
        // Built once on the first activated draw and then reused; a null result makes onDraw skip
        // the icon.
        ViewsUtils.getBitmapFromVectorDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.ic_check_green
            )
        )
    }
    /**
     * Computed from width and height on first use and never updated afterwards, e.g. width 600,
     * icon 24, margin 16 gives x = 560, and height 100 gives y = 38.
     */
    private val matrixCheckLazy = lazy {
        Matrix()
            .apply {
                setTranslate(
                    (width - resources.getDimensionPixelSize(R.dimen.icon_size))
                        .toFloat() - resources.getDimensionPixelSize(R.dimen.margin16),
                    height / 2f - resources.getDimensionPixelSize(R.dimen.icon_size) / 2f
                )
            }
    }
    private val paintCheck = Paint()

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        checkState()
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        checkState()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkState()
    }

    /**
     * Enabled rows are clickable at full opacity; disabled rows are not clickable and fade to 0.3
     * only when not activated, so a disabled chosen answer still looks selected.
     */
    private fun checkState() {
        val drawable = if (isEnabled) {
            isClickable = true

            if (isActivated) {
                alpha = 1f
                activatedDrawable
            } else {
                alpha = 1f

                normalDrawable
            }
        } else {
            isClickable = false

            if (isActivated) {
                alpha = 1f
                activatedDrawable
            } else {
                alpha = 0.3f
                normalDrawable
            }
        }

        background = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isActivated) {
            getBitmapCheck()?.let {
                canvas.drawBitmap(it, getMatrixCheck(), paintCheck)
            }
        }
    }

    fun bindAnswerItem(answerItem: KeyValue) {
        // A null enabled flag counts as enabled.
        isEnabled = answerItem.enabled ?: true
        isActivated = answerItem.activated
        text = answerItem.title
        setOnClickListener {
            onSelected(answerItem)
        }
        // setOnClickListener makes the view clickable again, so this call turns clicks back off
        // for disabled answers.
        checkState()
    }

    private fun getBitmapCheck(): Bitmap? = bitmapCheckLazy.value

    private fun getMatrixCheck(): Matrix = matrixCheckLazy.value

}
