package com.welvonor.android.presentation.ui.activities.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for what recording from the camera needs (camera, microphone, storage) on behalf of an
 * activity or a fragment, and reads the answer.
 */
class PermissionsDelegate {

    private var target: Any? = null
    private var pendingRequestCode = -1

    /**
     * target is the Activity or Fragment that asks and receives onRequestPermissionsResult.
     */
    fun init(target: Any) {
        this.target = target
    }

    /**
     * True when everything is granted already. Otherwise the system asks, the answer comes to the
     * target's onRequestPermissionsResult with requestCode, and false is returned. onRationale runs
     * first when the user refused before.
     */
    fun requestPermissions(requestCode: Int, onRationale: Runnable): Boolean {
        val activity = activity() ?: return false
        val missing = PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true

        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) onRationale.run()
        pendingRequestCode = requestCode
        val fragment = target as? Fragment
        if (fragment != null) fragment.requestPermissions(missing.toTypedArray(), requestCode)
        else ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }

    /**
     * True when this answer is to our last request and grants everything asked.
     */
    fun resultGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (requestCode != pendingRequestCode) return false
        pendingRequestCode = -1
        return permissions.isNotEmpty() && grantResults.size == permissions.size &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * The target keeps the pending request across recreation: saveState from onSaveInstanceState,
     * restoreState from onCreate.
     */
    fun saveState(outState: Bundle) = outState.putInt(KEY_PENDING, pendingRequestCode)

    fun restoreState(savedInstanceState: Bundle?) {
        pendingRequestCode = savedInstanceState?.getInt(KEY_PENDING, -1) ?: -1
    }

    private fun activity(): Activity? = when (val t = target) {
        is Activity -> t
        is Fragment -> t.activity
        else -> null
    }

    companion object {
        private const val KEY_PENDING = "permissions_pending_request"
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
