package com.welvonor.android.data.model.pojo.thread

/**
 * The loading row at the top of a conversation while older messages load.
 */
class ProgressThread : BaseThread()
