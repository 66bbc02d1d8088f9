// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry here serves.
// A sign-in service is not rebuilt: this device has no Twitter app and no web sign-in, so
// authorization fails (identity.TwitterAuthClient) and no session ever exists. Only the members
// the app calls.
package com.twitter.sdk.android.core;

public final class Twitter {

    private static volatile TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    static boolean isInitialized() {
        return config != null;
    }
}
