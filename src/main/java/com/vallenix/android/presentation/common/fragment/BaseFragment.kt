/*
 * Base for fragments backed by an injected presenter. Injection happens after super.onCreate, and
 * the layout is inflated into the container. Once the view exists, initViews runs before the
 * presenter is started with the fragment's arguments. The presenter is told to destroy itself
 * after the fragment's own onDestroy.
 */
package com.vallenix.android.presentation.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.utils.extension.chooseErrorMessageFromErrorUI
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment<P : BasePresenter<*, *>> : Fragment() {
    @Inject
    lateinit var presenter: P
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var progressPrefs: ProgressPrefs

    abstract fun layoutId(): Int

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        container?.inflate(layoutId())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        presenter.onCreate(arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Subclasses can override this to change the wording; activity is null while the fragment is
     * detached.
     */
    open fun chooseErrorMessageFromErrorUI(errorUI: ErrorUI): String =
        errorUI.chooseErrorMessageFromErrorUI(activity)
}
