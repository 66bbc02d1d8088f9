/*
 * Holds error code groups; VALIDATION_FAILED contains codes 1002 and 1003.
 */
package com.vallenix.android.domain.error

object ErrorC {
    val VALIDATION_FAILED = arrayOf(1002, 1003)
}
