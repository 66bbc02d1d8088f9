/*
 * Hosts a ViewPager with a photo page, a video page or both, chosen by intent flags, and keeps the
 * picks in the shared MediaHolder. The Choosable methods add, remove and clear update MediaHolder,
 * and each one refreshes the choose button's label and its slide position. Tapping choose with at
 * least one item returns the holder's list as RESULT_OK under MEDIA_LIST, while back returns
 * RESULT_CANCELED. MediaHolder is emptied on destroy unless the activity is only being recreated
 * for a configuration change.
 */
package com.android.imagechooser.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager

import com.android.imagechooser.R
import com.android.imagechooser.holder.Choosable
import com.android.imagechooser.holder.MediaHolder
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.social.SocialAuthCache
import com.android.imagechooser.ui.adapter.ImageChooserFragmentAdapter
import com.android.imagechooser.ui.fragment.GalleryImageFragment
import com.android.imagechooser.ui.fragment.GalleryVideoFragment
import com.android.imagechooser.ui.fragment.MediaChooserFragment
import com.android.imagechooser.ui.view.HeaderItem
import com.android.imagechooser.ui.view.ImageChooseAdapterVp
import com.android.imagechooser.ui.view.header.ImageChooserHeader

import java.io.Serializable

class ImageChooserActivity : AppCompatActivity(), Choosable {

    /**
     * The delegate is lazy, so the intent is available by the time fragmentList is read; the
     * unchecked cast relies on each fragment in that list being a MediaChooserFragment.
     */
    private val adapterFragment: ImageChooserFragmentAdapter by lazy {
        @Suppress("UNCHECKED_CAST")
        val list = fragmentList as List<MediaChooserFragment<MediaItem<*>>>
        ImageChooserFragmentAdapter(list, supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_chooser_activity)
        // The limits come from the caller's extras and fall back to MediaHolder.DEFAULT_SIZE; they
        // are set before initButtonChoose, so the first updateText already shows them.
        MediaHolder.INSTANCE.maxImageItemsSize = intent.getIntExtra(IMAGE_SIZE, MediaHolder.DEFAULT_SIZE)
        MediaHolder.INSTANCE.maxVideoItemsSize = intent.getIntExtra(VIDEO_SIZE, MediaHolder.DEFAULT_SIZE)
        SocialAuthCache.instance.init(this)
        initViewPager()
        initButtonChoose()
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
    }

    /**
     * Back from the system or from the back arrow always reports RESULT_CANCELED, so no selection
     * is returned.
     */
    override fun onBackPressed() {
        setResultCancel()
        finish()
    }

    override fun onDestroy() {
        // Skipping clear during rotation keeps the selections held in MediaHolder.INSTANCE for the
        // recreated activity; on a real finish the holder is emptied.
        if (!isChangingConfigurations) {
            clear()
        }
        super.onDestroy()
    }

    override fun add(mediaItem: MediaItem<*>) {
        MediaHolder.INSTANCE.add(mediaItem)
        updateText()
    }

    override fun remove(mediaItem: MediaItem<*>) {
        MediaHolder.INSTANCE.remove(mediaItem)
        updateText()
    }

    override fun clear() {
        MediaHolder.INSTANCE.clear()
        updateText()
    }

    fun openDetail(list: List<View>, mediaItem: MediaItem<*>) {
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra(DetailActivity.IMAGE, mediaItem)
        // Each shared view is paired with its own transition name, so the scene transition can
        // match it to the view in DetailActivity.
        val pairs = list.map { Pair.create(it, ViewCompat.getTransitionName(it)) }.toTypedArray()
        val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs)
        startActivity(intent, options.toBundle())
    }

    private fun updateText() {
        //todo refactor
        val vp = findViewById<ViewPager>(R.id.vp)
        // The label counts the media type of the current page. For example, with 2 images chosen,
        // a limit of 10 and the photo page showing, it is choose_photos formatted with 2 and 10.
        if (adapterFragment.getItem(vp.currentItem) is GalleryVideoFragment) {
            findViewById<TextView>(R.id.choose).text = getString(R.string.choose_videos, MediaHolder.INSTANCE.getVideoList().size, MediaHolder.INSTANCE.maxVideoItemsSize)
        } else {
            findViewById<TextView>(R.id.choose).text = getString(R.string.choose_photos, MediaHolder.INSTANCE.getImageList().size, MediaHolder.INSTANCE.maxImageItemsSize)
        }
        // When nothing of either type is chosen, the button slides down by button_height; any
        // selection slides it back to 0.
        if (MediaHolder.INSTANCE.getSize() == 0) {
            findViewById<TextView>(R.id.choose).animate()
                    .translationY(resources.getDimension(R.dimen.button_height))
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        } else {
            findViewById<TextView>(R.id.choose).animate()
                    .translationY(0f)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        }
    }

    private fun initViewPager() {
        val headerAdapter = ImageChooseAdapterVp()

        findViewById<ViewPager>(R.id.vp).adapter = adapterFragment
        findViewById<ImageChooserHeader>(R.id.header).vp = findViewById(R.id.vp)
        findViewById<ImageChooserHeader>(R.id.header).imageChooseHeaderAdapter = headerAdapter

        // The header entries use the same flags and the same order as fragmentList (photo, then
        // video), so tabs and pages line up; both entries share the gallery icons and differ only
        // in label.
        headerAdapter.setItems(
                listOfNotNull(
                        HeaderItem(R.drawable.ic_gallery_active, R.drawable.ic_gallery_normal, getString(R.string.gallery)).takeIf { isPhotoEnabled },
                        HeaderItem(R.drawable.ic_gallery_active, R.drawable.ic_gallery_normal, getString(R.string.video)).takeIf { isVideoEnabled }
                ))
        // The label depends on the current page, so it is recomputed on every page change.
        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateText()
            }
        })
    }

    private fun initButtonChoose() {
        // The button starts at the offset used for an empty selection, so the first updateText
        // with nothing chosen has nothing to animate.
        findViewById<TextView>(R.id.choose).translationY = (resources.getDimension(R.dimen.button_height))
        updateText()
        findViewById<TextView>(R.id.choose).setOnClickListener {
            // Taps with an empty selection are ignored.
            if (MediaHolder.INSTANCE.getSize() > 0) {
                setResultOk(MediaHolder.INSTANCE.list)
            }
        }
    }

    private fun setResultOk(list: List<MediaItem<*>>) {
        val intent = Intent()
        // The cast throws ClassCastException if the concrete list behind MediaHolder.list isn't
        // Serializable.
        intent.putExtra(ImageChooserActivity.MEDIA_LIST, list as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setResultCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * These flags are read from the intent on each access. By default photo is on and video is
     * off, so without extras only the gallery page appears.
     */
    private val isVideoEnabled: Boolean
        get() = intent.getBooleanExtra(IS_VIDEO_ENABLED, false)

    private val isPhotoEnabled: Boolean
        get() = intent.getBooleanExtra(IS_PHOTO_ENABLED, true)

    /**
     * Each read creates new fragment instances; only the lazy adapterFragment reads it, so this
     * runs once per activity instance.
     */
    private val fragmentList: List<Fragment>
        get() {
            val list = ArrayList<Fragment>()
            if (isPhotoEnabled) list.add(GalleryImageFragment.newInstance())
            if (isVideoEnabled) list.add(GalleryVideoFragment.newInstance())
            return list
        }

    companion object {
        const val REQ_CODE = 1333
        /**
         * MEDIA_LIST is the result key used by setResultOk; IMAGE_SIZE and VIDEO_SIZE are the
         * limit extras read in onCreate.
         */
        const val MEDIA_LIST = "image_list"
        const val IS_VIDEO_ENABLED = "isVideoEnabled"
        const val IS_PHOTO_ENABLED = "isPhotoEnabled"
        const val IMAGE_SIZE = "images_size"
        const val VIDEO_SIZE = "videos_size"
    }
}
