/*
 * A Share button handler that always asks for a yes/no confirmation first. Yes hands off to
 * CollageShareConfirmListener, and No closes the dialog. The unsaved-change check happens in the
 * confirm step, not here.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.support.v7.app.AlertDialog
import android.view.View

class CollageShareListener(private val activity: CollageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        AlertDialog.Builder(activity)
                .setTitle("Share Collage")
                .setMessage("Do you really want to share collage photo?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, CollageShareConfirmListener(activity)).setNegativeButton(android.R.string.no, null).show()
    }

}
