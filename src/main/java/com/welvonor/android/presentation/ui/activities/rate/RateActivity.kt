package com.welvonor.android.presentation.ui.activities.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.events.SettingsEvents
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.activities.BaseActivity
import javax.inject.Inject

/**
 * Asks for a rating of the app: five stars, then Send. Four or five stars also open the store
 * listing. After an account deletion (Type.DELETE) closing the screen logs out.
 */
class RateActivity : BaseActivity(), RateView {

    enum class Type {
        /** Asked for by the server (long polling "rate_us") or a link. */
        RATE_US,
        /** Shown once the account is deleted. */
        DELETE
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var ratePresenter: RatePresenter

    private var stars = 0

    private val type: String
        get() = intent.getStringExtra(EXTRA_TYPE) ?: Type.RATE_US.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate)
        ratePresenter.attachView(this)
        analytics.sendEvent("rate_us_shown", mapOf("type" to type))

        val send = findViewById<View>(R.id.send)
        send.isEnabled = false
        findViewById<com.welvonor.android.presentation.ui.activities.rate.view.RateView>(R.id.rateView).ratingSelected = {
            stars = it
            send.isEnabled = true
        }
        send.setOnClickListener { sendRating() }
        findViewById<View>(R.id.close).setOnClickListener {
            analytics.sendEvent("rate_us_closed", mapOf("type" to type))
            close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ratePresenter.detachView()
    }

    override fun onBackPressed() {
        close()
    }

    private fun sendRating() {
        if (stars == 0) return
        analytics.sendEvent("rate_us_rated", mapOf("type" to type, "stars" to stars.toString()))
        ratePresenter.sendStars(stars)
        if (stars >= STORE_STARS) openStore()
        close()
    }

    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun close() {
        // The deleted account is gone: the main screen leaves for login.
        if (type == Type.DELETE.toString()) AppDelegate.getBus().post(SettingsEvents.LogOutEvent(false))
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        /** From this many stars the store listing opens. */
        private const val STORE_STARS = 4

        /**
         * type is a Type name. A null context starts nothing.
         */
        fun start(context: Context?, type: String) {
            context ?: return
            context.startActivity(Intent(context, RateActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
