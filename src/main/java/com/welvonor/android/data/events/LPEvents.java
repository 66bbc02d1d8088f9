package com.welvonor.android.data.events;

/**
 * Requests to the long-polling service.
 */
public class LPEvents {

    /**
     * Connect the long poll if it is not connected.
     */
    public static class Connect {
    }
}
