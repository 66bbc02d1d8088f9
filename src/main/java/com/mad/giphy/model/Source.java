/*
 * Gson model of one rendition's URL and pixel size, with getRatioSize giving width over height.
 */
package com.mad.giphy.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Source implements Serializable {

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("url")
    private String url;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Float division, so 200 by 100 gives 2.0; a height of 0 yields Infinity, or NaN when width is
     * also 0, rather than an exception.
     */
    public float getRatioSize() {
        return (float) width / height;
    }
}
