/*
 * Full-screen host for BoostFragment. newInstance starts it with a slide-up animation, and
 * onCreate puts the fragment into the container once. Back closes it with the matching slide-down.
 * As the BoostRouter it hands a Kasha on to SubscriptionActivity.
 */
package com.welvonor.android.presentation.ui.activities.boost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.BaseActivity
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment

/**
 * Hosts the boost screen (BoostFragment) and routes it to the boost paywall.
 */
class BoostActivity : BaseActivity(), BoostRouter {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boost)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // commitNow adds the fragment before onCreate returns, and the class-name tag lets the
            // fragment be looked up by tag later.
            supportFragmentManager.beginTransaction()
                .replace(findViewById<FrameLayout>(R.id.container).id, BoostFragment.newInstance(), BoostFragment::class.java.name)
                .commitNow()
        }
    }

    override fun startSubscription(kasha: Kasha) {
        SubscriptionActivity.startActivity(this, kasha, false)
    }

    override fun onBackPressed() {
        finish()
        // This runs after finish, so the close plays exit_to_bottom for this screen and no
        // animation for the screen beneath, mirroring newInstance.
        overridePendingTransition(0, R.anim.exit_to_bottom)
    }

    companion object {
        /**
         * Slides in from the bottom. A null context starts nothing.
         */
        fun newInstance(context: Activity?) {
            context ?: return
            // Only an enter animation is set; the 0 exit leaves the calling activity still while
            // this one slides up.
            context.startActivity(
                Intent(context, BoostActivity::class.java),
                ActivityOptionsCompat.makeCustomAnimation(context, R.anim.enter_from_bottom, 0).toBundle()
            )
        }
    }
}
