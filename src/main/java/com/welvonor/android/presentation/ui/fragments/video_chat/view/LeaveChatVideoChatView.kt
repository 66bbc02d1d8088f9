/*
 * Shows a banner that slides down from above the top edge to report that the other user left, with
 * their avatar, name and age. updateView fills in the content. show slides the banner in and
 * schedules hide after 3 seconds. hide slides it back up and then sets it GONE. A touch on the
 * banner hides it, and detaching cancels both the pending hide and any running slide.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.vallenix.android.presentation.utils.extension.glide
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.fragments.video_chat.model.UserPayload

class LeaveChatVideoChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var avaIv: ImageView? = null
    private var textTv: TextView? = null

    init {
        // The banner starts hidden until show is called.
        visibility = GONE
        val view = LayoutInflater.from(context).inflate(R.layout.layout_leave_chat, null)
        avaIv = view.findViewById(R.id.leaveAvatar)
        textTv = view.findViewById(R.id.leaveText)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun updateView(userPayload: UserPayload) {
        if (userPayload.imageUrl != null) {
            avaIv?.glide(userPayload.imageUrl)
        } else {
            // Without an image URL, a placeholder is chosen by gender: the man mask for MALE and
            // the woman mask for every other value.
            avaIv?.setImageResource(if (userPayload.getGenderType() === Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
        }
        textTv?.text = context.getString(R.string.video_chat_leave_chat_text, userPayload.name, userPayload.age)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        hide()
        return true
    }

    fun show() {
        // If the banner is already showing, it is first slid out and then shown again, which
        // restarts both the slide-in and the 3-second timer.
        if (visibility != VISIBLE) {
            visibility = VISIBLE
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Offsetting by height plus top places the bottom edge at the parent's top. With
                // height 200 and top 48, the banner starts at -248 and animates to 0.
                translationY = -(height + top).toFloat()
                animate().translationY(0f).start()
                handlerHide.postDelayed(runnableHide, 3000)
            } else {
                // View is not laid out yet, start the animation after layout
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself at once, so the slide-in runs after the
                        // first layout only.
                        view.removeOnLayoutChangeListener(this)
                        translationY = -(height + this@LeaveChatVideoChatView.top).toFloat()
                        animate().translationY(0f).start()
                        handlerHide.postDelayed(runnableHide, 3000)
                    }
                })
            }
        } else {
            hide {
                show()
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the view, so runnableHide runs
     * on that thread.
     */
    private val handlerHide = Handler()
    private val runnableHide = Runnable { hide() }

    fun hide(action: () -> Unit = {}) {
        // A pending auto-hide is cancelled so it cannot fire after a manual hide or during a
        // re-show.
        handlerHide.removeCallbacks(runnableHide)
        // When the banner is not visible, nothing animates and action is never run.
        if (visibility == VISIBLE) {
            animate()
                .translationY((-(height + top)).toFloat())
                .withEndAction {
                    visibility = GONE
                    action()
                }
                .start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handlerHide.removeCallbacks(runnableHide)
        animate().cancel()
    }
}
