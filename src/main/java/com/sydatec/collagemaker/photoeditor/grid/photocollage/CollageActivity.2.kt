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
 * Builds collage frames in the shared gridLayout. Each draw method clears the grid and imagesList,
 * then refills both for one layout.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Holds the image views of the frame drawn last, in the same order as
     * GlobalData.selectedImageList: index 0 shows the first selected image, index 1 the second.
     */
    var imagesList: ArrayList<CustomImageView> = ArrayList()

    /**
     * Pixel margin, not dp, since setMargins takes pixels. It is applied both around the grid and
     * around each cell, so in frame B an image edge sits 6 + 6 = 12 px inside the grid's parent.
     */
    var imageMargin = 6

    // Two image cells stacked in one column.
    private fun drawTwoImageFrameB() {

        // Cleared first so the list matches only this frame's cells and stays index-aligned with
        // the selected images.
        imagesList.clear()

        val selectedImageList = GlobalData.selectedImageList

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        // Old cells are removed before the row and column counts change. Children from the
        // previous frame could otherwise sit in rows or columns that no longer exist.
        gridLayout.removeAllViews()

        gridLayout.rowCount = 2
        gridLayout.columnCount = 1
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridparams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridparams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridparams

        val mContext = this

        val image1 = RoundKornerRelativeLayout(mContext)
        var image1Params = GridLayout.LayoutParams()
        image1Params.setGravity(Gravity.CENTER)
        // Zero width and height with a weight of 1 on both specs let GridLayout share the free
        // space by weight alone. Both cells here get equal halves of the height.
        image1Params.height = 0
        image1Params.width = 0
        image1Params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        image1Params.columnSpec = GridLayout.spec(0, 1f)
        image1Params.rowSpec = GridLayout.spec(0, 1f)

        image1.layoutParams = image1Params

        gridLayout.addView(image1)

        val view1 = addParentToImageView(image1)

        // Needs at least one selected image; an empty list throws IndexOutOfBoundsException here.
        val imagePath = selectedImageList.get(0)
        val uri = Uri.fromFile(File(imagePath))
        Glide
                .with(this@CollageActivity)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(view1)

        imagesList.add(view1)

        val image2 = RoundKornerRelativeLayout(mContext)
        val image2Params = GridLayout.LayoutParams()
        image2Params.setGravity(Gravity.CENTER)
        image2Params.height = 0
        image2Params.width = 0
        // Top margin 0 makes the gap between the two cells just image1's bottom margin (6 px)
        // instead of twice that.
        image2Params.setMargins(5, 0, 5, 5)
        image2Params.columnSpec = GridLayout.spec(0, 1f)
        image2Params.rowSpec = GridLayout.spec(1, 1f)

        image2.layoutParams = image2Params

        gridLayout.addView(image2)

        val view2 = addParentToImageView(image2)

        // With only one selected image, the second cell shows the add-image drawable and is
        // flagged empty.
        if (selectedImageList.size > 1) {

            val imagePath = selectedImageList.get(1)
            val uri = Uri.fromFile(File(imagePath))
            Glide
                    .with(this@CollageActivity)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(view2)

        } else {
            view2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(view2)

    }

    // Two image cells side by side in the middle row, with empty spacer cells above and below.
    private fun drawTwoImageFrameC() {

        imagesList.clear()

        val selectedImageList = GlobalData.selectedImageList

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridparams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridparams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridparams

        val mContext = this

        // The plain RelativeLayouts are spacer cells with weight 1. With three equally weighted
        // rows, the image row in the middle gets about a third of the height, e.g. 300 px of a 900
        // px grid.
        val image1 = RelativeLayout(mContext)
        var image1Params = GridLayout.LayoutParams()
        image1Params.height = 0
        image1Params.width = 0
        image1Params.setGravity(Gravity.CENTER)
        image1Params.columnSpec = GridLayout.spec(0, 1f)
        image1Params.rowSpec = GridLayout.spec(0, 1f)

        image1.layoutParams = image1Params
        gridLayout.addView(image1)

        val image2 = RelativeLayout(mContext)
        var image2Params = GridLayout.LayoutParams()
        image2Params.height = 0
        image2Params.width = 0
        image2Params.setGravity(Gravity.CENTER)
        image2Params.columnSpec = GridLayout.spec(1, 1f)
        image2Params.rowSpec = GridLayout.spec(0, 1f)

        image2.layoutParams = image2Params
        gridLayout.addView(image2)

        val image3 = RelativeLayout(mContext)
        var image3Params = GridLayout.LayoutParams()
        image3Params.height = 0
        image3Params.width = 0
        image3Params.setGravity(Gravity.CENTER)
        image3Params.columnSpec = GridLayout.spec(0, 1f)
        image3Params.rowSpec = GridLayout.spec(2, 1f)

        image3.layoutParams = image3Params
        gridLayout.addView(image3)

        val image4 = RelativeLayout(mContext)
        var image4Params = GridLayout.LayoutParams()
        image4Params.height = 0
        image4Params.width = 0
        image4Params.setGravity(Gravity.CENTER)
        image4Params.columnSpec = GridLayout.spec(1, 1f)
        image4Params.rowSpec = GridLayout.spec(2, 1f)

        image4.layoutParams = image4Params
        gridLayout.addView(image4)

        val image5 = RoundKornerRelativeLayout(mContext)
        var image5Params = GridLayout.LayoutParams()
        image5Params.setGravity(Gravity.CENTER)
        image5Params.height = 0
        image5Params.width = 0
        // Margins are 10 px here, not imageMargin, so this frame's spacing differs from frame B.
        image5Params.setMargins(10, 10, 10, 10)
        image5Params.columnSpec = GridLayout.spec(0, 1f)
        image5Params.rowSpec = GridLayout.spec(1, 1f)

        image5.layoutParams = image5Params
        gridLayout.addView(image5)

        val view1 = addParentToImageView(image5)

        // Needs at least one selected image; an empty list throws here.
        val imagePath = selectedImageList.get(0)
        val uri = Uri.fromFile(File(imagePath))
        Glide
                .with(this@CollageActivity)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(view1)

        imagesList.add(view1)

        val image6 = RoundKornerRelativeLayout(mContext)
        var image6Params = GridLayout.LayoutParams()
        image6Params.height = 0
        image6Params.width = 0
        image6Params.setGravity(Gravity.CENTER)
        // Left margin 0 leaves image5's right margin (10 px) as the only gap between the two
        // side-by-side cells.
        image6Params.setMargins(0, 10, 10, 10)
        image6Params.columnSpec = GridLayout.spec(1, 1f)
        image6Params.rowSpec = GridLayout.spec(1, 1f)

        image6.layoutParams = image6Params
        gridLayout.addView(image6)

        val view2 = addParentToImageView(image6)

        // With one selected image, the right cell becomes the empty add-image placeholder.
        if (selectedImageList.size > 1) {

            val imagePath = selectedImageList.get(1)
            val uri = Uri.fromFile(File(imagePath))
            Glide
                    .with(this@CollageActivity)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(view2)

        } else {
            view2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(view2)

    }

    // Two image cells stacked in the middle column, with empty spacer cells left and right.
    private fun drawTwoImageFrameD() {

        imagesList.clear()

        val selectedImageList = GlobalData.selectedImageList

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        gridLayout.removeAllViews()

        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridparams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridparams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridparams

        val mContext = this

        // Corner spacer cells fill columns 0 and 2. With three equally weighted columns, the image
        // column gets about a third of the width.
        val image1 = RelativeLayout(mContext)
        var image1Params = GridLayout.LayoutParams()
        image1Params.height = 0
        image1Params.width = 0
        image1Params.setGravity(Gravity.CENTER)
        image1Params.columnSpec = GridLayout.spec(0, 1f)
        image1Params.rowSpec = GridLayout.spec(0, 1f)

        image1.layoutParams = image1Params
        gridLayout.addView(image1)

        val image2 = RelativeLayout(mContext)
        var image2Params = GridLayout.LayoutParams()
        image2Params.height = 0
        image2Params.width = 0
        image2Params.setGravity(Gravity.CENTER)
        image2Params.columnSpec = GridLayout.spec(2, 1f)
        image2Params.rowSpec = GridLayout.spec(0, 1f)

        image2.layoutParams = image2Params
        gridLayout.addView(image2)

        val image3 = RelativeLayout(mContext)
        var image3Params = GridLayout.LayoutParams()
        image3Params.height = 0
        image3Params.width = 0
        image3Params.setGravity(Gravity.CENTER)
        image3Params.columnSpec = GridLayout.spec(0, 1f)
        image3Params.rowSpec = GridLayout.spec(1, 1f)

        image3.layoutParams = image3Params
        gridLayout.addView(image3)

        val image4 = RelativeLayout(mContext)
        var image4Params = GridLayout.LayoutParams()
        image4Params.height = 0
        image4Params.width = 0
        image4Params.setGravity(Gravity.CENTER)
        image4Params.columnSpec = GridLayout.spec(2, 1f)
        image4Params.rowSpec = GridLayout.spec(1, 1f)

        image4.layoutParams = image4Params
        gridLayout.addView(image4)

        val image5 = RoundKornerRelativeLayout(mContext)
        var image5Params = GridLayout.LayoutParams()
        image5Params.setGravity(Gravity.CENTER)
        image5Params.height = 0
        image5Params.width = 0
        image5Params.setMargins(10, 10, 10, 10)
        image5Params.columnSpec = GridLayout.spec(1, 1f)
        image5Params.rowSpec = GridLayout.spec(0, 1f)

        image5.layoutParams = image5Params
        gridLayout.addView(image5)

        val view1 = addParentToImageView(image5)

        // Needs at least one selected image; an empty list throws here.
        val imagePath = selectedImageList.get(0)
        val uri = Uri.fromFile(File(imagePath))
        Glide
                .with(this@CollageActivity)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(view1)

        imagesList.add(view1)

        val image6 = RoundKornerRelativeLayout(mContext)
        var image6Params = GridLayout.LayoutParams()
        image6Params.height = 0
        image6Params.width = 0
        image6Params.setGravity(Gravity.CENTER)
        // Top margin 0 leaves image5's bottom margin (10 px) as the only gap between the stacked
        // cells.
        image6Params.setMargins(10, 0, 10, 10)
        image6Params.columnSpec = GridLayout.spec(1, 1f)
        image6Params.rowSpec = GridLayout.spec(1, 1f)

        image6.layoutParams = image6Params
        gridLayout.addView(image6)

        val view2 = addParentToImageView(image6)

        // With one selected image, the lower cell becomes the empty add-image placeholder.
        if (selectedImageList.size > 1) {

            val imagePath = selectedImageList.get(1)
            val uri = Uri.fromFile(File(imagePath))
            Glide
                    .with(this@CollageActivity)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(view2)

        } else {
            view2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(view2)

    }
}
