/*
 * Base for login-flow fragments: it binds the presenter to this fragment as its view and to the
 * injected router, records the screen type in the shared login holder, and shows an inline error
 * panel. onViewCreated binds the presenter before calling super, and onDestroyView unbinds it so
 * the presenter keeps no destroyed view. The panel is inflated lazily into a root the caller
 * supplies, then detached or dropped by the hide and destroy helpers.
 */
package com.vallenix.android.presentation.login.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.vallenix.android.R
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.login.LoginHolder
import com.vallenix.android.presentation.login.LoginRouter
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.clearFocus

import javax.inject.Inject

abstract class BaseLoginFragment<V : BaseLoginView, P : BaseLoginPresenter<V>> :
    BaseFragment<P>(),
    BaseLoginView,
    LoginAnalyticScreen,
    RegScreenFragment {

    /**
     * Error panel created lazily; it is null until the first showErrorLayout and again after
     * destroyErrorLayout.
     */
    private var errorView: View? = null

    @Inject lateinit var loginHolder: LoginHolder

    @Inject lateinit var router: LoginRouter

    override fun toggleProgress(show: Boolean) = Unit

    /**
     * Run by the panel's retry button; an override can call super to keep hiding the panel.
     */
    protected open fun tryAgain() {
        hideErrorLayout()
    }

    protected fun showErrorLayout(message: String, root: ViewGroup) {
        // The message is set only when the panel is first inflated; later calls keep the old text
        // until destroyErrorLayout clears the field.
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(R.layout.layout_error, root, false)
            errorView?.findViewById<TextView>(R.id.messageError)?.text = message
            errorView?.findViewById<Button>(R.id.tryAgain)?.setOnClickListener { tryAgain() }
        }

        // A view that already has a parent is skipped, because ViewGroup.addView rejects a child
        // added twice.
        if (errorView != null && errorView?.parent == null) {
            root.addView(errorView)
        }
    }

    private fun hideErrorLayout() {
        errorView?.let {
            if (it.parent != null) {
                (errorView?.parent as ViewGroup).removeView(errorView)
            }
        }
    }

    protected fun destroyErrorLayout() {
        hideErrorLayout()
        errorView?.setOnClickListener(null)
        errorView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.setView(this as V)
        presenter.setRouter(router)
        super.onViewCreated(view, savedInstanceState)
        loginHolder.currentScreen = getRegScreenType()
        logScreenShown()
    }

    override fun onDestroyView() {
        presenter.setView(null)
        presenter.setRouter(null)
        activity?.clearFocus()
        hideErrorLayout()
        super.onDestroyView()
    }

    protected open fun back() {
        activity?.onBackPressed()
    }

    private fun setUpSystemPadding() {
        view?.let { view ->
            val statusBarSize = PixelUtil.getStatusBarHeight(view.context)
            view.setPadding(view.paddingLeft, view.paddingTop + statusBarSize, view.paddingRight, view.paddingBottom)
        }
    }

    /**
     * The analytics hooks and the screen type default to empty, no-op or null values, so
     * subclasses override only what they use.
     */
    override fun getAnalyticTag(): String = ""

    override fun getRegScreenType(): RegScreen? = null

    override fun logScreenBackButton() = Unit

    override fun logScreenButtonPressed(value: String) = Unit

    override fun logScreenError(error: String) = Unit

    override fun logScreenShown() = Unit
}
