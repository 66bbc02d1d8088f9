/*
 * Follows a photo from the profile gallery to the avatar crop. Two blank 128 by 128 JPEGs are
 * uploaded, and the second is opened through Me and the profile. Set as avatar moves that photo to
 * the front, and the crop activity then opens. Both crop steps are completed. The test checks that
 * the face box saved on the backend is square within one pixel, lies inside the image and is wider
 * than 30.
 */
package com.welvonor.android.presentation.ui.fragments.photoview

import android.view.View
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep1
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep2
import com.welvonor.android.MainScreenTest
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testutil.waitUntil
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class AvatarTest : MainScreenTest() {

    override val framesPaused = true

    @Test
    fun aPhotoBecomesTheAvatarWithTheFaceMarkedOnIt() {
        val ann = backend.createAccount("ann@mail.example", "secret1", "Ann", "female", "1995-02-03")
        // two photos Ann uploaded, of 128 by 128
        val second = List(2) { backend.uploadPhoto(ann, photo()) }.last()
        val main = mainScreen(ann)
        main.openMeProfile()
        val me = main.shown<MeFragment2>()
        // Each screen is used only once its presenter has loaded the user, because the clicks that
        // follow depend on that data.
        waitUntil { me.presenter.user != null }
        me.requireView().findViewById<View>(R.id.containerProfile).performClick()
        val profile = main.shown<ProfileFragment2>()
        waitUntil { profile.presenter.user != null }
        // Index 1 opens the second photo, which is the one kept in second.
        profile.photoClicked(1)

        val setAvatar = main.shown<PhotoViewFragment>().requireView().findViewById<View>(R.id.avatar)
        assertTrue(setAvatar.isShown)
        setAvatar.performClick()
        // Setting the avatar moves the chosen photo to the front of Ann's list.
        waitUntil { ann.photos[0] == second }
        // The crop screen opens as a started activity, built through openStarted.
        val crop = openStarted<CropAvatarActivity>()
        val step1 = crop.shown<FragmentCropAvaStep1>().requireView()
        // This wait for Next to become enabled passes 20, unlike the other waits in the test.
        waitUntil(20) { step1.findViewById<View>(R.id.btnNext).isEnabled }
        step1.findViewById<View>(R.id.btnNext).performClick()
        crop.shown<FragmentCropAvaStep2>().requireView().findViewById<View>(R.id.btnDone).performClick()

        waitUntil { backend.member(ann).avatarFace != null && crop.isFinishing }
        // avatarFace is read in the order x1, x2, y1, y2, not as two corner points.
        val (x1, x2, y1, y2) = backend.member(ann).avatarFace!!.toList()
        // The box must be square within a tolerance of 1.0, since the difference in width and
        // height is compared as doubles.
        assertEquals(x2 - x1, y2 - y1, 1.0)
        // The box must stay inside the 128 by 128 image and be more than 30 wide.
        assertTrue(x1 >= 0 && y1 >= 0 && x2 <= 128 && y2 <= 128 && x2 - x1 > 30)
    }

    /**
     * Encodes an all-black 128 by 128 RGB image as JPEG bytes, since a new BufferedImage starts
     * with every pixel set to zero.
     */
    private fun photo() = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB), "jpeg", it) }.toByteArray()
}
