/*
 * Keeps short-lived progress state in a private SharedPreferences file so an interrupted flow can
 * resume: current activity and fragment names, the looking-for gender, a requirements-shown flag,
 * a pay-screen flag and a JSON list of social image strings. Each write uses apply(), which
 * updates memory at once and saves to disk in the background. clear() drops the screen and image
 * entries but keeps the looking-for and requirements values.
 */
package com.vallenix.android.presentation.utils.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.vallenix.android.domain.login.auth.model.Gender
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use it for TEMP saves from any screen which can be interrupted
 */
@Singleton
class ProgressPrefs @Inject constructor(
    val context: Context,
    val gson: Gson
) {

    private val prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences(
            NAME,
            Context.MODE_PRIVATE
        )
    }

    companion object {
        const val NAME = "PROGRESS_PREFS"
        const val CURRENT_FRG = "current_frg"
        const val CURRENT_ACT = "current_act"
        const val USER_SEE_PAY_SCREEN = "user_see_pay"
        const val LOOKING_FOR = "looking_for"
        const val REQUIREMENTS_SHOWN = "requirements_shown"
        const val SOCIAL_IMAGES = "social_images"
    }

    /**
     * Reads as an empty string when nothing was recorded, never null.
     */
    var currentActivity: String
        get() = prefs.getString(CURRENT_ACT, "") ?: ""
        set(current) {
            prefs.edit().putString(CURRENT_ACT, current).apply()
        }

    var currentFragment: String
        get() = prefs.getString(CURRENT_FRG, "") ?: ""
        set(currentFrg) {
            prefs.edit().putString(CURRENT_FRG, currentFrg).apply()
        }

    /**
     * False when the key is absent.
     */
    fun isUserSeePayScreen(): Boolean = prefs.getBoolean(USER_SEE_PAY_SCREEN, false)

    fun setUserLookingFor(gender: Gender) {
        prefs.edit().putString(LOOKING_FOR, gender.value).apply()
    }

    fun getUserLookingFor(): Gender {
        // Falls back to FEMALE when nothing was saved; a null string reaches chooseByValue as
        // empty.
        return Gender.chooseByValue(prefs.getString(LOOKING_FOR, Gender.FEMALE.value) ?: "")
    }

    fun setShowUserRequirementsShown() {
        prefs.edit().putBoolean(REQUIREMENTS_SHOWN, true).apply()
    }

    fun getShowUserRequirementsShown(): Boolean {
        return prefs.getBoolean(REQUIREMENTS_SHOWN, false)
    }

    fun getSocialImages(): List<String> {
        return try {
            // Any exception while reading or parsing the stored JSON yields an empty list instead
            // of propagating.
            gson.fromJson(prefs.getString(SOCIAL_IMAGES, ""),
                ArrayList<String>()::class.java)
        } catch (exc: Exception) {
            emptyList()
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setSocialImages(list: List<String>) {
        // Stored as one JSON array string, which getSocialImages parses back.
        prefs.edit().putString(SOCIAL_IMAGES, gson.toJson(list, List::class.java)).apply()
    }

    fun clearSocialImages() {
        prefs.edit().remove(SOCIAL_IMAGES).apply()
    }

    @SuppressLint("ApplySharedPref")
    fun clear() {
        // LOOKING_FOR and REQUIREMENTS_SHOWN are not removed, so they survive a clear.
        prefs.edit()
            .remove(CURRENT_FRG)
            .remove(CURRENT_ACT)
            .remove(USER_SEE_PAY_SCREEN)
            .remove(SOCIAL_IMAGES)
            .apply()
    }
}
