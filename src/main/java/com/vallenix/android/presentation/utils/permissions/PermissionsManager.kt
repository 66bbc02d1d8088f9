package com.vallenix.android.presentation.utils.permissions

import android.content.Context
import com.vallenix.android.presentation.utils.extension.isPermissionGranted
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which permissions the app holds, for the user properties sent to analytics.
 */
@Singleton
class PermissionsManager @Inject constructor(private val context: Context) {

    fun isGranted(permission: String): Boolean = context.isPermissionGranted(permission)
}
