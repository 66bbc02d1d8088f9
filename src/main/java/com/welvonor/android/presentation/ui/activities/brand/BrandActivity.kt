package com.welvonor.android.presentation.ui.activities.brand

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.presentation.ui.activities.BaseActivity
import javax.inject.Inject

/**
 * Brand screen shown by the splash (request 1111) before it routes on: the logo stays for a
 * moment, then the screen closes with RESULT_OK. A tap or back closes it at once.
 */
class BrandActivity : BaseActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val handler = Handler(Looper.getMainLooper())
    private val closeTask = Runnable { close() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)
        analytics.sendEvent("brand_screen_shown")
        findViewById<android.view.View>(com.liti.android.R.id.root).setOnClickListener { close() }
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(closeTask, SHOW_TIME_MS)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(closeTask)
    }

    override fun onBackPressed() {
        close()
    }

    private fun close() {
        handler.removeCallbacks(closeTask)
        if (isFinishing) return
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val SHOW_TIME_MS = 1500L
    }
}
