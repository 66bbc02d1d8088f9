package com.welvonor.android.data.events;

/**
 * Changes to the unread counters. count is added to the counter, so a negative count lowers it.
 */
public class CountersEvents {

    /**
     * The unread activity counter changed by count.
     */
    public static class Activity {
        public final int count;

        public Activity(int count) {
            this.count = count;
        }
    }

    /**
     * The unread message counter changed by count.
     */
    public static class Message {
        public final int count;

        public Message(int count) {
            this.count = count;
        }
    }

    /**
     * The notification counter must be loaded again.
     */
    public static class NotificationRefresh {
    }
}
