/*
 * Carries photo ids with their order positions. The list defaults to empty.
 */
package com.welvonor.android.data.model.pojo.edit

class SaveOrderRequest(
        val photos: List<PhotoOrder> = mutableListOf()
) {
    class PhotoOrder(
            val id: String,
            val order: Int
    )
}
