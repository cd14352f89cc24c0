/*
 * Launches SplashScreenActivity with a per-test temporary folder as the gallery and answers its
 * storage request. The allowed case checks the folder grouping stored in GlobalData.images,
 * FirstActivity's folder grid and thumbnail, and the intents its two controls start. The denied
 * case checks that nothing is scanned and no screen follows. GlobalData is process-wide state, so
 * the denied test empties images before launching.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.MediaStore
import android.widget.GridView
import android.widget.TextView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import gallery.GalleryProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @get:Rule
    val phone = TemporaryFolder()

    /**
     * Each call registers the provider for this test's folder and fails if the splash made no
     * request or left storage out of it. The request is left unanswered so that each test chooses
     * the result.
     */
    private fun launch(): SplashScreenActivity {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, GalleryProvider(phone.root))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)
        return splash
    }

    @Test
    fun allowedScanGroupsPhotosByFolderNewestFirstAndFirstActivityListsThem() {
        // The provider turns these modification times into DATE_TAKEN. Newest first therefore puts
        // new (3000000) ahead of old (1000000) within Camera. Trip's time lies between them, which
        // shows the sort is applied per folder, not across all photos.
        val old = photo(File(phone.root, "Camera"), "old.png", Color.RED, 1000000)
        val new = photo(File(phone.root, "Camera"), "new.png", Color.GREEN, 3000000)
        val trip = photo(File(phone.root, "Trip"), "trip.png", Color.BLUE, 2000000)
        val splash = launch()
        splash.onRequestPermissionsResult(110, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Map equality ignores the order of the folders, but the order within each list must
        // match.
        assertEquals(mapOf("Camera" to listOf(new, old), "Trip" to listOf(trip)), GlobalData.images)
        assertTrue(splash.isFinishing)
        // FirstActivity is built from the intent the splash started, so any extras it carried
        // reach it.
        val first = Robolectric.buildActivity(FirstActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val grid = first.findViewById<GridView>(R.id.directoryGrid)
        val shown = (0 until grid.childCount).associate {
            grid.getChildAt(it).findViewById<TextView>(R.id.folderName).text.toString() to
                    grid.getChildAt(it).findViewById<TextView>(R.id.numOfPhoto).text.toString()
        }
        assertEquals(mapOf("Camera" to "2 Photos", "Trip" to "1 Photos"), shown)

        // The newest photo is the folder's thumbnail.
        val camera = (0 until grid.childCount).map { grid.getChildAt(it) }.first { it.findViewById<TextView>(R.id.folderName).text == "Camera" }
        // The check polls because the thumbnail is decoded off the main thread. GREEN is new.png,
        // the newest photo in Camera.
        waitUntil { colorAt(camera.findViewById(R.id.thumb)) == Color.GREEN }
        camera.performClick()
        val opened = shadowOf(first).nextStartedActivity
        assertEquals(DirectoryImagesActivity::class.java.name, opened.component!!.className)
        assertEquals("Camera", opened.getStringExtra("folderName"))

        first.findViewById<android.view.View>(R.id.editPhoto).performClick()
        val edit = shadowOf(first).nextStartedActivity
        assertEquals(SelectImageActivity::class.java.name, edit.component!!.className)
        // A missing callBy extra reads as null and also passes this check.
        assertNotEquals("PhotoCollage", edit.getStringExtra("callBy"))
    }

    @Test
    fun aStorageDenialClosesTheSplashWithoutScanning() {
        photo(File(phone.root, "Camera"), "a.png", Color.RED)
        GlobalData.images = HashMap()
        val splash = launch()
        // Storage, the last of three permissions, is the only one denied, and that alone must stop
        // the scan even though camera and audio are granted.
        splash.onRequestPermissionsResult(110, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))

        assertTrue(splash.isFinishing)
        assertTrue(GlobalData.images.isEmpty())
        // The loop drains the started intents, skipping any without a component, such as the
        // permission request, and expects none to be left.
        assertNull(generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component != null })
    }
}
