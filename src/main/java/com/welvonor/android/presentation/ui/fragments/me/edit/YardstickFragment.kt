/*
 * Lets the user pick a height on a ruler and returns the choice through a callback. The ruler
 * starts in centimetres at the HEIGHT argument, or at 160 if it is absent, and the metric segment
 * redraws it in the chosen unit. On save, the current item's normalized value and formatted text
 * go to the OnEdited callback field or, if that is unset, to the target fragment; the screen then
 * closes through the back action.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardStickRV
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardstickItemView
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R

import kotlinx.android.synthetic.main.fragment_yardstick.*

class YardstickFragment : Fragment() {

    // Takes precedence over the target fragment in save.
    var onEdited: OnEdited? = null

    interface OnEdited {
        fun onEdit(newValue: Int, newText: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container.
        return container?.inflate(R.layout.fragment_yardstick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSystemPadding(view)
        yardstick.populate(YardStickRV.Metric.CM, holes = true, item = YardstickItem(arguments?.getInt(HEIGHT) ?: 160, YardstickItemView.Type.BIG, YardStickRV.Metric.CM))
        save.setOnClickListener{
            save()
        }
        back.setOnClickListener {
            activity?.onBackPressed()
        }
        // Passes only the new metric to the ruler.
        metricSegment.onSelected = { metric ->
            yardstick.populate(metric)
        }
    }

    // With no current item, the callback receives 0 and "N/S". If neither the field nor the target
    // fragment implements OnEdited, nothing is reported, but the screen still closes.
    private fun save() {
        (onEdited ?: targetFragment as? OnEdited)?.onEdit((
                yardstick.getCurrentItem()?.normValue ?: 0),
                yardstick.getCurrentItem()?.formatValue ?: "N/S")

        activity?.onBackPressed()
    }

    // Adds the status bar height on top of the existing top padding, so every call adds it again;
    // onViewCreated is the only caller.
    private fun setUpSystemPadding(view: View?) {
        if(view == null) return
        view.setPadding(view.paddingLeft, view.paddingTop + PixelUtil.getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }

    companion object {

        const val HEIGHT = "height"

        fun newInstance(currentHeight: Int, onEdited: OnEdited): YardstickFragment {
            val fragment = YardstickFragment()
            val bundle = Bundle()
            bundle.putInt(HEIGHT, currentHeight)
            fragment.arguments = bundle
            // The callback is a plain field, not an argument. A fragment recreated by the
            // framework has none, and save() reports to its target fragment instead.
            fragment.onEdited = onEdited
            return fragment
        }
    }
}
