/*
 * Shows a banner at the top of an activity reporting the upload service's progress and result. At
 * construction it subscribes to the service's state and progress streams on the main thread.
 * handleState updates the banner's views, and on success or error it shows the banner and
 * schedules its removal. connectToActivity must run first to set the container and inflate the
 * view; until then uploadView is null, so every update and showUploadView is a no-op. A spring
 * slides the banner in, and a short view animation slides it out and detaches it.
 */
package com.welvonor.android.presentation.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible

import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.welvonor.android.data.service.UploadService
import com.welvonor.android.data.service.UploadState
import com.welvonor.android.data.service.UploadStateError
import com.welvonor.android.data.service.UploadStateIdle
import com.welvonor.android.data.service.UploadStateLoading
import com.welvonor.android.data.service.UploadStateSuccess
import com.welvonor.android.presentation.ui.utils.inapp.InAppTouchCardView
import com.liti.android.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Suppressed because initUploadView inflates with a null root, so showUploadView supplies the
 * layout params instead.
 */
@SuppressLint("InflateParams")
@Singleton
class UploadServiceViewHandler @Inject constructor(
    private val context: Context,
    private val uploadService: UploadService
) {

    /**
     * Holds both stream subscriptions so destroy can dispose them together; init runs only once,
     * so they are never recreated.
     */
    private var disposable = CompositeDisposable()

    private var container: FrameLayout? = null
    private var uploadView: View? = null
    private var isUploadViewShown: Boolean = false

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this singleton,
     * and the delayed removal runs there.
     */
    private val handler = Handler()
    private val runnableRemove = Runnable {
        removeUploadView()
    }

    // Drives the banner's vertical slide-in position
    private val spring = SpringSystem.create().createSpring().addListener(object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            super.onSpringUpdate(spring)
            uploadView?.translationY = spring.currentValue.toFloat()
        }
    })

    /**
     * The off-screen offset is 80 dp upward; at a density of 2 this is -160 px.
     */
    private val startTranslation = -PixelUtil.dpToPx(context, 80).toFloat()

    fun getContainer(): FrameLayout? {
        return container
    }

    fun setContainer(container: FrameLayout?) {
        this.container = container
    }

    fun connectToActivity(activity: Activity) {
        // android.R.id.content is the activity's root content frame, and the banner is added
        // there.
        container = activity.findViewById(android.R.id.content)

        // The view is inflated once with the injected Context, not the activity, and is reused
        // across later activities.
        if (uploadView == null) {
            initUploadView(context)
        }
    }

    /**
     * Keeps the container and inflated view, so a later connectToActivity reuses them.
     */
    fun disconnectFromActivity() {
        handler.removeCallbacks(runnableRemove)
        removeUploadView()
    }

    fun destroy() {
        handler.removeCallbacks(runnableRemove)
        disposable.dispose()
        uploadService.cancel()
        container = null
    }

    init {
        disposable.add(uploadService.getStateListener()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleState(it)
            }
        )

        disposable.add(uploadService.getProgressListener()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Progress is applied only while loading, so late progress events cannot overwrite
                // the bar that success or error reset to 0.
                if (uploadService.currentState == UploadStateLoading) {
                    uploadView?.findViewById<ProgressBar>(R.id.pb)?.progress = it
                }
            }
        )
    }

    fun showUploadView() {
        // These checks stop the banner being added twice; addView on a view that already has a
        // parent throws IllegalStateException.
        if (!isUploadViewShown
            && uploadView != null
            && uploadView?.parent == null) {
            isUploadViewShown = true

            uploadView?.let {
                container?.addView(uploadView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))

                it.findViewById<ImageView>(R.id.avatar)?.glide(
                    uploadService.loadingFile,
                    requestOptions = RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(PixelUtil.dpToPx(it.context, 4)))
                )

                // The spring target is the status bar height minus 12 dp: with a 48 px status bar
                // and 12 dp = 24 px, the banner settles at translationY 24.
                spring.endValue = PixelUtil.getStatusBarHeight(it.context) - PixelUtil.dpToPx(it.context, 12).toDouble()
            }
        }
    }

    fun removeUploadView() {
        handler.removeCallbacks(runnableRemove)

        // The banner animates out only when its parent is the current container.
        if (uploadView != null && uploadView?.parent == container) {
            isUploadViewShown = false

            uploadView?.animate()
                ?.translationY(startTranslation)
                ?.setDuration(100)
                ?.withEndAction {
                    // Resetting the spring to the start offset makes the next showUploadView slide
                    // in from off-screen again, instead of starting at the old end value.
                    spring.currentValue = startTranslation.toDouble()
                    (uploadView?.parent as? ViewGroup)?.removeView(uploadView)
                }?.start()
        }
    }

    private fun handleState(state: UploadState) {
        val tvStatus = uploadView?.findViewById<TextView>(R.id.status)
        val progressBar = uploadView?.findViewById<ProgressBar>(R.id.pb)

        when (state) {
            is UploadStateIdle -> {
                handler.removeCallbacks(runnableRemove)
                removeUploadView()
            }
            is UploadStateLoading -> {
                // A pending removal is cancelled, so a banner still visible from an earlier result
                // stays up while the new upload loads. Loading never calls showUploadView itself.
                handler.removeCallbacks(runnableRemove)
                tvStatus?.isVisible = false
                progressBar?.isVisible = true
                progressBar?.progress = 0
                tvStatus?.text = ""
            }
            is UploadStateSuccess -> {
                progressBar?.isVisible = false
                progressBar?.progress = 0
                tvStatus?.isVisible = true
                tvStatus?.text = context.getString(com.welvonor.android.R.string.edit_upload_photo_success)

                // A repeated success or error restarts the 2000 ms timer, so the banner hides 2 s
                // after the latest result.
                startRemoveTimer()
                showUploadView()
            }
            is UploadStateError -> {
                progressBar?.isVisible = false
                progressBar?.progress = 0
                tvStatus?.isVisible = true
                tvStatus?.text = context.getString(com.welvonor.android.R.string.edit_upload_photo_error)

                startRemoveTimer()
                showUploadView()
            }
        }
    }

    private fun initUploadView(context: Context) {
        uploadView = LayoutInflater.from(context).inflate(com.welvonor.android.R.layout.layout_upload_view, null)
        uploadView?.translationY = startTranslation
        spring.currentValue = startTranslation.toDouble()

        // A swipe dismisses the banner; a click does nothing.
        uploadView?.findViewById<InAppTouchCardView>(com.welvonor.android.R.id.touchCard)?.listener = object : InAppTouchCardView.OnActionListener {
            override fun swipe() {
                removeUploadView()
            }

            override fun click() {}
        }
    }

    private fun startRemoveTimer() {
        handler.removeCallbacks(runnableRemove)
        handler.postDelayed(runnableRemove, 2000)
    }
}
