/*
 * Shows a deck of swipeable cards as a FrameLayout stack, where the last child is the top card and
 * child 0 is the bottom. The nested adapter owns the item list and inflates and binds one view per
 * item. AceCardSwipe wraps each view in a CardSwipeItemView and wires that card's drag and swipe
 * callbacks back to the adapter. setAdapter must run before setItems, which throws otherwise. A
 * swipe removes the top card and adds the item visibleCount positions further on at the bottom,
 * while prev binds the item before the top card and puts it back on top.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.R

class AceCardSwipe @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var adapter: CardSwipeAdapter<*>? = null
    /**
     * Caps how many cards are stacked at once. addNext also uses it as the offset to the next item
     * to load.
     */
    var visibleCount: Int = 4

    /**
     * These are pixel dimensions from the layout attributes, defaulting to 0. Each card copies
     * them when it is created, so a later change affects only new cards.
     */
    var extraPaddingTop = 0f
    var extraPaddingBottom = 0f
    var extraPaddingWidth = 0f

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setUpAttrs()
    }

    private fun setUpAttrs() {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AceCardSwipe,
            0,
            0
        )
        try {
            extraPaddingTop = ta.getDimension(
                R.styleable.AceCardSwipe_extraPaddingTop,
                0F
            )
            extraPaddingBottom = ta.getDimension(
                R.styleable.AceCardSwipe_extraPaddingBottom,
                0F
            )
            extraPaddingWidth = ta.getDimension(
                R.styleable.AceCardSwipe_extraPaddingWidth,
                0F
            )
        } finally {
            ta.recycle()
        }
    }

    /**
     * pos is the child index, so 0 puts the card at the bottom and childCount puts it on top. The
     * direction becomes the card's initialDirection and is passed only for cards restored by prev.
     */
    private fun addCardSwipeItem(pos: Int, adapterPos: Int, content: View, direction: Direction? = null) {
        val swipeItemView = CardSwipeItemView(context).apply {
            initialDirection = direction
        }
        setUpCardView(swipeItemView, pos, adapterPos, content)
        this.addView(
            swipeItemView,
            pos,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).also { it.gravity = Gravity.CENTER }
        )
    }

    private fun setUpCardView(cardSwipeItemView: CardSwipeItemView, pos: Int, adapterPos: Int, content: View) {
        cardSwipeItemView.apply {
            setCurrentPosAndCount(pos, visibleCount)
            this.adapterPos = adapterPos

            this.extraPaddingTop = this@AceCardSwipe.extraPaddingTop
            this.extraPaddingBottom = this@AceCardSwipe.extraPaddingBottom
            this.extraPaddingWidth = this@AceCardSwipe.extraPaddingWidth

            this.addContent(content)
            // On each drag update the adapter is told first. Then every card in the stack gets the
            // same ratio, so the cards behind can follow the drag.
            this.anim = { direction, ratio, drag ->
                this@AceCardSwipe.adapter?.swiping(direction, drag, ratio, content, this.adapterPos)
                applyAnim(ratio)
            }

            // The adapter is notified while the content is still attached. The card is then
            // removed, and addNext refills the stack relative to this card's adapterPos.
            this.swipe = { direction ->
                this@AceCardSwipe.adapter?.swipe(direction, content, this.adapterPos)
                this@AceCardSwipe.removeView(this)
                this@AceCardSwipe.adapter?.addNext(this.adapterPos)
            }
        }
    }

    /**
     * Use this instead of assigning the adapter field, because only this path calls
     * attachToCardView, which setItems requires.
     */
    fun <I> setAdapter(adapter: CardSwipeAdapter<I>) {
        this.adapter = adapter
        this.adapter?.attachToCardView(this)
    }

    private fun applyAnim(ratio: Float) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? CardSwipeItemView)
                ?.animRatio = ratio
        }
    }

    /**
     * The top card is the last child, and rewind is called on it with the direction. An empty
     * stack is left unchanged.
     */
    private fun next(direction: Direction) {
        if (childCount > 0) {
            (getChildAt(childCount - 1) as CardSwipeItemView)
                .rewind(direction)
        }
    }

    /**
     * If the top card is at adapterPos 3, item 2 is restored on top. With 5 items and no cards
     * shown, passing 5 restores item 4.
     */
    private fun prev(direction: Direction) {
        if (childCount > 0) {
            adapter?.addPrev(
                (getChildAt(childCount - 1) as CardSwipeItemView).adapterPos,
                direction
            )
        } else {
            // No cards shown: step back from the end of the list
            adapter?.addPrev(adapter?.getItemCount() ?: -1, direction)
        }
    }

    /**
     * content is null once the list is used up. The loop still renumbers the cards, so each
     * remaining card learns its new depth and the new count.
     */
    private fun addNextView(adapterPos: Int, content: View?) {
        content?.let { addCardSwipeItem(0, adapterPos, it) }

        for (i in 0 until childCount) {
            (getChildAt(i) as? CardSwipeItemView)
                ?.setCurrentPosAndCount(i, childCount)
        }
    }

    private fun addPrevView(adapterPos: Int, content: View, direction: Direction?) {
        // Drops the bottom card first, so the stack never grows past visibleCount when the
        // restored card goes on top.
        if (childCount >= visibleCount) {
            removeViewAt(0)
        }

        addCardSwipeItem(childCount, adapterPos, content, direction)

        for (i in 0 until childCount) {
            (getChildAt(i) as? CardSwipeItemView)
                ?.setCurrentPosAndCount(i, childCount)
        }
    }


    abstract class CardSwipeAdapter<I> {
        protected val list: ArrayList<I> = arrayListOf()
        /**
         * initialViews uses this only as its starting item.
         */
        private var currentAdapterPos = 0
        private var aceCardSwipe: AceCardSwipe? = null

        fun attachToCardView(aceCardSwipe: AceCardSwipe) {
            this.aceCardSwipe = aceCardSwipe
        }

        /**
         * The list is replaced before the attachment check, so a detached adapter keeps the new
         * items even though it throws.
         */
        fun setItems(list: List<I>, currentAdapterPos: Int = 0) {
            this.currentAdapterPos = currentAdapterPos
            this.list.clear()
            this.list.addAll(list)
            aceCardSwipe?.let {
                initialViews(it) }
                ?: throw NullPointerException("Attach AceCardSwipe first!")
        }

        fun addNext(adapterPos: Int) {
            // With visibleCount 4, swiping the card at 2 loads item 6 at the bottom. With only 6
            // items, no card is added and only renumbering happens.
            val nextPos = adapterPos + (aceCardSwipe?.visibleCount ?: 0)
            var view: View? = null
            if (nextPos < list.size) {
                val inflated = LayoutInflater.from(aceCardSwipe?.context).inflate(layoutId(), null)
                bind(list[nextPos], inflated)
                view = inflated
            }
            aceCardSwipe?.addNextView(nextPos, view)
        }

        fun addPrev(adapterPos: Int, direction: Direction?) {
            // When adapterPos is 0, the first item is already on top, so there is nothing to
            // restore.
            if (adapterPos > 0) {
                val prevPos = adapterPos - 1
                LayoutInflater.from(aceCardSwipe?.context)
                    .inflate(layoutId(), null)
                    .also {
                        bind(list[prevPos], it)
                        aceCardSwipe?.addPrevView(prevPos, it, direction)
                    }
            }
        }

        fun next(direction: Direction) {
            aceCardSwipe?.next(direction)
        }

        fun prev(direction: Direction) {
            aceCardSwipe?.prev(direction)
        }

        private fun initialViews(aceCardSwipe: AceCardSwipe) {
            aceCardSwipe.removeAllViews()
            // With 10 items, currentAdapterPos 8 and visibleCount 4, initSize is 4 but drop leaves
            // only 2, so two cards are shown. Each card is added at the bottom, which leaves item
            // 8 on top.
            val initSize: Int = minOf(list.size, aceCardSwipe.visibleCount)
            for (i in list.drop(currentAdapterPos).take(initSize).withIndex()) {
                val view = LayoutInflater.from(aceCardSwipe.context).inflate(layoutId(), null)
                bind(i.value, view)
                aceCardSwipe.addNextView(currentAdapterPos + i.index, view) }
        }

        fun getItemCount() = list.size

        abstract fun layoutId(): Int
        abstract fun bind(item: I, view: View)
        /**
         * swiping receives every drag update of a card. swipe runs from the card's swipe callback,
         * before its view is removed.
         */
        abstract fun swiping(direction: Direction, drag: Boolean, ratio: Float, content: View, adapterPos: Int)
        abstract fun swipe(direction: Direction, content: View, adapterPos: Int)
    }

}
