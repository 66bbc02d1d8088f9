/*
 * Holds one image's pixel height, pixel width and source string.
 */
package com.welvonor.android.data.model.facebook.photo

data class SourceImage (
    var height: Int,
    var width: Int,
    var source: String?
)
