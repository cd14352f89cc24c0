/*
 * Adds only a slot index and an empty flag to ImageView; the setters return this so calls can be
 * chained.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage

import android.content.Context
import android.widget.ImageView

/**
 * A collage cell's image; imageIndex is its slot in the frame. An empty cell shows a placeholder
 * background until a photo is picked for it.
 */
class CustomImageView(context: Context, val imageIndex: Int) : ImageView(context) {

    private var imageEmpty = false

    fun isImageEmpty(): Boolean {
        return imageEmpty
    }

    fun setImageEmpty(empty: Boolean): CustomImageView {
        imageEmpty = empty
        return this
    }

    fun setBackgroundImage(res: Int): CustomImageView {
        setBackgroundResource(res)
        return this
    }

    fun setClickListener(listener: ImageClick) {
        // Passes the cell itself, so the listener can read imageIndex and isImageEmpty.
        setOnClickListener { listener.onClick(this) }
    }
}
