/*
 * Sign-up data for AuthProvider.signUp; only name, email, gender and birth date are required, and
 * the rest default to a DEFAULT, "regular" registration with no social ids or photos.
 */
package com.vallenix.android.domain.login.auth.model

class RegUser(val name: String,
              val email: String,
              val gender: Gender,
              val birthDate: String,
              val socId: String = "",
              val socRegDate: String = "",
              val type: RegType = RegType.DEFAULT,
              var regType: String = "regular",
              val profilePhotos: List<String> = listOf()
)
