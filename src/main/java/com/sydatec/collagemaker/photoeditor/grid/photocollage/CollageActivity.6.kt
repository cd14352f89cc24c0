package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File

/**
 * Builds the five-cell frames in a 3-row by 2-column GridLayout. Cell i always shows
 * selectedImageList[i], and imagesList keeps the same order, so index i in either list refers to
 * the same slot.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Outer grid margin and first-cell margin, in pixels. At its default of 0, the grid fills its
     * parent and the first cell has no gap.
     */
    private var imageMargin: Int = 0
    /**
     * One CustomImageView per cell, in the order the cells are added. Each draw method rebuilds it
     * from scratch.
     */
    private var imagesList = ArrayList<CustomImageView>()

    /**
     * Layout: row 0 has two cells, row 1 has one cell spanning both columns, and row 2 has two
     * cells. That gives five cells in total.
     */
    fun drawFiveImageFrameB() {

        // Clearing both lists first keeps imagesList and the grid's children in step. Without it,
        // a second call would stack five more cells and images on top of the old ones.
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // MATCH_PARENT is -1, which is the same value as RelativeLayout.TRUE, so this turns the
        // centering rule on.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = layoutParams

        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        // A zero width and height leave sizing to the 1f weights in the specs. Cells in the same
        // row or column then share the space equally, whatever size the loaded image is.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        var img = addParentToImageView(parent)
        // selectedImageList[0] is read without a size check, so an empty list throws
        // IndexOutOfBoundsException here. Every other slot is guarded. Glide loads asynchronously,
        // and R.drawable.testshare is shown if the file cannot be decoded or is missing.
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)


        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        // These margins are raw pixels, not dp, so the gap looks different across screen
        // densities. With a left margin of 0, adjacent cells are separated only by the 5 px right
        // margin of the cell on the left.
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        // When fewer than two images were chosen, this slot gets the add_image placeholder and is
        // flagged empty instead of loading a file. The same pattern applies to slots 2 to 4 with
        // size thresholds 2, 3 and 4.
        if (GlobalData.selectedImageList.size > 1)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Starts at column 0 and spans 2 columns, giving the full-width middle row. The span must
        // not exceed columnCount, which is 2.
        params.columnSpec = GridLayout.spec(0, 2, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)
    }

    /**
     * Same grid as frame B, but the wide cell becomes a tall one. Row 0 has two cells, column 0
     * holds one cell spanning rows 1 and 2, and column 1 holds one cell in each of rows 1 and 2.
     */
    fun drawFiveImageFrameC() {
        imagesList.clear()
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = layoutParams

        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        var img = addParentToImageView(parent)
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)


        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 1)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        // Starts at row 1 and spans 2 rows, so it fills rows 1 and 2 of column 0. rowCount must
        // stay at least 3 for this span to fit.
        params.rowSpec = GridLayout.spec(1, 2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)
    }


    /**
     * Mirror image of frame C. Row 0 has two cells, column 1 holds the tall cell spanning rows 1
     * and 2, and column 0 holds one cell in each of rows 1 and 2.
     */
    fun drawFiveImageFrameD() {
        imagesList.clear()
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = layoutParams

        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        var img = addParentToImageView(parent)
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)


        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 1)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        // The tall cell is in column 1 here, whereas frame C puts it in column 0. Slot 3 is
        // therefore the tall image, and slots 2 and 4 fill column 0.
        params.rowSpec = GridLayout.spec(1, 2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Column 0, row 2 sits under slot 2. Together they fill the column beside the tall cell.
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)
    }


}
