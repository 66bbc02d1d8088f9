/*
 * Both public methods pass a fixed event name to logEvent. logEvent builds a parameter bundle from
 * the user and hands the event to a new AppEventsLogger for the given context.
 */
package com.welvonor.android.data;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.welvonor.android.data.model.pojo.user.User;

/**
 * Messaging milestones reported to Facebook App Events for users whose ad lifetime is 0. Nothing
 * is sent while the Facebook SDK is not initialised.
 */
public final class AnalyticsUtils {

    public static final String EVENT_FIRST_MESSAGE_LT0 = "first_message_lt0";
    public static final String EVENT_10_MESSAGES_LT0 = "10_messages_lt0";

    private AnalyticsUtils() {
    }

    public static void trackFirstMessageLT0(Context context, User user) {
        logEvent(context, EVENT_FIRST_MESSAGE_LT0, user);
    }

    public static void track10MessagesLT0(Context context, User user) {
        logEvent(context, EVENT_10_MESSAGES_LT0, user);
    }

    private static void logEvent(Context context, String event, User user) {
        if (context == null || !FacebookSdk.isInitialized()) return;
        Bundle params = new Bundle();
        // A null user still logs the event, with an empty bundle.
        if (user != null) {
            // The id is sent as text, so id 42 becomes "42".
            params.putString("user_id", String.valueOf(user.getId()));
            // The gender key is left out when gender is null. Age is always put when a user is
            // given.
            if (user.getGender() != null) params.putString("gender", user.getGender());
            params.putInt("age", user.getAge());
        }
        AppEventsLogger.newLogger(context).logEvent(event, params);
    }
}
