/*
 * Installs an update APK on request: if the file is already on disk it launches the package
 * installer on it. Otherwise it downloads from the alternate URL and reports progress through
 * listener, or opens the main URL in place of an install when no alternate URL is given. A failed
 * download or a failed installer launch also falls back to opening the main URL. The main URL is
 * kept in a field so that onActivityResult, which the host activity must forward, can delete the
 * stored APK and open that URL when the installer returns RESULT_FIRST_USER.
 */
package com.welvonor.android.presentation.ui.activities.update

import android.app.Activity
import android.widget.Toast
import androidx.core.content.FileProvider
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.welvonor.android.util.FilesDownloader
import java.io.File
import javax.inject.Inject

class UpdateManager @Inject constructor(private val filesDownloader: FilesDownloader) {

    var listener: UpdateListener? = null

    private val fileName = "update240010021"
    private val ext = ".apk"

    /**
     * Set by update and read later by onActivityResult. It stays null until update has been called
     * on this instance.
     */
    private var url: String? = null

    fun update(context: Activity, url: String, urlAlt: String?) {
        this.url = url
        val targetFile = filesDownloader.getFile(fileName, ext)
        if (targetFile.exists()) {
            openApkFile(context, targetFile, url)
        } else {
            urlAlt?.let {
                listener?.uploadStarted()
                filesDownloader.downloadWithCallback(urlAlt, fileName, ext, callback = { result ->
                    if (result.hasError) {
                        // Removes whatever was written, so a later call does not find a broken
                        // file and try to install it.
                        targetFile.delete()
                        Toast.makeText(context, "Download error", Toast.LENGTH_SHORT).show()
                        CommonUtils.openUrl(context, url)
                    } else {
                        openApkFile(context, result.file, url)
                    }
                    listener?.uploadFinished()
                }, onProgress = {
                    listener?.progressUpdate(it)
                })
                // Returns here, so the fallback below runs only when urlAlt is null.
                return
            }
            CommonUtils.openUrl(context, url)
        }
    }

    private fun openApkFile(context: Activity, file: File, url: String) {
        try {
            val apkUri = FileProvider.getUriForFile(context, "com.liti.android.fileprovider", file)
            val openPackageIntent = android.content.Intent("android.intent.action.INSTALL_PACKAGE")
            openPackageIntent.data = apkUri
            openPackageIntent.flags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivityForResult(openPackageIntent, REQ_CODE_INSTALL)
        } catch (e: Exception) {
            CommonUtils.openUrl(context, url)
        }
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
        // When the installer returns RESULT_FIRST_USER, the stored APK is dropped and the main URL
        // is opened. Other result codes leave the file in place for the next update call.
        if (requestCode == REQ_CODE_INSTALL && resultCode == Activity.RESULT_FIRST_USER) {
            url?.let {
                filesDownloader.getFile(fileName, ext).delete()
                CommonUtils.openUrl(activity, it)
            }
        }
    }

    companion object {
        private const val REQ_CODE_INSTALL = 1001
    }
}
