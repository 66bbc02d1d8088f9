/*
 * Gson-mapped model of a sticker catalogue: a revision number plus a list of stickers, each
 * holding nested items.
 */
package com.welvonor.android.data.model.pojo.stickers

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "revision" maps to stickersRevision; stickers is nullable despite its empty
 * default, so readers should null-check it.
 */
data class StickersResponse(
    val stickers: List<Sticker>? = ArrayList(),
    @SerializedName("revision") val stickersRevision: Int = 0
) {
    /**
     * All fields are mutable vars with defaults, so a sticker can be created empty and filled in
     * later.
     */
    data class Sticker(
        var id: Int = 0,
        var name: String? = null,
        var displayName: String? = null,
        var cost: Int = 0,
        var iconSmall: String? = null,
        var iconBig: String? = null,
        var items: List<Item>? = null,
        @SerializedName("locked") var isLocked: Boolean = false
    ) {
        /**
         * One entry in a sticker's items, with a nullable id and url.
         */
        data class Item(var id: String? = null, var url: String? = null)
    }
}
