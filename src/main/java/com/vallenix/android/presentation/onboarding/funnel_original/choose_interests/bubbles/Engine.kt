package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles

import android.view.MotionEvent
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.models.ItemBubble
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.bubbles.views.BubbleView
import org.jbox2d.collision.shapes.ChainShape
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World

/**
 * The bubbles' physics: each bubble is a round body in a world without gravity, walled in by the
 * view's edges, pulled towards the view's middle line (or the finger while it scrolls) and pushed
 * apart by the others. Its units are those of scaleToPixels: the view's height spans -10..10 on
 * both axes.
 */
class Engine(private val bubbleView: BubbleView) {

    private var world: World? = null
    private val items = arrayListOf<ItemBubble>()
    private var touch: Vec2? = null

    /**
     * Makes the bodies once the view is laid out and has its bubbles: each comes in at the edge on
     * the side its view starts off screen, the bubbles of a side one under another down the view.
     */
    fun create() {
        val size = bubbleView.height.toFloat()
        val width = bubbleView.width.toFloat()
        if (world != null || size == 0f || bubbleView.viewList.isEmpty()) return
        val world = World(Vec2(0f, 0f))
        world.createBody(BodyDef()).createFixture(ChainShape().apply {
            val left = 0f.pixelsToScale(size)
            val right = width.pixelsToScale(size)
            createLoop(arrayOf(Vec2(left, -10f), Vec2(right, -10f), Vec2(right, 10f), Vec2(left, 10f)), 4)
        }, 0f)
        val rows = (bubbleView.viewList.size + 1) / 2
        bubbleView.viewList.forEachIndexed { index, view ->
            val x = if (view.x < 0) view.size / 2f else width - view.size / 2f
            val y = size * (index / 2 + 0.5f) / rows
            val body = world.createBody(BodyDef().apply {
                type = BodyType.DYNAMIC
                position.set(x.pixelsToScale(size), y.pixelsToScale(size))
                linearDamping = DAMPING
            })
            body.createFixture(FixtureDef().apply {
                shape = CircleShape().apply { m_radius = view.size / 2f / (size / 2f) * 10 }
                density = DENSITY
                restitution = 0.2f
            })
            items.add(ItemBubble(view, body))
        }
        this.world = world
        bubbleView.postInvalidateOnAnimation()
    }

    /** One frame: the world moves on, the bubbles follow their bodies, the next frame is asked for. */
    fun update() {
        val world = world ?: return
        val middle = (bubbleView.width / 2f).pixelsToScale(bubbleView.height.toFloat())
        world.step(1 / 60f, 8, 3)
        items.forEach { it.update(bubbleView, touch ?: Vec2(middle, it.body!!.position.y)) }
        touch = null
        bubbleView.postInvalidateOnAnimation()
    }

    /** The next frame pulls the bubbles towards the finger. */
    fun applyGravity(x: Float, y: Float) {
        val size = bubbleView.height.toFloat()
        touch = Vec2(x.pixelsToScale(size), y.pixelsToScale(size))
    }

    fun scroll(x: Float, y: Float) = items.forEach { it.scroll(x, y) }

    /** Toggles the bubble under the tap; its index, or -1 when the tap hit none. */
    fun performClick(e: MotionEvent, canAdd: Boolean): Int {
        val index = items.indexOfFirst { it.checkTouch(e) }
        if (index != -1) items[index].performClick(canAdd)
        return index
    }

    fun destroy() {
        items.forEach { it.destroy() }
        items.clear()
        world = null
    }

    private companion object {
        /** Light bodies, damped: the pull brings them to the middle within a second and they settle. */
        const val DENSITY = 0.03f
        const val DAMPING = 3f
    }
}
