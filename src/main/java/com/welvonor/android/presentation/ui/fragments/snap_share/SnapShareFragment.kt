/*
 * Reads the share response from the fragment arguments and fills the card from it. The avatar
 * comes from the presenter. A tap on share draws the card view into a bitmap, which goes to the
 * presenter's sendSnap together with the same response. The presenter is attached in onViewCreated
 * and detached in onDestroyView, so it is bound only while the view exists.
 */
package com.welvonor.android.presentation.ui.fragments.snap_share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.vallenix.android.presentation.utils.extension.glideCircle
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse
import com.welvonor.android.presentation.ui.fragments.BaseFragment

import javax.inject.Inject

/**
 * Rating card (screen type 2): the owner's avatar shows through the round cut-out of the card,
 * with the rating and the preview text below. The card is shared as it is drawn; for a sticker the
 * cut-out stays transparent.
 */
class SnapShareFragment : BaseFragment(), SnapShareView {

    @Inject
    lateinit var snapSharePresenter: SnapSharePresenter

    companion object {
        /**
         * Key under which newInstance stores the response and the model getter reads it back, so
         * both sides must use the same string.
         */
        private const val INFO = "info"

        fun newInstance(snapShareResponse: SnapShareResponse) = SnapShareFragment().apply {
            arguments = Bundle().apply { putParcelable(INFO, snapShareResponse) }
        }
    }

    /**
     * Read from the arguments on each access, not cached. It is null for a fragment built without
     * newInstance, and every use below then falls back to a default.
     */
    private val model: SnapShareResponse?
        get() = arguments?.getParcelable(INFO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_snap_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snapSharePresenter.attachView(this)

        val response = model
        snapSharePresenter.getAvatar().glideCircle(view.findViewById<ImageView>(R.id.avatar))
        // A null response or a null rating both show "0". The other texts fall back to empty.
        view.findViewById<TextView>(R.id.rating).text = response?.rating ?: "0"
        view.findViewById<TextView>(R.id.previewText).text = response?.previewText.orEmpty()
        view.findViewById<TextView>(R.id.description).text = response?.description.orEmpty()
        // The share button keeps its layout text unless the response carries a non-empty share
        // text.
        response?.shareText?.takeIf { it.isNotEmpty() }?.let { view.findViewById<TextView>(R.id.share).text = it }

        view.findViewById<View>(R.id.close).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.share).setOnClickListener {
            val card = view.findViewById<View>(R.id.card)
            // Before layout the card has zero size, and createBitmap rejects a zero width or
            // height, so a tap at that point does nothing.
            if (card.width > 0 && card.height > 0) {
                // A fresh ARGB_8888 bitmap starts fully transparent, so any area the card does not
                // paint stays transparent. For example, a 600×800 card gives a 600×800 bitmap of
                // about 1.9 MB.
                val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
                card.draw(Canvas(bitmap))
                snapSharePresenter.sendSnap(view.context, response, bitmap)
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the attachView in onViewCreated, so a fragment whose view is recreated
        // attaches again each time.
        snapSharePresenter.detachView()
        super.onDestroyView()
    }
}
