package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One sticker of a pack: its id and picture.
 */
public class Sticker extends BaseModel {

    private String id;

    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
