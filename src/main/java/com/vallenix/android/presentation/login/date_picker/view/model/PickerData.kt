/*
 * Builds the day, month and year lists for a date picker on background coroutines, then returns
 * the filled object on the UI thread through a callback. All three lists start empty, so fillData
 * must finish before getDayArray is useful. getDayArray then cuts the 31 days down to the length
 * of a given month.
 */
package com.vallenix.android.presentation.login.date_picker.view.model

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale
import kotlinx.coroutines.experimental.Deferred
import kotlinx.coroutines.experimental.async
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch
import kotlinx.coroutines.experimental.android.UI

class PickerData {
    private val dayArray = ArrayList<DayDatePickerItem>()
    val monthArray: ArrayList<MonthDatePickerItem> = ArrayList()
    val yearArray: ArrayList<YearDatePickerItem> = ArrayList()

    fun fillData(ready: (PickerData) -> Unit) {
        launch(UI) {
            // Each await suspends the UI coroutine until its background list is built, so the
            // lists are filled one after another and the adds run on the UI thread.
            dayArray.addAll(fillListAsync<DayDatePickerItem>(1..31).await())
            monthArray.addAll(fillListAsync<MonthDatePickerItem>(0..11).await())

            val currentYear = Calendar.getInstance(Locale.US).get(Calendar.YEAR)
            // Years run newest first: for a current year Y, that is Y-18 down to Y-118, which is
            // 101 entries.
            yearArray.addAll(fillListAsync<YearDatePickerItem>(currentYear - 18 downTo currentYear - 118).await())

            delay(250)
            ready(this@PickerData)
        }
    }

    /**
     * If either argument is null, the full 31-day list itself is returned, not a copy.
     */
    fun getDayArray(month: Int?, year: Int?): ArrayList<DayDatePickerItem> {
        if (month == null || year == null) {
            return dayArray
        }

        val cal = Calendar.getInstance(Locale.US)
        // Start from the first day so that a short month does not roll over into the next one
        cal.set(DAY_OF_MONTH, 1)
        cal.set(YEAR, year)
        cal.set(MONTH, month)

        // getActualMaximum gives the number of days in that month. For example, month 1 (February)
        // of a leap year gives 29, so items 1 to 29 are kept.
        return dayArray.take(cal.getActualMaximum(DAY_OF_MONTH)) as ArrayList<DayDatePickerItem>
    }

    /**
     * The reified type decides which item class each number becomes. Days and years wrap the bare
     * number, and months wrap a zero-based index plus its short US name.
     */
    private inline fun <reified I : DatePickerItem> fillListAsync(range: IntProgression): Deferred<ArrayList<I>> =
            async {
                ArrayList(range.map {
                    when (I::class) {
                        MonthDatePickerItem::class -> {
                            val sdf = SimpleDateFormat("MMM", Locale.US)
                            val cal = Calendar.getInstance(Locale.US)
                            cal.set(MONTH, it)
                            // Using day 1 keeps a current day such as the 31st from rolling a
                            // shorter month into the next one, which would give the wrong name.
                            cal.set(DAY_OF_MONTH, 1)
                            MonthDatePickerItem(it, sdf.format(cal.time)) as I
                        }
                        YearDatePickerItem::class -> YearDatePickerItem(it) as I
                        else -> DayDatePickerItem(it) as I
                    }
                })
            }
}
