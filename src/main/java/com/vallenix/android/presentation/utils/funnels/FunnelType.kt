package com.vallenix.android.presentation.utils.funnels

/**
 * The onboarding funnel a user goes through.
 */
enum class FunnelType {
    ORIGINAL,
    H,
    HOST
}
