/*
 * Queues popups and shows them one at a time over the activity last connected. showNext runs on
 * connect, on each new popup and after each hide ends. It takes the next model only when nothing
 * is shown and a screen with a content frame exists. hide slides the popup out and, at the
 * animation's end, frees the slot and shows the next one. Disconnecting drops the popup on screen
 * at once and keeps the queue.
 */
package com.welvonor.android.presentation.ui.utils.inapp_ace

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.presentation.utils.PixelUtil
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.utils.inapp.InAppTouchCardView
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows popups (InappAceModel) at the top of the screen in front, one after another: each stays
 * for its time, a tap runs its click task, a swipe up dismisses it. Popups that come while no
 * screen is in front wait for the next one.
 */
@Singleton
class InappAceManager @Inject constructor(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * First in, first out: popups are shown in the order show received them.
     */
    private val queue = ArrayDeque<InappAceModel>()
    /**
     * A weak reference, so this singleton does not keep a closed activity alive.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Non-null from the moment a popup is added until its slide-out ends, which keeps a second
     * popup from showing meanwhile.
     */
    private var shownView: View? = null
    private val hideTask = Runnable { hide() }

    fun connectToActivity(activity: Activity) {
        this.activity = WeakReference(activity)
        // A new screen picks up the popups that waited while none was connected.
        showNext()
    }

    /**
     * The popup in front goes with its screen; the ones waiting stay.
     */
    fun disconnectFromActivity(activity: Activity) {
        if (this.activity?.get() === activity) {
            // The popup on screen has already left the queue, so here it is dropped for good,
            // without animation, and its timer is cancelled.
            handler.removeCallbacks(hideTask)
            shownView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shownView = null
            this.activity = null
        }
    }

    fun show(model: InappAceModel) {
        queue.add(model)
        showNext()
    }

    private fun showNext() {
        // One popup at a time; the rest wait in the queue until hide's end action calls this
        // again.
        if (shownView != null) return
        val activity = activity?.get() ?: return
        val container = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        // Polled only after the screen checks pass, so no model is lost while no screen is
        // connected.
        val model = queue.poll() ?: return
        val view = inflate(activity, model)
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        shownView = view
        view.translationY = -PixelUtil.dpToPx(activity, 120).toFloat()
        view.animate().translationY(PixelUtil.getStatusBarHeight(activity).toFloat()).setDuration(ANIMATION_MS).start()
        // model.time is used as the delay in milliseconds before the slide-out.
        handler.postDelayed(hideTask, model.time)
    }

    @SuppressLint("InflateParams")
    private fun inflate(activity: Activity, model: InappAceModel): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_inapp_ace, null)
        view.findViewById<TextView>(R.id.title).text = model.title
        view.findViewById<TextView>(R.id.subtitle).text = model.subtitle
        val image = view.findViewById<ImageView>(R.id.image)
        when {
            // A resource id wins over a URL; with neither, the image is hidden.
            model.resId != 0 -> image.setImageResource(model.resId)
            model.imageUrl.isNotEmpty() -> Glide.with(context).load(model.imageUrl)
                .apply(RequestOptions.circleCropTransform()).into(image)
            else -> image.visibility = View.GONE
        }
        view.findViewById<InAppTouchCardView>(R.id.touchCard).listener = object : InAppTouchCardView.OnActionListener {
            override fun swipe() {
                hide()
            }

            override fun click() {
                // Hidden first, then the model's task runs.
                hide()
                model.clickTask()
            }
        }
        return view
    }

    private fun hide() {
        handler.removeCallbacks(hideTask)
        val view = shownView ?: return
        view.animate()
            .translationY(-view.height.toFloat() - view.translationY.coerceAtLeast(0f))
            .setDuration(ANIMATION_MS)
            .withEndAction {
                (view.parent as? ViewGroup)?.removeView(view)
                // Cleared only if this view is still the shown one, since a disconnect or another
                // popup may have replaced it during the animation. showNext then brings in the
                // next queued popup.
                if (shownView === view) shownView = null
                showNext()
            }
            .start()
    }

    companion object {
        private const val ANIMATION_MS = 200L
    }
}
