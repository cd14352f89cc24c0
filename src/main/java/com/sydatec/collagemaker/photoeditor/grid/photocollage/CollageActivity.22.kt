package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File

/**
 * Builds collage frames in a GridLayout. Each frame fills imagesList in slot order, so entry i
 * always shows GlobalData.selectedImageList[i] or an empty placeholder.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Margin around the whole grid and around the first cell only, in raw pixels as setMargins
     * takes them. Every other cell uses the fixed 0, 5, 5, 5 margins.
     */
    private var imageMargin: Int = 0
    /**
     * lateinit, so it must be assigned before either draw method runs, or the clear() call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>

    /**
     * Three by three frame with six slots. Row 0 holds slots 1 to 3. Column 0 holds slot 4 in row
     * 1 and slot 6 in row 2. Slot 5 spans rows 1-2 and columns 1-2, so all nine cells are covered
     * once.
     */
    fun drawSixImageFrameJ() {

        // Clearing the list and the grid first lets a redraw replace the previous frame instead of
        // appending to it. Otherwise list indexes would no longer match image indexes.
        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        // ALIGN_BOUNDS lines cells up by their outer edges, which include the margins set below.
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        //Add Layout Params
        val gridParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        // Replacing the grid's params with RelativeLayout params assumes the grid sits directly
        // inside a RelativeLayout.
        gridParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridParams

        //imageview 1
        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        // Zero width and height plus the 1f weights in the specs make cell size come from the
        // grid's space, not from the image. With three equal columns in a 900 px wide grid, each
        // column gets about 300 px and the spanning slot gets about 600 px, less margins.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var imageView = addParentToImageView(parent)
        // No size check here, so selectedImageList must hold at least one non-null path. An empty
        // list throws IndexOutOfBoundsException, and a null entry throws NullPointerException at
        // !!.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0]!!)))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(imageView)
        imagesList.add(imageView)

        //imageview 2
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        // Left margin 0 with 5 on the other sides keeps neighbouring cells from doubling the gap
        // between them.
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        // Slots past the end of the selection are still created, so the frame always has six cells
        // and imagesList always has six entries.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            // Marks the slot as holding no picture and shows the add_image drawable instead.
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 3
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 4
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 5
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Starts at row 1 and column 1 and spans two of each, making this the large cell. Its span
        // must not overlap the single cells in row 0 or column 0.
        params.columnSpec = GridLayout.spec(1, 2, 1f)
        params.rowSpec = GridLayout.spec(1, 2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[4]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 6
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[5]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    /**
     * Four by four frame with ten slots. Slot 1 spans rows 0-1 and columns 0-1. Slot 6 spans rows
     * 2-3 and columns 0-1. Slots 2-5 and 7-10 fill columns 2-3 row by row, so all sixteen cells
     * are covered once.
     */
    fun drawTenImageFrameA() {

        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 4
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        //Add Layout Params
        val gridParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        gridParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridParams

        //imageview 1
        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Two-cell span from column 0 and row 0. The first cells placed in columns 2 and 3 must
        // start at column 2 to avoid overlapping it.
        params.columnSpec = GridLayout.spec(0, 2, 1f)
        params.rowSpec = GridLayout.spec(0, 2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var imageView = addParentToImageView(parent)
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0]!!)))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(imageView)
        imagesList.add(imageView)

        //imageview 2
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 3
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Column 3 is the last index that fits columnCount 4; a higher start index would not fit
        // the grid's column count.
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 4
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 5
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[4]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 6
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Second large cell, rows 2-3 and columns 0-1. It takes the sixth selected image, not the
        // last one.
        params.columnSpec = GridLayout.spec(0, 2, 1f)
        params.rowSpec = GridLayout.spec(2, 2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[5]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 7
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 6) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[6]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 8
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 7) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[7]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 9
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(3, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 8) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[8]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 10
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(3, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        // Only the first ten selected paths are read. Any further entries in selectedImageList are
        // not shown in this frame.
        if (GlobalData.selectedImageList.size > 9) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[9]!!)))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

}
