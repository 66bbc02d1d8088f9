/*
 * Lets the user edit the finder's search filter in a bottom sheet and sends each change to
 * SettingsPresenter as a keyed value through addFilterData. onViewCreated wires every control,
 * attaches the sheet as the presenter's view and calls setup. setUpSearchFilters, the SettingsView
 * callback, fills the controls from a Filter while the binding flag is raised, and every listener
 * checks that flag, so filling the controls sends nothing back. Apply calls saveSettings and
 * closes the sheet. The city row hands over to the location screen and also closes the sheet.
 */
package com.welvonor.android.presentation.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.filter.Filter
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsPresenter
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsView
import com.welvonor.android.viper.Interactor

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Search filter of the finder as a bottom sheet: who to show (gender), the age range, the distance,
 * and the two paid switches (hot users, mutual interests). It works on the presenter's Filter and
 * sends it when Apply is tapped; closing the sheet otherwise drops the changes on the server side.
 */
class FinderFilterBottomSheetDialog : BottomSheetDialogFragment(), SettingsView {

    companion object {

        const val TAG = "finderFilter"

        private const val PAGE_VIEW = "pageview_finderFilter"

        /** Filter gender values: 0 anyone, 1 men, 2 women. */
        private const val GENDER_ALL = 0
        private const val GENDER_MEN = 1
        private const val GENDER_WOMEN = 2

        /**
         * The age bars run from 0 to AGE_MAX - AGE_MIN, which is 62. A progress p stands for age
         * 18 + p, so progress 12 means age 30.
         */
        private const val AGE_MIN = 18
        private const val AGE_MAX = 80

        fun newInstance() = FinderFilterBottomSheetDialog()
    }

    @Inject
    lateinit var mTrackService: TrackService

    @Inject
    lateinit var mPresenter: SettingsPresenter

    @Inject
    lateinit var mAnalytics: Analytics

    /**
     * True while the views are filled from a Filter, so their listeners don't write back.
     */
    private var binding = false

    /**
     * The sheet is not a BaseDialogFragment, so it injects itself here. Injecting before
     * super.onAttach means the fields are set before any later lifecycle callback runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_finder_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked each time the view is created, so a sheet that is recreated counts again.
        mTrackService.trackEvent(PAGE_VIEW).enqueue(Interactor.mDefaultCallback)

        initListeners(view)

        // Attached before setup, so anything setup reports back has a view to reach.
        mPresenter.attachView(this)
        // With a listener the presenter loads only the filter, not the notification settings.
        mPresenter.setup(object : SettingsPresenter.OnSettingsListener {
            override fun onSuccess() {}

            override fun onFailure() {}
        })
    }

    override fun onDestroyView() {
        // Detached together with the view. setUpSearchFilters also returns early when the view is
        // already gone.
        mPresenter.detachView()
        super.onDestroyView()
    }

    private fun initListeners(view: View) {
        view.findViewById<RadioGroup>(R.id.genderGroup).setOnCheckedChangeListener { _, checkedId ->
            if (binding) return@setOnCheckedChangeListener
            // Any checked id other than men or women, including genderAll, maps to GENDER_ALL.
            val gender = when (checkedId) {
                R.id.genderMen -> GENDER_MEN
                R.id.genderWomen -> GENDER_WOMEN
                else -> GENDER_ALL
            }
            mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_GENDER, gender)
        }

        val ageStart = view.findViewById<SeekBar>(R.id.ageStartSeek)
        val ageEnd = view.findViewById<SeekBar>(R.id.ageEndSeek)
        ageStart.max = AGE_MAX - AGE_MIN
        ageEnd.max = AGE_MAX - AGE_MIN
        ageStart.setOnSeekBarChangeListener(onSeekBarChange { progress ->
            // The range never inverts: the upper bound follows a lower bound moved past it.
            if (ageEnd.progress < progress) ageEnd.progress = progress
            // Setting the other bar's progress fires that bar's listener too, so onAgeChanged can
            // run twice for one drag step with the same pair. For example, dragging start to 20
            // while end is at 15 pushes end to 20, and both calls send ages 38 to 38.
            onAgeChanged(view)
        })
        // The lower bound follows an upper bound that is dragged below it.
        ageEnd.setOnSeekBarChangeListener(onSeekBarChange { progress ->
            if (ageStart.progress > progress) ageStart.progress = progress
            onAgeChanged(view)
        })

        // Nothing happens until the presenter holds a filter with a distance range. Progress is an
        // offset from the range minimum, so min 5 and progress 20 give a distance of 25. Only
        // current is replaced in the copy that is sent.
        view.findViewById<SeekBar>(R.id.distanceSeek).setOnSeekBarChangeListener(onSeekBarChange { progress ->
            val distance = mPresenter.filter?.distance ?: return@onSeekBarChange
            val current = distance.min + progress
            view.findViewById<TextView>(R.id.distanceValue).text = getString(R.string.finder_filter_distance_value, current)
            mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_DISTANCE, distance.copy(current = current))
        })

        initPaidSwitch(view.findViewById(R.id.hotUsersSwitch), SettingsPresenter.KEY_FILTER_HOT_USERS)
        initPaidSwitch(view.findViewById(R.id.mutualInterestsSwitch), SettingsPresenter.KEY_FILTER_MUTUAL_INTERESTS)

        view.findViewById<View>(R.id.city).setOnClickListener {
            mPresenter.openChangeLocation()
            // State loss is allowed, so closing after the state has been saved does not throw.
            dismissAllowingStateLoss()
        }

        view.findViewById<View>(R.id.apply).setOnClickListener {
            // The event is sent before the save, whatever the save's outcome.
            mAnalytics.sendEvent("finder_filter_applied")
            mPresenter.saveSettings()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Turning a paid switch on needs the subscription; without it the presenter opens the paywall
     * and the switch goes back off. Turning it off is always allowed.
     */
    private fun initPaidSwitch(switch: SwitchCompat, key: Int) {
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (binding) return@setOnCheckedChangeListener
            // The subscription is checked only when a switch is turned on.
            if (isChecked && !mPresenter.checkSubscription(key)) {
                // The flag is raised around the revert, so unchecking the switch does not come
                // back through this listener as a user change that would add false to the filter.
                binding = true
                button.isChecked = false
                binding = false
                return@setOnCheckedChangeListener
            }
            mPresenter.addFilterData(key, isChecked)
        }
    }

    private fun onAgeChanged(view: View) {
        if (binding) return
        // Both bars are read each time, so moving either one sends the full range; progress 7 and
        // 22 send ages 25 and 40.
        val start = AGE_MIN + view.findViewById<SeekBar>(R.id.ageStartSeek).progress
        val end = AGE_MIN + view.findViewById<SeekBar>(R.id.ageEndSeek).progress
        showAge(view, start, end)
        mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_AGE_START, start)
        mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_AGE_END, end)
    }

    private fun showAge(view: View, start: Int, end: Int) {
        view.findViewById<TextView>(R.id.ageValue).text = getString(R.string.finder_filter_age_value, start, end)
    }

    /**
     * Wraps a progress callback in a listener that drops changes made while binding is raised. It
     * ignores fromUser, so the bound-following moves made in initListeners are still reported.
     */
    private fun onSeekBarChange(changed: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!binding) changed(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    override fun setUpSearchFilters(mFilter: Filter) {
        val view = view ?: return
        // Raised for the whole fill; no return sits between here and the point where it is
        // lowered.
        binding = true

        view.findViewById<RadioGroup>(R.id.genderGroup).check(
            when (mFilter.gender) {
                GENDER_MEN -> R.id.genderMen
                GENDER_WOMEN -> R.id.genderWomen
                else -> R.id.genderAll
            }
        )

        // Server ages are clamped to 18 through 80, and the end is kept at or above the start.
        // Start 16 and end 100 show as 18 to 80, and start 40 with end 30 shows as 40 to 40.
        val start = mFilter.ageStart.toInt().coerceIn(AGE_MIN, AGE_MAX)
        val end = mFilter.ageEnd.toInt().coerceIn(start, AGE_MAX)
        view.findViewById<SeekBar>(R.id.ageStartSeek).progress = start - AGE_MIN
        view.findViewById<SeekBar>(R.id.ageEndSeek).progress = end - AGE_MIN
        showAge(view, start, end)

        // The distance row shows only when the server sends a distance range.
        val distance = mFilter.distance
        view.findViewById<View>(R.id.distanceLayout).visibility = if (distance != null) View.VISIBLE else View.GONE
        if (distance != null) {
            val distanceSeek = view.findViewById<SeekBar>(R.id.distanceSeek)
            // Max is set before progress, so the progress is not clamped against an older max. Min
            // 1, max 100 and current 50 give max 99 and progress 49. A max below the min gives a
            // bar with max 0.
            distanceSeek.max = (distance.max - distance.min).coerceAtLeast(0)
            distanceSeek.progress = (distance.current - distance.min).coerceIn(0, distanceSeek.max)
            view.findViewById<TextView>(R.id.distanceValue).text = getString(R.string.finder_filter_distance_value, distance.current)
        }

        // == true counts a null value as off.
        view.findViewById<SwitchCompat>(R.id.hotUsersSwitch).isChecked = mFilter.hotUsers == true
        view.findViewById<SwitchCompat>(R.id.mutualInterestsSwitch).isChecked = mFilter.mutualInterests == true

        // The chosen current city comes first, then the plain city name, then an empty string.
        view.findViewById<TextView>(R.id.city).text = mFilter.currentCity?.name ?: mFilter.city ?: ""

        // Lowered only after every control is set, so none of the changes above are sent to the
        // presenter.
        binding = false
    }

    // The rest of SettingsView belongs to the settings screen; the filter sheet shows none of it.

    override fun setUpNotifications(notifications: Notifications) {}

    override fun setUpPrivacy() {}

    override fun logout(loginType: Int, openStore: Boolean) {}

    override fun hideLogout() {}

    override fun showTanksMessage() {}
}
