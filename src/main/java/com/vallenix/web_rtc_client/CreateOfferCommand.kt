/*
 * Starts negotiation by asking the peer's connection for an offer; Peer.onCreateSuccess then sends
 * the offer and sets it locally.
 */
package com.vallenix.web_rtc_client

import org.webrtc.MediaConstraints

class CreateOfferCommand(private val pcConstraints: MediaConstraints) : Command {

    override fun execute(peer: Peer?, payload: Map<String, String>?) {
        if (peer == null) return;


        peer.pc?.let {
            it.createOffer(peer, pcConstraints)
        }
    }


}
