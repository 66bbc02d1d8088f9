/*
 * Plain holder for one conversation row; every field has only a getter and a setter with no
 * checks. Saving and deleting come from DBFlow's BaseModel through the model adapter for this
 * class.
 */
package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One conversation of the dialog list with its last message, counters and the other user.
 */
public class Dialog extends BaseModel {

    /**
     * A Dialog made with new starts with every number at 0 and with lastMessage and user null
     * until the setters run.
     */
    private long ts;

    private int counts;

    private String lastMessage;

    /**
     * read is an int rather than a boolean, so callers compare its value instead of testing it.
     */
    private int read;

    private long readTime;

    private int threadType;

    private User user;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public int getThreadType() {
        return threadType;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
