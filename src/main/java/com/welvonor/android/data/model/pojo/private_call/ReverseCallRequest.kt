/*
 * Request body naming the single user id for a reverse call.
 */
package com.welvonor.android.data.model.pojo.private_call

class ReverseCallRequest(val userId: Long)
