/*
 * Backs the snap-share screen: it reads the owner user's avatar URLs and gender from
 * DatabaseHelper, falling back to an empty string or Gender.NONE, and turns a share request into
 * an analytics event plus a saved image handed to SnapCreativeManager. sendSnap picks the path
 * from the response type: sticker responses go to sendImageSnapLive, which saves a PNG and passes
 * the bitmap's width and height along, and every other type goes to sendImageSnap. On both paths
 * the event is sent before the bitmap is saved, and the manager is called only inside the save
 * callback.
 */
package com.welvonor.android.presentation.ui.fragments.snap_share

import android.content.Context
import android.graphics.Bitmap
import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.presentation.ui.utils.snap_utils.SnapCreativeManager
import com.welvonor.android.viper.BasePresenter
import com.bralevio.android.util.saveAsync
import java.io.File
import javax.inject.Inject

class SnapSharePresenter @Inject constructor(
        private val databaseHelper: DatabaseHelper,
        private val snapCreativeManager: SnapCreativeManager,
        private val analytics: Analytics
) : BasePresenter<SnapShareView, Router>() {

    fun getAvatar(): String {
        return databaseHelper.ownerUser?.avatar?.urlS ?: ""
    }

    fun getAvatarOriginal(): String {
        return databaseHelper.ownerUser?.avatar?.urlO ?: ""
    }

    fun getGender(): Gender {
        return databaseHelper.ownerUser?.genderType ?: Gender.NONE
    }

    fun sendImageSnap(context: Context, model: SnapShareResponse?, bitmap: Bitmap) {
        // A null model sends nothing at all; a null rating is reported as "0".
        model?.let { shareResponse ->
            analytics.sendEvent(
                    "app_share_rating_popup_pressed",
                mapOf(
                        "source" to "camera",
                        "text" to shareResponse.previewText,
                        "elo" to (shareResponse.rating ?: "0"),
                        "type" to shareResponse.screenType.toString()
                )
            )
            // The callback's value is opened as a File, and a missing link is passed on as an
            // empty string.
            bitmap.saveAsync(context, "snap_share", false) {
                snapCreativeManager.sendPhoto(File(it), shareResponse.link ?: "")
            }
        }
    }

    fun sendImageSnapLive(context: Context, model: SnapShareResponse?, bitmap: Bitmap) {
        model?.let {
            analytics.sendEvent(
                    "app_share_rating_popup_pressed",
                mapOf(
                        "source" to "sticker",
                        "text" to model.previewText,
                        "elo" to (model.rating ?: "0"),
                        "type" to model.screenType.toString()
                )
            )
            bitmap.saveAsync(context, "snap_share_live", false, Bitmap.CompressFormat.PNG) {
                snapCreativeManager.sendToLivePhoto(File(it), model.link ?: "", bitmap.width, bitmap.height)
            }
        }
    }

    fun sendSnap(context: Context, model: SnapShareResponse?, bitmap: Bitmap) {
        model?.let {
            // Any other type, including null, takes the regular image path.
            if (model.type == "snapchat_sticker") sendImageSnapLive(context, model, bitmap)
            else sendImageSnap(context, model, bitmap)
        }
    }
}
