/*
 * Checks the filter screen in both of its roles: called from the collage, where Apply hands a
 * bitmap back to the tapped cell, and as the photo editor, where Apply saves a JPEG. The second
 * photo's colour (200, 100, 50) is chosen so that inverting it gives a distinct, checkable result.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterTest {

    @get:Rule
    val phone = TemporaryFolder()

    private lateinit var photos: List<String>

    @Before
    fun gallery() {
        photos = listOf(photo(phone.root, "a.png", Color.RED), photo(phone.root, "b.png", Color.rgb(200, 100, 50)))
        GlobalData.images = hashMapOf("Camera" to ArrayList(photos))
        // Both photos are picked, so the collage opens on a two-slot frame.
        GlobalData.selectedImageList = ArrayList(photos)
    }

    @Test
    fun theFilteredPhotoReplacesTheTappedCell() {
        val collage = Robolectric.buildActivity(CollageActivity::class.java, Intent().putExtra("folder", "Camera")).setup().get()
        collage.findViewById<View>(R.id.filterSelector).performClick()
        val grid = collage.findViewById<ViewGroup>(R.id.gridLayout)
        // The grid's second child holds the cell for the second pick, which the filePath check
        // below confirms.
        val cell = (grid.getChildAt(1) as ViewGroup).getChildAt(0) as CustomImageView
        cell.performClick()
        // Tapping a cell while the prompt is up hides the prompt and opens the filter for that
        // cell's photo.
        assertEquals(View.GONE, collage.findViewById<View>(R.id.selectImageForFilter).visibility)
        val open = shadowOf(collage).nextStartedActivity
        assertEquals(ImageFilterActivity::class.java.name, open.component!!.className)
        assertEquals(photos[1], open.getStringExtra("filePath"))

        // Built from the very intent the collage started, as a real launch would be.
        val filter = Robolectric.buildActivity(ImageFilterActivity::class.java, open).setup().get()
        filter.findViewById<View>(R.id.filterInvert).performClick()
        filter.findViewById<View>(R.id.applyButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // Invert turns (200, 100, 50) into (55, 155, 205).
        assertEquals(Color.rgb(55, 155, 205), GlobalData.filteredBitmap!!.getPixel(0, 0))

        shadowOf(collage).receiveResult(open, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The cell shows the same bitmap object, not a copy.
        assertTrue((cell.drawable as BitmapDrawable).bitmap === GlobalData.filteredBitmap)
    }

    @Test
    fun leavingTheFilterWithoutApplyingReturnsNoData() {
        val filter = Robolectric.buildActivity(ImageFilterActivity::class.java,
                Intent().putExtra("filePath", photos[0]).putExtra("imageIndex", 0)).setup().get()
        filter.findViewById<View>(R.id.filterGrayscale).performClick()
        filter.onBackPressed()
        // Without Apply no result is set, so the default RESULT_CANCELED with no data is what
        // comes back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).resultCode)
        assertNull(shadowOf(filter).resultIntent)
    }

    @Test
    fun theEditorSavesTheFilteredPickAsJpeg() {
        val select = Robolectric.buildActivity(SelectImageActivity::class.java, Intent().putExtra("callBy", "EditPhoto")).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.selectimageFolders)
        // The only folder is Camera; after idle its photos replace the folder rows.
        list.getChildAt(0).performClick()
        idle()
        // Child 1 is photos[1], the (200, 100, 50) photo.
        list.getChildAt(1).performClick()
        val open = shadowOf(select).nextStartedActivity
        assertEquals(ImageEditorActivity::class.java.name, open.component!!.className)

        val editor = Robolectric.buildActivity(ImageEditorActivity::class.java, open).setup().get()
        assertEquals("Save", editor.findViewById<TextView>(R.id.applyButton).text.toString())
        editor.findViewById<View>(R.id.filterGrayscale).performClick()
        editor.findViewById<View>(R.id.applyButton).performClick()
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast())
        // single requires the folder to hold only this one file.
        val saved = File(Environment.getExternalStorageDirectory(), "PhotoCollage").listFiles()!!.single()
        // A four-digit year, then five unpadded fields, matching the name ImageEditorActivity
        // builds.
        assertTrue(saved.name.matches(Regex("\\d{4}(_\\d{1,2}){5}\\.jpg")))
        val jpeg = BitmapFactory.decodeFile(saved.path)
        assertEquals(40, jpeg.width)
        val pixel = jpeg.getPixel(20, 15)
        // Grayscale leaves the channels equal, so a pixel has the same red, green and blue.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel))
        assertTrue(editor.isFinishing)
    }
}
