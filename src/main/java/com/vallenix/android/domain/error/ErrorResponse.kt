/*
 * Holds an error code, message and per-key details; code 0 counts as empty.
 */
package com.vallenix.android.domain.error

import java.util.ArrayList

class ErrorResponse(val code: Int = 0, val message: String = "", val errorsDetails: ArrayList<ErrorDetail> = kotlin.collections.ArrayList()) {

    fun isEmpty(): Boolean {
        return this.code == 0
    }

    class ErrorDetail(val key: String, val error: String)
}
