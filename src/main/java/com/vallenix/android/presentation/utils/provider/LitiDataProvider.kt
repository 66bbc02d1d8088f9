/*
 * Subclasses androidx FileProvider without adding or overriding any behavior.
 */
package com.vallenix.android.presentation.utils.provider

import androidx.core.content.FileProvider

class LitiDataProvider : FileProvider()
