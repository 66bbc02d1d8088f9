package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One entry of an activity list (likes, mutual likes, visitors). type is the list (screen) it was
 * loaded for.
 */
public class Activity extends BaseModel {

    private long id;

    private User user;

    private boolean isNew;

    private long isLikeTs;

    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * When the like (or mutual like) happened.
     */
    public long getIsLikeTs() {
        return isLikeTs;
    }

    public void setIsLikeTs(long isLikeTs) {
        this.isLikeTs = isLikeTs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
