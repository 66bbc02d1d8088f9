/*
 * Shows a bottom sheet with a time span supplied by an injected BoostTimer. Once the activity
 * exists, the dialog adds a callback to the timer's list, and it removes that callback when its
 * view is destroyed. Each callback call writes the difference of its two values as
 * hours:minutes:seconds into the time text view.
 */
package com.welvonor.android.presentation.ui.activities.boost.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvonor.android.R
import com.welvonor.android.util.BoostTimer

import dagger.android.support.AndroidSupportInjection

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BottomBoostTimerDialog : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(): BottomBoostTimerDialog {
            return BottomBoostTimerDialog()
        }
    }

    @Inject
    lateinit var boostTimer: BoostTimer

    /**
     * The callback always returns false.
     */
    private val updater: (Long, Long) -> Boolean = { first, second -> formatTime(first - second); false }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the next line, because reading the lateinit boostTimer earlier
        // throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        boostTimer.list.add(updater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_boost_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the tap close the sheet even after state is saved.
        requireView().findViewById<Button>(R.id.gotIt).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the same lambda instance that was added, so later ticks no longer reach
        // formatTime, whose requireView() throws without a view.
        boostTimer.list.remove(updater)
    }

    /**
     * The value is milliseconds, split into hours, minutes and seconds; 3,723,000 ms shows as
     * "01:02:03".
     */
    private fun formatTime(timeMs: Long){
        val hms: String = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeMs),
            TimeUnit.MILLISECONDS.toMinutes(timeMs) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeMs)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeMs) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeMs)
            )
        )
        requireView().findViewById<TextView>(R.id.time).text = hms
    }

}
