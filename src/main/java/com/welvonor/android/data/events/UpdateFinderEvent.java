package com.welvonor.android.data.events;

/**
 * The finder's cards must be loaded again.
 */
public class UpdateFinderEvent {
}
