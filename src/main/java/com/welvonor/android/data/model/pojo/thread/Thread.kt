/*
 * Models one message of a thread as Gson parses it from short JSON keys, keeping the attachment as
 * JSON text or a parsed object until getAttach converts it according to type. Builder creates new
 * messages stamped with the current time, toORM copies fields into the database entity, and the
 * Parcelable code carries only scalar fields. Equality and hashing use only type, ts and message,
 * so copies that differ in state or attachment compare equal.
 */
package com.welvonor.android.data.model.pojo.thread

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.user.Image

class Thread() : BaseThread(), Parcelable{
    /**
     * Delivery state, set through Builder or by callers; it is not parcelled.
     */
    var state: State = State.NOTHING
    @SerializedName("t")
    var type: Int = 0
    @SerializedName("m")
    var message: String? = null
    @SerializedName("ts")
    var ts: Long = 0L
    /**
     * Holds either JSON text or the object Gson produced for an Any-typed field, so read it
     * through getAttach.
     */
    @SerializedName("a")
    private var attach: Any? = null
    @SerializedName("read_state")
    var readState = 0
    @SerializedName("thread_type")
    var threadType: Int = 0
    /**
     * A value of 1 marks an outgoing message, as isOut and Builder.setOut show.
     */
    @SerializedName("o")
    var out: Int = 0
    @SerializedName("ip")
    var ip: Boolean? = null

    constructor(state: State, type: Int, message: String?, ts: Long, attach: Any?, readState: Int, threadType: Int, out: Int, ip: Boolean?) : this() {
        this.state = state
        this.type = type
        this.message = message
        this.ts = ts
        this.attach = attach
        this.readState = readState
        this.threadType = threadType
        this.out = out
        this.ip = ip
    }

    /**
     * The read order must match writeToParcel exactly. The attachment is dropped, state becomes
     * NOTHING and threadType becomes 0. A null ip comes back as false.
     */
    constructor(parcel: Parcel) : this(
            State.NOTHING,
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            null,
            parcel.readInt(),
            0,
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
        //here we destroy all attachment, because they couldn't be serialized
    }

    /**
     * Returns null when no attachment is stored or when type has no mapping. Otherwise the
     * attachment becomes JSON text, kept as is if already a String and re-serialized if not, and
     * is parsed into the class for type: 2 Gif, 3 Image, 5 Location, 6 Sticker, 7
     * IceBreakerAttach, 11 GiftAttach, 8 or 9 VideoMessage. Each call builds a fresh object, so
     * edits to the result are not stored back.
     */
    fun getAttach(): Attach? {
        if (this.attach == null) return null
        val gson = Gson()
        when {
            Integer.valueOf("2").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), Gif::class.java)
            Integer.valueOf("3").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), Image::class.java)
            Integer.valueOf("5").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), Location::class.java)
            Integer.valueOf("6").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), Sticker::class.java)
            Integer.valueOf("7").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), IceBreakerAttach::class.java)
            Integer.valueOf("11").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), GiftAttach::class.java)
            Integer.valueOf("8").let { it == this.type } ||
            Integer.valueOf("9").let { it == this.type } -> return gson.fromJson((if (this.attach is String) attach as String? else gson.toJson(attach)), VideoMessage::class.java)
            else -> return null
        }
    }

    fun setAttach(attach: Any?) {
        this.attach = attach
    }

    val isOut: Boolean
        get() = out == 1

    override fun toString(): String = "Thread{read_state = '$state',message = '$message',ts = '$ts'}"

    /**
     * Ignores state, readState, attachment, out, ip and threadType.
     */
    override fun equals(other: Any?): Boolean = when{
        this === other -> true
        other == null || javaClass != other.javaClass -> false
        else -> (other as Thread).let {
            this.type == it.type && this.ts == it.ts && this.message == it.message
        }
    }

    /**
     * Mixes the same three fields as equals, folding ts to an Int as Long.hashCode does; for
     * example, type 1 with a null message and ts 0 gives 961.
     */
    override fun hashCode() = 31 * (31 * this.type + (this.message?.hashCode() ?: 0)) + (this.ts xor this.ts.ushr(32)).toInt()

    /**
     * Copies into the entity keyed by userId, storing the attachment as JSON text; state,
     * readState, threadType and ip are not copied, and a null attachment leaves the entity's
     * attach untouched.
     */
    fun toORM(userId: Long): com.welvonor.android.data.model.orm.Thread =
            com.welvonor.android.data.model.orm.Thread().also {thr ->
                thr.threadId = userId
                thr.message = message
                attach?.let { thr.attach = if (it is String) it else Gson().toJson(it) }
                thr.ts = ts
                thr.type = type
                thr.out = out
            }

    enum class State (val state: Int) {
        NOTHING(0),
        SENDING(1),
        DELIVERY(2),
        READ(3),
        ERROR(4)
    }

    class Builder {
        /**
         * build returns this same instance, so setters called after build still change the built
         * message.
         */
        private var mThread: Thread = Thread()

        init {
            // The default timestamp is creation time, and setTs overrides it.
            mThread.ts = System.currentTimeMillis()
        }

        fun setMessage(message: String): Builder {
            mThread.message = message
            return this
        }

        fun setAttach(attach: Any): Builder {
            mThread.setAttach(attach)
            return this
        }

        fun setState(state: State): Builder {
            mThread.state = state
            return this
        }

        fun setIp(ip: Boolean?): Builder {
            mThread.ip = ip
            return this
        }

        fun setType(type: Int): Builder {
            mThread.type = type
            return this
        }

        /**
         * Sets out to 1, which makes isOut true.
         */
        fun setOut(): Builder {
            mThread.out = 1
            return this
        }

        fun setTs(ts: Long): Builder {
            mThread.ts = ts
            return this
        }

        fun build() = mThread
    }

    override fun describeContents(): Int = 0

    /**
     * Writes in the order the Parcel constructor reads; padding is not written either, so an
     * unparcelled item gets P4, and ip is written as 1 only when it is true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(message)
        parcel.writeLong(ts)
        parcel.writeInt(readState)
        parcel.writeInt(out)
        parcel.writeByte(if (ip == true) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Thread> {
        override fun createFromParcel(parcel: Parcel): Thread {
            return Thread(parcel)
        }

        override fun newArray(size: Int): Array<Thread?> {
            return arrayOfNulls(size)
        }
    }

}
