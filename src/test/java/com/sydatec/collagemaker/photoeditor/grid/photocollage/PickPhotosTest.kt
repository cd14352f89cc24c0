/*
 * Covers the two pickers: DirectoryImagesActivity, where the user picks up to ten photos of one
 * folder for a collage, and SelectImageActivity, which moves from folders to photos and returns
 * one pick. Each test starts from twelve Camera photos, one Trip photo and an empty selection,
 * because GlobalData keeps picks across activities.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickPhotosTest {

    @get:Rule
    val phone = TemporaryFolder()

    private lateinit var camera: List<String>

    @Before
    fun gallery() {
        // Each photo has its own red level, from 0 to 220 in steps of 20.
        camera = (0 until 12).map { photo(phone.root, "c$it.png", Color.rgb(20 * it, 100, 200)) }
        GlobalData.images = hashMapOf("Camera" to ArrayList(camera), "Trip" to arrayListOf(photo(phone.root, "t.png", Color.RED)))
        GlobalData.selectedImageList = ArrayList()
    }

    private fun folder(): DirectoryImagesActivity {
        return Robolectric.buildActivity(DirectoryImagesActivity::class.java,
                Intent().putExtra("folderName", "Camera")).setup().get()
    }

    @Test
    fun pickingUpdatesCounterAndStripUpToTenThenNextOpensTheCollage() {
        val activity = folder()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_images_list)
        val strip = activity.findViewById<LinearLayout>(R.id.selectedImages)
        val counter = activity.findViewById<TextView>(R.id.selectedImageNum)
        val next = activity.findViewById<View>(R.id.nextBtn)

        tap(grid, 0)
        tap(grid, 1)
        // The counter pads the count to two digits.
        assertEquals("(02/10)", counter.text.toString())
        assertEquals(camera.take(2), GlobalData.selectedImageList)
        // The mark on the row follows the shared list.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selectedMark).visibility)
        // Tapping a picked photo again unpicks it and hides its mark.
        tap(grid, 1)
        assertEquals("(01/10)", counter.text.toString())
        assertEquals(1, strip.childCount)
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.selectedMark).visibility)

        (1 until 10).forEach { tap(grid, it) }
        // Position 0 was still picked, so the nine taps above make ten.
        assertEquals("(10/10)", counter.text.toString())
        assertEquals(10, strip.childCount)
        tap(grid, 10)
        // An eleventh tap only shows the toast, and the list stays at ten.
        assertEquals("Image selection reach the limit of 10!", ShadowToast.getTextOfLatestToast())
        assertEquals(camera.take(10), GlobalData.selectedImageList)

        // The strip's remove button frees a slot.
        strip.getChildAt(3).findViewById<View>(R.id.removeImage).performClick()
        assertEquals("(09/10)", counter.text.toString())
        // Strip child 3 is camera[3], since the strip follows pick order.
        assertFalse(camera[3] in GlobalData.selectedImageList)
        assertEquals(9, strip.childCount)
        // With a slot free, position 10 can now be picked.
        tap(grid, 10)
        assertTrue(camera[10] in GlobalData.selectedImageList)

        assertTrue(next.isEnabled)
        next.performClick()
        val collage = shadowOf(activity).nextStartedActivity
        assertEquals(CollageActivity::class.java.name, collage.component!!.className)
        assertEquals("Camera", collage.getStringExtra("folder"))
    }

    @Test
    fun nextIsOffWithoutPicksAndBackClearsThem() {
        val activity = folder()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_images_list)
        tap(grid, 2)
        tap(grid, 2)
        // Picking and then unpicking leaves no picks, so Next is disabled.
        assertFalse(activity.findViewById<View>(R.id.nextBtn).isEnabled)
        tap(grid, 4)
        // Back with a pick still made empties the shared list and finishes the activity.
        activity.onBackPressed()
        assertTrue(GlobalData.selectedImageList.isEmpty())
        assertTrue(activity.isFinishing)
    }

    private fun select(callBy: String): SelectImageActivity {
        // The requestCode extra is what the picker later returns as its result code.
        return Robolectric.buildActivity(SelectImageActivity::class.java,
                Intent().putExtra("callBy", callBy).putExtra("requestCode", 2)).setup().get()
    }

    private fun item(list: RecyclerView, folderName: String): View {
        // Rows are found by label because HashMap order decides which folder comes first.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.folderName).text == folderName }
    }

    @Test
    fun selectImageGoesFromFoldersToPhotosAndReturnsThePickToTheCollage() {
        val activity = select("PhotoCollage")
        val list = activity.findViewById<RecyclerView>(R.id.selectimageFolders)
        assertEquals(2, list.childCount)
        item(list, "Trip").performClick()
        idle()
        // Trip has one photo, so there is one row.
        assertEquals(1, list.childCount)
        assertEquals("Trip", activity.supportActionBar!!.title)

        // Back from a folder's photos returns to the folders.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertEquals(2, list.childCount)

        item(list, "Camera").performClick()
        idle()
        // itemCount counts all twelve photos whether or not each row is laid out.
        assertEquals(12, list.adapter!!.itemCount)
        list.getChildAt(1).performClick()
        // A photo tap finishes the picker with that code, 2, plus the folder and index of the
        // pick.
        assertTrue(activity.isFinishing)
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals("Camera", shadowOf(activity).resultIntent.getStringExtra("folderName"))
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("index", -1))
    }
}
