/*
 * Registers the delegate that draws yardstick rows and finds an item's position among the
 * adapter's items.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.adapter.YardstickDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem

class YardstickAdapter : BaseAdapter() {
    init {
        // The delegate is registered under key 1001.
        delegateAdapters.put(1001, YardstickDelegateAdapter())
    }

    /**
     * A null item gives -1, the same as an item that isn't in the list.
     */
    fun indexOf(item: YardstickItem?): Int = item?.let { items.indexOf(it) } ?: -1
}
