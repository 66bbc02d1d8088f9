// Stand-in for Twitter Kit's TwitterCore (see Twitter.java).
package com.twitter.sdk.android.core;

public final class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    private final TwitterApiClient apiClient = new TwitterApiClient();

    // no session is ever stored (see Twitter.java), so there is nothing to clear
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<TwitterSession>() {
        @Override
        public void clearActiveSession() {
        }
    };

    private TwitterCore() {
    }

    public static TwitterCore getInstance() {
        if (!Twitter.isInitialized()) {
            throw new IllegalStateException("Twitter.initialize must be called first");
        }
        return INSTANCE;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
