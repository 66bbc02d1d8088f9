package com.welvonor.android.data.events;

import com.welvonor.android.data.model.pojo.filter.Filter;
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications;

/**
 * Changes made in the settings.
 */
public class SettingsEvents {

    /**
     * The search filter changed to filter.
     */
    public static class FilterRateEvent {
        public final Filter filter;

        public FilterRateEvent(Filter filter) {
            this.filter = filter;
        }
    }

    /**
     * The user is to be logged out; openStore asks to open the store page afterwards.
     */
    public static class LogOutEvent {
        private final boolean openStore;

        public LogOutEvent(boolean openStore) {
            this.openStore = openStore;
        }

        public boolean isOpenStore() {
            return openStore;
        }
    }

    /**
     * The notification settings changed to notification.
     */
    public static class NotificationEvent {
        public final Notifications notification;

        public NotificationEvent(Notifications notification) {
            this.notification = notification;
        }
    }

    /**
     * The filter must be loaded again.
     */
    public static class UpdateFilterEvent {
    }
}
