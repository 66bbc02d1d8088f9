package com.welvonor.android.data.model.pojo.finder

/**
 * The card types the finder can show; cards of other types are dropped.
 */
object CardTypes {
    const val USER = 1
    const val EMPTY = 2

    fun isExist(type: Int): Boolean = type == USER || type == EMPTY
}
