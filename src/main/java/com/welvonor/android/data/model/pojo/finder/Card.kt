/*
 * Models a card with an integer type, a skippable flag and an untyped payload that getPayload
 * turns into a typed object chosen by type. The payload is run through Gson again on each call: a
 * string is parsed directly, and anything else is first serialized back to JSON. Parceling writes
 * and reads only type and skippable, in the same order, so a card rebuilt from a parcel has a null
 * payload.
 */
package com.welvonor.android.data.model.pojo.finder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

//@formatter:off
class Card() : Parcelable {
    @SerializedName("payload")
    private var payload: Any? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("skippable")
    var isSkippable: Boolean = false

    constructor(type : Int, skippable: Boolean) : this(){
        this.type = type
        this.isSkippable = skippable
    }

    /**
     * Reads fields in the order writeToParcel writes them; any nonzero byte means skippable.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        isSkippable = parcel.readByte() != 0.toByte()
    }

    fun setPayload(payload: Any?) {
        this.payload = payload
    }

    fun setPayload(paload: UserCard) {
        this.payload = paload
    }

    // Payload may arrive as a raw JSON string or as an already parsed object
    fun getPayload(): Any? {
        val gson = Gson()
        return when (type) {
            CardTypes.USER -> {
                // Serializing a non-string payload first lets fromJson bind it to UserCard
                // whatever shape it was stored in.
                val json = if (payload is String) payload as String else gson.toJson(payload)
                gson.fromJson(json, UserCard::class.java)
            }
            CardTypes.EMPTY -> {
                val json = if (payload is String) payload as String else gson.toJson(payload)
                gson.fromJson(json, EmptyCard::class.java)
            }
            else -> {
                // Types other than USER and EMPTY give null, whatever the payload holds.
                null
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeByte(if (isSkippable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    //@formatter:on
    class EmptyCard : BaseCard()

    class NoUsersFilterCard : BaseCard()

    class NoConnectionCard : BaseCard()

    class PromEditCard : BaseCard()

    class LocationCard : BaseCard()

    @Parcelize
    data class AdsCard(
        var designs: String? = null,
        var slot: String? = null
    ) : BaseCard(), Parcelable
}
