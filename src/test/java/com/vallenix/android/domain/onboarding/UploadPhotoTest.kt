/*
 * Uploads a photo file through UploadPhotoInteractor, which uses UploadHelper and the upload
 * service. The test checks that the recorded multipart request carries the file hash, app fields,
 * user id, key and order, and that the progress listener got the request length. It then reads the
 * avatar through the main API to confirm the upload became the user's photo.
 */
package com.vallenix.android.domain.onboarding

import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.domain.login.user.GetUserAvatarInteractor
import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor
import com.vallenix.android.presentation.di.module.data.DataModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UploadPhotoTest {

    private val wiring = VallenixWiring()

    @After
    fun tearDown() = wiring.stop()

    @Test
    fun photoUploadIsSignedAndBecomesTheAvatar() {
        val account = wiring.signIn("hal@mail.example")
        // The name contains a space; the 3000 bytes count 0 to 255 and repeat, because toByte
        // wraps.
        val photo = File(wiring.context.cacheDir, "photo one.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        // onRequestLength sets this, so it shows the length the request body reported.
        var length = 0L
        val listener = object : CountingRequestBody.Listener {
            override fun onRequestProgress(byteCount: Long, bytesWritten: Long, contentLength: Long) = Unit
            override fun onRequestLength(contentLength: Long) {
                length = contentLength
            }
        }

        val response = UploadPhotoInteractor(wiring.jobScheduler, wiring.uiScheduler,
            DataModule().provideUploadPhotoProvider(wiring.uploadHelper, wiring.uploadApiService))
            .await(UploadPhotoInteractor.Params(photo, listener, order = 0)).getOrThrow()

        // The first photo on a new account gets id 1.
        assertEquals(1L, response.photoId)
        // The reported length equals the file size, 3000.
        assertEquals(3000L, length)
        // The upload server records each request; exactly one is expected.
        val upload = wiring.uploadApi.requests().single()
        // The SHA-1 of the file's bytes as lowercase hex, two digits per byte, which the "hash"
        // part must equal.
        val sha1 = MessageDigest.getInstance("SHA-1").digest(photo.readBytes()).joinToString("") { "%02x".format(it) }
        assertEquals(sha1, upload.part("hash"))
        assertEquals("staace", upload.part("app"))
        assertEquals("liti", upload.part("app_name"))
        // user_id is the id of the signed-in account, sent as text.
        assertEquals(account.id.toString(), upload.part("user_id"))
        assertEquals("UPLOAD_SIGN_KEY_PLACEHOLDER", upload.part("pk"))
        assertEquals("0", upload.part("order"))
        val avatar = GetUserAvatarInteractor(wiring.jobScheduler, wiring.uiScheduler,
            DataModule().provideUserAvatart(wiring.apiService)).await().getOrThrow()
        // The avatar URL ends with the uploaded photo's id, 1.
        assertTrue(avatar.getAvatar()!!.endsWith("/photos/1.jpg"))
    }
}
