package com.welvonor.android.data.events;

/**
 * Posted when a complaint about a user has been sent.
 */
public class ComplaintEvents {
}
