// Stand-in for Creative Kit's SnapContent (see com.snapchat.kit.sdk.SnapCreative).
package com.snapchat.kit.sdk.creative.models;

public abstract class SnapContent {

    private String attachmentUrl;

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
