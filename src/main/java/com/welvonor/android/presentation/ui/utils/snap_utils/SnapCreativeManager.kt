package com.welvonor.android.presentation.ui.utils.snap_utils

import android.content.Context
import android.util.Log
import com.snapchat.kit.sdk.SnapCreative
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory
import com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shares rating cards to Snapchat through Creative Kit: as a photo, or as a sticker over the live
 * camera. The link comes along as the attachment.
 */
@Singleton
class SnapCreativeManager @Inject constructor(private val context: Context) {

    private val api: SnapCreativeKitApi by lazy { SnapCreative.getApi(context) }
    private val mediaFactory: SnapMediaFactory by lazy { SnapCreative.getMediaFactory(context) }

    fun sendPhoto(file: File, link: String) {
        try {
            val content = SnapPhotoContent(mediaFactory.getSnapPhotoFromFile(file))
            if (link.isNotEmpty()) content.setAttachmentUrl(link)
            api.send(content)
        } catch (e: SnapMediaSizeException) {
            Log.e(TAG, "photo not shared: ${e.message}")
        }
    }

    /**
     * The sticker keeps the picture's pixel size and sits in the middle of the camera view.
     */
    fun sendToLivePhoto(file: File, link: String, width: Int, height: Int) {
        try {
            val sticker = mediaFactory.getSnapStickerFromFile(file).apply {
                setWidth(width.toFloat())
                setHeight(height.toFloat())
                setPosX(0.5f)
                setPosY(0.5f)
            }
            val content = SnapLiveCameraContent().apply {
                setSnapSticker(sticker)
                if (link.isNotEmpty()) setAttachmentUrl(link)
            }
            api.send(content)
        } catch (e: SnapStickerSizeException) {
            Log.e(TAG, "sticker not shared: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "SnapCreativeManager"
    }
}
