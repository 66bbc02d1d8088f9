/*
 * Gson model of a whole API response: the list of GIFs, the pagination block used for paging
 * offsets, and the meta block. The list starts empty rather than null.
 */
package com.mad.giphy.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GifResponse implements Serializable {

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("data")
    private List<Gif> data = new ArrayList<>();

    @Expose
    @SerializedName("pagination")
    private Page page;

    @NonNull
    public List<Gif> getData() {
        return data;
    }

    @Nullable
    public Page getPage() {
        return page;
    }

    public boolean isValid() {
        // Valid only when meta is present, its status is 200 and at least one GIF came back.
        return meta != null && meta.getStatus() == 200 && !data.isEmpty();
    }
}
