/*
 * Bundles a profile save request and a photo-order request so both travel together.
 */
package com.welvonor.android.data.model.pojo.edit

class SaveCompositeRequest(
        val saveProfileRequest: SaveProfileRequest,
        val saveOrderRequest: SaveOrderRequest
)
