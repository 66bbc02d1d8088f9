/*
 * An immutable value for one profile interest: title, image, icon and a match flag.
 */
package com.welvonor.android.data.model.pojo.edit

data class ProfileInterest(
    val id: Int,
    val title: String,
    val image: String,
    val icon: String,
    val match: Boolean
)
