/*
 * CustomImageView.setClickListener forwards each tap here, passing the cell.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage

import android.view.View

/**
 * Told when a collage cell is tapped.
 */
interface ImageClick {
    fun onClick(view: View)
}
