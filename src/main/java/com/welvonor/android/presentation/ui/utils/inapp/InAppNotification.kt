/*
 * Builds one banner view from the sender's data, adds it to the given container and slides it in
 * below the status bar. It also posts a timed hide. hide cancels that timer, slides the banner up
 * out of sight and removes it when the animation ends. Its services come from the app component in
 * init, and the view field makes every hide after the first do nothing.
 */
package com.welvonor.android.presentation.ui.utils.inapp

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
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.data.remote.TrackService
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.viper.Interactor
import javax.inject.Inject

/**
 * One banner about a new chat message: the sender's photo and name and the text. It slides in at
 * the top and goes after SHOW_TIME_MS; a tap opens the chat, a swipe up dismisses it.
 */
class InAppNotification(
    private val senderId: Long,
    private val name: String,
    private val photo: String,
    private val text: String
) {

    /**
     * This and the next two fields are filled by the app component in init, before show can run.
     */
    @Inject
    lateinit var mTrackService: TrackService

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mDatabaseHelper: DatabaseHelper

    /**
     * A main-looper handler runs the timed hide on the UI thread, where views may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance, so removeCallbacks in hide can cancel exactly the posted timer.
     */
    private val hideTask = Runnable { hide() }
    /**
     * Null before show and after hide, which turns a second hide into a no-op.
     */
    private var view: View? = null

    init {
        AppDelegate.getAppComponent().inject(this)
    }

    @SuppressLint("InflateParams")
    fun show(activity: Activity, container: FrameLayout) {
        // Inflated without a parent; addView supplies the layout params instead.
        val banner = LayoutInflater.from(activity).inflate(R.layout.layout_in_app_notification, null)
        banner.findViewById<TextView>(R.id.title).text = name
        banner.findViewById<TextView>(R.id.text).text = text
        // An empty photo URL becomes null, so Glide loads nothing into the avatar.
        Glide.with(mContext)
            .load(photo.ifEmpty { null })
            .apply(RequestOptions.circleCropTransform())
            .into(banner.findViewById<ImageView>(R.id.avatar))
        banner.findViewById<InAppTouchCardView>(R.id.touchCard).listener = object : InAppTouchCardView.OnActionListener {
            override fun swipe() {
                hide()
            }

            override fun click() {
                // The tap is tracked and the banner hidden before any chat opens.
                mTrackService.trackEvent("in_app_notification_pressed").enqueue(Interactor.mDefaultCallback)
                hide()
                // The banner is only made while someone is logged in; the chat needs the owner.
                if (mDatabaseHelper.isLogged()) {
                    // The sender User carries only what the banner knows: its id, name and small
                    // avatar URL.
                    val sender = User(senderId)
                    sender.name = name
                    sender.avatar = Image().also { it.urlS = photo }
                    ThreadActivity.newInstance(activity, sender, "in_app_notification")
                }
            }
        }

        container.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view = banner
        // The banner starts 120 dp above its place and stops just below the status bar; at 3x
        // density with a 72 px bar, it moves from -360 to 72 px.
        val offset = PixelUtil.getStatusBarHeight(activity).toFloat()
        banner.translationY = -PixelUtil.dpToPx(activity, 120).toFloat()
        banner.animate().translationY(offset).setDuration(ANIMATION_MS).start()
        mTrackService.trackEvent("in_app_notification_shown").enqueue(Interactor.mDefaultCallback)
        // Without a tap or swipe, the banner leaves after SHOW_TIME_MS, 3 seconds.
        handler.postDelayed(hideTask, SHOW_TIME_MS)
    }

    fun hide() {
        // Cancels the timer, so a swipe or tap is not followed by a second hide.
        handler.removeCallbacks(hideTask)
        val banner = view ?: return
        view = null
        // The target is minus the height minus the current positive offset: with a height of 200
        // and an offset of 72, it moves to -272, fully above the top. The view is removed once the
        // animation ends.
        banner.animate()
            .translationY(-banner.height.toFloat() - banner.translationY.coerceAtLeast(0f))
            .setDuration(ANIMATION_MS)
            .withEndAction { (banner.parent as? ViewGroup)?.removeView(banner) }
            .start()
    }

    companion object {
        private const val SHOW_TIME_MS = 3000L
        private const val ANIMATION_MS = 200L
    }
}
