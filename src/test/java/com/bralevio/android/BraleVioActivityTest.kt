/*
 * Opens the crop screen through BraleVioActivity.start from a plain caller, accepts the default
 * crop and checks that the returned path names a new file holding an 800 by 800 red image. Native
 * graphics mode makes bitmap encoding and decoding real, so the pixel check sees actual colors.
 */
package com.bralevio.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testutil.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BraleVioActivityTest {

    @Test
    fun cropReturnsThePathOfTheCroppedFile() {
        // A bare activity acts as the caller; start must launch the crop screen for a result with
        // request code 7.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = File(caller.cacheDir, "photo.png")
        val source = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }

        BraleVioActivity.start(caller, photo.absolutePath, BraleVioActivity.FILE, 7)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        // Built from the exact intent the caller started, so the crop activity gets the photo's
        // path and FILE mode.
        val crop = Robolectric.buildActivity(BraleVioActivity::class.java, started.intent).setup().get()
        val view = crop.findViewById<BraleVioView>(R.id.braleVioView)
        // OK is pressed only after the view holds a result bitmap.
        waitUntil { view.getResultBitmap() != null }

        crop.findViewById<FloatingActionButton>(R.id.fabOk).performClick()
        // Finishing does not happen within the click, so it is polled.
        waitUntil { crop.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val path = shadowOf(crop).resultIntent.getStringExtra(BraleVioActivity.PATH)!!
        // The crop is written to a new path, not over the source photo.
        assertNotEquals(photo.absolutePath, path)
        val result = BitmapFactory.decodeFile(path)
        // the square crop area covers the 600 px side: the result is 800 x 800, the photo's red
        assertEquals(800, result.width)
        assertEquals(800, result.height)
        // The centre pixel must be close to pure red, with a small margin on each channel.
        val pixel = result.getPixel(400, 400)
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16)
    }
}
