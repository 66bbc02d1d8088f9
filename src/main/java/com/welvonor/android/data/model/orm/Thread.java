/*
 * A DBFlow model for one stored row of the Thread table, holding plain fields that Thread_Table
 * reads and writes. toPOJO converts it into the pojo Thread type.
 */
package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Thread extends BaseModel {

    /**
     * Row key. Thread_Table treats it as the autoincrement column, so it stays 0 until an insert
     * writes the assigned value back.
     */
    private long id;

    /**
     * Groups rows into a conversation: ThreadResponse loads the rows whose threadId equals its own
     * userId.
     */
    private long threadId;

    private int type;

    private String message;

    private int out;

    private long ts;

    private String attach;

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getOut() {
        return out;
    }

    public void setOut(int out) {
        this.out = out;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    /**
     * Copies type, ts, message, attach and out into a new pojo; id and threadId are not carried
     * over.
     */
    public com.welvonor.android.data.model.pojo.thread.Thread toPOJO() {
        com.welvonor.android.data.model.pojo.thread.Thread thread = new com.welvonor.android.data.model.pojo.thread.Thread();
        thread.setType(type);
        thread.setTs(ts);
        thread.setMessage(message);
        thread.setAttach(attach);
        thread.setOut(out);
        return thread;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
