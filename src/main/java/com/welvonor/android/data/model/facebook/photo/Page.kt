/*
 * A Gson model of paging cursors, with next and previous read from the "after" and "before" JSON
 * keys.
 */
package com.welvonor.android.data.model.facebook.photo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Page(var cursor: Page.Cursors? = null) {
    class Cursors {
        @SerializedName("after")
        @Expose
        var next: String? = null

        @SerializedName("before")
        @Expose
        var previous: String? = null
    }
}
