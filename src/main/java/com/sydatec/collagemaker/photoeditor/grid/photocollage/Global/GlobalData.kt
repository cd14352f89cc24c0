/*
 * A single object, so these values live for the whole process and every screen reads and writes
 * the same instances. Nothing here copies or clears them, and the tests reset images and
 * selectedImageList by assigning new lists.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.Global

import android.graphics.Bitmap

import com.sydatec.collagemaker.photoeditor.grid.photocollage.R

/**
 * State shared by the app's screens.
 */
object GlobalData {
    /**
     * Image paths by folder name, newest first; filled by SplashScreenActivity's scan.
     */
    var images: HashMap<String, ArrayList<String>?> = HashMap()

    /**
     * Paths picked in DirectoryImagesActivity, in the order picked; the collage shows them in
     * that order.
     */
    @JvmField
    var selectedImageList: ArrayList<String> = ArrayList()

    /**
     * The last bitmap ImageFilterActivity applied, for the collage slot it returns.
     */
    var filteredBitmap: Bitmap? = null

    /**
     * The collage background list: 0 picks a photo, 1 is plain white, the rest are patterns
     * that are tiled.
     */
    val frameBackgroundArray = arrayOf(
            R.drawable.background_pick_image,
            R.drawable.background_white,
            R.drawable.pattern1,
            R.drawable.pattern2,
            R.drawable.pattern3,
            R.drawable.pattern4
    )

    val stickerArray = arrayOf(
            R.drawable.sticker1,
            R.drawable.sticker2,
            R.drawable.sticker3,
            R.drawable.sticker4
    )

    /**
     * Returns the shared list itself, not a copy, so edits made through it change the selection
     * every screen sees.
     */
    fun getSelectedImageList(): ArrayList<String> {
        return selectedImageList
    }

    /**
     * The first frame position in CollageActivity.setUpGrid that has imageCount slots.
     */
    fun getStartingFrameIndexOfImageCount(imageCount: Int): Int {
        // Positions hold frames grouped by slot count: 0 has one slot, 1 to 4 two, 5 to 14 three,
        // and so on, so 4 gives 15; 1 and any count outside 2 to 10 give 0.
        return when (imageCount) {
            2 -> 1
            3 -> 5
            4 -> 15
            5 -> 24
            6 -> 46
            7 -> 56
            8 -> 58
            9 -> 60
            10 -> 61
            else -> 0
        }
    }
}
