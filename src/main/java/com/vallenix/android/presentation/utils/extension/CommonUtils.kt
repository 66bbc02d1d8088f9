/*
 * Static entry points for Java callers, most of them forwarding to the extension functions of this
 * package. Beside these are an SDK level check, the device's Android id and a url opener.
 */
package com.vallenix.android.presentation.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.vallenix.android.domain.error.ErrorUI
import java.util.Calendar
import java.util.Locale

object CommonUtils {

    /**
     * True on the given API level and above, e.g. checkSdkVersion(26) on API 26.
     */
    @JvmStatic
    fun checkSdkVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

    @JvmStatic
    fun clearFocus(activity: Activity) = activity.clearFocus()

    /**
     * Server date format by default, in Locale.US.
     */
    @JvmStatic
    @JvmOverloads
    fun format(calendar: Calendar, pattern: String = "yyyy-MM-dd"): String = calendar.format(pattern, Locale.US)

    /**
     * Forwards by its full name, because inside this object the bare name would call this same
     * method again.
     */
    @JvmStatic
    fun formatToHHMMSS(seconds: Long): String = com.vallenix.android.presentation.utils.extension.formatToHHMMSS(seconds)

    @JvmStatic
    fun formatToMMSS(seconds: Long): String = com.vallenix.android.presentation.utils.extension.formatToMMSS(seconds)

    /**
     * Settings.Secure.getString may give null, and that becomes an empty string.
     */
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean = context.isPermissionGranted(permission)

    /**
     * Opens the url in the app that handles it.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A context that is not an activity has no task to start the new activity in, so it needs
        // FLAG_ACTIVITY_NEW_TASK; an activity starts it in its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun transfromToHueviyError(throwable: Throwable): ErrorUI = throwable.transfromToHueviyError()
}
