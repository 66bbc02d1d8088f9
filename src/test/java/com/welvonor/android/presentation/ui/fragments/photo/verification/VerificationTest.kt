/*
 * Walks the selfie verification flow: the start screen, the photo screen, the camera launch and
 * the camera's result. The package manager and permissions are set up first, so the app finds a
 * camera activity and may use it. The test then writes bytes to the output URI the app passed in
 * the capture intent and delivers RESULT_OK. It ends once the match button shows and the backend
 * member's pantomime reads -1.
 */
package com.welvonor.android.presentation.ui.fragments.photo.verification

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testutil.waitUntil

class VerificationTest : MainScreenTest() {

    @Test
    fun theSelfieTakenIsUploadedForModeration() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        val main = mainScreen(ann)
        // the device has a camera app, and the owner lets the app use the camera
        shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        // Camera permission is granted before the flow starts, so the photo button goes straight
        // to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        // The start fragment is pushed directly onto the main screen's stack instead of being
        // reached through menus.
        main.stackFragment(PhotoStartVerificationFragment.newInstance(), true)
        main.shown<PhotoStartVerificationFragment>().requireView().findViewById<View>(R.id.btnStartVerification).performClick()
        val view = main.shown<PhotoVerificationFragment>().requireView()
        view.findViewById<View>(R.id.btnPhoto).performClick()

        // the camera app writes its shot where the app asked it to
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The app supplies EXTRA_OUTPUT itself. The test fails here if the intent has no output
        // URI.
        val shot = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes 3000 bytes to that URI, acting as the camera app. The app then reads the shot
        // from the URI, not from the result data.
        app.contentResolver.openOutputStream(shot)!!.use { it.write(ByteArray(3000) { i -> i.toByte() }) }
        // The result carries null data, so the app can only use the file at the output URI.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)

        waitUntil { view.findViewById<View>(R.id.btnMatch).isShown }
        // The test expects the member's pantomime value to read -1 after the upload.
        assertEquals(-1, backend.member(ann).pantomime)
    }
}
