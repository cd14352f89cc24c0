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

/**
 * Lays out collage frames in gridLayout. Each draw method replaces all grid cells and rebuilds
 * imagesList to match.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Defaults to 0. It sets the grid's outer margins and the first cell's margins; the other
     * cells use fixed values.
     */
    private var imageMargin: Int = 0
    /**
     * This must be assigned before any draw method runs, since those methods only clear and refill
     * it.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>

    // Five cells: three across the top row, then two full-width rows below.
    fun drawFiveImageFrameN() {
        // Clearing both the list and the grid first lets a frame be redrawn or swapped without old
        // cells left behind. The five cells added below then match imagesList one to one.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The row and column counts must cover every spec below. A child whose start plus span
        // goes past them makes GridLayout throw IllegalArgumentException. The full-width rows span
        // 3 columns, which needs setColumnCount(3).
        findViewById<GridLayout>(R.id.gridLayout).setRowCount(3)
        findViewById<GridLayout>(R.id.gridLayout).setColumnCount(3)
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)
        var parameter = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        parameter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parameter.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // These are RelativeLayout params, so the grid is expected to sit inside a RelativeLayout.
        // MATCH_PARENT plus centering fills that parent, less imageMargin on each side.
        findViewById<GridLayout>(R.id.gridLayout).setLayoutParams(parameter)
        var surface1 = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()

        // Zero width and height with weight 1f make the cell size come from the weights rather
        // than from the image. Free space in a row or column is shared out by weight.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Three top cells, each with column weight 1, split the width into thirds. On a 900 px
        // grid each gets about 300 px less its margins.
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        surface1.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface1)

        // addParentToImageView returns the CustomImageView that shows this cell's photo. That view
        // is what goes into imagesList.
        var imageView1 = addParentToImageView(surface1)

        // selectedImageList[0] is read with no size check, so every frame needs at least one
        // selected path. An empty list throws IndexOutOfBoundsException here. By then the grid
        // holds only the first surface, with no image in it.
        val selectedUri: Uri =
            Uri.fromFile(File(GlobalData.selectedImageList[0]))

        // Glide.with(this) ties the request to this activity's lifecycle. If the file cannot be
        // loaded, testshare is shown in its place.
        Glide.with(this)
            .load(selectedUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageView1)

        // In all three frames, imagesList[i] holds the view for selectedImageList[i], whatever
        // grid cell that view sits in. The adds must therefore stay in index order.
        imagesList.add(imageView1)


        var surface2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()

        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        // setMargins takes pixels, so these 5 px gaps follow neither screen density nor
        // imageMargin. The left side gets no margin.
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        surface2.setLayoutParams(params2)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface2)

        var imageView2 = addParentToImageView(surface2)
        // Cells past the number of selected paths get the add_image placeholder and are flagged
        // empty. With two paths, cells 3 to 5 are placeholders.
        if (GlobalData.selectedImageList.size > 1) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        var surface3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()

        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(2, 1f)
        params3.rowSpec = GridLayout.spec(0, 1f)
        surface3.setLayoutParams(params3)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface3)

        var imageView3 = addParentToImageView(surface3)
        if (GlobalData.selectedImageList.size > 2) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView3)

        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        var surface4 = RoundKornerRelativeLayout(this)
        var params4 = GridLayout.LayoutParams()

        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        // spec(0, 3, 1f) starts at column 0 and spans all three columns, giving a full-width row
        // under the three top cells.
        params4.columnSpec = GridLayout.spec(0, 3, 1f)
        params4.rowSpec = GridLayout.spec(1, 1f)
        surface4.setLayoutParams(params4)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface4)

        var imageView4 = addParentToImageView(surface4)
        if (GlobalData.selectedImageList.size > 3) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView4)

        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)

        var surface5 = RoundKornerRelativeLayout(this)
        var params5 = GridLayout.LayoutParams()

        params5.height = 0
        params5.width = 0
        params5.setGravity(Gravity.CENTER)
        params5.setMargins(0, 5, 5, 5)
        params5.columnSpec = GridLayout.spec(0, 3, 1f)
        params5.rowSpec = GridLayout.spec(2, 1f)
        surface5.setLayoutParams(params5)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface5)

        var imageView5 = addParentToImageView(surface5)
        if (GlobalData.selectedImageList.size > 4) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView5)

        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }


    // Five cells: one tall cell on the left, four stacked cells on the right.
    fun drawFiveImageFrameO() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // Four rows and two columns are needed because the tall cell spans rows 0 to 3.
        findViewById<GridLayout>(R.id.gridLayout).setRowCount(4)
        findViewById<GridLayout>(R.id.gridLayout).setColumnCount(2)
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)
        var parameter = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        parameter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parameter.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).setLayoutParams(parameter)

        var surface1 = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()

        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        // This cell spans rows 0 to 3, so it is as tall as the four right cells together. Each
        // right cell gets about a quarter of the height.
        params.rowSpec = GridLayout.spec(0, 4, 1f)
        surface1.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface1)


        var imageView1 = addParentToImageView(surface1)

        // Same one-path minimum as the other frames: index 0 is read unconditionally.
        val selectedUri: Uri =
            Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this)
            .load(selectedUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageView1)

        imagesList.add(imageView1)


        var surface2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()

        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        surface2.setLayoutParams(params2)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface2)

        var imageView2 = addParentToImageView(surface2)
        if (GlobalData.selectedImageList.size > 1) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        var surface3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()

        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(1, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        surface3.setLayoutParams(params3)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface3)

        var imageView3 = addParentToImageView(surface3)
        if (GlobalData.selectedImageList.size > 2) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView3)

        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        var surface4 = RoundKornerRelativeLayout(this)
        var params4 = GridLayout.LayoutParams()

        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        params4.columnSpec = GridLayout.spec(1, 1f)
        params4.rowSpec = GridLayout.spec(2, 1f)
        surface4.setLayoutParams(params4)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface4)

        var imageView4 = addParentToImageView(surface4)
        if (GlobalData.selectedImageList.size > 3) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView4)

        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)

        var surface5 = RoundKornerRelativeLayout(this)
        var params5 = GridLayout.LayoutParams()

        params5.height = 0
        params5.width = 0
        params5.setGravity(Gravity.CENTER)
        params5.setMargins(0, 5, 5, 5)
        params5.columnSpec = GridLayout.spec(1, 1f)
        params5.rowSpec = GridLayout.spec(3, 1f)
        surface5.setLayoutParams(params5)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface5)

        var imageView5 = addParentToImageView(surface5)
        if (GlobalData.selectedImageList.size > 4) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView5)

        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }

    // Five cells: one tall cell on the right, the first and three more stacked on the left.
    fun drawFiveImageFrameP() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The tall right cell spans all four rows, so the row count cannot drop below 4.
        findViewById<GridLayout>(R.id.gridLayout).setRowCount(4)
        findViewById<GridLayout>(R.id.gridLayout).setColumnCount(2)
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)
        var parameter = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        parameter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parameter.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).setLayoutParams(parameter)

        var surface1 = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()

        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        surface1.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface1)


        var imageView1 = addParentToImageView(surface1)

        // Same one-path minimum as the other frames: index 0 is read unconditionally.
        val selectedUri: Uri =
            Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this@CollageActivity)
            .load(selectedUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageView1)

        imagesList.add(imageView1)


        var surface2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()

        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        // Here index 1 takes the tall right cell, while in frame O index 0 is the tall cell.
        // imagesList still follows selection order, not screen position.
        params2.rowSpec = GridLayout.spec(0, 4, 1f)
        surface2.setLayoutParams(params2)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface2)

        var imageView2 = addParentToImageView(surface2)
        if (GlobalData.selectedImageList.size > 1) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        var surface3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()

        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(0, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        surface3.setLayoutParams(params3)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface3)

        var imageView3 = addParentToImageView(surface3)
        if (GlobalData.selectedImageList.size > 2) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView3)

        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        var surface4 = RoundKornerRelativeLayout(this)
        var params4 = GridLayout.LayoutParams()

        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        params4.columnSpec = GridLayout.spec(0, 1f)
        params4.rowSpec = GridLayout.spec(2, 1f)
        surface4.setLayoutParams(params4)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface4)

        var imageView4 = addParentToImageView(surface4)
        if (GlobalData.selectedImageList.size > 3) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView4)

        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)

        var surface5 = RoundKornerRelativeLayout(this)
        var params5 = GridLayout.LayoutParams()

        params5.height = 0
        params5.width = 0
        params5.setGravity(Gravity.CENTER)
        params5.setMargins(0, 5, 5, 5)
        params5.columnSpec = GridLayout.spec(0, 1f)
        params5.rowSpec = GridLayout.spec(3, 1f)
        surface5.setLayoutParams(params5)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface5)

        var imageView5 = addParentToImageView(surface5)
        if (GlobalData.selectedImageList.size > 4) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView5)

        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }


}
