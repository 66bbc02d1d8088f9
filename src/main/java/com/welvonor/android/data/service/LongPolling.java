package com.welvonor.android.data.service;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A long-poll client of the message node: GET {url}subscribe{channel} is held open by the node
 * until it has messages for the channel, then answered with them, and asked again at once. An empty
 * answer starts the next poll a second later, and the node holding the request past the read
 * timeout starts it at once. When
 * a poll fails, the reconnect listener is asked whether to go on, and the next try waits a few
 * seconds. Messages and connection changes are delivered on the main thread.
 */
public class LongPolling {

    private static final long READ_TIMEOUT_SECONDS = 60;
    private static final long RETRY_DELAY_MS = 3000;
    private static final long EMPTY_ANSWER_DELAY_MS = 1000;

    private static final int POLL_FAILED = 0;
    private static final int POLL_EMPTY = 1;
    private static final int POLL_AGAIN = 2;

    /**
     * One message: a JSON object, a JSON array of them, or text that is neither.
     */
    public interface OnMessageListener {
        void onMessage(JSONObject data);

        void onMessage(JSONArray data);

        void onMessage(String data);
    }

    public interface OnReconnectListener {
        void onConnected();

        void onDisconnected();

        /**
         * Asked after a failed poll; false stops polling.
         */
        boolean onReconnect();
    }

    private final Handler mMainHandler;
    private final String mUrl;
    private final OnMessageListener mMessageListener;
    private final OkHttpClient mClient;
    private volatile String mChannel;
    private volatile OnReconnectListener mReconnectListener;
    private volatile boolean mRunning;
    private volatile boolean mConnection;
    private volatile boolean mReached;
    private Thread mWorker;
    private Call mCall;

    /**
     * @param url     the node, ending in "/" (one is added when missing)
     * @param channel the query naming the subscriber, e.g. "?key=...&connectionId=..."; empty
     *                while nobody is logged in, and then nothing is polled
     */
    public LongPolling(Context context, String url, String channel, OnMessageListener messageListener) {
        mMainHandler = new Handler(context.getMainLooper());
        mUrl = url.endsWith("/") ? url : url + "/";
        mChannel = channel;
        mMessageListener = messageListener;
        mClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    mReached = true;
                    return chain.proceed(chain.request());
                })
                .build();
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void setOnReconnectListener(OnReconnectListener reconnectListener) {
        mReconnectListener = reconnectListener;
    }

    /**
     * True while the last poll reached the node.
     */
    public boolean isConnection() {
        return mConnection;
    }

    /**
     * Starts polling; does nothing while already polling.
     */
    public synchronized void connect() {
        if (mRunning) return;
        mRunning = true;
        mWorker = new Thread(this::pollLoop, "long-polling");
        mWorker.setDaemon(true);
        mWorker.start();
    }

    /**
     * Stops polling and drops the open request.
     */
    public synchronized void disconnect() {
        mRunning = false;
        if (mCall != null) mCall.cancel();
        if (mWorker != null && mWorker != Thread.currentThread()) mWorker.interrupt();
        mWorker = null;
        setConnection(false);
    }

    private void pollLoop() {
        while (mRunning) {
            int result = POLL_FAILED;
            String channel = mChannel;
            if (!TextUtils.isEmpty(channel)) {
                result = poll(channel);
            }
            if (!mRunning) break;
            if (result == POLL_EMPTY) {
                try {
                    Thread.sleep(EMPTY_ANSWER_DELAY_MS);
                } catch (InterruptedException e) {
                    break;
                }
            } else if (result == POLL_FAILED) {
                setConnection(false);
                OnReconnectListener listener = mReconnectListener;
                if (listener != null && !listener.onReconnect()) {
                    synchronized (this) {
                        mRunning = false;
                    }
                    break;
                }
                try {
                    Thread.sleep(RETRY_DELAY_MS);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * One request: POLL_FAILED when the node was not reached, POLL_EMPTY when it had nothing,
     * POLL_AGAIN when the next poll may start at once.
     */
    private int poll(String channel) {
        Call call;
        synchronized (this) {
            if (!mRunning) return POLL_FAILED;
            try {
                call = mClient.newCall(new Request.Builder().url(mUrl + "subscribe" + channel).get().build());
            } catch (IllegalArgumentException e) {
                // Not a URL: nothing can be polled.
                return POLL_FAILED;
            }
            mCall = call;
            mReached = false;
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) return POLL_FAILED;
            setConnection(true);
            ResponseBody body = response.body();
            String text = body != null ? body.string().trim() : "";
            if (text.isEmpty()) return POLL_EMPTY;
            deliver(text);
            return POLL_AGAIN;
        } catch (SocketTimeoutException e) {
            // The node held the request longer than we wait: nothing new, ask again.
            // A timeout before the connection was made means the node was not reached.
            if (!mReached) return POLL_FAILED;
            setConnection(true);
            return POLL_AGAIN;
        } catch (IOException e) {
            return POLL_FAILED;
        }
    }

    private void deliver(final String text) {
        mMainHandler.post(() -> {
            try {
                if (text.startsWith("[")) {
                    mMessageListener.onMessage(new JSONArray(text));
                } else if (text.startsWith("{")) {
                    mMessageListener.onMessage(new JSONObject(text));
                } else {
                    mMessageListener.onMessage(text);
                }
            } catch (JSONException e) {
                mMessageListener.onMessage(text);
            }
        });
    }

    private void setConnection(boolean connection) {
        if (mConnection == connection) return;
        mConnection = connection;
        final OnReconnectListener listener = mReconnectListener;
        if (listener == null) return;
        mMainHandler.post(() -> {
            if (connection) listener.onConnected();
            else listener.onDisconnected();
        });
    }
}
