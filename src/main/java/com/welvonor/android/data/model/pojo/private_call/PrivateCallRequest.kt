/*
 * Names a call receiver; the call tag is "default" unless given.
 */
package com.welvonor.android.data.model.pojo.private_call

class PrivateCallRequest(val receiverId: Long, val callTag: String = "default")
