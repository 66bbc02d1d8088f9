package com.welvonor.android.presentation.ui.fragments.photo.social

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.ui.ImageChooserActivity
import com.welvonor.android.presentation.ui.routing.Router
import java.util.ArrayList

/**
 * Hands the picked photos to the fragment that opened the picker, the way the image chooser
 * returns them (its MEDIA_LIST extra), and closes the picker.
 */
internal fun Fragment.deliverPickedPhotos(photos: List<GalleryImage>) {
    val data = Intent().putExtra(ImageChooserActivity.MEDIA_LIST, ArrayList(photos))
    val target = targetFragment
    if (target != null) {
        target.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
    } else {
        activity?.setResult(Activity.RESULT_OK, data)
    }
    closePicker()
}

internal fun Fragment.closePicker() {
    (activity as? Router)?.clearStackFragment() ?: activity?.onBackPressed()
}
