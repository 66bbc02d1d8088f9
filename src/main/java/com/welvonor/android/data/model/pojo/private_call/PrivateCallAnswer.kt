/*
 * Carries a caller id, receiver id and a yes-or-no call answer.
 */
package com.welvonor.android.data.model.pojo.private_call

class PrivateCallAnswer(val callerId: Long, val receiverId: Long, val answer: Boolean)
