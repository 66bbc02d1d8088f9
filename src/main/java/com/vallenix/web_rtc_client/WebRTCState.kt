/*
 * Lists the two states the client can be in.
 */
package com.vallenix.web_rtc_client

enum class WebRTCState {
    IDLE, REGISTERED
}
