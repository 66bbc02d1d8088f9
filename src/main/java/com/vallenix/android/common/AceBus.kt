/*
 * Holds one shared Otto event bus for the whole process.
 */
package com.vallenix.android.common

import com.squareup.otto.Bus

object AceBus {
    val bus = Bus()
}
