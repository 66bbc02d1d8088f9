/*
 * Shows one gender's roulette filter as a popup, with a title, an image and a price. Once the
 * presenter is attached, setGenderFiltersPrices picks the matching filter from createFilters and
 * stores it on the presenter. Select hands that filter to the parent listener, or closes when no
 * price has arrived yet. Close, the background and back all send the same analytics event and ask
 * the parent to close.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.items.VideoChatFilter
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilter
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilterFragment

import javax.inject.Inject

/**
 * Offers the roulette's filter for one gender, priced from the items; the parent checks the price
 * against the balance when it is taken.
 */
class GenderFilterPopup : BaseFragment(), GenderFilterPopupView {

    /**
     * Attached in onViewCreated and detached in onDestroyView; it keeps the offered filter in
     * selectedFilter between the price callback and the Select tap.
     */
    @Inject
    lateinit var presenter: GenderFilterPopupPresenter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Resolved on every use; without a matching parent, the buttons only send analytics.
     */
    private val listener: GenderFilterPopupListener?
        get() = parentFragment as? GenderFilterPopupListener

    /**
     * A missing or mistyped argument falls back to FEMALE, so every value but MALE shows the
     * women's filter.
     */
    private val gender: Gender
        get() = arguments?.getSerializable(GENDER) as? Gender ?: Gender.FEMALE

    /**
     * Used only as the analytics "type" value, and empty when the argument is missing.
     */
    private val type: String
        get() = arguments?.getString(TYPE) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gender_filter_popup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).setText(
            if (gender == Gender.MALE) R.string.video_chat_filter_popup_title_men else R.string.video_chat_filter_popup_title_women
        )
        view.findViewById<ImageView>(R.id.image).setImageResource(
            if (gender == Gender.MALE) R.drawable.ic_filter_male else R.drawable.ic_filter_female
        )
        view.findViewById<Button>(R.id.select).setOnClickListener {
            analytics.sendEvent("app_videochat_filter_popup_pressed", mapOf("type" to type, "button" to "select"))
            // Before any prices arrive, selectedFilter is null, so Select closes the popup
            // instead.
            presenter.selectedFilter?.let { listener?.filterPopupSelected(it) } ?: listener?.filterPopupClose()
        }
        view.findViewById<View>(R.id.close).setOnClickListener { close() }
        view.findViewById<View>(R.id.bg).setOnClickListener { close() }
        // Attached after the views are wired, so a call back into setGenderFiltersPrices finds the
        // price view in place.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun shouldApplySystemPadding(): Boolean = false

    /**
     * Back takes the same route as the close button, analytics event included, and reports the
     * press as handled.
     */
    override fun onCloseClick(): Boolean {
        close()
        return true
    }

    override fun setGenderFiltersPrices(filter: VideoChatFilter) {
        val filters = GenderFilterFragment.createFilters(requireContext(), filter)
        // MALE matches the filter with ids [1], anything else [2]; contentEquals compares array
        // contents, because IntArray equals compares identity. createFilters always holds both, so
        // first finds one.
        val offered: GenderFilter = filters.first { it.id.contentEquals(intArrayOf(if (gender == Gender.MALE) 1 else 2)) }
        presenter.selectedFilter = offered
        // The view may already be gone, and then only the stored filter changes. A price of 20
        // goes into the price string; 0 or below shows the free text.
        view?.findViewById<TextView>(R.id.price)?.text =
            if (offered.price > 0) getString(R.string.video_chat_filter_popup_price, offered.price) else getString(R.string.video_chat_filter_free)
    }

    private fun close() {
        analytics.sendEvent("app_videochat_filter_popup_pressed", mapOf("type" to type, "button" to "close"))
        listener?.filterPopupClose()
    }

    companion object {
        private const val TYPE = "type"
        private const val GENDER = "gender"

        /**
         * Type and gender go in the arguments, so the getters still read them after the fragment
         * is recreated.
         */
        fun newInstance(type: String, gender: Gender): GenderFilterPopup = GenderFilterPopup().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putSerializable(GENDER, gender)
            }
        }
    }
}
