/*
 * Helpers that open this app's system settings page from a fragment or an activity, delivering the
 * result under the given request code, and that URL-encode a file's name.
 */
package com.vallenix.android.presentation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.Fragment

import java.io.File
import java.net.URLEncoder

fun Fragment.openSettings(reqCode:Int) {
    // A fragment with no attached context opens nothing.
    context?.let {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI tells the settings action which app's details page to show.
        val uri = Uri.fromParts("package", it.packageName, null)
        intent.data = uri
        startActivityForResult(intent, reqCode)
    }
}

fun Activity.openSettings(reqCode:Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivityForResult(intent, reqCode)
}

fun File.getUtf8Name():String{
    // URLEncoder turns spaces into plus signs; if encoding throws, the plain name is returned
    // instead.
    return try {
        URLEncoder.encode(name, "utf-8")
    }catch (e:Exception){
        name
    }
}
