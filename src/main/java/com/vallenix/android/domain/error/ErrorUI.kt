/*
 * Pairs an error type with a response, which defaults to empty.
 */
package com.vallenix.android.domain.error

data class ErrorUI(val errorType: ErrorType, val error: ErrorResponse = ErrorResponse())
