/*
 * Takes only the standard_resolution entry from an Instagram images object.
 */
package com.android.imagechooser.social.instagram.model

import com.google.gson.annotations.SerializedName

class InstaMediaImage(@SerializedName("standard_resolution") val image: InstaImage)
