package com.welvonor.android.presentation.ui.fragments.video_chat.badge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.vallenix.android.domain.subscription.kasha.model.Plan

/**
 * The video chat's offer badge: holds the badge of its type (BadgeView1 or BadgeView2) and shows,
 * hides and fills that one. Hidden until show().
 */
class BadgeCompositeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeView {

    enum class BadgeType {
        BADGE_1,
        BADGE_2;

        companion object {
            /**
             * The type of the kasha the badge opens: its "2" variant gets the long badge, any
             * other the round one.
             */
            fun fromKashaType(type: String?): BadgeType =
                if (type == KASHA_TYPE_2) BADGE_2 else BADGE_1

            private const val KASHA_TYPE_2 = "LITI_animated_special2_badge"
        }
    }

    var badgeType: BadgeType? = null
        private set

    private var badge: BadgeView? = null

    init {
        visibility = View.GONE
    }

    /**
     * Swaps in the badge of this type; the same type keeps the one there.
     */
    fun setUp(type: BadgeType) {
        if (type == badgeType && badge != null) return
        removeAllViews()
        val newBadge: View = when (type) {
            BadgeType.BADGE_1 -> BadgeView1(context)
            BadgeType.BADGE_2 -> BadgeView2(context)
        }
        addView(newBadge, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        badge = newBadge as BadgeView
        badgeType = type
    }

    /**
     * A tap on the badge runs action.
     */
    override fun show(action: () -> Unit) {
        val current = badge ?: return
        visibility = View.VISIBLE
        setOnClickListener { action() }
        current.show(action)
    }

    override fun hide() {
        visibility = View.GONE
        setOnClickListener(null)
        badge?.hide()
    }

    override fun updateTimer(level: Float) {
        badge?.updateTimer(level)
    }

    override fun updateBadge(plan: Plan) {
        badge?.updateBadge(plan)
    }
}
