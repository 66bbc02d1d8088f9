/*
 * Handles one type of signaling message, acting on the sender's peer and that message's payload.
 */
package com.vallenix.web_rtc_client

interface Command {
    fun execute(peer: Peer?, payload: Map<String, String>?)
}
