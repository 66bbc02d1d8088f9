/*
 * Applies the remote description carried in the payload and then adds every candidate queued
 * before it, emptying the queue. Unlike CreateAnswerCommand, it does not create an answer.
 */
package com.vallenix.web_rtc_client

import org.webrtc.SessionDescription

class SetRemoteDescription : Command {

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

                peer.pendingCandidates.clear();
            }
        }
    }
}
