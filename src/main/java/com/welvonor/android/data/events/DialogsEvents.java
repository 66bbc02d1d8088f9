package com.welvonor.android.data.events;

import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.user.User;

/**
 * Changes the dialog list follows.
 */
public class DialogsEvents {

    /**
     * The first message of a new conversation with user.
     */
    public static class FirstMessage {
        public final Thread thread;
        public final User user;

        public FirstMessage(Thread thread, User user) {
            this.thread = thread;
            this.user = user;
        }
    }

    /**
     * The newest message of the conversation with userId; msgUserId is who wrote it.
     */
    public static class LastMessage {
        public final Thread thread;
        public final long userId;
        public final long msgUserId;

        public LastMessage(Thread thread, long userId, long msgUserId) {
            this.thread = thread;
            this.userId = userId;
            this.msgUserId = msgUserId;
        }
    }

    /**
     * The conversation with userId is gone.
     */
    public static class RemoveDialog {
        public final long userId;

        public RemoveDialog(long userId) {
            this.userId = userId;
        }
    }

    /**
     * The dialog list must be loaded again.
     */
    public static class UpdateDialogs {
    }

    /**
     * The conversation with userId has been read.
     */
    public static class WasRead {
        public final long userId;

        public WasRead(long userId) {
            this.userId = userId;
        }
    }
}
