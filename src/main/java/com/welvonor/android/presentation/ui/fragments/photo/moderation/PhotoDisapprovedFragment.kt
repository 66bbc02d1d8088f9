/*
 * A fragment that inflates a single layout, pads its top by the status bar height, and wires an
 * upload button. Pressing the button asks the host activity to remove this screen, then stacks the
 * profile-editing fragment through the injected router.
 */
package com.welvonor.android.presentation.ui.fragments.photo.moderation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2
import com.welvonor.android.presentation.ui.routing.MainRouter

import javax.inject.Inject

class PhotoDisapprovedFragment : BaseFragment() {
    @Inject
    lateinit var mainRouter: MainRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This returns null when there is no container, and then no view is created.
        return container?.inflate(R.layout.fragment_dissaproved_photo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSystemPadding()
        requireView().findViewById<Button>(R.id.btnUpload).setOnClickListener {
            (activity as? MainRouter)?.removePhotoDisapproved()
            // The injected router must be set before any click, or reading the lateinit property
            // throws.
            mainRouter.stackFragment(EditProfileFragment2.newInstance(), true)
        }
    }

    private fun setUpSystemPadding() {
        view?.let {
            val statusBarHeight = PixelUtil.getStatusBarHeight(it.context)
            // The status bar height is added to the existing top padding, so it relies on this
            // method running once per view.
            it.setPadding(it.paddingLeft, it.paddingTop + statusBarHeight, it.paddingRight, it.paddingBottom)
        }
    }

    companion object {
        const val REQ_CODE_UPLOAD = 1123

        fun newInstance(): PhotoDisapprovedFragment = PhotoDisapprovedFragment()
    }
}
