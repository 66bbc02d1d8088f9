package com.welvonor.android.data.model.pojo.thread

/**
 * The "unread messages" divider, placed before the first unread message (sent at ts).
 */
class UnreadThread(val ts: Long) : BaseThread()
