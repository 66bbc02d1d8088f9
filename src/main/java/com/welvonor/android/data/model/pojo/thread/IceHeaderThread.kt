/*
 * Thread item carrying only an avatar url, with default padding.
 */
package com.welvonor.android.data.model.pojo.thread

class IceHeaderThread(var urlAvatar: String) : BaseThread()
