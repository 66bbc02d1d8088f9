/*
 * Advances a ViewPagerCustomDuration one page per RxJava timer tick, wraps back to the first page
 * after the last, and pauses while the user touches the pager. attach installs a page listener and
 * a touch listener, stores the pager and starts the timer; detach stops the timer and removes both
 * listeners. start and stop share the disposable, and currentItem is shared by the page listener
 * and the tick handler, so a manual swipe makes the next tick continue from the page the user
 * left.
 */
package com.vallenix.android.presentation.common.view

import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AutoScrollVpHelper(
    private val interval: Long = 2000,
    private val startDelay: Long = 3000,
    private val durationFactor: Double = 3.0
) {
    private var vp: ViewPagerCustomDuration? = null

    private var disposable: Disposable? = null

    /**
     * Index the next tick counts up from; written by onPageSelected, by start and by each tick.
     */
    private var currentItem: Int = 0

    private val pageListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentItem = position
            }
        }

    fun attach(vp: ViewPagerCustomDuration) {
        vp.addOnPageChangeListener(pageListener)

        // Pause auto-scrolling while the user is touching the pager
        vp.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    stop()
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    start()
                }
            }
            // Hands the event on to the pager so dragging still works, and returns the pager's
            // result as this listener's consumed flag.
            vp.onTouchEvent(event)
        }

        // Set before start() so start reads the pager's real page and the tick lambda finds a
        // non-null pager.
        this.vp = vp
        start()
    }

    fun detach() {
        stop()
        vp?.removeOnPageChangeListener(pageListener)
        vp?.setOnTouchListener(null)
        vp = null
    }

    private fun start() {
        currentItem = vp?.currentItem ?: 0

        // Drops any running timer, so repeated ACTION_UP or CANCEL events never stack several
        // timers.
        disposable?.dispose()
        disposable = Observable
            .interval(
                startDelay, interval,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    vp?.setScrollDurationFactor(durationFactor)
                    val count = vp?.adapter?.count ?: 0
                    // Count 3: page 1 goes to 2 and page 2 wraps to 0; with a missing or empty
                    // adapter the count is 0, the test 0 < -1 fails and the index stays 0.
                    currentItem = if (currentItem < count - 1) {
                        currentItem + 1
                    } else {
                        0
                    }
                    vp?.setCurrentItem(currentItem, true)
                }
            )
    }

    private fun stop() {
        // Restores normal speed so user swipes are not slowed by the factor each tick applies.
        vp?.setScrollDurationFactor(1.0)
        disposable?.dispose()
    }
}
