package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import java.io.File

// Collage screen. The frame routines below lay out six-image collage frames in the
// grid and fill each cell with a photo or an empty placeholder.
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Entry i is the view for photo i of GlobalData.selectedImageList, so views must be added in
     * path order. Each frame routine clears and refills this list.
     */
    private val imagesList = ArrayList<CustomImageView>()
    private var imageMargin = 0


    /**
     * Lays out six equal cells in 3 rows by 2 columns, filled left to right, then top to bottom,
     * with photos 0 to 5. Path 0 is read without a size check, so the selected list must hold at
     * least one path; an empty list throws.
     */
    fun drawSixImageFrameB() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Without this, switching frames would leave the previous frame's cells in the grid next
        // to the new ones.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // These are RelativeLayout params, so they take effect only while the grid sits in a
        // RelativeLayout. The outer margin insets the whole collage by imageMargin.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params
        var parentLayout = RoundKornerRelativeLayout(this)
        var layoutParams = GridLayout.LayoutParams()
        // Zero width and height with weight 1f let GridLayout size each cell from the weights
        // alone, so the three rows and two columns share the space equally.
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        var imgView = addParentToImageView(parentLayout)
        // If the file is missing or cannot be decoded, Glide shows the error drawable in this cell
        // instead.
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        // A cell past the end of the selection gets the add placeholder and is flagged empty
        // instead of loading a path. For example, with 4 paths selected, cells 4 and 5 become
        // placeholders.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)

        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        layoutParams.rowSpec = GridLayout.spec(1, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(1, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        layoutParams.rowSpec = GridLayout.spec(2, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(2, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[5]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)
    }

    /**
     * Photo 0 fills column 0, photos 1 and 2 stack in column 1, and photos 3 to 5 stack top to
     * bottom in column 2. As in drawSixImageFrameB, path 0 is read without a size check.
     */
    fun drawSixImageFrameC() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params


        var parentLayout = RoundKornerRelativeLayout(this)
        var layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        // Spans rows 0 to 2, so the first photo fills the whole left column, while column 2 is
        // split into three single-row cells.
        layoutParams.rowSpec = GridLayout.spec(0, 3, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        var imgvew = addParentToImageView(parentLayout)
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgvew)
        imagesList.add(imgvew)

        // The middle column is one grid cell spanning all three rows, split into two halves by
        // this vertical layout. A 3-row grid cannot give halves by itself.
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        // The two children have weight 1 each against a sum of 2, so each gets half the column
        // height. A third child added without raising this sum would squeeze the others.
        linearLayout.weightSum = 2f
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 3, 1f)
        linearLayout.layoutParams = layoutParams
        gridLayout.addView(linearLayout)


        parentLayout = RoundKornerRelativeLayout(this)
        // Height 0 with weight 1 makes the height come from the weight alone, not from the image
        // content.
        var linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        linearLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        linearLayoutParams.weight = 1f
        linearLayoutParams.gravity = Gravity.CENTER
        parentLayout.layoutParams = linearLayoutParams
        linearLayout.addView(parentLayout)

        var imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        linearLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        linearLayoutParams.weight = 1f
        linearLayoutParams.gravity = Gravity.CENTER
        parentLayout.layoutParams = linearLayoutParams
        linearLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        // Each column 2 cell occupies one row, so across the 3 rows each one gets a third of the
        // height.
        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(2, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(2, 1f)
        layoutParams.rowSpec = GridLayout.spec(1, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(2, 1f)
        layoutParams.rowSpec = GridLayout.spec(2, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[5]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)
    }

}
