package com.welvonor.android.data.model.pojo.user

/**
 * The user's gender. The servers number them from 1 in this order (MALE 1, FEMALE 2, NON_BINARY
 * 3), so keep the order.
 */
enum class Gender {
    MALE,
    FEMALE,
    NON_BINARY,
    NONE
}

/**
 * The gender with this server number (ordinal + 1); any other number gives NONE.
 */
fun genderFromValue(value: Int): Gender =
        Gender.values().getOrNull(value - 1)?.takeIf { it != Gender.NONE } ?: Gender.NONE
