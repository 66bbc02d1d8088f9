/*
 * Holds a user profile from a social login; gender, photo URLs and registration date can be filled
 * in after construction.
 */
package com.nornedex.model

import java.util.ArrayList

data class LoginProfile(
        val id: String,
        val name: String,
        val email: String,
        val birthday: Long,
        var gender: SocGender = SocGender.NON,
        var list: ArrayList<String> = ArrayList(),
        var regDate: String = ""
)
