package com.welvonor.android.data.events;

/**
 * The owner's count of wow likes changed.
 */
public class UpdateWowLikes {
}
