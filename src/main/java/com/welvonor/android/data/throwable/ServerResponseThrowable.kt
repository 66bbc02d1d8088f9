package com.welvonor.android.data.throwable

import com.welvonor.android.data.model.pojo.error.ErrorResponse

/**
 * The server answered with an error object. The message is the error's text (its details first),
 * so it can be shown to the user as it is.
 */
class ServerResponseThrowable(val error: ErrorResponse.Error?) : Throwable(error?.detailMessage) {

    /**
     * The server's error code, 0 when the answer had none.
     */
    val errorCode: Int
        get() = error?.code ?: 0

    /**
     * The error's text, or an empty string.
     */
    val detailMessage: String
        get() = error?.detailMessage ?: ""
}
