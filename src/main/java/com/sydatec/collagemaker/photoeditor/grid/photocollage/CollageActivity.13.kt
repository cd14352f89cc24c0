package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File

class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * Margin in pixels for the grid and the first cell. It starts at 0, so both sit flush unless
     * it is changed.
     */
    private var imageMargin = 0
    /**
     * Holds the cells in the order they were added. Index i shows selectedImageList[i], or a
     * placeholder when that entry is absent.
     */
    private var imagesList = ArrayList<CustomImageView>()

    // Four cells side by side in a single row; empty cells get an "add image" placeholder.
    fun drawFourImageFrameA() {
        // Clearing both the list and the grid first lets a frame be redrawn over an earlier one
        // without old cells lingering in either.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The cell specs below use row 0 and columns 0 to 3, so these counts must cover those
        // indexes.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 1
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 4
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var relativeLayout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // -1 is RelativeLayout.TRUE, which turns the rule on.
        relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        relativeLayout.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        // These params only take effect while the grid's parent is a RelativeLayout.
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = relativeLayout

        var layout = RoundKornerRelativeLayout(this)
        var param = GridLayout.LayoutParams()
        // Zero width and height with weight 1.0 in both specs let GridLayout share the free space
        // equally. Each of the four cells in this row gets a quarter of the width.
        param.height = 0
        param.width = 0
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16).
        param.setGravity(17)
        param.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        var imageView = addParentToImageView(layout)
        // Only the first path is read without a size check, so selectedImageList must hold at
        // least one entry before any frame is drawn. An empty list throws
        // IndexOutOfBoundsException here.
        val imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))


        Glide.with(this).load(imgUri)
                .centerCrop().fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)

        // The list order is what ties this cell to its source index, so cells must be added in
        // slot order.
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        // Later cells use fixed 5 px margins with none on the left. The first cell uses
        // imageMargin on every side instead.
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)

        imageView = addParentToImageView(layout)
        // A missing path leaves this cell as an empty "add image" placeholder instead of failing
        // the draw.
        if (GlobalData.selectedImageList.size > 1) {
            val imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            // setImageEmpty(true) flags the cell as holding no photo.
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(2, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 2) {
            val imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()

        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(3, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 3) {
            val imgUri4 = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(imgUri4)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    // Four cells stacked in a single column.
    fun drawFourImageFrameB() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The specs below use column 0 and rows 0 to 3, so these counts must cover those indexes.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 1
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var relativeLayout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        relativeLayout.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = relativeLayout

        var layout = RoundKornerRelativeLayout(this)
        var param = GridLayout.LayoutParams()
        // Zero size with weight 1.0 gives each of the four rows a quarter of the height.
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        var imageView = addParentToImageView(layout)
        // Same precondition as the row frame: the first path must exist.
        val imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this).load(imgUri)
                .centerCrop().fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(1, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)

        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 1) {
            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri1)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(2, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 2) {

            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri1)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(3, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 3) {

            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(imgUri1)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    // Four cells in a two-by-two grid.
    fun drawFourImageFrameC() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // Cells are added row by row, so list indexes 0 to 3 map to top-left, top-right,
        // bottom-left and bottom-right.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 2
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 2
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var relativeLayout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        relativeLayout.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = relativeLayout

        var layout = RoundKornerRelativeLayout(this)
        var param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        var imageView = addParentToImageView(layout)
        // Same precondition as the other frames: the first path must exist.
        val imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri)
                .centerCrop().fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 1) {
            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri1)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        // The third cell starts the second row at column 0.
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(1, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 2) {
            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri1)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(17)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1.0f)
        param.rowSpec = GridLayout.spec(1, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 3) {

            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(imgUri1)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }
}
