package com.welvonor.android.presentation.ui.activities.private_call

/**
 * Who called: the other user (INCOMING, to be accepted or declined here) or this one (OUTGOING,
 * waiting for the other's answer).
 */
enum class PrivateCallType {
    INCOMING,
    OUTGOING
}
