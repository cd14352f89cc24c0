/*
 * Every filter button redraws original through a colour matrix into a fresh bitmap, so filters
 * never stack and filtered always holds the last one chosen. imagePath and applyFilter are the two
 * open hooks; ImageEditorActivity overrides them to read from GlobalData and to save to disk.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData

import kotlinx.android.synthetic.main.activity_image_filter.*

/**
 * Shows the photo at extra filePath with colour filters to choose from. Apply puts the filtered
 * bitmap in GlobalData.filteredBitmap and returns extra imageIndex; Back returns no data.
 */
open class ImageFilterActivity : AppCompatActivity() {

    // Decoded once in onCreate and never changed.
    private lateinit var original: Bitmap
    protected lateinit var filtered: Bitmap

    protected open fun imagePath(): String? {
        return intent.getStringExtra("filePath")
    }

    protected open fun applyFilter() {
        // The bitmap goes through GlobalData rather than the result intent, which carries only the
        // slot index.
        GlobalData.filteredBitmap = filtered
        val result = Intent()
        result.putExtra("imageIndex", intent.getIntExtra("imageIndex", 0))
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_filter)
        original = BitmapFactory.decodeFile(imagePath())
        // Draws the unfiltered copy first so that filtered is set before Apply can be pressed.
        showFilter(ColorMatrix())
        filterOriginal.setOnClickListener { showFilter(ColorMatrix()) }
        filterGrayscale.setOnClickListener { showFilter(grayscale()) }
        filterSepia.setOnClickListener {
            val sepia = grayscale()
            // The scale is applied after the grey step, so a grey of 200 becomes (200, 170, 130).
            sepia.postConcat(ColorMatrix().apply { setScale(1f, 0.85f, 0.65f, 1f) })
            showFilter(sepia)
        }
        filterInvert.setOnClickListener {
            // Each colour becomes 255 minus itself and alpha stays, so (200, 100, 50) turns into
            // (55, 155, 205).
            showFilter(ColorMatrix(floatArrayOf(
                    -1f, 0f, 0f, 0f, 255f,
                    0f, -1f, 0f, 0f, 255f,
                    0f, 0f, -1f, 0f, 255f,
                    0f, 0f, 0f, 1f, 0f)))
        }
        applyButton.setOnClickListener { applyFilter() }
    }

    private fun grayscale(): ColorMatrix {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        return matrix
    }

    private fun showFilter(matrix: ColorMatrix) {
        // A new bitmap the size of original each time, so a bitmap handed out earlier is not drawn
        // over.
        filtered = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        Canvas(filtered).drawBitmap(original, 0f, 0f, paint)
        filterImage.setImageBitmap(filtered)
    }
}
