/*
 * Signs in as a host account with one photo and opens two of her own screens from the Me hub, with
 * frames paused. The tasks test has her send two messages first, then reads each task row's count.
 * The album test grants storage permissions, feeds the image chooser's result back with one photo
 * and one video written to the cache, and then deletes the photo in edit mode. Gallery state is
 * checked on the backend member and in the list together, so both must agree.
 */
package com.welvonor.android.presentation.ui.fragments.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.ui.ImageChooserActivity
import com.welvonor.android.R
import com.welvonor.android.MainScreenTest
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.VallenixBackend
import testutil.waitUntil
import java.io.File

/** The host's own screens, opened from the "Me" hub. */
class HostTest : MainScreenTest() {

    /**
     * Set for the whole class, so every test here runs with frames paused.
     */
    override val framesPaused = true

    private fun host() = backend.createAccount("hana@agency.example", "secret1", "Hana", "female", "1998-04-05").apply {
        role = VallenixBackend.ROLE_HOST
        photos.add("http://127.0.0.1:1/photos/701.jpg")
    }

    @Test
    fun theDailyTasksAreLoaded() {
        val hana = host()
        val ben = backend.createAccount("ben@mail.example", "secret2", "Ben", "male", "1990-05-06")
        // Two messages from the host, expected as 2/10 on the write-messages task.
        repeat(2) { backend.sendText(hana, ben, "Hi Ben $it") }
        val main = mainScreen(hana)
        main.openMeProfile()
        val me = main.shown<MeFragment2>().requireView()
        waitUntil { me.findViewById<View>(R.id.tasks).isShown }
        me.findViewById<View>(R.id.tasks).performClick()

        val list = main.shown<HostTasksFragment>().requireView().findViewById<RecyclerView>(R.id.list)
        waitUntil { (list.adapter?.itemCount ?: 0) == 4 && list.childCount == 4 }
        // Row 0 is left out, so only rows 1 to 3 are mapped from title to count. If a title
        // appeared twice, the later count would win.
        val rows = (1 until 4).map { list.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.title).text.toString() to it.findViewById<TextView>(R.id.count).text.toString() }
        assertEquals("2/10", rows["Write messages"])
        assertEquals("0/3", rows["Answer calls"])
    }

    @Test
    fun theSecretAlbumTakesAPhotoAndAVideoAndLosesThePicked() {
        val hana = host()
        val main = mainScreen(hana)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.openMeProfile()
        main.shown<MeFragment2>().requireView().findViewById<View>(R.id.hostAlbum).performClick()
        val album = main.shown<HostAlbumFragment>()
        val view = album.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        // The empty view is checked only after the progress view has gone, once loading has
        // finished.
        waitUntil { !view.findViewById<View>(R.id.progressView).isShown }
        assertTrue(view.findViewById<View>(R.id.emptyView).isShown)

        // the gallery hands back a photo and a video
        view.findViewById<View>(R.id.add).performClick()
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(ImageChooserActivity::class.java.name, chooser.intent.component!!.className)
        // The files only need to exist with some content: 2000 and 4000 bytes of a repeating
        // counting pattern.
        val photo = File(app.cacheDir, "secret.jpg").apply { writeBytes(ByteArray(2000) { it.toByte() }) }
        val video = File(app.cacheDir, "secret.mp4").apply { writeBytes(ByteArray(4000) { it.toByte() }) }
        // receiveResult hands the chooser's result to the main screen as if the gallery had
        // returned it. The video's 12000 duration is expected back on the backend.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra(ImageChooserActivity.MEDIA_LIST,
            arrayListOf(GalleryImage(photo), GalleryVideo(video, null, 12000L))))
        waitUntil(20) { backend.member(hana).gallery.size == 2 && rv.childCount == 2 }
        // single() fails unless exactly one entry has type 2.
        val video2 = backend.member(hana).gallery.single { it.type == 2 }
        assertEquals(12000L, video2.duration)

        // in edit mode the photo is picked and deleted; the video stays
        view.findViewById<View>(R.id.edit).performClick()
        // The photo row is the child that has an imageView and view type 1. single() fails if
        // neither child or both match.
        val photoRow = (0 until 2).map { rv.getChildAt(it) }.single { it.findViewById<View>(com.liti.android.R.id.imageView) != null &&
            rv.getChildViewHolder(it).itemViewType == 1 }
        photoRow.performClick()
        view.findViewById<View>(R.id.delete).performClick()
        waitUntil { backend.member(hana).gallery.size == 1 && rv.adapter!!.itemCount == 1 }
        // The entry left is type 2, the one that carried the video's duration.
        assertEquals(2, backend.member(hana).gallery.single().type)
    }
}
