package com.welvonor.android.data.events;

import com.welvonor.android.data.model.pojo.thread.BaseThread;

/**
 * Actions taken on the messages of the open conversation.
 */
public class ThreadEvents {

    /**
     * The conversation partner's account is gone.
     */
    public static class CleanUserEvent {
    }

    /**
     * Delete the message sent at ts.
     */
    public static class DeleteThread {
        public final long ts;

        public DeleteThread(long ts) {
            this.ts = ts;
        }
    }

    public static class HideKeyboard {
    }

    /**
     * Send the failed message again.
     */
    public static class ResendThread {
        public final BaseThread thread;

        public ResendThread(BaseThread thread) {
            this.thread = thread;
        }
    }
}
