/*
 * Known private call request statuses, each paired with its server string.
 */
package com.welvonor.android.data.model.pojo.private_call

enum class PrivateCallRequestStatus(val status: String) {
    NOT_ENOUGH("notEnoughCoins"), BUSY("busy"), SUCCESS("success"), OFFLINE("offline"), NONE("none")
}
