/*
 * Models a user profile that Gson decodes from JSON, with some JSON keys renamed through
 * @SerializedName, and passes it between Android components as a Parcelable. Derived getters turn
 * raw fields into a gender enum, a joined location string, VIP and host status, and millisecond
 * timestamps. toORM copies part of the profile into the database entity, storing lists and kasha
 * as JSON strings. toUserProperties flattens the profile into string analytics properties. The
 * parcel constructor and writeToParcel must read and write the same fields in the same order, and
 * only a subset of fields travels through a parcel.
 */
package com.welvonor.android.data.model.pojo.user

import android.Manifest
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.vallenix.analytics.android.domain.UserProperties
import com.vallenix.android.domain.subscription.kasha.model.MasterKasha
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.finder.UserCard
import com.welvonor.android.data.model.pojo.settings.InterestsResponse
import com.welvonor.android.data.model.pojo.user.prompt.Prompt
import java.util.Locale
import com.welvonor.android.data.model.orm.User as HilyUser

/**
 * The class is open, but equals compares javaClass, so an instance of a subclass never equals a
 * plain User even when every compared field matches.
 */
open class User : Parcelable {

    var about: String? = null
    var geoState: String? = null
    var orientation: String? = null
    var gender: String? = null
    var isOnline: Boolean = false
    var avatar: Image? = null
    var geoCity: String? = null
    var birthDate: String? = null
    /**
     * photos and deletedPhotos take part in equals, but neither is written to a parcel, so a
     * parcelled copy comes back with an empty photos list.
     */
    var photos: ArrayList<Image>? = arrayListOf()
    val deletedPhotos: ArrayList<Image> = arrayListOf()
    var interests: List<InterestsResponse.Interest> = arrayListOf()
    var isMe: Boolean = false
    var locale: String? = null

    @SerializedName("isMutual")
    var isMatched: Boolean = false
    var name: String? = null
    var geoZipcode: String? = null
    var id: Long = 0
    var shortName: String? = null
    var chatSalt: String? = null
    var age: Int = 0
    var isLiked: Boolean = false
    var isBlacklisted: Boolean = false
    var isChatReqAllowed: Boolean = false
    @SerializedName("isLike") var isLikedYou: Boolean = false
    @SerializedName("events") var isEvents: Boolean = false
    var prompt: Prompt? = null
    var verifications: Verification? = null
    var kasha: MasterKasha? = null
    var sku: String? = null
    var email: String? = null
    var partnerId: String? = null
    var messagesCount: String? = null
    var moneySpent: String? = null
    var photosCount: String? = null
    var mutualLikesCount: String? = null
    var trial: Boolean? = null
    var lifetimeVip: Boolean = false
    var height: String? = null
    var isTest: Boolean? = null

    @Expose
    var extendedProfile: MutableList<ExtendedProfile>? = arrayListOf()
    @Expose
    var hearts: Int = 0
    @Expose var vipTo: Long = 0
    @Expose
    var isStealthEnabled: Boolean = false

    /**
     * Only the value 1 is reported as "current" in toUserProperties; any other value is reported
     * as "custom".
     */
    var geoCityActiveType = 1

    @Expose
    var distance: Double = 1.toDouble()
    @Expose
    var isSuspended: Boolean = false
    var isSupport: Boolean = false
    var network: String? = null
    var eloRating: String? = null
    var boostCount: Int = 0
    var wowCount: Int = 0
    var loginSource: String? = null
    var ok: Int = 0
    /**
     * These privately set properties can still be filled by Gson, because Gson writes the backing
     * fields by reflection. None of them is parcelled, so they are lost in a parcel round trip.
     */
    var streamerPhotoValidationStatus: Int? = null
        private set

    var role: Int? = null
    var agencyId: Int? = null
    var shadowVideochat: Boolean = false

    var regType: String? = null
        private set

    var allowedPartnerIds: ArrayList<String>? = null
        private set

    val genderType: Gender
        get() {
            // Null and empty strings both map to NONE. The match ignores case, so "Female" gives
            // FEMALE, and Locale.ROOT keeps lowercasing independent of the device locale.
            if (android.text.TextUtils.isEmpty(gender)) return Gender.NONE
            return when (gender?.lowercase(Locale.ROOT)) {
                "male" -> Gender.MALE
                "female" -> Gender.FEMALE
                "non-binary" -> Gender.NON_BINARY
                else -> Gender.NONE
            }
        }

    /**
     * Like userTests, this is a val that stays empty unless Gson fills it from the "testFeatures"
     * key. Both lists feed toUserProperties.
     */
    @SerializedName("testFeatures")
    val userFeatures: List<String> = emptyList()

    val userTests: List<String> = emptyList()

    // stored in seconds, exposed in milliseconds
    var lastTs: Long = 0
        get() = field * 1000
        /**
         * Gson and cloneObject work on the field, so they keep the raw seconds. For example, a
         * stored 1500 is read as 1500000.
         */
        private set

    val lookingForGender: com.vallenix.android.domain.login.auth.model.Gender
        get() {
            // Takes the id of the first "looking_for_gender" entry inside the first
            // extendedProfile named "Quiz". If the profile, the entry or its id is missing, it
            // passes "2" instead.
            return com.vallenix.android.domain.login.auth.model.Gender.chooseByValue(
                extendedProfile?.firstOrNull { profile -> profile.name == "Quiz" }?.informations?.firstOrNull {
                    it.key == "looking_for_gender"
                }?.id?.toString() ?: "2"
            )
        }

    constructor()

    constructor(id: Long) {
        this.id = id
    }


    /**
     * Reduces to !isHost() || streamerPhotoValidationStatus == 3. Any user who is not a host is
     * always OK; a host is OK only with status 3, so a null status fails.
     */
    val isStatusOk: Boolean
        get() = !isHost() || isHost() && isStreamerStatusOk

    private val isStreamerStatusOk: Boolean
        get() = streamerPhotoValidationStatus == 3

    override fun toString(): String {
        return "User{" +
                "id=" + id +
                ", isMatched=" + isMatched +
                ", isLiked=" + isLiked +
                ", isLikedYou=" + isLikedYou +
                '}'
    }

    override fun hashCode(): Int {
        // Uses only fields that equals also compares, so equal users get equal hashes. Kotlin's
        // hashCode on a null gender or name returns 0.
        var result = gender.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, as
        // Long.hashCode does.
        result = 31 * result + (id xor id.ushr(32)).toInt()
        result = 31 * result + age
        return result
    }

    /**
     * Null strings become "" through orEmpty, trial becomes "yes" or "no", and each permission
     * becomes "1" or "0". The permission checks run against the given context at call time, so the
     * result can change between calls.
     */
    fun toUserProperties(context: Context) =
        UserProperties(
            id.toString(),
            gender.orEmpty(),
            age.toString(),
            email.orEmpty(),
            kasha?.title.orEmpty(),
            kasha?.id.orEmpty(),
            partnerId.orEmpty(),
            sku.orEmpty(),
            if (trial == true) "yes" else "no",
            photosCount.orEmpty(),
            mutualLikesCount.orEmpty(),
            network.orEmpty(),
            eloRating.orEmpty(),
            if (CommonUtils.isPermissionGranted(context, Manifest.permission.CAMERA)) "1" else "0",
            if (CommonUtils.isPermissionGranted(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) "1" else "0",
            if (CommonUtils.isPermissionGranted(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) "1" else "0",
            loginSource.orEmpty(),
            if (geoCityActiveType == 1) "current" else "custom",
            UserProperties.toAnalUserTests(userTests),
            UserProperties.toAnalUserTests(userFeatures),
            UserProperties.toAnalRole(role, isTest),
            agencyId?.toString().orEmpty(),
            allowedPartnerIds
        )

    /**
     * Copies only the listed fields; everything else keeps the entity's defaults.
     */
    fun toORM(): HilyUser {
        val hilyUser = HilyUser()

        hilyUser.userId = id
        hilyUser.name = name
        hilyUser.age = age
        // When avatar is null, the entity keeps its default avatar instead of being set to null.
        // The avatar is converted with this user's id.
        avatar?.let { hilyUser.avatar = it.toORM(id) }
        hilyUser.about = about
        hilyUser.birthDate = birthDate
        hilyUser.gender = gender
        hilyUser.shortName = shortName
        hilyUser.chatSalt = chatSalt
        hilyUser.geoCity = geoCity
        hilyUser.geoState = geoState
        hilyUser.geoZip = geoZipcode
        hilyUser.isOnline = isOnline

        // Stored as JSON text. A null kasha is written as the string "null", because Gson
        // serializes null that way.
        hilyUser.extendedProfile = (Gson().toJson(extendedProfile))
        hilyUser.interests = (Gson().toJson(interests))
        hilyUser.kasha = (Gson().toJson(kasha))
        hilyUser.hearts = hearts
        hilyUser.sku = sku

        return hilyUser
    }

    val fullGeo: String
        get() = if (android.text.TextUtils.isEmpty(geoCity)) {
            geoState ?: ""
        } else if (!android.text.TextUtils.isEmpty(geoState)) geoCity + ", " + geoState
        else geoCity ?: ""

    val isSubscribed: Boolean
        get() = sku != null


    // role 8 marks a host
    fun isHost(): Boolean = role == 8

    val isVip: Boolean
        get() = vipTo * 1000 >= System.currentTimeMillis()

    /**
     * Must mirror writeToParcel field by field and type by type; if one read falls out of step,
     * every later field is decoded from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        about = parcel.readString()
        geoState = parcel.readString()
        orientation = parcel.readString()
        gender = parcel.readString()
        isOnline = parcel.readByte() != 0.toByte()
        avatar = parcel.readParcelable(Image::class.java.classLoader)
        geoCity = parcel.readString()
        birthDate = parcel.readString()
        isMe = parcel.readByte() != 0.toByte()
        isMatched = parcel.readByte() != 0.toByte()
        name = parcel.readString()
        geoZipcode = parcel.readString()
        id = parcel.readLong()
        shortName = parcel.readString()
        chatSalt = parcel.readString()
        age = parcel.readInt()
        isLiked = parcel.readByte() != 0.toByte()
        isBlacklisted = parcel.readByte() != 0.toByte()
        isChatReqAllowed = parcel.readByte() != 0.toByte()
        isLikedYou = parcel.readByte() != 0.toByte()
        isEvents = parcel.readByte() != 0.toByte()
        // createTypedArrayList returns null for a list written as null, so the fallback turns it
        // into an empty list.
        extendedProfile = parcel.createTypedArrayList(ExtendedProfile.CREATOR) ?: arrayListOf()
        interests = parcel.createTypedArrayList(InterestsResponse.Interest.CREATOR) ?: arrayListOf()
        hearts = parcel.readInt()
        vipTo = parcel.readLong()
        distance = parcel.readDouble()
        isStealthEnabled = parcel.readByte() != 0.toByte()
        isSuspended = parcel.readByte() != 0.toByte()
        isSupport = parcel.readByte() != 0.toByte()
        kasha = parcel.readParcelable(MasterKasha::class.java.classLoader)
        sku = parcel.readString()
        boostCount = parcel.readInt()
        lifetimeVip = parcel.readByte() != 0.toByte()
        loginSource = parcel.readString()
        // writeToParcel writes a null role or agencyId as 0, so after a round trip these come back
        // as 0 rather than null. isHost() still gives the same answer for a role that was null.
        role = parcel.readInt()
        agencyId = parcel.readInt()
        shadowVideochat = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(geoState)
        parcel.writeString(orientation)
        parcel.writeString(gender)
        parcel.writeByte(if (isOnline) 1 else 0)
        parcel.writeParcelable(avatar, flags)
        parcel.writeString(geoCity)
        parcel.writeString(birthDate)
        parcel.writeByte(if (isMe) 1 else 0)
        parcel.writeByte(if (isMatched) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(geoZipcode)
        parcel.writeLong(id)
        parcel.writeString(shortName)
        parcel.writeString(chatSalt)
        parcel.writeInt(age)
        parcel.writeByte(if (isLiked) 1 else 0)
        parcel.writeByte(if (isBlacklisted) 1 else 0)
        parcel.writeByte(if (isChatReqAllowed) 1 else 0)
        parcel.writeByte(if (isLikedYou) 1 else 0)
        parcel.writeByte(if (isEvents) 1 else 0)
        parcel.writeTypedList(extendedProfile)
        parcel.writeTypedList(interests)
        parcel.writeInt(hearts)
        parcel.writeLong(vipTo)
        parcel.writeDouble(distance)
        parcel.writeByte(if (isStealthEnabled) 1 else 0)
        parcel.writeByte(if (isSuspended) 1 else 0)
        parcel.writeByte(if (isSupport) 1 else 0)
        parcel.writeParcelable(kasha, flags)
        parcel.writeString(sku)
        parcel.writeInt(boostCount)
        parcel.writeByte(if (lifetimeVip) 1 else 0)
        parcel.writeString(loginSource)
        // A null is written as 0 because writeInt needs a non-null Int.
        parcel.writeInt(role ?: 0)
        parcel.writeInt(agencyId ?: 0)
        parcel.writeByte(if (shadowVideochat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fields left out of the checks below, such as interests, distance, role and lastTs, do
        // not affect equality.
        if (javaClass != other?.javaClass) return false

        other as User

        if (about != other.about) return false
        if (geoState != other.geoState) return false
        if (orientation != other.orientation) return false
        if (gender != other.gender) return false
        if (isOnline != other.isOnline) return false
        if (avatar != other.avatar) return false
        if (geoCity != other.geoCity) return false
        if (birthDate != other.birthDate) return false
        if (photos != other.photos) return false
        if (deletedPhotos != other.deletedPhotos) return false
        if (isMe != other.isMe) return false
        if (isMatched != other.isMatched) return false
        if (name != other.name) return false
        if (geoZipcode != other.geoZipcode) return false
        if (id != other.id) return false
        if (shortName != other.shortName) return false
        if (chatSalt != other.chatSalt) return false
        if (age != other.age) return false
        if (isLiked != other.isLiked) return false
        if (isBlacklisted != other.isBlacklisted) return false
        if (isChatReqAllowed != other.isChatReqAllowed) return false
        if (isLikedYou != other.isLikedYou) return false
        if (isEvents != other.isEvents) return false
        if (prompt != other.prompt) return false
        if (verifications != other.verifications) return false
        if (extendedProfile != other.extendedProfile) return false
        if (hearts != other.hearts) return false
        if (vipTo != other.vipTo) return false
        if (isStealthEnabled != other.isStealthEnabled) return false
        if (kasha != other.kasha) return false
        if (sku != other.sku) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User {
                return User(source)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Fills only identity, avatar, age and location from the card; every other field keeps its
         * class default, for example distance 1.0 and isMatched false.
         */
        fun fromCardUser(userCard: UserCard): User {
            val user = User()

            user.id = userCard.id
            user.name = userCard.name
            user.avatar = userCard.avatar
            user.age = userCard.age
            user.geoCity = userCard.geoCity
            user.geoState = userCard.geoState

            return user
        }

        /**
         * make clone of [User] object
         * @return clone of [User] object
         */
        fun cloneObject(user: User): User {
            // The JSON round trip produces a deep copy of every non-transient field. @Expose has
            // no effect here because this builder does not restrict serialization to exposed
            // fields. Getters without a backing field are skipped, and a subclass instance comes
            // back as a plain User.
            val gson = GsonBuilder().create()
            return gson.fromJson(gson.toJson(user), User::class.java)
        }
    }
}
