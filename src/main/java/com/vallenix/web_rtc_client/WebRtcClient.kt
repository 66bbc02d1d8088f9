package com.vallenix.web_rtc_client

import android.os.Handler
import android.os.Looper

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.concurrent.ConcurrentHashMap

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

/**
 * The video chat's signalling client: owns the WebSocket to the video chat server (the warmup's
 * videochatUrl), the PeerConnectionFactory, the local stream and the Peer of the current pairing.
 *
 * Every message is a JSON object {"type", "payload"} that carries "to" when it goes to the other
 * side of the pairing and "from" when the server relays it. Offers, answers and candidates come in
 * as the commands of [commands]; the rest are told to [listener]. Listener calls and the work on
 * the peer connection run on the main thread.
 */
class WebRtcClient(
    private val url: String,
    private val iceServers: List<PeerConnection.IceServer>,
    private val listener: WebRtcClientListener,
    private val okHttpClient: OkHttpClient = OkHttpClient()
) : Peer.Listener {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val factory: PeerConnectionFactory = PeerConnectionFactory.builder().createPeerConnectionFactory()
    private val pcConstraints = MediaConstraints()

    /**
     * The server's "start" tells the side that makes the offer; the other answers it.
     */
    private val commands: Map<String, Command> = mapOf(
        START to CreateOfferCommand(pcConstraints),
        OFFER to CreateAnswerCommand(pcConstraints),
        ANSWER to SetRemoteDescription(),
        CANDIDATE to AddIceCandidateCommand()
    )
    private val peers = ConcurrentHashMap<String, Peer>()

    private var socket: WebSocket? = null
    private var localStream: MediaStream? = null
    private var userPayload: Any? = null
    private var destroyed = false

    var state: WebRTCState = WebRTCState.IDLE
        private set

    /**
     * This client's id on the server, from "registered".
     */
    var socketId: String? = null
        private set

    /**
     * The socket id of the other side of the current pairing.
     */
    var remoteId: String? = null
        private set

    val isConnected: Boolean
        get() = socket != null

    /**
     * Opens the socket (once) and registers [userPayload], which puts this client in the server's
     * queue. Registering again, on a socket already open, replaces the payload and queues again.
     */
    fun start(userPayload: Any) {
        if (destroyed) return
        this.userPayload = userPayload
        if (localStream == null) {
            localStream = factory.createLocalMediaStream(LOCAL_STREAM).also {
                listener.onAddLocalStream(it)
                // The front camera's picture is shown mirrored.
                listener.toggleMirror(true)
            }
        }
        val ws = socket
        if (ws == null) {
            socket = okHttpClient.newWebSocket(Request.Builder().url(url).build(), socketListener)
        } else if (state == WebRTCState.REGISTERED) {
            send(REGISTER, payload = userPayload)
        }
    }

    /**
     * Leaves the current pairing (the other side hears "skip") and asks for a new one.
     */
    fun next() {
        closePeer()
        send(NEXT)
    }

    /**
     * Agrees to the pairing the server offered with "user".
     */
    fun accept() {
        send(ACCEPT)
    }

    /**
     * Leaves the current pairing and stops searching; the socket stays open.
     */
    fun leave() {
        closePeer()
        send(LEAVE)
    }

    fun sendMessage(payload: Any) {
        remoteId?.let { send(MESSAGE, it, payload) }
    }

    /**
     * The server pairs this user with [userId] no more.
     */
    fun sendBlock(userId: String) {
        send(BLOCK, payload = mapOf("userId" to userId))
    }

    fun sendEnjoy(userId: String, answer: String) {
        send(ENJOY, payload = mapOf("userId" to userId, "answer" to answer))
    }

    /**
     * Tells the other side that this one paused (left the screen) or came back.
     */
    fun pause() {
        remoteId?.let { send(PAUSE, it) }
    }

    fun resume() {
        remoteId?.let { send(RESUME, it) }
    }

    /**
     * Leaves and closes the socket; start() opens a new one.
     */
    fun disconnect() {
        closePeer()
        socket?.let {
            if (state == WebRTCState.REGISTERED) send(LEAVE)
            it.close(NORMAL_CLOSURE, null)
        }
        socket = null
        socketId = null
        state = WebRTCState.IDLE
    }

    /**
     * Ends everything; the client can't be started again.
     */
    fun destroy() {
        disconnect()
        destroyed = true
        localStream?.dispose()
        localStream = null
        mainHandler.removeCallbacksAndMessages(null)
        factory.dispose()
    }

    // Peer.Listener

    override fun statusChange(status: String) = onMain { listener.onStatusChange(status) }

    override fun statusSignalingChange(status: String) = onMain { listener.onStatusSignalingChange(status) }

    override fun peerDisconnected() = onMain { listener.onRemoveRemoteStream() }

    override fun peerFailure() = onMain { listener.wrtcFailure() }

    override fun peerSendMessage(to: String, type: String, payload: Map<String, Any>?) {
        send(type, to, payload)
    }

    override fun addRemoteStream(mediaStream: MediaStream) = onMain { listener.onAddRemoteStream(mediaStream) }

    // Socket

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            onMain {
                if (webSocket != socket) return@onMain
                listener.socketConnect()
                userPayload?.let { send(REGISTER, payload = it) }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            onMain {
                if (webSocket == socket) receive(text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            onMain { socketGone(webSocket) { listener.socketDisconnect() } }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            onMain { socketGone(webSocket) { listener.socketError(t.message ?: t.javaClass.simpleName) } }
        }
    }

    private fun socketGone(webSocket: WebSocket, tell: () -> Unit) {
        if (webSocket != socket) return
        closePeer()
        socket = null
        socketId = null
        state = WebRTCState.IDLE
        tell()
    }

    private fun receive(text: String) {
        val message = try {
            GSON.instance.fromJson(text, JsonObject::class.java)
        } catch (e: RuntimeException) {
            null
        } ?: return
        val type = message.string("type") ?: return
        val from = message.string("from")
        val payload: JsonElement? = message.get("payload")?.takeUnless { it.isJsonNull }
        when (type) {
            REGISTERED -> {
                state = WebRTCState.REGISTERED
                socketId = (payload as? JsonObject)?.string("id")
            }
            USER -> if (from != null) paired(from, payload)
            START, OFFER, ANSWER, CANDIDATE -> if (from != null && from == remoteId) {
                ExecuteCommand(type, from, (payload as? JsonObject)?.toStringMap()).execute(commands, peers)
            }
            MESSAGE -> if (from == remoteId) listener.onMessage(payload)
            SKIP -> if (from == null || from == remoteId) {
                // Closing the peer connection tells the listener the remote stream is gone.
                closePeer()
                listener.userSkip()
            }
            ENJOY -> listener.onShowEnjoy(payload)
            NO_FUNDS -> listener.noFunds()
            BLUR -> listener.blur((payload as? JsonObject)?.string("blur")?.toBoolean() ?: false)
            PAUSE -> if (from == remoteId) listener.pauseTimer()
            RESUME -> if (from == remoteId) listener.resumeTimer()
            ERROR -> listener.socketError((payload as? JsonObject)?.string("message") ?: type)
        }
    }

    /**
     * A pairing: a peer connection for the other side, with the local stream to send.
     */
    private fun paired(from: String, payload: JsonElement?) {
        closePeer()
        val platform = (payload as? JsonObject)?.string("platform") ?: "android"
        val peer = Peer(from, platform, this)
        peer.pc = factory.createPeerConnection(iceServers, peer)?.also { pc ->
            localStream?.let { pc.addStream(it) }
        }
        peers[from] = peer
        remoteId = from
        listener.setUserPayload(payload)
        listener.showAcceptDialog()
    }

    private fun closePeer() {
        remoteId = null
        peers.values.forEach { peer ->
            peer.pendingCandidates.clear()
            peer.pc?.let { pc ->
                localStream?.let { pc.removeStream(it) }
                pc.close()
                pc.dispose()
            }
            peer.pc = null
        }
        peers.clear()
    }

    private fun send(type: String, to: String? = null, payload: Any? = null) {
        val message = linkedMapOf<String, Any>("type" to type)
        to?.let { message["to"] = it }
        payload?.let { message["payload"] = it }
        socket?.send(GSON.instance.toJson(message))
    }

    private fun onMain(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post(task)
    }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.toStringMap(): Map<String, String> =
        entrySet().filter { !it.value.isJsonNull }
            .associate { it.key to if (it.value.isJsonPrimitive) it.value.asString else it.value.toString() }

    companion object {
        const val LOCAL_STREAM = "ARDAMS"
        private const val NORMAL_CLOSURE = 1000

        // sent to the server
        const val REGISTER = "register"
        const val NEXT = "next"
        const val ACCEPT = "accept"
        const val LEAVE = "leave"
        const val BLOCK = "block"

        // from the server
        const val REGISTERED = "registered"
        const val USER = "user"
        const val START = "start"
        const val SKIP = "skip"
        const val NO_FUNDS = "no_funds"
        const val BLUR = "blur"
        const val ERROR = "error"

        // sent with the answer to the server's question, which comes with the other's payload
        const val ENJOY = "enjoy"

        // relayed by the server to the other side of the pairing ("to" out, "from" in)
        const val OFFER = "offer"
        const val ANSWER = "answer"
        const val CANDIDATE = "candidate"
        const val MESSAGE = "message"
        const val PAUSE = "pause"
        const val RESUME = "resume"
    }
}
