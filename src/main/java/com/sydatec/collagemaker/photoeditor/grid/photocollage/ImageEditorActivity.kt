/*
 * Reuses ImageFilterActivity's preview and filters, but looks the photo up in GlobalData.images
 * and makes Apply write the filtered bitmap to disk instead of returning it.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData

import kotlinx.android.synthetic.main.activity_image_filter.*

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

/**
 * Filters the photo picked in SelectImageActivity (extras folderName and index) and saves it as a
 * JPEG in PhotoCollage/, named as collages are.
 */
class ImageEditorActivity : ImageFilterActivity() {

    override fun imagePath(): String? {
        // The !! throws if the folder is missing; a missing index extra falls back to the first
        // photo.
        return GlobalData.images[intent.getStringExtra("folderName")]!![intent.getIntExtra("index", 0)]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which inflates the layout that applyButton refers to.
        applyButton.text = "Save"
    }

    override fun applyFilter() {
        val dir = File(Environment.getExternalStorageDirectory(), "PhotoCollage")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val cal = Calendar.getInstance()
        // Fields are not zero-padded, and MONTH starts at 0, hence the +1; a time of 9:05:07 ends
        // the name with _9_5_7.
        val nameImage = cal.get(Calendar.YEAR).toString() + "_" + (cal.get(Calendar.MONTH) + 1) + "_" + cal.get(Calendar.DATE) + "_" + cal.get(Calendar.HOUR_OF_DAY) + "_" + cal.get(Calendar.MINUTE) + "_" + cal.get(Calendar.SECOND)
        val path = dir.absolutePath + "/" + nameImage + ".jpg"
        FileOutputStream(path).use { filtered.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // Asks the media scanner to index the new file so gallery apps list it.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)))
        Toast.makeText(this, "Image Saved!", Toast.LENGTH_SHORT).show()
        finish()
    }
}
