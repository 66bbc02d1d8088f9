/*
 * Permission checks and requests for fragments and activities, and the tag analytics uses for each
 * permission. The granted checks all go through the Context extension isPermissionGranted.
 */
package com.vallenix.android.presentation.utils.permissions

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.vallenix.android.presentation.utils.extension.isPermissionGranted

fun Fragment.isPermissionGranted(permission: String): Boolean = requireContext().isPermissionGranted(permission)

/**
 * True for an empty array, since all() holds with no elements.
 */
fun Fragment.isAllPermissionGranted(permissions: Array<String>): Boolean = permissions.all { isPermissionGranted(it) }

/**
 * The vararg version would compile to the same JVM signature as the array extension above, so it
 * gets its own name.
 */
@JvmName("isAllPermissionGrantedFor")
fun isAllPermissionGranted(fragment: Fragment, vararg permissions: String): Boolean =
    fragment.isAllPermissionGranted(arrayOf(*permissions))

/**
 * The answer comes to the fragment's onRequestPermissionsResult under reqCode.
 */
@Suppress("DEPRECATION")
fun requestPermission(fragment: Fragment, permission: String, reqCode: Int) =
    fragment.requestPermissions(arrayOf(permission), reqCode)

/**
 * The answer comes to the activity's onRequestPermissionsResult under reqCode.
 */
fun requestPermission(activity: Activity, permission: String, reqCode: Int) =
    ActivityCompat.requestPermissions(activity, arrayOf(permission), reqCode)

/**
 * Comes from ActivityCompat.shouldShowRequestPermissionRationale for this activity and permission.
 */
fun Activity.shouldShowPermissionRationale(permission: String): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/**
 * The name analytics events give a permission.
 */
fun permissionToAnalTag(permission: String): String = when (permission) {
    Manifest.permission.CAMERA -> "camera"
    // Storage read and write both count as "gallery", and fine and coarse location both as
    // "location". Any other permission passes through under its full name.
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "gallery"
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "location"
    else -> permission
}
