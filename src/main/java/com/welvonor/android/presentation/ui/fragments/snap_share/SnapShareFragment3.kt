/*
 * Fills a text card, whose background colour is chosen from the presenter's getGender, and shares
 * the drawn card through sendSnap. Unlike the other two cards, the card view is looked up once in
 * onViewCreated and the same reference is used by the share listener. The presenter is attached
 * with the view and detached in onDestroyView.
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

import androidx.core.content.ContextCompat

import com.vallenix.android.presentation.utils.extension.glideCircle
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.BaseFragment

import javax.inject.Inject

/**
 * Text card (every other screen type): the owner's avatar with the description and the share
 * description, on a card coloured for the owner's gender. The card is shared as it is drawn.
 */
class SnapShareFragment3 : BaseFragment(), SnapShareView {

    @Inject
    lateinit var snapSharePresenter: SnapSharePresenter

    companion object {
        /**
         * Argument key written by newInstance and read by model.
         */
        private const val INFO = "info"

        fun newInstance(snapShareResponse: SnapShareResponse) = SnapShareFragment3().apply {
            arguments = Bundle().apply { putParcelable(INFO, snapShareResponse) }
        }
    }

    /**
     * Re-read from the arguments on each access. It is null if the fragment was not built through
     * newInstance.
     */
    private val model: SnapShareResponse?
        get() = arguments?.getParcelable(INFO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_snap_share_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snapSharePresenter.attachView(this)

        val response = model
        val card = view.findViewById<View>(R.id.card)
        // Any value other than Gender.MALE, including null, gets the female colour.
        card.setBackgroundColor(ContextCompat.getColor(view.context,
                if (snapSharePresenter.getGender() == Gender.MALE) R.color.colorMale else R.color.colorFemale))
        snapSharePresenter.getAvatar().glideCircle(view.findViewById<ImageView>(R.id.avatar))
        // The preview text is used only when the description is null. An empty description stays
        // empty. For example, a description of "" with a preview text of "hi" shows nothing.
        view.findViewById<TextView>(R.id.description).text = response?.description ?: response?.previewText.orEmpty()
        // A null response or share description leaves the text empty.
        view.findViewById<TextView>(R.id.shareDescription).text = response?.shareDescription.orEmpty()
        // The share button text changes only for a non-empty share text.
        response?.shareText?.takeIf { it.isNotEmpty() }?.let { view.findViewById<TextView>(R.id.share).text = it }

        view.findViewById<View>(R.id.close).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.share).setOnClickListener {
            // The size is checked at tap time because layout may not have run yet, and
            // createBitmap rejects zero dimensions.
            if (card.width > 0 && card.height > 0) {
                val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
                // Drawing includes the background colour set above, so the shared image carries
                // the gender colour.
                card.draw(Canvas(bitmap))
                snapSharePresenter.sendSnap(view.context, response, bitmap)
            }
        }
    }

    override fun onDestroyView() {
        // Matches the attachView in onViewCreated.
        snapSharePresenter.detachView()
        super.onDestroyView()
    }
}
