package com.vallenix.android.domain.login.auth.model

/**
 * value is the code the server uses for the gender.
 */
enum class Gender(val value: String) {
    MALE("male"),
    FEMALE("female"),
    OTHER("other");

    /**
     * The gender looked for by default: male and female swap, other stays.
     */
    fun revert(): Gender = when (this) {
        MALE -> FEMALE
        FEMALE -> MALE
        OTHER -> OTHER
    }

    companion object {
        /**
         * An unknown value gives OTHER.
         */
        fun chooseByValue(value: String): Gender = values().firstOrNull { it.value == value } ?: OTHER
    }
}
