/*
 * A DBFlow model for one conversation summary row, keyed by userId, with its read flag and times
 * stored as columns. Its message rows live in the separate Thread table, and getThreads fetches
 * them on demand and caches them in the threads field. toPOJO builds the pojo form including those
 * messages, so calling it may run a query.
 */
package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.annotation.ColumnIgnore;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ThreadResponse extends BaseModel {
    private int read;
    private long ownerId;
    private long userId;
    private long ts;
    private long readTime;
    private long ownerReadTime;
    private long userReadTime;
    private long lastUserId;
    /**
     * Not a column: ThreadResponse_Table never binds it, so it exists only in memory and is filled
     * by getThreads or setThreads.
     */
    @ColumnIgnore
    private List<Thread> threads;

    // Lazily loads the stored messages of this conversation, oldest first.
    public List<Thread> getThreads() {
        // The query runs only while the cache is null. Once the list is loaded, later changes to
        // the Thread table are not seen until setThreads(null) clears it.
        if (threads == null) {
            threads = SQLite.select()
                    .from(Thread.class)
                    .where(Thread_Table.threadId.is(userId))
                    .orderBy(Thread_Table.ts, true)
                    .queryList();
        }
        return threads;
    }

    /**
     * Whatever is set here is what getThreads returns next; passing null makes the next call query
     * the table again.
     */
    public void setThreads(List<Thread> threads) {
        this.threads = threads;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * Returns ts unchanged, with no unit conversion; the other Millis getters below do the same
     * with their own fields.
     */
    public long getTsMillis() {
        return ts;
    }

    public long getLastUserId() {
        return lastUserId;
    }

    public void setLastUserId(long lastUserId) {
        this.lastUserId = lastUserId;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public long getReadTimeMillis() {
        return readTime;
    }

    public long getOwnerReadTime() {
        return ownerReadTime;
    }

    public void setOwnerReadTime(long ownerReadTime) {
        this.ownerReadTime = ownerReadTime;
    }

    public long getOwnerReadTimeMillis() {
        return ownerReadTime;
    }

    public long getUserReadTime() {
        return userReadTime;
    }

    public void setUserReadTime(long userReadTime) {
        this.userReadTime = userReadTime;
    }

    public long getUserReadTimeMillis() {
        return userReadTime;
    }

    public com.welvonor.android.data.model.pojo.thread.ThreadResponse toPOJO() {
        com.welvonor.android.data.model.pojo.thread.ThreadResponse threadResponse =
                new com.welvonor.android.data.model.pojo.thread.ThreadResponse();

        threadResponse.setOwnerId(ownerId);
        threadResponse.setUserId(userId);
        threadResponse.setLastUserId(lastUserId);
        threadResponse.setOwnerReadTime(ownerReadTime);
        threadResponse.setRead(read);
        threadResponse.setReadTime(readTime);
        threadResponse.setTs(ts);
        threadResponse.setUserReadTime(userReadTime);
        // getThreads is used rather than the field so that an unloaded list is fetched first; each
        // Thread is converted with its own toPOJO.
        ArrayList<com.welvonor.android.data.model.pojo.thread.Thread> threads = new ArrayList<>();

        for (Thread thread : getThreads()) {
            threads.add(thread.toPOJO());
        }

        threadResponse.setThreads(threads);

        return threadResponse;
    }
}
