/*
 * A dialog button handler that saves the collage when the user confirms. It takes the drawing
 * cache of the activity's collageLayout as a bitmap and writes it as a quality-100 JPEG into a
 * PhotoCollage folder on external storage. It then asks the media scanner to index the file. The
 * path goes into activity.lastShareImagePath, which the share flow reuses, and isCollageChange is
 * cleared.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.RelativeLayout
import android.widget.Toast

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

class CollageSaveConfirmListener(private val activity: CollageActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        //save collage
        val collageLayout = activity.findViewById<RelativeLayout>(R.id.collageLayout)
        collageLayout.isDrawingCacheEnabled = true
        val bitmap = collageLayout.drawingCache
        val outer = Environment.getExternalStorageDirectory()
        val dir = File(outer, "PhotoCollage")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val cal = Calendar.getInstance()
        // Month gets +1 because Calendar.MONTH is zero-based (January is 0, so it prints 1); no
        // field is zero-padded.
        val nameImage = cal.get(Calendar.YEAR).toString() + "_" + (cal.get(Calendar.MONTH) + 1) + "_" + cal.get(Calendar.DATE) + "_" + cal.get(Calendar.HOUR_OF_DAY) + "_" + cal.get(Calendar.MINUTE) + "_" + cal.get(Calendar.SECOND)

        activity.lastShareImagePath = dir.absolutePath + "/" + nameImage + ".jpg"
        val fs = FileOutputStream(activity.lastShareImagePath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fs)
        fs.close()
        // The scan broadcast makes the new file visible to gallery apps without waiting for a
        // rescan.
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + activity.lastShareImagePath)))
        Toast.makeText(activity, "Image Saved!", Toast.LENGTH_SHORT).show()
        // With the flag cleared, CollageSaveListener only shows "Image Already Saved!" until the
        // collage changes again.
        activity.isCollageChange = false
    }
}
