/*
 * Holds the registration values gathered across login screens, and is Parcelable so it can be
 * written into a Parcel. The social setters copy only meaningful values and record which screens
 * those values have prefilled. clear resets the collected fields. genDefault fills in a generated
 * placeholder identity.
 */
package com.vallenix.android.presentation.login.model

import android.os.Parcel
import android.os.Parcelable

import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.auth.model.RegType
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.presentation.login.common.RegScreen

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import kotlinx.android.parcel.Parcelize

@Parcelize
class LoginValuesModel(
    var name: String = "",
    var email: String = "",
    var birthday: Long = -1,
    var gender: Gender = Gender.OTHER,
    var lookingForGender: Gender = Gender.OTHER,
    var city: PlaceItem? = null,
    var socialId: String = "",
    var socialRegDate: String = "",
    var regType: RegType = RegType.DEFAULT,
    var socialPrefilledScreens: ArrayList<RegScreen> = arrayListOf()
) : Parcelable {

    /**
     * socialRegDate and regType are left unchanged; the prefilled-screen list is emptied in place
     * rather than replaced.
     */
    fun clear() {
        name = ""
        email = ""
        birthday = -1
        city = null
        socialId = ""
        gender = Gender.OTHER
        lookingForGender = Gender.OTHER
        socialPrefilledScreens.clear()
    }

    /**
     * Does not touch socialId or the prefilled-screen list. The birthday is exactly 18 years
     * before now, taken from a US-locale calendar.
     */
    fun genDefault() {
        val name = getRandomString(8)
        val id = UUID.randomUUID()
        this.name = "U$name"
        // The UUID makes each generated email distinct, while the name is "U" plus 8 random
        // letters, e.g. "UqXbTrmaK".
        email = "$id@autoreg.example"
        birthday = Calendar.getInstance(Locale.US).apply {
            add(Calendar.YEAR, -18)
        }.timeInMillis
        city = null
        gender = Gender.MALE
        lookingForGender = Gender.FEMALE
    }

    fun setSocialName(name: String) {
        // Every accepted call appends NAME again, so repeated calls leave duplicate entries; the
        // other social setters behave the same way.
        if (name.isNotEmpty()) {
            socialPrefilledScreens.add(RegScreen.NAME)
            this.name = name
        }
    }

    fun setSocialEmail(email: String) {
        if (email.isNotEmpty()) {
            socialPrefilledScreens.add(RegScreen.EMAIL)
            this.email = email
        }
    }

    fun setSocialBirthday(birthday: Long) {
        // Only positive millisecond values count, so the default -1 and 0 are ignored.
        if (birthday > 0) {
            socialPrefilledScreens.add(RegScreen.BIRTHDAY)
            this.birthday = birthday
        }
    }

    fun setSocialGender(gender: Gender) {
        if (gender != Gender.OTHER) {
            socialPrefilledScreens.add(RegScreen.GENDER)
            this.gender = gender
            // Overwrites any earlier lookingForGender with gender.revert().
            lookingForGender = gender.revert()
        }
    }

    private fun getRandomString(length: Int): String {
        // 52 letters in total; random() picks each character independently.
        val allowedChars = ('A'..'Z') + ('a'..'z')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }
}
