/*
 * Keeps a colour header and a picture in step with a question list. attachRecycleView registers a
 * scroll listener, and each scroll and each setItems runs update. update finds the top visible
 * question, measures how far it has scrolled out and passes its colours and the next question's to
 * HeaderAnimationView. The header owns the TypedArray from setItems and recycles it on replacement
 * and in destroy.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.header_anim

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizItem

/**
 * The quiz's header: follows the question list's scroll, cross-fading from the colours of the
 * question on top to those of the next, and shows the top question's big picture.
 */
class QuizHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val animationView = HeaderAnimationView(context)
    private val imageView = ImageView(context)
    private var items: List<QuizItem> = emptyList()
    private var images: TypedArray? = null
    private var recyclerView: RecyclerView? = null
    /** The position whose big picture is shown; -1 before one is. */
    private var shownPos = -1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }

    init {
        addView(animationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun attachRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    /** The big pictures are taken by the questions' positions. */
    fun setItems(list: List<QuizItem>, images: TypedArray?) {
        this.images?.recycle()
        this.images = images
        items = list
        // Forces the new list's picture to be set even if the top position has not changed.
        shownPos = -1
        update()
    }

    private fun update() {
        if (items.isEmpty()) return
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        // With no layout manager or no visible row (-1) the position becomes 0; positions past the
        // end of items are clamped to the last index.
        val pos = (layoutManager?.findFirstVisibleItemPosition() ?: 0).coerceIn(0, items.lastIndex)
        val top = layoutManager?.findViewByPosition(pos)
        // Share of the top row scrolled off: a 400 px row with its top at -100 gives 0.25, so
        // animateView gets 0.75.
        val scrolled = if (top != null && top.height > 0) -top.top.toFloat() / top.height else 0f
        // On the last question the next colours are its own.
        animationView.setColors(pos, items[pos].colors, items[minOf(pos + 1, items.lastIndex)].colors)
        animationView.animateView(1f - scrolled.coerceIn(0f, 1f))
        if (pos != shownPos) {
            shownPos = pos
            // The picture is chosen by position modulo the array length, so position 9 with 7
            // entries uses entry 2; without an array, the item's own iconBigRes is used.
            imageView.setImageResource(images?.let { it.getResourceId(pos % it.length(), 0) } ?: items[pos].iconBigRes)
        }
    }

    fun destroy() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
        images?.recycle()
        images = null
    }
}
