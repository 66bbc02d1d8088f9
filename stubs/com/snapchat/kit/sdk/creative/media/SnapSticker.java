// Stand-in for Creative Kit's SnapSticker (see com.snapchat.kit.sdk.SnapCreative).
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapSticker {

    private final File file;
    /**
     * Stored only: unlike the real sticker, nothing here reads the size or position.
     */
    private float width;
    private float height;
    private float posX = 0.5f;
    private float posY = 0.5f;

    SnapSticker(File file) {
        this.file = file;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }
}
