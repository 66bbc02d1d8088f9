package com.welvonor.android.data.model.pojo.profile

/**
 * A row of the profile screen; getType picks its layout.
 */
abstract class BaseProfileInfo {

    abstract fun getType(): Int
}
