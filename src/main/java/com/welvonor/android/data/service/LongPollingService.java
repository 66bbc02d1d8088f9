/*
 * Runs a bound Android service that keeps one long-polling connection open and passes on the JSON
 * messages it receives. onCreate first injects dependencies and registers on the event bus. It
 * then builds the connection from the stored node URL, or a default, plus a channel query,
 * connects, and starts a one-second timer that counts connected seconds. On each reconnect attempt
 * the channel is rebuilt and shouldReconnect decides whether to go on, stopping after 600
 * connected seconds in background. Messages go out as a local broadcast, to one optional listener
 * set through the binder, and to the in-app notification center.
 */
package com.welvonor.android.data.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.events.LPEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.util.Utils;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.utils.Logger;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class LongPollingService extends Service implements LongPolling.OnMessageListener {
    @Inject
    protected DatabaseHelper mDatabaseHelper;
    @Inject
    protected PreferencesHelper mPreferencesHelper;
    @Inject
    protected InAppNotificationCenter mInAppNotificationCenter;
    @Inject
    protected Analytics mAnalytics;

    private final IBinder mBinder = new MainBinder();
    /**
     * Static, so it is chosen once when the class loads and reused as the connectionId for every
     * connection any instance of this service opens in that process.
     */
    public static String mRandomId = getRandomId();

    private LongPolling mLongPolling;
    private OnMessageListener onMessageListener;

    private Timer mTimer;
    private int connectedSeconds;

    /**
     * Draws six characters uniformly from 36 lowercase letters and digits, giving 36^6 (about 2.2
     * billion) possible ids.
     */
    private static String getRandomId() {
        final char[] array = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++)
            sb.append(array[rand.nextInt(array.length)]);
        return sb.toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        AppDelegate.getBus().register(this);

        String url = (mPreferencesHelper.getWarmupResponse() != null) ? mPreferencesHelper.getWarmupResponse().getNodeUrl() : null;
        if (url == null) url = "http://longpoll.example:3001/";
        // The service passes itself as the message listener, so received data arrives at the
        // onMessage overloads below.
        mLongPolling = new LongPolling(this, url, getChannel(), this);
        mLongPolling.setOnReconnectListener(new LongPolling.OnReconnectListener() {
            @Override
            public void onConnected() {

            }

            @Override
            public void onDisconnected() {

            }

            @Override
            public boolean onReconnect() {
                // Reads the field once so the null check and the call use the same object even if
                // onDestroy clears the field in between.
                LongPolling longPolling = mLongPolling;
                if (longPolling != null) {
                    // Rebuilds the channel before every attempt so the login state and the appOpen
                    // foreground flag sent to the server are current.
                    longPolling.setChannel(getChannel());
                }
                return shouldReconnect();
            }
        });
        mLongPolling.connect();

        // Counts the seconds the connection stays open; checked on reconnect while in background
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LongPolling longPolling = mLongPolling;
                // Runs on the Timer's own thread every 1000 ms, starting at once; only seconds
                // with an open connection count, so ten connected minutes give 600.
                if (longPolling != null && longPolling.isConnection()) ++connectedSeconds;
            }
        }, 0, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppDelegate.getBus().unregister(this);
        if (mLongPolling != null) {
            mLongPolling.disconnect();
            mLongPolling = null;
        }
        // Stops the counting thread, which would otherwise keep ticking after the service is gone.
        mTimer.cancel();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onMessage(JSONObject data) {
        Intent intent = new Intent("long_polling_message");
        // A single object is wrapped in a one-element array so receivers always parse the extra as
        // a JSON array, the same form the array overload sends.
        intent.putExtra("extra_message", new JSONArray().put(data).toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        if (onMessageListener != null) onMessageListener.onMessage(new JSONArray().put(data));
        mInAppNotificationCenter.addJsonObject(data);
    }

    @Override
    public void onMessage(JSONArray data) {
        Intent intent = new Intent("long_polling_message");
        intent.putExtra("extra_message", data.toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        if (onMessageListener != null) onMessageListener.onMessage(data);
        mInAppNotificationCenter.addJsonArray(data);
    }

    @Override
    public void onMessage(String data) {
        Logger.logI("LongPolling", data);
    }

    private String getChannel() {
        // Builds a query with the URI-encoded chat salt of the owner user and the current
        // foreground state; it is empty when nobody is logged in or there is no owner user.
        if (mDatabaseHelper.isLogged() && mDatabaseHelper.getOwnerUser() != null) {
            return "?key=" + Uri.encode(mDatabaseHelper.getOwnerUser().getChatSalt()) + "&connectionId=" + mRandomId + "&appOpen=" + Utils.isAppOnForeground(this) + "&deviceId=0123456789abcdef";
        } else {
            return "";
        }
    }

    // Drops the connection after a long stay in background; returns whether to reconnect
    private boolean shouldReconnect() {
        // Example: in background with 600 or more counted seconds it disconnects, resets the count
        // and refuses to reconnect; with 599 it allows the retry. In foreground the count is
        // reset, so only time spent in background adds up to the limit.
        if (!Utils.isAppOnForeground(this)) {
            if (connectedSeconds >= 600) {
                LongPolling longPolling = mLongPolling;
                if (longPolling != null) longPolling.disconnect();
                connectedSeconds = 0;
                return false;
            }
        } else {
            connectedSeconds = 0;
        }
        return true;
    }

    @Subscribe
    public void onConnectLP(LPEvents.Connect event) {
        connectLP();
    }

    public void connectLP() {
        // Connects only when not already connected, so repeated Connect events do not start a
        // second connection.
        if (mLongPolling != null && !mLongPolling.isConnection()) {
            mLongPolling.connect();
        }
    }

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Receives arrays only; single objects are wrapped in a one-element array before delivery.
     */
    public interface OnMessageListener {
        void onMessage(JSONArray data);
    }

    /**
     * Hands the service instance to clients bound in the same process so they can call connectLP
     * and setOnMessageListener.
     */
    public class MainBinder extends Binder {
        public LongPollingService getLongPollingService() {
            return LongPollingService.this;
        }
    }
}
