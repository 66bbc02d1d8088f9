/*
 * Tracks one photo upload at a time and broadcasts its lifecycle. upload records the file and
 * order, emits Loading, then turns the interactor's result into Success with the photo id or Error
 * with the message. Byte-write callbacks become whole percentages on a separate processor. cancel
 * clears the fields, emits Idle and unsubscribes the interactor.
 */
package com.welvonor.android.data.service

import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor

import io.reactivex.processors.PublishProcessor

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UploadService @Inject constructor(private val uploadPhotoInteractor: UploadPhotoInteractor) {

    var loadingFile: File? = null
    var currentState: UploadState =
        UploadStateIdle
    var loadingOrder: Int = -1

    private val statePublisher: PublishProcessor<UploadState> = PublishProcessor.create()
    private val progressPublisher: PublishProcessor<Int> = PublishProcessor.create()

    private val listener = object : CountingRequestBody.Listener {
        override fun onRequestProgress(byteCount: Long, bytesWritten: Long, contentLength: Long) {
            // Gives the whole percent of bytes written, truncated: 512 of 2048 bytes is 0.25 times
            // 100, so 25.
            val percentage = (100 * (bytesWritten.toFloat() / contentLength)).toInt()
            // offer emits only if every subscriber has requested items; otherwise this update is
            // dropped and false is returned.
            progressPublisher.offer(percentage)
        }

        override fun onRequestLength(contentLength: Long) {

        }
    }

    fun upload(file: File, order: Int) {
        loadingFile = file
        loadingOrder = order
        changeState(UploadStateLoading)
        uploadPhotoInteractor.execute(
            UploadPhotoInteractor.Params(file, listener, "2", order),
            {
                changeState(UploadStateSuccess(it.photoId.toString()))
            },
            {
                changeState(
                    UploadStateError(
                        it.message ?: ""
                    )
                )
            }
        )
    }

    fun cancel() {
        loadingFile = null
        loadingOrder = 0
        changeState(UploadStateIdle)
        uploadPhotoInteractor.unsubscribe()
    }

    fun getStateListener(): PublishProcessor<UploadState> {
        return statePublisher
    }

    fun getProgressListener(): PublishProcessor<Int> {
        return progressPublisher
    }


    private fun changeState(state: UploadState) {
        // Set before emitting, so a subscriber that reads currentState inside onNext sees the new
        // state. Processors don't replay, so late subscribers must read this field.
        currentState = state
        statePublisher.offer(state)
    }
}
