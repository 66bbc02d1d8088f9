/*
 * Holds registration and funnel type strings; toAnalString joins them with a comma, e.g.
 * "regular,regular".
 */
package com.vallenix.android.presentation.utils.remote_config.funnel

import android.text.TextUtils

class FunnelConfig(
    val regType: String,
    val funnelType: String
) {

    fun toAnalString():String{
        return TextUtils.join(",", arrayOf(regType, funnelType))
    }
}
