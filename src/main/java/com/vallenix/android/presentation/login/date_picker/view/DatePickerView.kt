package com.vallenix.android.presentation.login.date_picker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.presentation.login.date_picker.view.adapter.DatePickerItemAdapter
import com.vallenix.android.presentation.login.date_picker.view.layout_manager.ToggleScrollLayoutManager
import com.vallenix.android.presentation.login.date_picker.view.model.DataPickerResult
import com.vallenix.android.presentation.login.date_picker.view.model.DatePickerItem
import com.vallenix.android.presentation.login.date_picker.view.model.PickerData
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Three wheels, day, month and year, each showing five rows with the picked one in the middle.
 * Dates are UTC midnights, as the birthday screen reads them back. A date less than 18 years ago
 * is an error: the youngest year holds dates of the coming months.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val rowHeight = resources.getDimensionPixelSize(R.dimen.picker_item_height)
    private val day = addWheel()
    private val month = addWheel()
    private val year = addWheel()
    private var data: PickerData? = null
    private var update: (Boolean) -> Unit = {}

    /**
     * The picked date; null until the wheels are filled.
     */
    val result: DataPickerResult?
        get() {
            val data = data ?: return null
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).apply {
                clear()
                set(picked(year, data.yearArray).value, picked(month, data.monthArray).value, 1)
                set(Calendar.DAY_OF_MONTH, picked(day, data.getDayArray(get(Calendar.MONTH), get(Calendar.YEAR))).value)
            }
            val adult = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).apply { add(Calendar.YEAR, -18) }
            return DataPickerResult(calendar, calendar.after(adult))
        }

    /**
     * Told after each pick whether the date can be taken.
     */
    fun setUpdate(update: (Boolean) -> Unit) {
        this.update = update
    }

    /**
     * Fills the wheels and shows [calendar], or the first day of the youngest year.
     */
    fun fillData(calendar: Calendar?) {
        PickerData().fillData { data ->
            this.data = data
            setItems(month, data.monthArray)
            setItems(year, data.yearArray)
            setItems(day, data.getDayArray(calendar?.get(Calendar.MONTH), calendar?.get(Calendar.YEAR)))
            if (calendar != null) {
                scrollTo(year, data.yearArray.indexOfFirst { it.value == calendar.get(Calendar.YEAR) })
                scrollTo(month, calendar.get(Calendar.MONTH))
                scrollTo(day, calendar.get(Calendar.DAY_OF_MONTH) - 1)
            }
            listOf(day, month, year).forEach { (it.layoutManager as ToggleScrollLayoutManager).setScrollEnabled(true) }
            // the wheels scroll to the date on their next layout
            post { update(result?.error == false) }
        }
    }

    private fun addWheel(): RecyclerView = RecyclerView(context).also { wheel ->
        wheel.layoutManager = ToggleScrollLayoutManager(context).apply { setScrollEnabled(false) }
        wheel.adapter = DatePickerItemAdapter()
        LinearSnapHelper().attachToRecyclerView(wheel)
        wheel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) picked()
            }
        })
        addView(wheel, LayoutParams(0, rowHeight * 5, 1f))
    }

    /**
     * The days follow the month and year; then the listener hears whether the date is valid.
     */
    private fun picked() {
        val data = data ?: return
        val days = data.getDayArray(picked(month, data.monthArray).value, picked(year, data.yearArray).value)
        if (days.size != (day.adapter as DatePickerItemAdapter).itemCount - 4) {
            val dayIndex = index(day, days.size)
            setItems(day, days)
            scrollTo(day, dayIndex)
        }
        update(result?.error == false)
    }

    private fun setItems(wheel: RecyclerView, items: List<DatePickerItem>) {
        wheel.adapter = DatePickerItemAdapter().apply { setItems(items) }
    }

    private fun scrollTo(wheel: RecyclerView, index: Int) =
        (wheel.layoutManager as ToggleScrollLayoutManager).scrollToPositionWithOffset(maxOf(index, 0), 0)

    /**
     * The row in the middle: the wheel has scrolled that many rows past the two blank ones.
     */
    private fun index(wheel: RecyclerView, size: Int): Int =
        if (rowHeight == 0) 0 else minOf(wheel.computeVerticalScrollOffset() / rowHeight, size - 1)

    private fun <I : DatePickerItem> picked(wheel: RecyclerView, items: List<I>): I = items[index(wheel, items.size)]
}
