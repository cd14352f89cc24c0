/*
 * Opens CollageActivity on two one-colour photos and drives its toolbar buttons, sliders and lists
 * like a user. Results are read from layout params, backgrounds and pixels drawn by the grid
 * cells. The setup writes a.png (RED) and b.png (BLUE), files them under Camera in GlobalData, and
 * selects both before the activity is built. cells() keeps only the grid children whose first
 * child is a CustomImageView, so other children never enter the checks.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.stickerLayout.StickerImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StylingTest {

    @get:Rule
    val phone = TemporaryFolder()

    private lateinit var collage: CollageActivity

    @Before
    fun openWithTwoPicks() {
        val photos = listOf(photo(phone.root, "a.png", Color.RED), photo(phone.root, "b.png", Color.BLUE))
        GlobalData.images = hashMapOf("Camera" to ArrayList(photos))
        // Both globals are set before setup(), because setup runs the activity's creation.
        GlobalData.selectedImageList = ArrayList(photos)
        collage = Robolectric.buildActivity(CollageActivity::class.java, Intent().putExtra("folder", "Camera")).setup().get()
    }

    private fun cells(): List<ViewGroup> {
        val grid = collage.findViewById<ViewGroup>(R.id.gridLayout)
        return (0 until grid.childCount).map { grid.getChildAt(it) as ViewGroup }.filter { it.getChildAt(0) is CustomImageView }
    }

    @Test
    fun slidersReachEveryCellAndANewFrameResetsThem() {
        collage.findViewById<View>(R.id.collageFrameSpace).performClick()
        assertEquals(View.VISIBLE, collage.findViewById<View>(R.id.gridSpace).visibility)
        // A colour of 0 means fully transparent, so this waits until every cell has drawn its
        // photo at its centre.
        waitUntil { cells().all { colorAt(it) != 0 } }
        val space = collage.findViewById<SeekBar>(R.id.imageSpace)
        val corner = collage.findViewById<SeekBar>(R.id.imageCorner)
        val border = collage.findViewById<SeekBar>(R.id.imageBorder)

        space.progress = 12
        border.progress = 6
        idle()
        for (cell in cells()) {
            assertEquals(12, (cell.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
            assertEquals(12, (cell.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
            assertEquals(Color.WHITE, colorAt(cell, 3, cell.height / 2))
            // With space 12 and border 6, both margins are 12. x=3 lies inside the 6-pixel white
            // border, while x=8 lies past it and shows the photo.
            assertNotEquals(Color.WHITE, colorAt(cell, 8, cell.height / 2))
        }
        border.progress = 0
        corner.progress = 40
        idle()
        for (cell in cells()) {
            // With radius 40 and no border, pixel (1,1) is cut away by the rounded corner, yet the
            // cell's centre still draws the photo.
            assertEquals(0, colorAt(cell, 1, 1))
            assertNotEquals(0, colorAt(cell))
        }

        tap(collage.findViewById(R.id.frame_layout), 3)
        // Tapping frame 3 builds a new layout and puts the sliders back to space 5, corner 0 and
        // border 0.
        assertEquals(5, space.progress)
        assertEquals(0, corner.progress)
        assertEquals(0, border.progress)
    }

    @Test
    fun backgroundsTileAPatternOrAPickedPhotoOrSetWhite() {
        val list = collage.findViewById<RecyclerView>(R.id.frame_background)
        collage.findViewById<View>(R.id.collageFrameBackground).performClick()
        idle()
        val grid = collage.findViewById<View>(R.id.gridLayout)

        tap(list, 3)
        val pattern = grid.background as BitmapDrawable
        assertEquals(Shader.TileMode.REPEAT, pattern.tileModeX)
        assertEquals(Shader.TileMode.REPEAT, pattern.tileModeY)
        // The tile must match a fresh decode of the same resource, pixel for pixel.
        assertTrue(pattern.bitmap.sameAs(BitmapFactory.decodeResource(collage.resources, GlobalData.frameBackgroundArray[3])))

        tap(list, 1)
        assertEquals(Color.WHITE, (grid.background as ColorDrawable).color)

        tap(list, 0)
        val pick = shadowOf(collage).nextStartedActivity
        assertEquals(SelectImageActivity::class.java.name, pick.component!!.className)
        // The request code is read back from the intent's requestCode extra, or 0 if it is absent.
        // The reply picks index 1 of Camera, which is b.png, so the tiled background must be BLUE.
        shadowOf(collage).receiveResult(pick, pick.getIntExtra("requestCode", 0),
                Intent().putExtra("folderName", "Camera").putExtra("index", 1))
        val photo = grid.background as BitmapDrawable
        assertEquals(Shader.TileMode.REPEAT, photo.tileModeX)
        assertEquals(Color.BLUE, photo.bitmap.getPixel(0, 0))
    }

    @Test
    fun aTappedStickerLiesOverTheCollage() {
        collage.findViewById<View>(R.id.collageSticker).performClick()
        idle()
        tap(collage.findViewById(R.id.stickers_layout), 2)
        val layout = collage.findViewById<RelativeLayout>(R.id.collageLayout)
        // The sticker is added as the layout's last child, so it draws above every earlier child.
        // createdFromResId ties it to the tapped entry of stickerArray.
        val sticker = layout.getChildAt(layout.childCount - 1) as StickerImageView
        assertEquals(GlobalData.stickerArray[2], shadowOf(sticker.drawable).createdFromResId)
    }
}
