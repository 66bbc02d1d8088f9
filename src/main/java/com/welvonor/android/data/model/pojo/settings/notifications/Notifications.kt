/*
 * Holds five notification settings as integer flags under the JSON keys named by SerializedName.
 * Boolean accessors treat any nonzero value as on, and setters store 1 or 0. writeToParcel writes
 * the five ints in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR calls that constructor.
 */
package com.welvonor.android.data.model.pojo.settings.notifications

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Notifications : Parcelable {

    @SerializedName("notifyDnd")
    var doNotDisturb: Int = 0

    @SerializedName("notifyPush")
    var pushNotifications: Int = 0

    @SerializedName("notifyPushMessage")
    var messageNotifications: Int = 0

    @SerializedName("notifyPushLike")
    var likeNotifications: Int = 0

    @SerializedName("notifyPushMutual")
    var mutualNotifications: Int = 0

    /**
     * Reads must follow the order of writeToParcel exactly, or one flag's value would silently
     * land in another field.
     */
    constructor(parcel: Parcel) {
        doNotDisturb = parcel.readInt()
        pushNotifications = parcel.readInt()
        messageNotifications = parcel.readInt()
        likeNotifications = parcel.readInt()
        mutualNotifications = parcel.readInt()
    }

    constructor()

    /**
     * Any nonzero value counts as enabled, so a stored 2 reads as true.
     */
    fun isDoNotDisturb() = doNotDisturb != 0

    fun isPushNotifications() = pushNotifications != 0

    fun isMessageNotifications() = messageNotifications != 0

    fun isLikeNotifications() = likeNotifications != 0

    fun isMutualNotifications() = mutualNotifications != 0

    /**
     * Each boolean setter stores 1 for true and 0 for false, so setDoNotDisturb(true) leaves the
     * field at 1.
     */
    fun setDoNotDisturb(doNotDisturb: Boolean) {
        this.doNotDisturb = if (doNotDisturb) 1 else 0
    }

    fun setPushNotifications(pushNotifications: Boolean) {
        this.pushNotifications = if (pushNotifications) 1 else 0
    }

    fun setMessageNotifications(messageNotifications: Boolean) {
        this.messageNotifications = if (messageNotifications) 1 else 0
    }

    fun setLikeNotifications(likeNotifications: Boolean) {
        this.likeNotifications = if (likeNotifications) 1 else 0
    }

    fun setMutualNotifications(mutualNotifications: Boolean) {
        this.mutualNotifications = if (mutualNotifications) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(doNotDisturb)
        parcel.writeInt(pushNotifications)
        parcel.writeInt(messageNotifications)
        parcel.writeInt(likeNotifications)
        parcel.writeInt(mutualNotifications)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications {
            return Notifications(parcel)
        }

        override fun newArray(size: Int): Array<Notifications?> {
            return arrayOfNulls(size)
        }
    }

}
