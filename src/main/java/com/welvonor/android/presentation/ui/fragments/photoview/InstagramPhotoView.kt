/*
 * A fragment that pages through the images passed in its arguments, starting at the given
 * position. While its view exists, the window carries the secure flag, which is set in
 * onCreateView and cleared in onDestroyView. The close button clears the host router's fragment
 * stack.
 */
package com.welvonor.android.presentation.ui.fragments.photoview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.InstagramImage
import com.welvonor.android.presentation.ui.adapters.pagers.PhotoViewInstagramPagerAdapter
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.routing.Router

class InstagramPhotoView : BaseFragment() {

    @BindView(R.id.pageView)
    lateinit var mViewPager: ViewPager

    private lateinit var mPagerAdapter: PhotoViewInstagramPagerAdapter
    private lateinit var mRouter: Router


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the host activity does not implement Router.
        mRouter = activity as Router
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Block screenshots while the photos are shown
        activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        val view = inflater.inflate(R.layout.fragment_instagram_photoview, container, false)
        ButterKnife.bind(this, view)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPagerAdapter = PhotoViewInstagramPagerAdapter()
        // The arguments come from newInstance; without them, the non-null assertion throws.
        mPagerAdapter.addItems(arguments!!.getParcelableArrayList(EXTRA_IMAGES))
        mViewPager.adapter = mPagerAdapter
        // A missing position falls back to the first page.
        mViewPager.currentItem = arguments!!.getInt(EXTRA_POS, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @OnClick(R.id.ic_menu)
    internal fun close() {
        // The isAdded check avoids routing from a fragment that is no longer attached.
        if (isAdded)
            mRouter.clearStackFragment()
    }

    companion object {

        const val EXTRA_POS = "position"
        const val EXTRA_IMAGES = "images"
        const val EXTRA_USER_ID = "user_id"


        fun newInstance(images: List<InstagramImage>, position: Int): InstagramPhotoView {
            val fragment = InstagramPhotoView()
            val args = Bundle().apply {
                // The list is wrapped in an ArrayList because Bundle stores parcelables only as an
                // ArrayList.
                putParcelableArrayList(EXTRA_IMAGES, ArrayList(images))
                putInt(EXTRA_POS, position)
            }
            fragment.arguments = args

            return fragment
        }

    }
}
