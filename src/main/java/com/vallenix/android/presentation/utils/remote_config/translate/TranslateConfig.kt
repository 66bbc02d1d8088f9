/*
 * Holds a single remote-config flag that turns translation on or off.
 */
package com.vallenix.android.presentation.utils.remote_config.translate

class TranslateConfig(
    val translateEnabled: Boolean
)
