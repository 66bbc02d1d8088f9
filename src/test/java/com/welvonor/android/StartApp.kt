package com.welvonor.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testutil.waitUntil

/**
 * The start command (see the README), not one of the tests: starts the server stand-ins, then the
 * app as the manifest starts it (its Application, then the launcher activity), lets the warmup
 * run, prints which screen it reached and writes a screenshot of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : WelvonorAppTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil(30) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        val fragments = { (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().filter { it.view != null } }
        waitUntil(30) { screen.window.decorView.width > 0 && fragments().isNotEmpty() }

        val view = screen.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val file = File("target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app reached ${screen.javaClass.simpleName} showing " +
            fragments().joinToString { it.javaClass.simpleName } + "; screenshot: ${file.absolutePath}")
    }
}
