/*
 * Builds an ICE candidate from a signaling payload and adds it to the peer's connection, or queues
 * it while no remote description is set yet.
 */
package com.vallenix.web_rtc_client

import org.webrtc.IceCandidate

class AddIceCandidateCommand : Command {

    override fun execute(peer: Peer?, payload: Map<String, String>?) {

        if (peer == null) return;

        peer.pc?.let {
            if (payload != null) {
                // A missing sdpMLineIndex falls back to 0, and a non-numeric one throws
                // NumberFormatException.
                val candidate = IceCandidate(
                    payload["sdpMid"],
                    payload["sdpMLineIndex"]?.toInt() ?: 0,
                    payload["sdp"]
                );


                if (it.remoteDescription != null) {

                    it.addIceCandidate(candidate)
                } else {
                    peer.pendingCandidates.add(candidate)
                }
            }
        }
    }


}
