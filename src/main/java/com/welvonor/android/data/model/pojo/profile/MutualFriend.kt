/*
 * Parcelable mutual friend whose id, photo and name all default to null.
 */
package com.welvonor.android.data.model.pojo.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MutualFriend(var id: String? = null, var photo: String? = null, var name: String? = null) : Parcelable
