package com.welvonor.android.data.model.pojo.dialog

class TopUsersDialog(
        override val type: Int = 1002
) : BaseDialog() {
    /**
     * Equality uses type alone; two instances with the same type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopUsersDialog

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int = type
}
