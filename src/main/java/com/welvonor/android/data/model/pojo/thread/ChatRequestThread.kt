package com.welvonor.android.data.model.pojo.thread

/**
 * The row under a sent chat request while it waits for the other user's answer.
 */
class ChatRequestThread : BaseThread()
