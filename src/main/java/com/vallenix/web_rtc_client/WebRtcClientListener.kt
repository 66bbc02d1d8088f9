/*
 * Callbacks the WebRTC client raises to its host for local and remote streams, messages, status
 * changes, socket events, timer control, and view effects such as blur and mirroring.
 */
package com.vallenix.web_rtc_client

import org.webrtc.MediaStream

interface WebRtcClientListener {

    fun userSkip()
    fun onAddLocalStream(mediaStream: MediaStream)
    fun onAddRemoteStream(mediaStream: MediaStream)
    fun onMessage(message: Any?)
    /**
     * This is the only callback with a default body, so implementers may leave it out.
     */
    fun skipSecond(userPayload: Any?) {}
    fun onShowEnjoy(userPayload: Any?)
    fun onRemoveRemoteStream()
    fun onStatusChange(status: String)
    fun onStatusSignalingChange(status: String)
    fun socketError(error: String)
    fun setUserPayload(userPayload: Any?)
    fun wrtcFailure()
    fun showAcceptDialog()
    fun socketDisconnect()
    fun socketConnect()
    fun pauseTimer()
    fun resumeTimer()
    fun noFunds()
    fun blur(blur: Boolean)
    fun toggleMirror(mirror: Boolean)
}
