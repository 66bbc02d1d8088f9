/*
 * Works like BadgeView1 but inflates layout_badge_2 and drives a BadgeTimerView2. The inflated
 * tree becomes a wrap-content child here, and each interface call finds its view by id when it
 * runs.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.badge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.welvonor.android.R

@SuppressLint("InflateParams")

class BadgeView2  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), BadgeView {
    /**
     * A null parent means the layout root's params are ignored, so init attaches it with explicit
     * wrap-content params.
     */
    private val badgeView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_badge_2, null, false)

    init {
        addView(badgeView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
    }


    override fun hide() {}

    override fun updateTimer(level: Float) {
        // The lookup is typed as BadgeTimerView2, so the view behind this id in layout_badge_2
        // must be that class.
        findViewById<BadgeTimerView2>(R.id.badgeTimerView)?.setLevel(level)
    }

    override fun show(action: () -> Unit) {
        // The timer restarts at a level of 1f whenever the badge is shown.
        findViewById<BadgeTimerView2>(R.id.badgeTimerView)?.setLevel(1f)
    }

    override fun updateBadge(plan: Plan) {
        // The layout must contain both text ids, because these lookups are not null-checked.
        findViewById<TextView>(R.id.badgeTitle).apply {
            text = plan.title
        }
        findViewById<TextView>(R.id.badgePrice).apply {
            text = plan.fullPrice
        }
    }
}
