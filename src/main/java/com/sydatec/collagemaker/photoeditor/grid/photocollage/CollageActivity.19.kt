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

/**
 * Each draw method rebuilds the grid from scratch and fills one slot per entry of
 * GlobalData.selectedImageList, so slot i always corresponds to path index i.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Kept in slot order: imagesList[i] is the view for selectedImageList[i], or the placeholder
     * when that index does not exist.
     */
    private var imagesList: ArrayList<CustomImageView> = ArrayList()
    /**
     * Used for the outer grid margin and most cell margins. setMargins takes pixels, so this is
     * not scaled by screen density here.
     */
    private var imageMargin: Int = 0

    /* Layout D: a tall image in the right column, two stacked images in the middle column
       and three images in the left column. */
    fun drawSixImageFrameD() {

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Clearing both the list and the child views keeps them in step when switching layouts.
        // Otherwise, old cells would stay on screen and old entries would shift the indices.
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        // Cells are aligned by their view bounds rather than optical insets, so rounded cells line
        // up edge to edge.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // This replaces the grid's own params with RelativeLayout ones, which assumes the grid's
        // parent is a RelativeLayout.
        val relViewParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        relViewParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        relViewParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = relViewParam

        val roundImage = RoundKornerRelativeLayout(this)
        val paramLayout = GridLayout.LayoutParams()
        // A size of 0 together with a weighted spec lets GridLayout share space out by weight.
        // With all three columns at weight 1 in a 900 px wide grid, each gets about 300 px before
        // margins.
        paramLayout.height = 0
        paramLayout.width = 0
        paramLayout.setGravity(Gravity.CENTER)
        paramLayout.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        paramLayout.columnSpec = GridLayout.spec(2, 1.toFloat())
        // This spans rows 0 to 2, so the cell takes the full height and one third of the width.
        paramLayout.rowSpec = GridLayout.spec(0, 3, 1.toFloat())
        roundImage.layoutParams = paramLayout
        gridLayout.addView(roundImage)
        var image1 = addParentToImageView(roundImage)
        // Index 0 is read without a size check, so at least one path must be selected before this
        // runs. Later slots check the size first.
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // A failed load shows R.drawable.testshare in the cell instead.
        Glide.with(this).load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(image1)
        imagesList.add(image1)

        // middle column LinearLayout
        val firstRowLinearL = LinearLayout(this)
        firstRowLinearL.orientation = LinearLayout.VERTICAL
        // Two children of weight 1 in a weightSum of 2 each take half. A 600 px high column gives
        // about 300 px each, less margins.
        firstRowLinearL.weightSum = 2.0f


        val firstRowLinearParam = GridLayout.LayoutParams()
        firstRowLinearParam.height = 0
        firstRowLinearParam.width = 0
        firstRowLinearParam.setGravity(Gravity.CENTER)
        // These fixed 5 px margins are not tied to imageMargin, so changing imageMargin leaves
        // them as they are.
        firstRowLinearParam.setMargins(0, 5, 5, 5)
        firstRowLinearParam.columnSpec = GridLayout.spec(1, 1.toFloat())
        firstRowLinearParam.rowSpec = GridLayout.spec(0, 3, 1.toFloat())
        firstRowLinearL.layoutParams = firstRowLinearParam
        gridLayout.addView(firstRowLinearL)

        // first Image in Linear Layout
        val roundImageLinear = RoundKornerRelativeLayout(this)
        // The height is 0 so that the vertical LinearLayout sizes this child by weight alone.
        val firstImageLinearLParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0)
        firstImageLinearLParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        firstImageLinearLParam.weight = (1.toFloat())
        firstImageLinearLParam.gravity = (Gravity.CENTER)
        roundImageLinear.layoutParams = firstImageLinearLParam
        firstRowLinearL.addView(roundImageLinear)
        var firstRowFirstImage = addParentToImageView(roundImageLinear)
        // The slot is filled only when path index 1 exists. Otherwise it shows the add placeholder
        // and is flagged empty through setImageEmpty(true).
        if (GlobalData.selectedImageList.size > 1) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowFirstImage)
        } else {
            firstRowFirstImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // The view is added whether it loaded an image or is a placeholder, so the slot order in
        // imagesList stays fixed at six.
        imagesList.add(firstRowFirstImage)

        //second Image in Linear Layout
        val roundImageLinear2 = RoundKornerRelativeLayout(this)
        val roundImageLinear2Param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0)
        roundImageLinear2Param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        roundImageLinear2Param.weight = 1.toFloat()
        roundImageLinear2Param.gravity = Gravity.CENTER
        roundImageLinear2.layoutParams = roundImageLinear2Param
        firstRowLinearL.addView(roundImageLinear2)
        var firstRowSecondImage = addParentToImageView(roundImageLinear2)
        if (GlobalData.selectedImageList.size > 2) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowSecondImage)
        } else {
            firstRowSecondImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(firstRowSecondImage)

        //Left column Images
        val roundImage2 = RoundKornerRelativeLayout(this)
        val paramLayout2 = GridLayout.LayoutParams()
        paramLayout2.height = 0
        paramLayout2.width = 0
        paramLayout2.setGravity(Gravity.CENTER)
        paramLayout2.setMargins(0, 5, 5, 5)
        paramLayout2.columnSpec = GridLayout.spec(0, 1.toFloat())
        // Left-column cells take rows 0, 1 and 2 with weight 1 each, so each gets a third of the
        // height.
        paramLayout2.rowSpec = GridLayout.spec(0, 1.toFloat())
        roundImage2.layoutParams = paramLayout2
        gridLayout.addView(roundImage2)
        var image2 = addParentToImageView(roundImage2)
        // Path index 3 goes to the top-left cell, index 4 to the one below it, and index 5 to the
        // bottom-left.
        if (GlobalData.selectedImageList.size > 3) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image2)
        } else {
            image2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image2)

        val roundImage3 = RoundKornerRelativeLayout(this)
        val paramLayout3 = GridLayout.LayoutParams()
        paramLayout3.height = 0
        paramLayout3.width = 0
        paramLayout3.setGravity(Gravity.CENTER)
        paramLayout3.setMargins(0, 5, 5, 5)
        paramLayout3.columnSpec = GridLayout.spec(0, 1.toFloat())
        paramLayout3.rowSpec = GridLayout.spec(1, 1.toFloat())
        roundImage3.layoutParams = paramLayout3
        gridLayout.addView(roundImage3)
        var image3 = addParentToImageView(roundImage3)
        if (GlobalData.selectedImageList.size > 4) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image3)
        } else {
            image3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image3)

        val roundImage4 = RoundKornerRelativeLayout(this)
        val paramLayout4 = GridLayout.LayoutParams()
        paramLayout4.height = 0
        paramLayout4.width = 0
        paramLayout4.setGravity(Gravity.CENTER)
        paramLayout4.setMargins(0, 5, 5, 5)
        paramLayout4.columnSpec = GridLayout.spec(0, 1.toFloat())
        paramLayout4.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage4.layoutParams = paramLayout4
        gridLayout.addView(roundImage4)
        var image4 = addParentToImageView(roundImage4)
        if (GlobalData.selectedImageList.size > 5) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image4)
        } else {
            image4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image4)
    }

    /* Layout E: three rows, a wide image on top, two images side by side in the middle row
       and three images in the bottom row. */
    fun drawSixImageFrameE() {

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val relViewParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        relViewParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        relViewParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = relViewParam

        val roundImage = RoundKornerRelativeLayout(this)
        val paramLayout = GridLayout.LayoutParams()
        paramLayout.height = 0
        paramLayout.width = 0
        paramLayout.setGravity(Gravity.CENTER)
        paramLayout.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The top cell spans columns 0 to 2, so it is full width and one third of the height.
        paramLayout.columnSpec = GridLayout.spec(0, 3, 1.toFloat())
        paramLayout.rowSpec = GridLayout.spec(0, 1.toFloat())
        roundImage.layoutParams = paramLayout
        gridLayout.addView(roundImage)
        var image1 = addParentToImageView(roundImage)
        // As in layout D, index 0 is required here and is not guarded.
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(image1)
        imagesList.add(image1)

        // second row LinearLayout
        val firstRowLinearL = LinearLayout(this)
        // In layout E the row is split horizontally, so its children size by width instead of
        // height.
        firstRowLinearL.orientation = LinearLayout.HORIZONTAL
        firstRowLinearL.weightSum = 2.0f


        val firstRowLinearParam = GridLayout.LayoutParams()
        firstRowLinearParam.height = 0
        firstRowLinearParam.width = 0
        firstRowLinearParam.setGravity(Gravity.CENTER)
        firstRowLinearParam.setMargins(0, 5, 5, 5)
        // The middle row spans all three columns, so its two children each take half the grid
        // width.
        firstRowLinearParam.columnSpec = GridLayout.spec(0, 3, 1.toFloat())
        firstRowLinearParam.rowSpec = GridLayout.spec(1, 1.toFloat())
        firstRowLinearL.layoutParams = firstRowLinearParam
        gridLayout.addView(firstRowLinearL)

        // first Image in Linear Layout
        val roundImageLinear = RoundKornerRelativeLayout(this)
        // The width is 0 so that this horizontal LinearLayout sizes the child by weight alone.
        val firstImageLinearLParam = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT)
        firstImageLinearLParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        firstImageLinearLParam.weight = (1.toFloat())
        firstImageLinearLParam.gravity = (Gravity.CENTER)
        roundImageLinear.layoutParams = firstImageLinearLParam
        firstRowLinearL.addView(roundImageLinear)
        var firstRowFirstImage = addParentToImageView(roundImageLinear)
        if (GlobalData.selectedImageList.size > 1) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowFirstImage)
        } else {
            firstRowFirstImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(firstRowFirstImage)

        //second Image in Linear Layout
        val roundImageLinear2 = RoundKornerRelativeLayout(this)
        val roundImageLinear2Param = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT)
        roundImageLinear2Param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        roundImageLinear2Param.weight = 1.toFloat()
        roundImageLinear2Param.gravity = Gravity.CENTER
        roundImageLinear2.layoutParams = roundImageLinear2Param
        firstRowLinearL.addView(roundImageLinear2)
        var firstRowSecondImage = addParentToImageView(roundImageLinear2)
        if (GlobalData.selectedImageList.size > 2) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowSecondImage)
        } else {
            firstRowSecondImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(firstRowSecondImage)

        //Third Row Images
        val roundImage2 = RoundKornerRelativeLayout(this)
        val paramLayout2 = GridLayout.LayoutParams()
        paramLayout2.height = 0
        paramLayout2.width = 0
        paramLayout2.setGravity(Gravity.CENTER)
        paramLayout2.setMargins(0, 5, 5, 5)
        paramLayout2.columnSpec = GridLayout.spec(0, 1.toFloat())
        // The bottom-row cells sit in columns 0, 1 and 2 of row 2 and hold path indices 3, 4 and 5
        // from left to right.
        paramLayout2.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage2.layoutParams = paramLayout2
        gridLayout.addView(roundImage2)
        var image2 = addParentToImageView(roundImage2)
        if (GlobalData.selectedImageList.size > 3) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image2)
        } else {
            image2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image2)

        val roundImage3 = RoundKornerRelativeLayout(this)
        val paramLayout3 = GridLayout.LayoutParams()
        paramLayout3.height = 0
        paramLayout3.width = 0
        paramLayout3.setGravity(Gravity.CENTER)
        paramLayout3.setMargins(0, 5, 5, 5)
        paramLayout3.columnSpec = GridLayout.spec(1, 1.toFloat())
        paramLayout3.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage3.layoutParams = paramLayout3
        gridLayout.addView(roundImage3)
        var image3 = addParentToImageView(roundImage3)
        if (GlobalData.selectedImageList.size > 4) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image3)
        } else {
            image3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image3)

        val roundImage4 = RoundKornerRelativeLayout(this)
        val paramLayout4 = GridLayout.LayoutParams()
        paramLayout4.height = 0
        paramLayout4.width = 0
        paramLayout4.setGravity(Gravity.CENTER)
        paramLayout4.setMargins(0, 5, 5, 5)
        paramLayout4.columnSpec = GridLayout.spec(2, 1.toFloat())
        paramLayout4.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage4.layoutParams = paramLayout4
        gridLayout.addView(roundImage4)
        var image4 = addParentToImageView(roundImage4)
        if (GlobalData.selectedImageList.size > 5) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image4)
        } else {
            image4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image4)
    }

}
