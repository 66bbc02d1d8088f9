/*
 * Describes one filled-in complaint against a user: where it was raised, its type, an optional
 * photo, free text and labels. As Serializable, it can be written whole, but isBlock is transient
 * and is not written.
 */
package com.welvonor.android.data.model.pojo.complaints

import java.io.Serializable

/**
 * Object representing filled complaint
 */
class Complaint : Serializable {

    /**
     * Defaults to the profile place, which has code 2.
     */
    var placeId: ComplaintPlace = ComplaintPlace.PLACE_PROFILE
    var typeId: Int = 0
    var userId: Long = 0
    var photoId: Long? = null
    var comment: String? = null
    var isOther: Boolean = false
    var typeHint: String? = null
    var complaintTitle: String? = null

    /**
     * A deserialized copy gets false here, whatever the sender held.
     */
    @Transient
    var isBlock: Boolean = false
    var analTag: String? = null

    /**
     * PLACE_PHOTO and PLACE_VIDEO_CHAT share code 3, so only analTag tells them apart.
     */
    enum class ComplaintPlace(val code: Int, val analTag: String) {
        PLACE_THREAD(1, "chat"),
        PLACE_PHOTO(3, "photo"),
        PLACE_PROFILE(2, "profile"),
        PLACE_VIDEO_CHAT(3, "videocall")
    }

    /**
     * Prints the place with its numeric code, but omits isBlock and analTag.
     */
    override fun toString(): String {
        return "Complaint{" +
                "placeId=" + placeId + "(" + placeId.code + ")" +
                ", typeId=" + typeId +
                ", userId=" + userId +
                ", photoId=" + photoId +
                ", comment='" + comment + '\'' +
                ", isOther=" + isOther +
                ", typeHint='" + typeHint + '\'' +
                ", complaintTitle='" + complaintTitle + '\'' +
                '}'
    }
}
