/*
 * Pairs a confirmation type with mutable progress and state counters. Because they are body
 * properties, equals, hashCode and toString ignore them.
 */
package com.welvonor.android.data.model.pojo.confirm

import java.io.Serializable

data class SystemConfirm(
    var confirmType: ConfirmType
) : Serializable {
    var progress: Int = 0
    var state: Int = 0

    enum class ConfirmType(val type: Int) {
        //мейл
        TYPE_MAIL(1),
        TYPE_NAME(2),
        //день рождения
        TYPE_BDAY(3),
        TYPE_PHOTO(4)
    }
}
