// Stand-in for Creative Kit's SnapMediaFactory (see com.snapchat.kit.sdk.SnapCreative).
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;

import java.io.File;

public class SnapMediaFactory {

    /** Creative Kit's limit for a shared photo. */
    private static final long MAX_PHOTO_BYTES = 15L * 1024 * 1024;
    /** Creative Kit's limit for a sticker. */
    private static final long MAX_STICKER_BYTES = 1024L * 1024;

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        if (file.length() > MAX_PHOTO_BYTES) throw new SnapMediaSizeException("Photo is too large: " + file.length());
        return new SnapPhotoFile(file);
    }

    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        if (file.length() > MAX_STICKER_BYTES) throw new SnapStickerSizeException("Sticker is too large: " + file.length());
        return new SnapSticker(file);
    }
}
