/*
 * Applies the remote description carried in the payload, adds any candidates that
 * AddIceCandidateCommand queued, and then asks the connection for an answer, which
 * Peer.onCreateSuccess sends out and sets locally.
 */
package com.vallenix.web_rtc_client

import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription

class CreateAnswerCommand(private val pcConstraints: MediaConstraints) : Command {

    override fun execute(peer: Peer?, payload: Map<String, String>?) {
        if (peer == null) return;


        peer.pc?.let {
            if (payload != null) {
                it.setRemoteDescription(
                    peer,
                    SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(payload["type"]),
                        payload["sdp"]
                    )
                )
                peer.pendingCandidates.forEach { candidate ->

                    it.addIceCandidate(candidate)
                }

                // Clearing the queue keeps a later description from adding the same candidates a
                // second time.
                peer.pendingCandidates.clear()

                it.createAnswer(peer, pcConstraints)
            }
        }
    }


}
