package com.welvonor.android.data.events;

/**
 * The finder's cards may be loaded again; a profile on screen stays.
 */
public class UpdateFinderNotRequiredEvent {
}
