/*
 * Base class for login fragments that have a fading header and a small title that slides in. It
 * also validates input with Saripaar and shows server-side validation errors on matching fields.
 * initViews creates the validator, lets the subclass add its rules and binds the title and back
 * button. Scroll callbacks run animateViews, which sets each view's alpha from its distance below
 * the status bar. That same alpha also decides whether the small title is shown.
 */
package com.vallenix.android.presentation.login.common

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorC
import com.vallenix.android.domain.error.ErrorResponse
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.setInputError
import com.vallenix.android.presentation.utils.extension.locationOnScreen
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.google.android.material.textfield.TextInputEditText
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

abstract class BaseHeaderLoginFragment<V : BaseLoginView, P : BaseLoginPresenter<V>> :
    BaseLoginFragment<V, P>(),
    Validator.ValidationListener {

    open var validator: Validator? = null
    /**
     * Remembers the title's last requested state, so an animation starts only when the state
     * changes.
     */
    private var isSmallTitleShown = false

    @StringRes
    abstract fun getSmallTitleId(): Int
    abstract fun getValidationInputs(): Array<AppCompatEditText>
    abstract fun initValidationRules()

    /**
     * Must run after the fragment's view exists, since view!! throws otherwise.
     */
    override fun initViews() {
        validator = Validator(this).also {
            it.setValidationListener(this)
        }
        // Runs only after validator is set, so overrides can attach rules to it.
        initValidationRules()

        // The safe calls let layouts without smallTitle or back pass without error.
        view!!.findViewById<TextView>(R.id.smallTitle)?.text =
            getString(getSmallTitleId())

        view!!.findViewById<ImageView>(R.id.back)?.setOnClickListener { back() }
    }

    private fun animateView(view: View, scrollY: Int, margin: Int) {
        val headerMargin = PixelUtil.dpToPx(activity!!, margin)
        // This is the view's Y position measured from below the status bar.
        val viewY = view.locationOnScreen()[1] - PixelUtil.getStatusBarHeight(context!!)
        // At scroll position 0, every view is fully opaque whatever its position.
        if(scrollY > 0) {
            // Worked example: a margin of 100dp at density 2 gives 200px, and a view 100px below
            // the status bar gets alpha 0.5. The value is not clamped here, so views lower than
            // the margin go above 1, and views above the top edge go below 0.
            view.alpha = (viewY / headerMargin.toFloat())
        } else {
            view.alpha = 1f
        }
    }

    private fun animateHeaderView(view: View, smallTitle: View, scrollY: Int, margin: Int) {
        val headerMargin = PixelUtil.dpToPx(activity!!, margin)
        val viewY = view.locationOnScreen()[1] - PixelUtil.getStatusBarHeight(context!!)
        if(scrollY > 0) {
            view.alpha = (viewY / headerMargin.toFloat())
            // With a 200px margin, the small title appears once the header is less than 40px below
            // the status bar.
            if(view.alpha < 0.2) {
                animateSmallTitle(smallTitle, true)
            } else {
                animateSmallTitle(smallTitle, false)
            }
        } else {
            view.alpha = 1f
            animateSmallTitle(smallTitle, false)
        }
    }

    private fun animateSmallTitle(smallTitle: View, showState: Boolean) {
        if (isSmallTitleShown != showState) {
            isSmallTitleShown = showState
            smallTitle.animate().apply {
                // The shown position is 0; the hidden position is 56dp above it.
                translationY(if (showState) 0f else PixelUtil.dpToPx(context!!, -56).toFloat())
                setDuration(150L)
                setInterpolator(FastOutSlowInInterpolator())
                start()
            }
        }
    }

    /**
     * Only direct children of container fade, and all of them use the same margin as the header.
     * It can also be called directly to set the look before any scroll happens.
     */
    protected fun animateViews(scrollView: ObservableScrollView, headerView: View, smallTitle: View, container: ViewGroup, margin: Int = 100) {
        animateHeaderView(headerView, smallTitle, scrollView.scrollY, margin)

        for(i in 0 until container.childCount) {
            container.getChildAt(i).apply {
                animateView(this, scrollView.scrollY, margin)
            }
        }
    }

    protected fun animateViewsOnScroll(scrollView: ObservableScrollView, headerView: View, smallTitle: View, container: ViewGroup, margin: Int = 100) {
        scrollView.setScrollViewCallbacks(object : ObservableScrollViewCallbacks{
            override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
                // Ignores the scrollY argument; animateViews reads scrollView.scrollY itself.
                animateViews(scrollView, headerView, smallTitle, container, margin)
            }

            override fun onDownMotionEvent() {}

            override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {}
        })
    }

    open fun setValidationError(error: ErrorResponse) {
        // Errors whose code is not in ErrorC.VALIDATION_FAILED are ignored entirely.
        if (error.code in ErrorC.VALIDATION_FAILED) {
            // Each detail goes to the TextInputEditText whose tag equals its key. Keys with no
            // matching field are skipped on screen but still appear in the log.
            error.errorsDetails.forEach { errDetail ->
                getValidationInputs()
                    .filterIsInstance<TextInputEditText>()
                    .find { it.tag == errDetail.key  }?.also { il ->
                        il.setInputError(errDetail.error)
                    }
            }
            // Logs every message joined by ", ", for example "a, b".
            logScreenError(TextUtils.join(", ", error.errorsDetails.map {
                it.error
            }))
        }
    }

    fun validate() {
        // Does nothing before initViews has created the validator; results arrive through the
        // listener methods below.
        validator?.validate()
    }

    /**
     * Success does nothing here, so subclasses override it to act on valid input.
     */
    override fun onValidationSucceeded() {}

    /**
     * A null list is ignored, and errors on views other than TextInputEditText are dropped.
     */
    override fun onValidationFailed(errors: List<ValidationError>?) {
        errors?.forEach { error ->
            val view = error.view
            if (view is TextInputEditText) {
                val message = error.getCollatedErrorMessage(view.context)
                view.setInputError(message)
            }
        }
    }
}
