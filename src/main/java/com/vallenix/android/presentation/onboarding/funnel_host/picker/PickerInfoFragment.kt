/*
 * Shows the picker list and reports the choice to the parent fragment. newInstance stores the type
 * and the multi-select flag in the arguments. The adapter reads the flag and the presenter's
 * onCreate reads the TYPE key. The presenter's callbacks then fill the list or show progress and
 * errors.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.picker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.adapter.PickerInfoAdapter
import com.vallenix.android.presentation.utils.extension.snack

/**
 * A list to pick nationality (one) or languages (several) from, laid over the host info screen;
 * Done hands the choice to that screen and closes the list.
 */
class PickerInfoFragment : BaseOnboardingFragment<PickerInfoView, PickerInfoPresenter>(), PickerInfoView {

    companion object {
        /**
         * Public because PickerInfoPresenter reads the type under this same key.
         */
        const val TYPE = "type"
        private const val MULTI_SELECT = "multi_select"

        fun newInstance(type: String, multiSelect: Boolean) = PickerInfoFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putBoolean(MULTI_SELECT, multiSelect)
            }
        }
    }

    /**
     * Lazy, so the arguments are read on first use; without them the list is single-select.
     */
    private val adapter by lazy { PickerInfoAdapter(arguments?.getBoolean(MULTI_SELECT) ?: false) }

    override fun layoutId(): Int = R.layout.fragment_picker_info

    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rvPicker).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The choice goes out only if the parent fragment implements PickerListener, with "" when
        // no type was given; the list is removed either way.
        requireView().findViewById<View>(R.id.done).setOnClickListener {
            (parentFragment as? PickerListener)?.selectItems(arguments?.getString(TYPE) ?: "", adapter.getSelected())
            // commitAllowingStateLoss lets the removal go through even after the fragment state
            // has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun setItems(list: List<PickerItem>) {
        adapter.setItems(list)
    }

    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<View>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun error(error: String) {
        view?.snack(error)
    }
}
