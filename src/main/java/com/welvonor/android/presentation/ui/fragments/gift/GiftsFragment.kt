/*
 * Shows a bottom sheet where the user picks a gift from a snapping horizontal pager, sees their
 * coin balance and can open the purchase screen. The injected presenter is attached in
 * onViewCreated and detached in onDestroyView, and in between it pushes gift blocks, balance,
 * progress and send results back through the GiftsView methods. A tapped gift goes one of two
 * ways, set by the FROM_THREAD argument: to the hosting activity after a balance check, or to
 * presenter.sendGift for the stored user id. When the ENTRY argument is present, analytics events
 * carry it, and a one-time tip fades in and then bobs until the first gift tap.
 */
package com.welvonor.android.presentation.ui.fragments.gift

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.animation.ValueAnimator
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.PagerSnapHelper
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.coins.CoinBalance
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.items.Gift
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.snack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvonor.android.R
import com.welvonor.android.data.local.PreferencesHelper
import com.welvonor.android.presentation.ui.fragments.gift.adapter.GiftsAdapter
import com.welvonor.android.presentation.ui.fragments.gift.model.GiftBlockModel
import com.welvonor.android.presentation.ui.routing.Router
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_gifts.*
import javax.inject.Inject

class GiftsFragment : BottomSheetDialogFragment(), GiftsView {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var presenter: GiftPresenter

    /**
     * This is lazy because requireContext only works once the fragment is attached. It converts
     * 40dp to pixels for the tip's bounce.
     */
    private val giftTipTranslation by lazy {
        PixelUtil.dpToPx(requireContext(), 40).toFloat()
    }

    private var tipAnimator: ValueAnimator? = null

    /**
     * This callback logs the back press, then turns itself off while it calls
     * activity.onBackPressed, so the dispatcher passes the press to the next handler instead of
     * calling this callback again.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            arguments?.getString(ENTRY)?.let { entry ->
                analytics.sendEvent("app_gift_list_pressed", mapOf(ENTRY to entry, "button" to "back"))
            }
            isEnabled = false
            activity?.onBackPressed()
            isEnabled = true
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gifts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ENTRY)?.let { entry ->
            analytics.sendEvent("app_gift_badge_pressed", mapOf(ENTRY to entry))
        }

        // The router stays null if the host activity does not implement Router.
        presenter.router = activity as? Router
        presenter.attachView(this)

        buy.setOnClickListener {
            arguments?.getString(ENTRY)?.let { entry ->
                analytics.sendEvent("app_gift_list_pressed", mapOf(ENTRY to entry, "button" to "coins"))
            }
            presenter.showPurchaseScreen()
        }

        PagerSnapHelper().attachToRecyclerView(pager)

        // The callback is tied to this fragment's lifecycle, and onDestroyView also removes it
        // explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, callback.apply { isEnabled = true })
        showGiftTip()
    }

    /**
     * The view animation and the infinite animator are stopped here so nothing keeps writing alpha
     * or translationY to the tip after the view is torn down.
     */
    override fun onDestroyView() {
        tipContainer.animate().cancel()
        super.onDestroyView()
        tipAnimator?.cancel()
        tipAnimator?.removeAllUpdateListeners()
        callback.isEnabled = false
        callback.remove()
        presenter.detachView()
    }

    override fun setGiftBlocks(list: List<GiftBlockModel>) {
        // Each call builds a fresh adapter, so the click handler always reads the current
        // arguments.
        pager.adapter = GiftsAdapter { gift ->
            arguments?.let {
                if (it.getBoolean(FROM_THREAD)) {
                    giftSentThread(gift)
                } else {
                    val userId = it.getLong(USER_ID)
                    presenter.sendGift(userId, gift)
                }
                it.getString(ENTRY)?.let { entry ->
                    analytics.sendEvent("app_gift_list_pressed", mapOf(ENTRY to entry, "gift_id" to gift.id.toString(), "button" to "gift"))
                }
            }
            // This does nothing until the bounce animator exists, which is only after the tip's
            // fade-in has finished.
            hideGiftTip()
        }.apply {
            setItems(list)
        }
        pagerView.attachRecycleView(pager)
    }

    override fun giftSent(gift: Gift) {
        (parentFragment as? GiftScreenListener)?.giftSent(gift)
        dismissAllowingStateLoss()
    }

    override fun giftSentError(errorUi: ErrorUI) {
        // For error code 3001, the purchase screen opens, and the message is shown in a snackbar
        // as well.
        if (errorUi.error.code == 3001) {
            presenter.showPurchaseScreen()
        }
        view?.snack(errorUi.error.message)
    }

    override fun setUpBalance(balance: CoinBalance) {
        coins.text = balance.balance.toString()
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun giftSentThread(it: Gift) {
        // If checkBalance returns false, the sheet stays open and the activity is not notified.
        if (presenter.checkBalance(it)) {
            (activity as? GiftScreenListener)?.giftSent(it)
            dismissAllowingStateLoss()
        }
    }

    private fun showGiftTip() {
        // The flag is saved before the tip animates, so the tip never shows a second time, even if
        // the view is destroyed during the fade.
        if (preferencesHelper.isGiftTipsShown()) return
        analytics.sendEvent("app_first_gift_tip_shown")
        preferencesHelper.setGiftTipShown()
        tipContainer.alpha = 0f
        tipContainer.visibility = View.VISIBLE
        tipContainer.animate().alpha(1f).withEndAction {
            startGiftTipAnimator()
        }.start()
    }

    private fun hideGiftTip() {
        tipAnimator?.run {
            cancel()
            removeAllUpdateListeners()
            tipContainer.animate().alpha(0f).start()
        }
    }

    private fun startGiftTipAnimator() {
        // With 40dp equal to 80px, translationY runs linearly 80→0→80 over 2000ms and restarts
        // forever, so the tip rises to its resting place and drops back.
        tipAnimator = ValueAnimator.ofFloat(giftTipTranslation, 0f, giftTipTranslation).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener {
                tipContainer.translationY = it.animatedValue as Float
            }
        }.apply {
            start()
        }
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val ENTRY = "entry"
        private const val FROM_THREAD = "from_thread"
        /**
         * When fromThread is false (the default), a tapped gift goes through presenter.sendGift
         * for userId.
         */
        fun newInstance(userId: Long, entry: String, fromThread: Boolean = false): GiftsFragment {
            return GiftsFragment().apply {
                arguments = Bundle().apply {
                    putLong(USER_ID, userId)
                    putString(ENTRY, entry)
                    putBoolean(FROM_THREAD, fromThread)
                }
            }
        }
    }
}
