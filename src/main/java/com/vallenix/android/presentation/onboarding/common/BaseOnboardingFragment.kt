/*
 * Base for onboarding screens that saves which screen is showing, connects the presenter to this
 * view and the injected router, and manages one reusable error overlay. The overlay is inflated on
 * first use and reused after that. It is attached to the given root only while it has no parent,
 * and it is removed on retry or when the view is destroyed.
 */
package com.vallenix.android.presentation.onboarding.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.onboarding.OnboardingRouter
import javax.inject.Inject

abstract class BaseOnboardingFragment<V : BaseOnboardingView, P : BaseOnboardingPresenter<V>>
    : BaseFragment<P>(), BaseOnboardingView {

    @Inject
    lateinit var router: OnboardingRouter

    private var errorView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fully qualified class name is what HFunnelManager.restoreProgressFragment compares
        // against when onboarding resumes.
        progressPrefs.currentFragment = javaClass.name

        // The presenter gets the view and router before super.onViewCreated runs, so both are in
        // place for anything that call leads to.
        presenter.setView(this as V)
        presenter.setRouter(router)
        super.onViewCreated(view, savedInstanceState)
    }

    protected fun showErrorLayout(message: String, root: ViewGroup?) {
        root?.let { rootView ->
            if (errorView == null) {
                errorView = LayoutInflater.from(activity!!)
                    .inflate(R.layout.layout_error, root, false)

                errorView?.findViewById<Button>(R.id.tryAgain)?.setOnClickListener { tryAgain() }
            }
            errorView?.findViewById<TextView>(R.id.messageError)?.text = message

            // If the overlay is already attached, a repeat call only updates the message, because
            // addView on a view that still has a parent throws.
            if (errorView != null && errorView?.parent == null) {
                rootView.addView(errorView)
            }
        }
    }

    override fun logOut() {
        router.startClearLogin()
    }

    private fun hideErrorLayout() {
        errorView?.let {
            if (it.parent != null) {                    // the view is attached to a parent
                (it.parent as ViewGroup).removeView(errorView)
            }
        }
    }

    protected open fun tryAgain() {
        hideErrorLayout()
    }

    protected fun destroyErrorLayout() {
        hideErrorLayout()
        errorView?.setOnClickListener(null)
        errorView = null
    }

    protected fun back() {
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        destroyErrorLayout()
        super.onDestroyView()
    }
}
