package com.welvonor.android.data.events;

/**
 * Changes to profiles the screens follow.
 */
public class ProfileEvents {

    /**
     * The owner's avatar is now the picture at url.
     */
    public static class LoadNewImage {
        public final String url;

        public LoadNewImage(String url) {
            this.url = url;
        }
    }

    /**
     * The photo with this id was deleted.
     */
    public static class RemoveImage {
        public final long id;

        public RemoveImage(long id) {
            this.id = id;
        }
    }

    /**
     * A like was taken back.
     */
    public static class UnlikeUser {
    }

    /**
     * The notification at position changed.
     */
    public static class UpdateNotificationItem {
        public final int position;

        public UpdateNotificationItem(int position) {
            this.position = position;
        }
    }

    /**
     * The owner's profile changed and must be loaded again.
     */
    public static class UpdateProfile {
    }
}
