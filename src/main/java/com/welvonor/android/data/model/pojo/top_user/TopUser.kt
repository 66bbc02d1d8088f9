/*
 * Holds one entry of a top-users list, with an optional avatar image and a nullable role.
 */
package com.welvonor.android.data.model.pojo.top_user

import com.welvonor.android.data.model.pojo.user.Image

data class TopUser(val id: Long, val name: String, val gender: String, val genderValue: Int, val age: Int,
                   val avatar: Image?, val videochatStatus: Int, val role: Int?)
