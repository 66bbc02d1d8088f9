/*
 * Holds a single User read from a payload's user field.
 */
package com.vallenix.android.domain.login.user

class UserResponse (
    val user: User
)
