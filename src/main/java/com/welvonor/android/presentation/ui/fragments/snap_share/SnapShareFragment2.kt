/*
 * Same flow as the rating card with another layout. The arguments give the response, and the
 * presenter's getAvatarOriginal result is loaded with glide rather than glideCircle. A tap on
 * share renders the card view into a bitmap for sendSnap. Attach and detach of the presenter
 * follow the view's lifetime.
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

import com.vallenix.android.presentation.utils.extension.glide
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse
import com.welvonor.android.presentation.ui.fragments.BaseFragment

import javax.inject.Inject

/**
 * Percent card (screen type 3): the owner's full photo in a rounded frame with "top N%" and the
 * preview text. The card is shared as it is drawn.
 */
class SnapShareFragment2 : BaseFragment(), SnapShareView {

    @Inject
    lateinit var snapSharePresenter: SnapSharePresenter

    companion object {
        /**
         * Shared between newInstance and the model getter; both must use the same key.
         */
        private const val INFO = "info"

        fun newInstance(snapShareResponse: SnapShareResponse) = SnapShareFragment2().apply {
            arguments = Bundle().apply { putParcelable(INFO, snapShareResponse) }
        }
    }

    /**
     * Read fresh from the arguments on each access. It is null when the fragment was created
     * without newInstance.
     */
    private val model: SnapShareResponse?
        get() = arguments?.getParcelable(INFO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_snap_share_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snapSharePresenter.attachView(this)

        val response = model
        view.findViewById<ImageView>(R.id.avatar).glide(snapSharePresenter.getAvatarOriginal())
        // A missing response or percent formats as 0, so the string never gets a null argument.
        // For example, a percent of 5 fills the format with 5.
        view.findViewById<TextView>(R.id.percent).text = getString(R.string.snap_share_percent, response?.percent ?: 0)
        view.findViewById<TextView>(R.id.previewText).text = response?.previewText.orEmpty()
        // The layout's share label is replaced only by a non-empty share text.
        response?.shareText?.takeIf { it.isNotEmpty() }?.let { view.findViewById<TextView>(R.id.share).text = it }

        view.findViewById<View>(R.id.close).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.share).setOnClickListener {
            val card = view.findViewById<View>(R.id.card)
            // Zero width or height means the card is not laid out yet, and createBitmap would
            // reject it, so the tap is ignored.
            if (card.width > 0 && card.height > 0) {
                val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
                card.draw(Canvas(bitmap))
                // The response passed on is the one read when the view was created, and it may be
                // null.
                snapSharePresenter.sendSnap(view.context, response, bitmap)
            }
        }
    }

    override fun onDestroyView() {
        snapSharePresenter.detachView()
        super.onDestroyView()
    }
}
