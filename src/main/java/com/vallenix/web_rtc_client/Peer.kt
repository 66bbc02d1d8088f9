/*
 * Wraps one remote participant's PeerConnection and observes both its SDP and connection events,
 * turning WebRTC callbacks into Listener calls. Locally created descriptions and gathered ICE
 * candidates go out through peerSendMessage, addressed to this peer's id. ICE state changes report
 * disconnects, failures and status names. The commands read pc and fill or drain
 * pendingCandidates, so pc must be assigned before any command can act on this peer.
 */
package com.vallenix.web_rtc_client

import java.util.concurrent.CopyOnWriteArrayList

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class Peer(
    private val id: String,
    private val platform: String,
    private val listener: Listener
) : SdpObserver,
    PeerConnection.Observer {

    var pc: PeerConnection? = null
    /**
     * Holds candidates that arrived before a remote description was set; iterating a copy-on-write
     * list works on a snapshot, so changes made during a flush do not throw.
     */
    var pendingCandidates: CopyOnWriteArrayList<IceCandidate> = CopyOnWriteArrayList()


    override fun onCreateSuccess(sdp: SessionDescription) {
        // The message type is the SDP type's canonical form, such as "offer" or "answer", which
        // the remote-description commands parse back.
        listener.peerSendMessage(
            id, sdp.type.canonicalForm(),
            mapOf("type" to sdp.type.canonicalForm(), "sdp" to sdp.description, "platform" to "android")
        )

        pc?.setLocalDescription(this, sdp)
    }

    override fun onCreateFailure(error: String?) {}
    override fun onSetFailure(error: String?) {}
    override fun onSetSuccess() {}
    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?) {}

    // Peerconnection observer implementation.
    override fun onIceCandidate(ic: IceCandidate) {
        // The index is sent as a string because payloads are string maps, and
        // AddIceCandidateCommand parses it back into an integer.
        listener.peerSendMessage(
            id, "candidate", mapOf(
                "sdpMLineIndex" to ic.sdpMLineIndex.toString(),
                "sdpMid" to ic.sdpMid,
                "sdp" to ic.sdp
            )
        )
    }

    override fun onSignalingChange(state: PeerConnection.SignalingState?) {
        state?.let {
            listener.statusSignalingChange(it.name)

        }

    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {

        // Both CLOSED and FAILED drop any queued candidates before notifying the listener, and
        // every state, these two included, is then reported by name.
        if (state == PeerConnection.IceConnectionState.CLOSED) {
            pendingCandidates.clear()
            listener.peerDisconnected()
        } else if (state == PeerConnection.IceConnectionState.FAILED) {
            pendingCandidates.clear()
            listener.peerFailure()
        }
        listener.statusChange(state.name)
    }

    override fun onIceConnectionReceivingChange(change: Boolean) {}
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {}
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
    override fun onDataChannel(dateChannel: DataChannel?) {}
    override fun onRenegotiationNeeded() {}
    override fun onAddStream(stream: MediaStream) {
        listener.addRemoteStream(stream)
    }

    override fun onRemoveStream(stream: MediaStream) {
        pendingCandidates.clear()
    }



    interface Listener {
        fun statusChange(status: String)
        fun statusSignalingChange(status: String)
        fun peerDisconnected()
        fun peerFailure()
        fun peerSendMessage(to: String, type: String, payload: Map<String, Any>?)
        fun addRemoteStream(mediaStream: MediaStream)
    }

}
