package com.android.imagechooser.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

private fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * False while the fragment has no context.
 */
private fun Fragment.isPermissionGranted(permission: String): Boolean = context?.isPermissionGranted(permission) == true

@JvmName("isPermissionGrantedTo")
fun isPermissionGranted(fragment: Fragment, permission: String): Boolean = fragment.isPermissionGranted(permission)

fun Fragment.shouldShowPermissionRationale(permission: String): Boolean =
    shouldShowRequestPermissionRationale(permission)

@JvmName("shouldShowPermissionRationaleFor")
fun shouldShowPermissionRationale(fragment: Fragment, permission: String): Boolean =
    fragment.shouldShowPermissionRationale(permission)

/**
 * Runs the task at once when every permission is already granted, else asks for them under the
 * request code; the answer comes back to onRequestPermissionsResult.
 */
fun Fragment.batchRequestPermissions(permissions: Array<String>, requestCode: Int, task: () -> Unit) {
    if (permissions.all { isPermissionGranted(it) }) task()
    else requestPermissions(permissions, requestCode)
}

/**
 * True when there are results and each is the value. An interrupted permission request answers
 * with no results, and that grants nothing.
 */
fun containsOnly(results: IntArray, value: Int): Boolean = results.isNotEmpty() && results.all { it == value }
