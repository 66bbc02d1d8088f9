package com.vallenix.android.domain.onboarding.host

/**
 * Titles "A" and "B" give "A, B", in list order.
 */
fun List<PickerItem>.toFormatted(): String {
    return joinToString(", ") { it.title }
}
