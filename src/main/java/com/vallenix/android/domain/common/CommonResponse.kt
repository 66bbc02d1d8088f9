package com.vallenix.android.domain.common

/**
 * Answer of the calls that return no data of their own: only the error, when the server sets one.
 */
class CommonResponse : BaseResponse()
