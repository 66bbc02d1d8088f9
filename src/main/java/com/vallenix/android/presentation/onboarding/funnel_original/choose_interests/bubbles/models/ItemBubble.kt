/*
 * Ties one bubble view to an optional JBox2D body. Each update() places the view at the body's
 * position, scaled to pixels by the BubbleView height and centred by the view size. It also pulls
 * the body toward an optional gravity point. Scrolling sets the body's velocity. Clicks, touch
 * checks and teardown pass straight to the view. With a null body, only these view calls do
 * anything.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.models

import android.view.MotionEvent

import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.ratio
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.scaleToPixels
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views.BubbleView
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views.ItemBubbleView2

import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body

class ItemBubble(val view: ItemBubbleView2, val body: Body?) {
    val ratio: Float = view.context.ratio()

    /**
     * Sets the velocity opposite to the drag delta and divides it by 1.5, so a (30, -15) drag
     * gives (-20, 10).
     */
    fun scroll(x: Float, y: Float) {
        (body?.linearVelocity)?.set(Vec2(-x / 1.5f, -y / 1.5f))
    }

    fun update(bubbleView: BubbleView, gravity: Vec2?) {
        body?.let { body ->


            view.translate(
                    x = body.position.x.scaleToPixels(bubbleView.height.toFloat()) - view.size / 2,
                    y = body.position.y.scaleToPixels(bubbleView.height.toFloat()) - view.size / 2
            )

            if (gravity != null) {
                // Pull the body towards the gravity point, weaker with squared distance
                val force = gravity.sub(body.position).let { dist ->
                    (25f / ratio / (dist.length() * dist.length())).run {
                        // The force multiplies the raw offset, so its size is 25/(ratio·d). With
                        // ratio 1 and d=5 that is 5. Within distance 1 no force is applied.
                        if (dist.length() > 1f) this else null
                    }?.let { force ->
                        Vec2(dist.mul(force))
                    }
                }


                force?.let { body.applyForce(it, body.position) }

            }
        }
    }


    fun performClick(canAdd: Boolean) = view.click(canAdd)

    fun checkTouch(e: MotionEvent) = view.checkTouch(e)

    fun destroy() {
        view.destroy()
    }

}
