/*
 * Feeds signalling messages to a Peer through ExecuteCommand, using a table that maps message
 * types to commands and a map of known peers. No network is used. Everything the peer sends or
 * reports through its Listener is collected in sent, events and remoteStreams for the assertions.
 * The tests cover answering an offer, sending an offer and applying the answer, holding candidates
 * until a remote description exists, dropping unroutable messages, and clearing candidates on a
 * failed or closed connection.
 */
package com.vallenix.web_rtc_client

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

class PeerTest {

    /**
     * Each entry holds the recipient, the message type and the payload.
     */
    private val sent = mutableListOf<Triple<String, String, Map<String, Any>?>>()
    private val events = mutableListOf<String>()
    private val remoteStreams = mutableListOf<String>()

    private val listener = object : Peer.Listener {
        override fun statusChange(status: String) { events += "ice $status" }
        override fun statusSignalingChange(status: String) { events += "signaling $status" }
        override fun peerDisconnected() { events += "disconnected" }
        override fun peerFailure() { events += "failure" }
        override fun peerSendMessage(to: String, type: String, payload: Map<String, Any>?) { sent += Triple(to, type, payload) }
        override fun addRemoteStream(mediaStream: MediaStream) { remoteStreams += mediaStream.id }
    }

    /**
     * pc is assigned after construction, with the peer itself as its argument; only user-7 is a
     * known peer.
     */
    private val peer = Peer("user-7", "ios", listener).also { it.pc = PeerConnection(it) }
    private val peers = mapOf("user-7" to peer)

    // the signalling client's table of commands by message type
    private val commands = mapOf(
        "offer" to CreateAnswerCommand(MediaConstraints()),
        "answer" to SetRemoteDescription(),
        "candidate" to AddIceCandidateCommand(),
        "start" to CreateOfferCommand(MediaConstraints())
    )

    /**
     * An SDP offer with one video section, mid 0; postfix gives the last line a trailing CRLF as
     * well.
     */
    private val offer = listOf(
        "v=0", "o=- 4611731400430051336 2 IN IP4 127.0.0.1", "s=-", "t=0 0", "a=group:BUNDLE 0",
        "m=video 9 UDP/TLS/RTP/SAVPF 96", "c=IN IP4 0.0.0.0", "a=mid:0", "a=ice-ufrag:EsAw",
        "a=ice-pwd:bP+XJMM09aR8AiX1jdukzR6Y", "a=setup:actpass", "a=sendrecv",
        "a=msid:stream-a video-a", "a=rtpmap:96 VP8/90000"
    ).joinToString("\r\n", postfix = "\r\n")

    /**
     * Messages come from user-7 unless the test names another sender.
     */
    private fun receive(type: String, payload: Map<String, String>?, from: String = "user-7") =
        ExecuteCommand(type, from, payload).execute(commands, peers)

    @Test
    fun remoteOfferIsAnsweredThroughTheListener() {
        receive("offer", mapOf("type" to "offer", "sdp" to offer))

        // The first message sent is the answer, addressed back to the offer's sender.
        val (to, type, payload) = sent.first()
        assertEquals("user-7" to "answer", to to type)
        assertEquals("answer", payload!!["type"])
        assertEquals("android", payload["platform"])
        assertTrue((payload["sdp"] as String).isNotEmpty())
        // The offer's single msid yields one remote stream.
        assertEquals(1, remoteStreams.size)
        // then the local candidates, each with the media section it belongs to
        val candidate = sent.drop(1).first { it.second == "candidate" }.third!!
        assertEquals(setOf("sdpMLineIndex", "sdpMid", "sdp"), candidate.keys)
    }

    @Test
    fun candidateBeforeTheOfferWaitsForIt() {
        val candidate = mapOf("sdpMid" to "0", "sdpMLineIndex" to "0", "sdp" to "candidate:1 1 udp 2122260223 10.0.0.5 50412 typ host")
        // With no remote description yet, the candidate is held in pendingCandidates and no state
        // change is reported.
        receive("candidate", candidate)
        assertEquals(1, peer.pendingCandidates.size)
        assertEquals(emptyList<String>(), events)

        // Applying the offer drains the held candidates.
        receive("offer", mapOf("type" to "offer", "sdp" to offer))
        assertEquals(0, peer.pendingCandidates.size)
    }

    @Test
    fun ownOfferIsSentAndTheAnswerSettlesIt() {
        receive("start", null)
        assertEquals("offer", sent.first().second)

        // The answer reuses the peer's own offer with setup changed from actpass to active, since
        // an answer must pick a role.
        val answer = (sent[0].third!!["sdp"] as String).replace("a=setup:actpass", "a=setup:active")
        receive("answer", mapOf("type" to "answer", "sdp" to answer))
        assertTrue(peer.pc!!.remoteDescription != null)
    }

    @Test
    fun messagesForNoKnownPeerOrWithoutPayloadAreDropped() {
        // Each of the following messages is dropped: one from an unknown peer, null payloads, an
        // unknown type, and a peer whose pc was never set.
        receive("offer", mapOf("type" to "offer", "sdp" to offer), from = "user-8")
        receive("offer", null)
        receive("candidate", null)
        receive("bye", mapOf("type" to "bye"))
        Peer("user-9", "web", listener).let { ExecuteCommand("offer", "user-9", mapOf("type" to "offer", "sdp" to offer)).execute(commands, mapOf("user-9" to it)) }

        assertEquals(emptyList<Any>(), sent)
        assertEquals(emptyList<String>(), events)
        assertEquals(null, peer.pc!!.remoteDescription)
    }

    @Test
    fun failedOrClosedConnectionDropsPendingCandidatesAndTellsTheListener() {
        val candidate = mapOf("sdpMid" to "0", "sdpMLineIndex" to "0", "sdp" to "candidate:1 1 udp 2122260223 10.0.0.5 50412 typ host")
        receive("candidate", candidate)
        // A FAILED connection clears the held candidates, and so does CLOSED below.
        peer.onIceConnectionChange(PeerConnection.IceConnectionState.FAILED)
        assertEquals(0, peer.pendingCandidates.size)

        receive("candidate", candidate)
        peer.onIceConnectionChange(PeerConnection.IceConnectionState.CLOSED)
        assertEquals(0, peer.pendingCandidates.size)
        // The listener hears failure before the ice FAILED status, and disconnected before ice
        // CLOSED.
        assertEquals(listOf("failure", "ice FAILED", "disconnected", "ice CLOSED"), events)
    }
}
