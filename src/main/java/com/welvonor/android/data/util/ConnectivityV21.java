/*
 * Turns system network callbacks into ConnectionEvent posts on the application bus. startMonitor
 * registers this object with ConnectivityManager for the given NetworkRequest, and stop
 * unregisters it. Each callback moves to the main thread through the handler before it posts. The
 * isFirstStart flag marks only the first event after construction as FIRST, whether it reports a
 * connect or a disconnect; every later event is NONE.
 */
package com.welvonor.android.data.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.badoo.mobile.util.WeakHandler;
import com.welvonor.android.data.events.ConnectionEvent;
import com.welvonor.android.presentation.AppDelegate;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ConnectivityV21 extends ConnectivityManager.NetworkCallback {


    private ConnectivityManager mConnectivityManager;
    private NetworkRequest mNetworkRequest;
    /**
     * True until the first callback runs on the main thread. It is set only in the constructor, so
     * stopping and starting the monitor again does not produce a second FIRST event.
     */
    private boolean isFirstStart;
    private WeakHandler mHandler;

    public ConnectivityV21(Context context, NetworkRequest networkRequest) {
        mNetworkRequest = networkRequest;
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network callbacks arrive on a system thread. Posting to the main looper keeps the flag
        // reads and writes and the bus posts on one thread.
        mHandler = new WeakHandler(Looper.getMainLooper());
        isFirstStart = true;
    }

    public void startMonitor() {
        mConnectivityManager.registerNetworkCallback(mNetworkRequest, this);
    }

    public void stop() {
        mConnectivityManager.unregisterNetworkCallback(this);
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        mHandler.post(() -> {
            if (isFirstStart) {
                isFirstStart = false;
                AppDelegate.getBus().post(new ConnectionEvent(ConnectionEvent.ConnectType.FIRST, ConnectionEvent.Status.CONNECT));
            } else
                AppDelegate.getBus().post(new ConnectionEvent(ConnectionEvent.ConnectType.NONE, ConnectionEvent.Status.CONNECT));
        });
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);

        // Lost and unavailable both report DISCONNECT, so subscribers cannot tell them apart.
        mHandler.post(() -> {
            if (isFirstStart) {
                isFirstStart = false;
                AppDelegate.getBus().post(new ConnectionEvent(ConnectionEvent.ConnectType.FIRST, ConnectionEvent.Status.DISCONNECT));
            } else
                AppDelegate.getBus().post(new ConnectionEvent(ConnectionEvent.ConnectType.NONE, ConnectionEvent.Status.DISCONNECT));
        });
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        mHandler.post(() -> {
            if (isFirstStart) {
                isFirstStart = false;
                AppDelegate.getBus().post(new ConnectionEvent(ConnectionEvent.ConnectType.FIRST, ConnectionEvent.Status.DISCONNECT));
            } else
                AppDelegate.getBus().post(new ConnectionEvent(ConnectionEvent.ConnectType.NONE, ConnectionEvent.Status.DISCONNECT));
        });
    }
}
