/*
 * Registration source codes, each constant carrying its string value.
 */
package com.vallenix.android.domain.login.auth.model

enum class RegType(val value: String) {
    DEFAULT("1"),
    FACEBOOK("2"),
    GOOGLE("3"),
    SNAPCHAT("4")
}
