// Stand-in for Creative Kit's SnapStickerSizeException (see com.snapchat.kit.sdk.SnapCreative).
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapStickerSizeException extends Exception {

    public SnapStickerSizeException(String message) {
        super(message);
    }
}
