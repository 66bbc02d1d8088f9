/*
 * Gson model of one GIF in the API's data array, holding its type, its id and the renditions read
 * from the images object; any field missing from the JSON stays null.
 */
package com.mad.giphy.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Gif implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("images")
    private Image image;

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public Image getImage() {
        return image;
    }
}
