/*
 * Gson model of a GIF's renditions: the fixed_width, original and fixed_width_small_still entries
 * of the images object, each parsed into a Source and exposed as preview, original and previewImg;
 * absent entries stay null.
 */
package com.mad.giphy.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @Expose
    @SerializedName("fixed_width")
    private Source preview;

    @Expose
    @SerializedName("original")
    private Source original;

    @Expose
    @SerializedName("fixed_width_small_still")
    private Source previewImg;

    @Nullable
    public Source getPreview() {
        return preview;
    }

    @Nullable
    public Source getOriginal() {
        return original;
    }

    @Nullable
    public Source getPreviewImg() {
        return previewImg;
    }
}
