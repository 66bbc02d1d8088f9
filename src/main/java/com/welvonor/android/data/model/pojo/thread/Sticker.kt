/*
 * Attachment subtype with id and url mapped from same-named JSON keys.
 */
package com.welvonor.android.data.model.pojo.thread

import com.google.gson.annotations.SerializedName

class Sticker : Attach() {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("url")
    var url: String? = null
}
