/*
 * Thread item that turns epoch milliseconds into a month-and-day label.
 */
package com.welvonor.android.data.model.pojo.thread

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateThread(date: Long) : BaseThread() {

    var date: String? = null
        private set

    init {
        setDate(date)
    }

    fun setDate(date: Long) {
        // Uses the default locale and time zone; no year appears in the label.
        this.date = SimpleDateFormat("MMMM d", Locale.getDefault()).format(Date(date))
    }

}
