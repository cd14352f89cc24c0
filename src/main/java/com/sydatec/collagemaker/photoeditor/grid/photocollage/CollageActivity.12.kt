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
import java.util.ArrayList

// This file is an excerpt of the class CollageActivity. It holds the methods that lay out
// five-image collage frames in the grid and fill each cell with a chosen photo or a placeholder.
// Members used here but declared in other parts:
//   private fun addParentToImageView(parent: RoundKornerRelativeLayout): CustomImageView
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Holds one view per cell, in the order the cells are added, so entry i pairs with
     * GlobalData.selectedImageList[i]. Each draw method clears and rebuilds it in full.
     */
    private val imagesList: ArrayList<CustomImageView> = ArrayList()

    /**
     * Pixel margin around the grid and around the first cell only. At 0 the first cell touches the
     * grid edge, while the other cells keep their fixed 5 px margins.
     */
    private var imageMargin: Int = 0

    /**
     * Lays out five cells on a 3x3 grid: one cell spanning the top row, three side by side in the
     * middle row, and one spanning the bottom row. GlobalData.selectedImageList must hold at least
     * one path, because index 0 is read without a size check. Any later index past its end gets a
     * placeholder instead.
     */
    fun drawFiveImageFrameT() {
        val gridLayout = findViewById(R.id.gridLayout) as GridLayout
        // Both the list and the grid are emptied first, so no view from an earlier frame stays
        // next to the new five.
        imagesList.clear()
        gridLayout.removeAllViews()
        // Initialize for set number of rows as 3, number of columns as 3 and align it

        gridLayout.rowCount = 3
        // GridLayout requires columnCount to cover every column index plus span used by its
        // children. The spans of 3 below need at least 3.
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // Set layout parameters

        val rlParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // equal space from all 4 sides
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        // These are RelativeLayout params, so they only apply while the grid's parent is a
        // RelativeLayout.
        rlParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        // Set GridLayout lateral layout parameters

        gridLayout.layoutParams = rlParams
        //add First  image in first row
        var childLayout = RoundKornerRelativeLayout(this)
        val lp = GridLayout.LayoutParams()
        // Zero width and height, with weight 1 on both specs, make each cell take its share of
        // free space instead of its content size. Here each row gets a third of the height.
        lp.height = 0
        lp.width = 0
        lp.setGravity(Gravity.CENTER)
        // Set margin of cellsboth sides
        lp.setMargins(imageMargin, imageMargin, imageMargin, imageMargin) // you can change these for spacing
        // first row spans all three columns
        val columnSpec = GridLayout.spec(0, 3, 1f)
        // Column spec starts at 0 and spans all 3 columns, weight 1. The row spec is row 0 only.
        val rowSpec = GridLayout.spec(0, 1f)
        lp.columnSpec = columnSpec
        lp.rowSpec = rowSpec
        childLayout.layoutParams = lp
        gridLayout.addView(childLayout)
        // If the file is missing or can't be decoded, Glide shows the testshare drawable. The cell
        // is not flagged empty in that case.
        var childImageView = addParentToImageView(childLayout)
        // Glide inorder to set images from file
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(0)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        // Cells are added in index order; reordering these calls breaks the pairing with
        // selectedImageList.
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp1 = GridLayout.LayoutParams()
        lp1.height = 0
        lp1.width = 0
        lp1.setGravity(Gravity.CENTER)
        // Raw pixels, not dp. A left margin of 0 and a right margin of 5 leave one 5 px gap
        // between neighbouring cells in a row.
        lp1.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for the cell in secont row and first column
        lp1.columnSpec = GridLayout.spec(0, 1f)
        lp1.rowSpec = GridLayout.spec(1, 1f)
        childLayout.layoutParams = lp1

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        // With fewer than two selected paths, this cell shows the add_image placeholder and is
        // flagged empty. For example, 3 paths fill cells 0 to 2 and leave cells 3 and 4 as
        // placeholders.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(1)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp2 = GridLayout.LayoutParams()
        lp2.height = 0
        lp2.width = 0
        lp2.setGravity(Gravity.CENTER)
        lp2.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for cell in secont row and secont column
        lp2.columnSpec = GridLayout.spec(1, 1f)
        lp2.rowSpec = GridLayout.spec(1, 1f)
        childLayout.layoutParams = lp2
        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(2)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp3 = GridLayout.LayoutParams()
        lp3.height = 0
        lp3.width = 0
        lp3.setGravity(Gravity.CENTER)
        lp3.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Third cell of the middle row, column 2, so the middle row is split into equal thirds.
        lp3.columnSpec = GridLayout.spec(2, 1f)
        lp3.rowSpec = GridLayout.spec(1, 1f)


        childLayout.layoutParams = lp3

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(3)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp4 = GridLayout.LayoutParams()
        lp4.height = 0
        lp4.width = 0
        lp4.setGravity(Gravity.CENTER)
        lp4.setMargins(0, 5, 5, 5) // you can change these for spacing
        // The bottom row spans all three columns like the top row, so the two wide cells frame the
        // three narrow ones.
        lp4.columnSpec = GridLayout.spec(0, 3, 1f)
        lp4.rowSpec = GridLayout.spec(2, 1f)


        childLayout.layoutParams = lp4

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(4)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)
    }


    /**
     * Stacks five cells in one column, each row weighted 1 so each takes a fifth of the height.
     * The same precondition holds: at least one selected path.
     */
    fun drawFiveImageFrameU() {
        val gridLayout = findViewById(R.id.gridLayout) as GridLayout
        imagesList.clear()
        gridLayout.removeAllViews()
        // Initialize for set number of rows as 5, number of columns as 1 and align it

        gridLayout.rowCount = 5
        // Single column: every cell uses column spec 0 and only the row index changes, from 0 to
        // 4.
        gridLayout.columnCount = 1
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // Set layout parameters

        val rlParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // equal space from all 4 sides
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        rlParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        // Set GridLayout lateral layout parameters

        gridLayout.layoutParams = rlParams
        //add First  image in first row
        var childLayout = RoundKornerRelativeLayout(this)
        val lp = GridLayout.LayoutParams()
        lp.height = 0
        lp.width = 0
        lp.setGravity(Gravity.CENTER)
        // Set margin of cellsboth sides
        lp.setMargins(imageMargin, imageMargin, imageMargin, imageMargin) // you can change these for spacing
        val columnSpec = GridLayout.spec(0, 1f)
        val rowSpec = GridLayout.spec(0, 1f)
        lp.columnSpec = columnSpec
        lp.rowSpec = rowSpec
        childLayout.layoutParams = lp
        gridLayout.addView(childLayout)
        // Same rule as the other frames: a failed load falls back to testshare and is not flagged
        // empty.
        var childImageView = addParentToImageView(childLayout)
        // Glide inorder to set images from file
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(0)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp1 = GridLayout.LayoutParams()
        lp1.height = 0
        lp1.width = 0
        lp1.setGravity(Gravity.CENTER)
        lp1.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for the cell in secont row and first column
        lp1.columnSpec = GridLayout.spec(0, 1f)
        lp1.rowSpec = GridLayout.spec(1, 1f)
        childLayout.layoutParams = lp1

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(1)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp2 = GridLayout.LayoutParams()
        lp2.height = 0
        lp2.width = 0
        lp2.setGravity(Gravity.CENTER)
        lp2.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for cell in third row and first column
        lp2.columnSpec = GridLayout.spec(0, 1f)
        lp2.rowSpec = GridLayout.spec(2, 1f)
        childLayout.layoutParams = lp2
        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(2)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp3 = GridLayout.LayoutParams()
        lp3.height = 0
        lp3.width = 0
        lp3.setGravity(Gravity.CENTER)
        lp3.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp3.columnSpec = GridLayout.spec(0, 1f)
        lp3.rowSpec = GridLayout.spec(3, 1f)


        childLayout.layoutParams = lp3

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(3)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp4 = GridLayout.LayoutParams()
        lp4.height = 0
        lp4.width = 0
        lp4.setGravity(Gravity.CENTER)
        lp4.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp4.columnSpec = GridLayout.spec(0, 1f)
        lp4.rowSpec = GridLayout.spec(4, 1f)


        childLayout.layoutParams = lp4

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(4)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)
    }


    /**
     * Places five cells side by side in one row, each weighted 1 so each takes a fifth of the
     * width. The same precondition holds: at least one selected path.
     */
    fun drawFiveImageFrameV() {
        val gridLayout = findViewById(R.id.gridLayout) as GridLayout
        imagesList.clear()
        gridLayout.removeAllViews()
        // Initialize for set number of rows as 1, number of columns as 5 and align it

        gridLayout.rowCount = 1
        // Every cell uses row 0 and only the column index changes, from 0 to 4. Five columns are
        // needed to fit column 4.
        gridLayout.columnCount = 5
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // Set layout parameters

        val rlParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // equal space from all 4 sides
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        rlParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        // Set GridLayout lateral layout parameters

        gridLayout.layoutParams = rlParams
        //add First  image in first row
        var childLayout = RoundKornerRelativeLayout(this)
        val lp = GridLayout.LayoutParams()
        lp.height = 0
        lp.width = 0
        lp.setGravity(Gravity.CENTER)
        // Set margin of cellsboth sides
        lp.setMargins(imageMargin, imageMargin, imageMargin, imageMargin) // you can change these for spacing
        val columnSpec = GridLayout.spec(0, 1f)
        val rowSpec = GridLayout.spec(0, 1f)
        lp.columnSpec = columnSpec
        lp.rowSpec = rowSpec
        childLayout.layoutParams = lp
        gridLayout.addView(childLayout)
        var childImageView = addParentToImageView(childLayout)
        // Glide inorder to set images from file
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(0)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp1 = GridLayout.LayoutParams()
        lp1.height = 0
        lp1.width = 0
        lp1.setGravity(Gravity.CENTER)
        // The right margin is on every cell after the first, so the last column also keeps 5 px on
        // its outer side.
        lp1.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for the cell in first row and second column
        lp1.columnSpec = GridLayout.spec(1, 1f)
        lp1.rowSpec = GridLayout.spec(0, 1f)
        childLayout.layoutParams = lp1

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(1)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp2 = GridLayout.LayoutParams()
        lp2.height = 0
        lp2.width = 0
        lp2.setGravity(Gravity.CENTER)
        lp2.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for cell in first row and third column
        lp2.columnSpec = GridLayout.spec(2, 1f)
        lp2.rowSpec = GridLayout.spec(0, 1f)
        childLayout.layoutParams = lp2
        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(2)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp3 = GridLayout.LayoutParams()
        lp3.height = 0
        lp3.width = 0
        lp3.setGravity(Gravity.CENTER)
        lp3.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp3.columnSpec = GridLayout.spec(3, 1f)
        lp3.rowSpec = GridLayout.spec(0, 1f)


        childLayout.layoutParams = lp3

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(3)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp4 = GridLayout.LayoutParams()
        lp4.height = 0
        lp4.width = 0
        lp4.setGravity(Gravity.CENTER)
        lp4.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp4.columnSpec = GridLayout.spec(4, 1f)
        lp4.rowSpec = GridLayout.spec(0, 1f)


        childLayout.layoutParams = lp4

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(4)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)
    }

}
