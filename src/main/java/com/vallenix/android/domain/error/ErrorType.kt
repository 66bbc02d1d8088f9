package com.vallenix.android.domain.error

/**
 * What went wrong with a request: the server answered with an error, the network failed, or
 * anything else.
 */
enum class ErrorType {
    ERR_SERVER,
    ERR_NETWORK,
    ERR_COMMON
}
