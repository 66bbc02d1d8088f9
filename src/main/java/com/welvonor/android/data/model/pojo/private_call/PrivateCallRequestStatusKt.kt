/*
 * Maps a nullable status string to PrivateCallRequestStatus by exact, case-sensitive match, so
 * "Busy" gives NONE; null, "none" or any unknown string falls to NONE.
 */
@file:JvmName("PrivateCallRequestStatusKt")

package com.welvonor.android.data.model.pojo.private_call

fun String?.privateCallStatusFromString() = when (this) {
    PrivateCallRequestStatus.NOT_ENOUGH.status -> PrivateCallRequestStatus.NOT_ENOUGH
    PrivateCallRequestStatus.BUSY.status -> PrivateCallRequestStatus.BUSY
    PrivateCallRequestStatus.SUCCESS.status -> PrivateCallRequestStatus.SUCCESS
    PrivateCallRequestStatus.OFFLINE.status -> PrivateCallRequestStatus.OFFLINE
    else -> PrivateCallRequestStatus.NONE
}
