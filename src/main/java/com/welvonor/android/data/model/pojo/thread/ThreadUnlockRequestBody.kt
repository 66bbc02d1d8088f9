/*
 * Request body whose only content is the userId.
 */
package com.welvonor.android.data.model.pojo.thread

class ThreadUnlockRequestBody(val userId: Long)
