/*
 * Drives the image chooser activity under Robolectric against a fake MediaStore provider, checking
 * gallery picks up to a limit, a video pick, paging as the grid scrolls, and photos from the
 * camera tile. Each test fills the gallery with insert, opens the activity with open, waits for
 * the grid's adapter to reach the expected count, taps cells with tap and reads the result with
 * choose. The camera tests go through openCamera, which answers the permission request by hand and
 * returns the capture intent. open stores the controller that tearDown winds down, so every test
 * must call it.
 */
package com.android.imagechooser

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.imagechooser.model.GalleryVideo
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.ui.ImageChooserActivity
import com.android.imagechooser.ui.view.header.ImageChooserHeader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testutil.waitUntil
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageChooserTest {

    /**
     * The Robolectric application; the test files, the content resolver and the package manager
     * all come from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by open; tearDown pauses, stops and destroys it, so a test that never calls open
     * fails on this lateinit read.
     */
    private lateinit var controller: ActivityController<ImageChooserActivity>

    @Before
    fun setUp() {
        // Registers MediaStoreProvider under MediaStore's authority, so the activity's gallery
        // queries read the rows that insert adds.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // FileProvider keeps each authority's roots for good, but every test gets new storage folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** Puts files named name1, name2, ... into the gallery, the last one newest. */
    private fun insert(table: Uri, count: Int, name: String, extra: ContentValues.() -> Unit = {}) = (1..count).map { i ->
        val file = File(app.filesDir, "$name$i").apply { writeBytes(byteArrayOf(1)) }
        // Each row's DATA is the real file's path and its DATE_ADDED is its index, so the provider
        // reads name3, name2, name1 back for a count of 3.
        app.contentResolver.insert(table, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.DATE_ADDED, i.toLong())
            extra()
        })
        // The files come back in insertion order, so destructuring gives the oldest first.
        file
    }

    private fun open(vararg extras: Pair<String, Any>): ImageChooserActivity {
        val intent = Intent(app, ImageChooserActivity::class.java)
        // Only Int and Boolean extras are handled; a value of any other type fails the Boolean
        // cast.
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as Boolean) }
        // setup() takes the activity through create, start and resume before the test begins
        // polling the grid.
        controller = Robolectric.buildActivity(ImageChooserActivity::class.java, intent).setup()
        return controller.get()
    }

    private val ImageChooserActivity.grid get() = findViewById<RecyclerView>(R.id.rvImages)

    private fun ImageChooserActivity.tap(position: Int) {
        // A view holder exists only once the adapter has bound that position, so the tap waits for
        // it.
        waitUntil { grid.findViewHolderForAdapterPosition(position) != null }
        // The click goes to the cell's iv child; openCamera clicks the item view of position 0
        // instead.
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv).performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ImageChooserActivity.choose(): List<MediaItem<*>> {
        findViewById<TextView>(R.id.choose).performClick()
        // Choosing must finish with RESULT_OK; the picks are read back from the MEDIA_LIST extra.
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getSerializableExtra(ImageChooserActivity.MEDIA_LIST) as List<MediaItem<*>>
    }

    @Test
    fun picksGalleryImagesUpToTheLimit() {
        val (first, second, _) = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 3, "IMG_")
        val activity = open(ImageChooserActivity.IMAGE_SIZE to 2)
        // the camera tile, then the images newest first; the header has only the photos' tab
        waitUntil { activity.grid.adapter!!.itemCount == 4 }
        assertEquals(1, activity.findViewById<ImageChooserHeader>(R.id.header).adapter!!.itemCount)

        // With the camera tile at 0, positions 1, 2 and 3 hold IMG_3, IMG_2 and IMG_1, so the
        // third tap is the one refused at the limit of 2.
        activity.tap(1)
        activity.tap(2)
        activity.tap(3)
        assertEquals("Choose photos (2/2)", activity.findViewById<TextView>(R.id.choose).text.toString())
        // a deselected image makes room for the refused one
        activity.tap(1)
        activity.tap(3)
        // After IMG_3 is dropped and IMG_1 taps in, the result is IMG_2 then IMG_1, the second and
        // first files.
        assertEquals(listOf(second, first), activity.choose().map { it.i })
    }

    @Test
    fun picksAGalleryVideo() {
        // The 5000 ms duration travels through to the GalleryVideo, as the last assertion checks.
        val (first, _) = insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2, "VID_") {
            put(MediaStore.Video.VideoColumns.DURATION, 5000L)
        }
        val activity = open(ImageChooserActivity.IS_VIDEO_ENABLED to true, ImageChooserActivity.IS_PHOTO_ENABLED to false,
                ImageChooserActivity.VIDEO_SIZE to 1)
        // Two videos plus the camera tile.
        waitUntil { activity.grid.adapter!!.itemCount == 3 }

        // Position 2 is VID_1, the older file; the tap on position 1 is then refused because
        // VIDEO_SIZE is 1, so the pick stays the first file.
        activity.tap(2)
        activity.tap(1)
        assertEquals("Choose videos (1/1)", activity.findViewById<TextView>(R.id.choose).text.toString())
        val video = activity.choose().single() as GalleryVideo
        assertEquals(first, video.i)
        assertEquals(5000L, video.duration)
    }

    @Test
    fun scrollingNearTheEndLoadsTheNextPageOnce() {
        // Seventy images: the first page shows 60 of them plus the camera tile, giving 61; the
        // next page adds the remaining 10 for 71.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 70, "IMG_")
        val activity = open()
        waitUntil { activity.grid.adapter!!.itemCount == 61 }

        // three scroll events near the end before the next page arrives
        activity.grid.scrollBy(0, 100_000)
        // The small moves back and forth send more scroll events while the second page is still
        // loading.
        activity.grid.scrollBy(0, -10)
        activity.grid.scrollBy(0, 10)
        waitUntil { activity.grid.adapter!!.itemCount >= 71 }
        // Idling the main looper a further second gives any repeated page load time to land, so
        // the count staying at 71 shows it was loaded once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(71, activity.grid.adapter!!.itemCount)
    }

    /**
     * Shots from the camera tile are expected here; openCamera creates the folder.
     */
    private val cameraFolder get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    /** Taps the camera tile and answers the permission request; the camera's intent, if one was started. */
    private fun ImageChooserActivity.openCamera(grant: Boolean): Intent? {
        // Made before the tap, since the tests look for the activity's capture file in this folder
        // right after openCamera.
        cameraFolder.mkdirs()
        // Registers an activity for ACTION_IMAGE_CAPTURE so the package manager resolves the
        // camera intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is the camera tile, clicked on its item view.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val requested = shadowOf(this).lastRequestedPermission.requestedPermissions
        // Both permissions are asked for in one request, camera first.
        assertEquals(listOf(CAMERA, WRITE_EXTERNAL_STORAGE), requested.toList())
        // Granting in the shadow application before the answer arrives makes the activity's later
        // permission checks pass.
        if (grant) shadowOf(app).grantPermissions(*requested)
        // the answer as the system gives it: an interrupted request names no permissions
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", if (grant) requested else emptyArray())
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        if (grant) intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED) else intArrayOf()))
        // Null when no activity was started after the answer, as after the interrupted request.
        return shadowOf(this).nextStartedActivityForResult?.intent
    }

    @Test
    fun aPhotoTakenFromTheCameraTileIsPicked() {
        val activity = open()
        val capture = activity.openCamera(grant = true)!!
        // Exactly one file must be in the folder; writing a byte gives it content as a camera
        // would.
        val shot = cameraFolder.listFiles()!!.single().apply { writeBytes(byteArrayOf(1)) }
        // EXTRA_OUTPUT must carry the FileProvider uri of that very file under this authority.
        assertEquals(FileProvider.getUriForFile(app, "com.liti.android.fileprovider", shot),
                capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))

        // A null data intent with RESULT_OK, as a camera answers when it has written to
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        assertEquals(listOf(shot), activity.choose().map { it.i })
    }

    @Test
    fun anInterruptedRequestOrACancelledShotPicksNothing() {
        val activity = open()
        // After the interrupted request no camera intent is started.
        assertNull(activity.openCamera(grant = false))

        val capture = activity.openCamera(grant = true)!!
        val shot = cameraFolder.listFiles()!!.single()
        // Cancelling the shot must remove the empty capture file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null)
        assertFalse(shot.exists())
        // With nothing picked, tapping choose leaves the activity running.
        activity.findViewById<TextView>(R.id.choose).performClick()
        assertFalse(activity.isFinishing)
    }
}
