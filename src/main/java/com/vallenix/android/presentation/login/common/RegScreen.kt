package com.vallenix.android.presentation.login.common

/**
 * The sign-up screens in the order the funnel shows them; LoginActivity walks this order and skips
 * the screens a social login filled. Birthday comes last: its Next registers.
 */
enum class RegScreen {
    GENDER,
    NAME,
    EMAIL,
    BIRTHDAY
}
