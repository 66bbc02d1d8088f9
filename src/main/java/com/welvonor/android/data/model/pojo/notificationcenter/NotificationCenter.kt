/*
 * Gson-mapped notification event that can also be sent through a Parcel. Two getters change what
 * was stored: ts is scaled to milliseconds, and type reads as 1005 while isBlur is set. The Parcel
 * constructor and writeToParcel must handle the same seven fields in the same order. ts, type,
 * tokens, attach, icon and deeplink are not parceled, so a copy made from a Parcel has their
 * defaults.
 */
package com.welvonor.android.data.model.pojo.notificationcenter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.user.User

import kotlin.jvm.JvmField

class NotificationCenter : Parcelable {
    // Stored in seconds, returned in milliseconds
    @SerializedName("ts")
    @Expose
    var ts: Long = 0
        get() = field * 1000

    @SerializedName("user")
    @Expose
    var user: User? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    // Blurred notifications always report type 1005
    @SerializedName("type")
    @Expose
    var type = 0
        get() = if (isBlur) 1005 else field

    @SerializedName("tokens")
    @Expose
    var tokens: MutableList<String> = mutableListOf()

    @SerializedName("blur")
    @Expose
    var isBlur = false

    @SerializedName("id")
    @Expose
    var id = 0

    @SerializedName("attach")
    @Expose
    var attach: Any? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null
        private set

    @SerializedName("read")
    @Expose
    var read = 0

    @SerializedName("hearts")
    @Expose
    var heartsPrice = 0

    @SerializedName("unblurMethod")
    @Expose
    var unblurMethod = 0

    @SerializedName("deeplink")
    @Expose
    var deeplink: String? = null
        private set

    constructor()

    /**
     * The setter stores the raw value, and the getter returns it unchanged while isBlur keeps its
     * default of false.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * The read order must match writeToParcel exactly, or later fields will read the wrong bytes.
     */
    constructor(parcel: Parcel) {
        id = parcel.readInt()
        read = parcel.readInt()
        user = parcel.readParcelable(User::class.java.classLoader)
        msg = parcel.readString()
        isBlur = parcel.readByte().toInt() != 0
        heartsPrice = parcel.readInt()
        unblurMethod = parcel.readInt()
    }

    override fun toString(): String =
        "NotificationCenter{ts=$ts, user=${user?.name}, msg='$msg'}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(read)
        dest.writeParcelable(user, flags)
        dest.writeString(msg)
        dest.writeByte((if (isBlur) 1 else 0).toByte())
        dest.writeInt(heartsPrice)
        dest.writeInt(unblurMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Marks CREATOR as a static field, which the Parcelable framework looks up when it
         * rebuilds objects.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationCenter> {
            override fun createFromParcel(source: Parcel): NotificationCenter {
                return NotificationCenter(source)
            }

            override fun newArray(size: Int): Array<NotificationCenter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
