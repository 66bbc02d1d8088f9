/*
 * Shared base for two-plan subscription screens. It fills a plan card from a Plan and animates a
 * card between its selected and unselected looks. Subclasses supply the layout and the click
 * wiring. Every card view passed in must contain the title, subtitle, description, layout, badge
 * and bgGradient ids used here.
 */
package com.vallenix.android.presentation.subscription.new_two_plan_subscription

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment

abstract class NewTwoPlanSubscriptionFragment : BaseSubscriptionFragment<NewTwoPlanSubscriptionView, NewTwoPlanSubscriptionPresenter>(), NewTwoPlanSubscriptionView {

    /**
     * Left empty; subclasses call super.initViews() and do all the wiring themselves.
     */
    override fun initViews() {

    }

    protected fun setUpView(view: View, plan: Plan) {
        // A title may contain the two characters backslash and n. These become a real newline, and
        // the title is split at the first one. For example, "12 months\nBest value" gives the
        // title "12 months" and the subtitle "Best value". A title without the sequence goes whole
        // into title with an empty subtitle. A null title leaves title null and subtitle empty.
        val titleString = plan.title?.replace("\\n", "\n")
        val title = if (titleString?.contains("\n") == true) titleString.substring(0, titleString.indexOf("\n")) else titleString
        val subtitle = if (titleString?.contains("\n") == true) titleString.substring(titleString.indexOf("\n") + 1) else ""
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.subtitle).text = subtitle
        view.findViewById<TextView>(R.id.description).text = plan.subtitle?.replace("\\n", "\n")
    }

    /**
     * An unselected card moves its content up by margin6, slides the badge down by margin12 while
     * fading it out, hides the gradient and greys both texts. A selected card returns every offset
     * to 0 and every alpha to 1, with a highlighted title and a white subtitle.
     */
    protected fun select(view: View, choose: Boolean) {
        if (!choose) {
            view.findViewById<LinearLayout>(R.id.layout).animate().translationY(-resources.getDimension(R.dimen.margin6)).start()
            view.findViewById<TextView>(R.id.badge).animate().translationY(resources.getDimension(R.dimen.margin12)).alpha(0F).start()
            view.findViewById<View>(R.id.bgGradient).animate().alpha(0F).start()
            view.findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(view.context, R.color.colorSubTitle))
            view.findViewById<TextView>(R.id.subtitle).setTextColor(ContextCompat.getColor(view.context, R.color.colorSubTitle))
        } else {
            view.findViewById<LinearLayout>(R.id.layout).animate().translationY(0F).start()
            view.findViewById<TextView>(R.id.badge).animate().translationY(0F).alpha(1F).start()
            view.findViewById<View>(R.id.bgGradient).animate().alpha(1F).start()
            view.findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(view.context, R.color.colorSegmentRight))
            view.findViewById<TextView>(R.id.subtitle).setTextColor(Color.WHITE)
        }
    }

}
