/*
 * Moves itself by translation while dragged, leaving its layout position as it is.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.stickerLayout

import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView

/**
 * A sticker laid over the collage; the user drags it to where it should sit.
 */
class StickerImageView(context: Context) : ImageView(context) {

    private var lastX = 0f
    private var lastY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because view-relative ones shift as the view
                // itself moves.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Returning true claims the gesture, so the MOVE events keep coming.
        return true
    }
}
