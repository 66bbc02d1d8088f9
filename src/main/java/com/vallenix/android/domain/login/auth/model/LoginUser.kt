/*
 * Holds an e-mail and password pair, both non-null strings.
 */
package com.vallenix.android.domain.login.auth.model

class LoginUser(val email: String,
                val password: String
)
