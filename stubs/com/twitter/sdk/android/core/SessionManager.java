// Stand-in for Twitter Kit's SessionManager (see Twitter.java). Only the members the app calls.
package com.twitter.sdk.android.core;

public interface SessionManager<T> {

    void clearActiveSession();
}
