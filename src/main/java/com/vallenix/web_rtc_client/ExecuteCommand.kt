/*
 * Sends a signaling message to the command registered for its type, along with the sender's peer;
 * an unknown type does nothing.
 */
package com.vallenix.web_rtc_client

class ExecuteCommand(val type: String, val from: String, val payload: Map<String, String>?) {

    fun execute(commands: Map<String, Command>, peers: Map<String, Peer>) {

        val command = commands[type];

        command?.execute(peers[from], payload);

    }
}
