package com.welvonor.android.data.events;

/**
 * Posted when the network connection comes or goes. FIRST marks the state found when watching
 * began, NONE a later change.
 */
public class ConnectionEvent {

    public enum ConnectType {
        FIRST,
        NONE
    }

    public enum Status {
        CONNECT,
        DISCONNECT
    }

    public final ConnectType connectType;
    public final Status status;

    public ConnectionEvent(ConnectType connectType, Status status) {
        this.connectType = connectType;
        this.status = status;
    }
}
