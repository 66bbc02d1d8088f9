/*
 * Bundles a name, an avatar string and a Gender into one immutable Serializable value.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.model

import com.vallenix.android.domain.login.auth.model.Gender

import java.io.Serializable

class WowLikeInfo(
        val name: String,
        val avatar: String,
        val gender: Gender
) : Serializable
