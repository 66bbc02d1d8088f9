/*
 * Image item identified by its URL string; it reports IMAGE_TYPE.
 */
package com.android.imagechooser.model

class SocialImage(url: String) : MediaItem<String>(url) {
    override fun getViewType(): Int {
        return IMAGE_TYPE
    }
}
