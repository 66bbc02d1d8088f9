/*
 * Holds an image URL and its checked state, parsing a Uri on demand.
 */
package com.welvonor.android.data.model.pojo.utility

import android.net.Uri

class GalleryImage(var url: String? = null, var isChecked: Boolean = false) {

    fun getUri(): Uri = Uri.parse(url)

}
