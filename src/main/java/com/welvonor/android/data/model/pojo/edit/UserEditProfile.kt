/*
 * Holds the user's editable profile fields as Gson-mapped nullable values and lists, and turns the
 * free-text gender string into a Gender value whenever it is read.
 */
package com.welvonor.android.data.model.pojo.edit

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.data.model.pojo.user.Image
import java.util.Locale

data class UserEditProfile(
    val geoCity: String? = null,
    val name: String? = null,
    val gender: String? = null,
    val height: String? = null,
    val about: String? = null,
    @SerializedName("profilePhotos")
    val photos: List<Image>? = null,
    val userInterests: List<ProfileInterest> = listOf(),
    val quiz: List<ProfileQuiz> = listOf()
) {

    /**
     * The getter runs on each read and ignores case under Locale.ROOT, so "Female" gives FEMALE,
     * while null, empty or unlisted text such as "other" gives NONE.
     */
    val genderType: Gender
        get() = if (TextUtils.isEmpty(gender)) {
            Gender.NONE
        } else when (gender?.lowercase(Locale.ROOT)) {
            "female" -> Gender.FEMALE
            "male" -> Gender.MALE
            "non-binary" -> Gender.NON_BINARY
            else -> Gender.NONE
        }
}
