/*
 * Runs when the user confirms sharing. If the collage has changed, it first writes the layout's
 * drawing cache to a new timestamped JPEG in the PhotoCollage folder and records its path. It then
 * shares whatever file lastShareImagePath names through a chooser, started for a result with
 * SHARE_INTENT_CODE. This branch neither clears isCollageChange nor notifies the media scanner.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.RelativeLayout

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

class CollageShareConfirmListener(private val activity: CollageActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // When nothing has changed, no file is written and the path from the last save or share is
        // reused.
        if (activity.isCollageChange) {
            val collageLayout = activity.findViewById<RelativeLayout>(R.id.collageLayout)
            collageLayout.isDrawingCacheEnabled = true
            val bitmap = collageLayout.drawingCache
            val sd = Environment.getExternalStorageDirectory()
            val dest = File(sd, "PhotoCollage")
            if (!dest.exists()) {
                dest.mkdir()
            }
            val c = Calendar.getInstance()
            val name = c.get(Calendar.YEAR).toString() + "_" + (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.DATE) + "_" + c.get(Calendar.HOUR_OF_DAY) + "_" + c.get(Calendar.MINUTE) + "_" + c.get(Calendar.SECOND)
            // The name uses the same year_month_day_hour_minute_second form as the save flow, so
            // both write into the same folder.
            activity.lastShareImagePath = dest.absolutePath + "/" + name + ".jpg"
            //write the bytes in file
            val fos = FileOutputStream(activity.lastShareImagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        }
        val fileUri = Uri.fromFile(File(activity.lastShareImagePath))
        val shareInt = Intent()
        shareInt.action = Intent.ACTION_SEND
        shareInt.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareInt.type = "image/*"
        activity.startActivityForResult(Intent.createChooser(shareInt, "Share Image"), activity.SHARE_INTENT_CODE)
    }
}
