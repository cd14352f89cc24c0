/*
 * Drives CollageActivity through Robolectric with seven solid-colour photos in one folder, so the
 * colour of each cell tells which photo it shows. cells collects the grid's CustomImageViews in
 * slot order. The tests tap frames in the picker, fill empty slots through a faked
 * SelectImageActivity result, and check saving, sharing and closing.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {

    @get:Rule
    val phone = TemporaryFolder()

    private val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY)
    private lateinit var photos: List<String>
    private lateinit var collage: CollageActivity

    @Before
    fun openWithThreePicks() {
        // Photo i has colours[i], so photos[3] is yellow and photos[6] grey.
        photos = colors.mapIndexed { i, color -> photo(phone.root, "p$i.png", color) }
        GlobalData.images = hashMapOf("Camera" to ArrayList(photos))
        // Three picks make the collage open on a three-slot frame.
        GlobalData.selectedImageList = ArrayList(photos.take(3))
        collage = Robolectric.buildActivity(CollageActivity::class.java, Intent().putExtra("folder", "Camera")).setup().get()
    }

    private fun cells(): List<CustomImageView> {
        val found = ArrayList<CustomImageView>()
        fun walk(view: View) {
            if (view is CustomImageView) found.add(view)
            // Cells may sit inside nested layouts, so the walk recurses into every group.
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(collage.findViewById(R.id.gridLayout))
        // Sorting by imageIndex makes slot order independent of view order.
        return found.sortedBy { it.imageIndex }
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun opensOnTheFrameForThePicksAndAnotherFrameRedrawsTheGrid() {
        assertEquals(3, cells().size)
        // None is empty, since each of the three slots has a pick.
        assertTrue(cells().none { it.isImageEmpty() })
        waitUntil { cells().map { colorAt(it) } == colors.take(3) }

        // Position 15 is the first four-slot frame, as getStartingFrameIndexOfImageCount(4) gives.
        tap(collage.findViewById(R.id.frame_layout), 15)
        val four = cells()
        assertEquals(4, four.size)
        assertTrue(four[3].isImageEmpty())

        // The empty slot asks SelectImageActivity for a photo and shows the pick.
        four[3].performClick()
        val pick = shadowOf(collage).nextStartedActivity
        assertEquals(SelectImageActivity::class.java.name, pick.component!!.className)
        assertEquals("PhotoCollage", pick.getStringExtra("callBy"))
        // The request code is read back from the pick's requestCode extra so the result reaches
        // the collage as its own; index 3 of Camera is the yellow photo.
        shadowOf(collage).receiveResult(pick, pick.getIntExtra("requestCode", 0),
                Intent().putExtra("folderName", "Camera").putExtra("index", 3))
        assertFalse(four[3].isImageEmpty())
        waitUntil { colorAt(four[3]) == Color.YELLOW }
    }

    @Test
    fun aSmallerFrameKeepsAPhotoPickedForASlotItLacks() {
        // A second folder whose only photo is grey, so this pick can be told apart from the three
        // picks.
        GlobalData.images["Other"] = arrayListOf(photos[6])
        val picker = collage.findViewById<RecyclerView>(R.id.frame_layout)
        tap(picker, 15)
        cells()[3].performClick()
        val pick = shadowOf(collage).nextStartedActivity
        shadowOf(collage).receiveResult(pick, pick.getIntExtra("requestCode", 0),
                Intent().putExtra("folderName", "Other").putExtra("index", 0))

        // Position 5 is the first three-slot frame; slot 3 does not exist there.
        tap(picker, 5)
        val three = cells()
        assertEquals(3, three.size)
        waitUntil { three.map { colorAt(it) } == colors.take(3) }
        tap(picker, 15)
        val four = cells()
        assertFalse(four[3].isImageEmpty())
        // Back on a four-slot frame, the grey pick returns to slot 3 instead of an empty cell.
        waitUntil { colorAt(four[3]) == Color.GRAY }
    }

    @Test
    fun everyFrameOfThePickerDrawsItsSlotsWithThePicksInOrder() {
        // All seven photos are picked, so every frame of up to seven slots is full and larger
        // frames have empty tail slots.
        GlobalData.selectedImageList = ArrayList(photos)
        collage = Robolectric.buildActivity(CollageActivity::class.java, Intent().putExtra("folder", "Camera")).setup().get()
        // Slot counts by picker position, as setUpGrid lists them.
        val slots = listOf(1) + List(4) { 2 } + List(10) { 3 } + List(9) { 4 } + List(22) { 5 } +
                List(10) { 6 } + List(2) { 7 } + List(2) { 8 } + listOf(9) + List(4) { 10 }
        val picker = collage.findViewById<RecyclerView>(R.id.frame_layout)
        assertEquals(65, picker.adapter!!.itemCount)
        var drawn = cells()
        // Walking every position checks each frame, and the none-in-drawn check shows that each
        // tap builds new cells rather than reusing the last frame's cells.
        for (position in 64 downTo 0) {
            tap(picker, position)
            val cells = cells()
            assertTrue("frame $position", cells.none { it in drawn })
            drawn = cells
            assertEquals("frame $position", slots[position], cells.size)
            assertEquals("frame $position", (0 until cells.size).toList(), cells.map { it.imageIndex })
            // Only slots from 7 up are empty: position 60 has nine slots, so slots 7 and 8 are
            // empty.
            assertEquals("frame $position", (7 until cells.size).toList(), cells.filter { it.isImageEmpty() }.map { it.imageIndex })
            val filled = cells.take(7)
            // Waits for layout and image loading before the colours are compared.
            waitUntil { filled.all { it.width > 0 && colorAt(it) != 0 } }
            assertEquals("frame $position", colors.take(filled.size), filled.map { colorAt(it) })
        }
    }

    @Test
    fun saveWritesTheCollageAsJpegOnceUntilItChanges() {
        collage.findViewById<View>(R.id.saveFrame).performClick()
        confirm()
        val saved = File(collage.lastShareImagePath)
        assertEquals("PhotoCollage", saved.parentFile!!.name)
        val jpeg = BitmapFactory.decodeFile(saved.path)
        val layout = collage.findViewById<View>(R.id.collageLayout)
        // The JPEG has the collage layout's own size.
        assertEquals(layout.width, jpeg.width)
        assertEquals(layout.height, jpeg.height)
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast())
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(collage.application).broadcastIntents.last().action)

        val dialog = ShadowDialog.getLatestDialog()
        collage.findViewById<View>(R.id.saveFrame).performClick()
        assertEquals("Image Already Saved!", ShadowToast.getTextOfLatestToast())
        // The same dialog object is still the latest, so the second save opened no new
        // confirmation.
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun shareSendsTheFileItWroteAndDropsItOnReturn() {
        collage.findViewById<View>(R.id.shareFrame).performClick()
        confirm()
        val chooser = shadowOf(collage).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // EXTRA_STREAM's path names the file written for sharing.
        val file = File(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!)
        assertTrue(BitmapFactory.decodeFile(file.path) != null)

        // Returning from the chooser, here with result 0 and no data, deletes the shared file.
        shadowOf(collage).receiveResult(chooser, 0, null)
        assertFalse(file.exists())
    }

    @Test
    fun closeFinishesAndBackClosesTheFilterPromptFirst() {
        collage.findViewById<View>(R.id.filterSelector).performClick()
        val prompt = collage.findViewById<View>(R.id.selectImageForFilter)
        assertEquals(View.VISIBLE, prompt.visibility)
        collage.onBackPressed()
        // The first back only hides the filter prompt; the second one finishes.
        assertEquals(View.GONE, prompt.visibility)
        assertFalse(collage.isFinishing)
        collage.onBackPressed()
        assertTrue(collage.isFinishing)

        // A fresh activity, since the first is already finishing.
        val other = Robolectric.buildActivity(CollageActivity::class.java, Intent().putExtra("folder", "Camera")).setup().get()
        other.findViewById<View>(R.id.closeCollage).performClick()
        assertTrue(other.isFinishing)
    }
}
