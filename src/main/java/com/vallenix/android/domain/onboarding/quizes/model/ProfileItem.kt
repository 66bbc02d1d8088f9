/*
 * Named profile section grouping the quiz keys that belong to it.
 */
package com.vallenix.android.domain.onboarding.quizes.model

class ProfileItem(
    val name: String,
    val keys: List<Key>
)
