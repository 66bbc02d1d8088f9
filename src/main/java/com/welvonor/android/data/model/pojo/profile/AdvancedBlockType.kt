package com.welvonor.android.data.model.pojo.profile

/**
 * The block of the extended profile an entry belongs to; ERROR for an unknown one.
 */
enum class AdvancedBlockType {
    BASIC,
    PERSONAL,
    APPEARANCE,
    HABIT,
    ERROR
}
