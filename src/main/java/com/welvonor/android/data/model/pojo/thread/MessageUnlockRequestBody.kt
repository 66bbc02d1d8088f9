/*
 * Request body pairing a user id with a message timestamp.
 */
package com.welvonor.android.data.model.pojo.thread

class MessageUnlockRequestBody(val userId: Long, val messageTs: Long)
