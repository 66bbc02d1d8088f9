/*
 * Holds a thread payload that Gson fills from JSON, and lets it pass between Android components as
 * a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding or moving a field means editing both. The payment state has three values: paid
 * is null when no isPaid key was sent, and true or false otherwise. toORM copies only the id,
 * timestamp and read fields into the orm ThreadResponse.
 */
package com.welvonor.android.data.model.pojo.thread

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

class ThreadResponse() : BaseModel(), Parcelable {
    @SerializedName(value = "icebreakers")
    var icebreakers: List<IceBreaker>? = null
    @SerializedName(value = "read")
    var read: Int = 0
    @SerializedName(value = "threadType")
    var threadType: Int = 0
    @SerializedName(value = "ownerId")
    var ownerId: Long = 0
    @SerializedName(value = "userId")
    var userId: Long = 0
    @SerializedName(value = "ts")
    var ts: Long = 0
    @SerializedName(value = "readTime")
    var readTime: Long = 0
    @SerializedName(value = "ownerReadTime")
    var ownerReadTime: Long = 0
    @SerializedName(value = "userReadTime")
    var userReadTime: Long = 0
    @SerializedName(value = "lastUserId")
    var lastUserId: Long = 0
    @SerializedName(value = "isPaid")
    var paid: Boolean? = null
    /**
     * Without SerializedName, Gson matches messagePrice and unlockPrice to JSON keys of the same
     * name.
     */
    var messagePrice: Int = 0
    var unlockPrice: Int = 0
    @SerializedName(value = "messages")
    var threads: List<Thread>? = null

    constructor(parcel: Parcel) : this() {
        read = parcel.readInt()
        threadType = parcel.readInt()
        ownerId = parcel.readLong()
        userId = parcel.readLong()
        ts = parcel.readLong()
        readTime = parcel.readLong()
        ownerReadTime = parcel.readLong()
        userReadTime = parcel.readLong()
        lastUserId = parcel.readLong()
        // -1 reads back as null (no isPaid); any other nonzero byte as true.
        paid = parcel.readByte().let { if (it < 0) null else it != 0.toByte() }
        messagePrice = parcel.readInt()
        unlockPrice = parcel.readInt()
        threads = parcel.createTypedArrayList(Thread.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ThreadResponse{" + "threads = '" + threads + '\'' + '}'
    }

    /**
     * True whenever isPaid was present, even as false. For example, paid=false gives mustPay true
     * and isPaid false.
     */
    fun mustPay(): Boolean {
        return paid != null
    }

    fun isPaid(): Boolean {
        return paid == true
    }

    /**
     * Only checks that the messages list exists, so an empty list still passes.
     */
    override fun validate(): Boolean {
        return threads != null
    }

    /**
     * threadType, payment, price and message fields are not carried into the ORM object.
     */
    fun toORM(): com.welvonor.android.data.model.orm.ThreadResponse {
        val threadResponseORM = com.welvonor.android.data.model.orm.ThreadResponse()
        threadResponseORM.setOwnerId(ownerId)
        threadResponseORM.setUserReadTime(userReadTime)
        threadResponseORM.setTs(ts)
        threadResponseORM.setReadTime(readTime)
        threadResponseORM.setLastUserId(lastUserId)
        threadResponseORM.setUserId(userId)
        threadResponseORM.setOwnerReadTime(ownerReadTime)
        threadResponseORM.setRead(read)

        return threadResponseORM
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(read)
        parcel.writeInt(threadType)
        parcel.writeLong(ownerId)
        parcel.writeLong(userId)
        parcel.writeLong(ts)
        parcel.writeLong(readTime)
        parcel.writeLong(ownerReadTime)
        parcel.writeLong(userReadTime)
        parcel.writeLong(lastUserId)
        // Writes 1 for true and 0 for false. The constructor's sign check relies on -1 being the
        // only negative value.
        parcel.writeByte((if (paid == null) -1 else if (paid == true) 1 else 0).toByte())
        parcel.writeInt(messagePrice)
        parcel.writeInt(unlockPrice)
        // A null list is written as a -1 length, and createTypedArrayList reads it back as null.
        parcel.writeTypedList(threads)
    }

    /**
     * Parcelable needs a CREATOR. As a named companion object it is exposed as the static field
     * that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<ThreadResponse> {
        override fun createFromParcel(parcel: Parcel): ThreadResponse {
            return ThreadResponse(parcel)
        }

        override fun newArray(size: Int): Array<ThreadResponse?> {
            return arrayOfNulls(size)
        }
    }

}
