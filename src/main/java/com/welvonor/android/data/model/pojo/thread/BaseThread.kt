/*
 * Shared base whose padding field defaults to P4, choosing 4 or 10 dp.
 */
package com.welvonor.android.data.model.pojo.thread

open class BaseThread {

    var padding = Padding.P4

    enum class Padding(val dp: Int) {
        P4(4),
        P10(10)
    }

}
