/*
 * Gson fills count and offset from the JSON keys of those names; each reads back as 0 when absent.
 */
package com.mad.giphy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Page implements Serializable {

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("offset")
    private int offset;

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }
}
