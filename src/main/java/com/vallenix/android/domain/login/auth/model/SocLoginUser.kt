/*
 * Social sign-in data: the email, the social account id and the network name.
 */
package com.vallenix.android.domain.login.auth.model

class SocLoginUser(val email: String,
                   val socialId: String,
                   val network: String
)
