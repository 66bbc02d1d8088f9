// Stand-in for Creative Kit's SnapLiveCameraContent (see com.snapchat.kit.sdk.SnapCreative).
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapSticker;

public class SnapLiveCameraContent extends SnapContent {

    private SnapSticker sticker;

    public void setSnapSticker(SnapSticker sticker) {
        this.sticker = sticker;
    }
}
