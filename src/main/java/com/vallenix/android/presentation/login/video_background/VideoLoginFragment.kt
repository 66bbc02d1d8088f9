/*
 * Builds the login screen's view by inflating its layout and, when the root is a container, adding
 * a full-size, center-cropped picture to it.
 */
package com.vallenix.android.presentation.login.video_background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vallenix.android.R

class VideoLoginFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_login_video, container, false)
        // The safe cast gives null for a non-container root; the fragment then returns null and
        // has no view.
        val back = layout as? ViewGroup
        if (back != null) {
            val imgBack = ImageView(context)
            imgBack.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(R.drawable.login_start_back)
            }
            // The picture is added last, so it sits above the layout's existing children and fills
            // the root.
            back.addView(imgBack, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        return back
    }
}
