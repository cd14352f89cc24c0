/*
 * A Save button handler. When the activity reports unsaved changes, it shows a yes/no confirmation
 * whose Yes button runs CollageSaveConfirmListener; otherwise it just shows a toast.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Toast

class CollageSaveListener(private val activity: CollageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.isCollageChange) {
            AlertDialog.Builder(activity)
                    .setTitle("Save Collage")
                    .setMessage("Do you really want to save collage photo?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, CollageSaveConfirmListener(activity)).setNegativeButton(android.R.string.no, null).show()
        } else {
            // isCollageChange is false here after a successful save through
            // CollageSaveConfirmListener.
            Toast.makeText(activity, "Image Already Saved!", Toast.LENGTH_SHORT).show()
        }
    }
}
