/*
 * Hosts a location-picking screen that is started for a result. Callers launch it with a request
 * code and a slide-in animation, and it shows ChooseLocationFragment. Through ChooseLocationRouter
 * it finishes with a result code and a LocationItem extra. Pressing back reports RESULT_CANCELED
 * with no item.
 */
package com.vallenix.android.presentation.choose_location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.vallenix.android.R
import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.choose_location.fragment.ChooseLocationFragment
import com.vallenix.android.presentation.common.BaseActivity
import kotlinx.android.synthetic.main.activity_choose_location.*

class ChooseLocationActivity : BaseActivity(), ChooseLocationRouter {
    companion object {
        /**
         * If the context is null, nothing starts. Otherwise the result comes back to that
         * Activity's onActivityResult.
         */
        fun start(context: Activity?, reqCode: Int) {
            context?.startActivityForResult(
                    Intent(context, ChooseLocationActivity::class.java),
                    reqCode,
                    ActivityOptionsCompat.makeCustomAnimation(context, R.anim.enter_from_right, R.anim.exit_to_right)
                            .toBundle())
        }

        /**
         * Starting from the fragment sends the result to the fragment's onActivityResult. A
         * fragment with no activity starts nothing.
         */
        fun start(fragment: Fragment?, reqCode: Int) {
            val activity = fragment?.activity
            if (activity != null) {
                fragment?.startActivityForResult(
                        Intent(activity, ChooseLocationActivity::class.java),
                        reqCode,
                        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.enter_from_right, R.anim.exit_to_right)
                                .toBundle())
            }
        }

        /**
         * Intent extra key under which the chosen LocationItem, or null, is returned.
         */
        const val LOCATION_ITEM = "location_item"

    }

    override fun layoutId(): Int {
        return R.layout.activity_choose_location
    }

    override fun initViews(savedInstanceState: Bundle?) {
        stackChooseFragment()
    }

    // commitNow runs the replace at once, so the fragment is attached before initViews returns.
    private fun stackChooseFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(
                        this.container.id,
                        ChooseLocationFragment.newInstance(),
                        ChooseLocationFragment::class.java.simpleName
                ).commitNow()
    }

    override fun onBackPressed() {
        finishWithResult(Activity.RESULT_CANCELED, null)
    }

    // The extra is put even when locationItem is null, so receivers must handle a missing
    // location. overridePendingTransition runs right after finish so the exit slide replaces the
    // default closing animation.
    override fun finishWithResult(result: Int, locationItem: LocationItem?) {
        val intent = Intent()
        intent.putExtra(LOCATION_ITEM, locationItem)
        setResult(result, intent)
        finish()
        overridePendingTransition(0, R.anim.exit_to_right)
    }
}
