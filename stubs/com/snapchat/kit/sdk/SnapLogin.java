// Stand-in for Snap Kit's Login Kit (com.snapchat.kit.sdk:login), which no registry here serves.
// A sign-in service is not rebuilt: this device has no Snapchat app and no way to Snap's servers,
// so a token grant fails and no user data can be fetched; the callers' code runs through those
// answers. Only the members the app calls.
package com.snapchat.kit.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SnapLogin {

    /** No user is signed in, so the user data endpoint answers "unauthorized". */
    private static final int UNAUTHORIZED = 401;

    private static final List<LoginStateController.OnLoginStateChangedListener> LISTENERS =
            new CopyOnWriteArrayList<>();

    private static final LoginStateController LOGIN_STATE_CONTROLLER = new LoginStateController() {
        @Override
        public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
            if (listener != null) LISTENERS.add(listener);
        }

        @Override
        public void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
            LISTENERS.remove(listener);
        }
    };

    private static final AuthTokenManager AUTH_TOKEN_MANAGER = new AuthTokenManager() {
        @Override
        public void startTokenGrant() {
            // The grant would open the Snapchat app; there is none, so it fails once the caller
            // has returned (the real grant also answers later, on the main thread).
            new Handler(Looper.getMainLooper()).post(() -> {
                for (LoginStateController.OnLoginStateChangedListener listener : LISTENERS) {
                    listener.onLoginFailed();
                }
            });
        }

        @Override
        public void revokeToken() {
            // no grant ever succeeds, so there is no token to revoke
        }
    };

    private SnapLogin() {
    }

    public static AuthTokenManager getAuthTokenManager(Context context) {
        return AUTH_TOKEN_MANAGER;
    }

    public static LoginStateController getLoginStateController(Context context) {
        return LOGIN_STATE_CONTROLLER;
    }

    public static void fetchUserData(Context context, String query, Map<String, Object> variables,
                                     FetchUserDataCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(false, UNAUTHORIZED));
    }
}
