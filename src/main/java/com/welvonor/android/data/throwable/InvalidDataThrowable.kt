package com.welvonor.android.data.throwable

/**
 * The server answered, but without the data the model needs (its validate() failed).
 */
class InvalidDataThrowable : Throwable("Invalid data")
