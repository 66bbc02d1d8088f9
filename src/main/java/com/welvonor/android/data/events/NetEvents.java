package com.welvonor.android.data.events;

/**
 * A server answer carried an error object; code is its error code.
 */
public class NetEvents {

    public final int code;

    public NetEvents(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
