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
 * Builds five-slot collage frames inside gridLayout, loading paths from
 * GlobalData.selectedImageList into CustomImageView slots. Clicks on those slots are handled
 * through ImageClick.
 */
class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * Image targets of the frame now on screen, in slot order; each draw method clears and refills
     * it.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>
    /**
     * Pixel margin around the grid and around slot 0 of each frame. At 0 these have no gap; the
     * other slots use a fixed 5 px instead.
     */
    private var imageMargin: Int = 0

    /**
     * Grid:
     * 0) | 1  1  1  1
     * 1) | 2  3  4  5
     */
    fun drawFiveImageFrameQ() {
        // The list and the grid are both emptied first so that drawing a frame replaces the
        // previous cells instead of adding a second set beside them.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        // Every rowSpec and columnSpec below must fit inside these counts; a spec that reaches
        // past them makes GridLayout throw.
        gridLayout.rowCount = 2
        gridLayout.columnCount = 4
        // Children are aligned by their view bounds rather than by the outer edges of their
        // margins.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout for the
        // centring rule and the margins to apply.
        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = param


        val ctx = this@CollageActivity

        //region Main Layout -------------------------------------------------------------------------
        val mainLayout = RoundKornerRelativeLayout(ctx)
        val mainParam = GridLayout.LayoutParams()
        // Zero width and height with a weight of 1f make GridLayout size the cell from its share
        // of the grid rather than from the loaded image's size.
        mainParam.height = 0
        mainParam.width = 0
        mainParam.setGravity(Gravity.CENTER)
        mainParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Spans all four columns. With both rows weighted 1f, this cell takes the top half and
        // each bottom cell about a quarter of the width, so a 1000 px wide grid gives roughly 250
        // px per bottom cell before margins.
        mainParam.columnSpec = GridLayout.spec(0, 4, 1f)
        mainParam.rowSpec = GridLayout.spec(0, 1f)
        mainLayout.layoutParams = mainParam
        gridLayout.addView(mainLayout)
        val target = addParentToImageView(mainLayout)  //add imageview to rel layout
        // Slot 0 has no size check, so selectedImageList must hold at least one entry here or this
        // throws IndexOutOfBoundsException. Each entry used must also be a String file path, or
        // the cast throws ClassCastException.
        val mainUri = Uri.fromFile(File(GlobalData.selectedImageList[0] as String))
        // If loading fails, testshare is shown instead of a blank cell; the slot is still added to
        // imagesList below.
        Glide.with(this@CollageActivity).load(mainUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(target)
        imagesList.add(target)
        //endregion

        //region Left child -------------------------------------------------------------------------
        val leftChild = RoundKornerRelativeLayout(ctx)
        val leftParam = GridLayout.LayoutParams()
        leftParam.height = 0
        leftParam.width = 0
        leftParam.setGravity(Gravity.CENTER)
        // setMargins takes pixels, so this 5 px gap is not scaled by screen density and differs
        // from the imageMargin used around slot 0.
        leftParam.setMargins(0, 5, 5, 5)
        leftParam.columnSpec = GridLayout.spec(0, 1f)
        leftParam.rowSpec = GridLayout.spec(1, 1f)
        leftChild.layoutParams = leftParam
        gridLayout.addView(leftChild)
        val leftChildTarget = addParentToImageView(leftChild)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 1) {
            val leftUri = Uri.fromFile(File(GlobalData.selectedImageList[1] as String))
            Glide.with(this@CollageActivity).load(leftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(leftChildTarget)
        } else {
            // Fewer images were selected than there are slots, so this slot shows the add-image
            // placeholder and is marked empty.
            leftChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // Added whether or not an image was selected, so imagesList always ends with five entries
        // in slot order and index i pairs with selectedImageList[i].
        imagesList.add(leftChildTarget)
        //endregion

        //region Inner Child LEFT -------------------------------------------------------------------
        val childLeftLayout = RoundKornerRelativeLayout(ctx)
        val childLeftParam = GridLayout.LayoutParams()
        childLeftParam.height = 0
        childLeftParam.width = 0
        childLeftParam.setGravity(Gravity.CENTER)
        childLeftParam.setMargins(0, 5, 5, 5)
        childLeftParam.columnSpec = GridLayout.spec(1, 1f)
        childLeftParam.rowSpec = GridLayout.spec(1, 1f)
        childLeftLayout.layoutParams = childLeftParam
        gridLayout.addView(childLeftLayout)
        val childLeftTarget = addParentToImageView(childLeftLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 2) {
            val childLeftUri = Uri.fromFile(File(GlobalData.selectedImageList[2] as String))
            Glide.with(this@CollageActivity).load(childLeftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childLeftTarget)
        } else {
            childLeftTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childLeftTarget)
        //endregion

        //region Inner Child MIDDLE -------------------------------------------------------------------
        val childMiddleLayout = RoundKornerRelativeLayout(ctx)
        val childMiddleLayoutParam = GridLayout.LayoutParams()
        childMiddleLayoutParam.height = 0
        childMiddleLayoutParam.width = 0
        childMiddleLayoutParam.setGravity(Gravity.CENTER)
        childMiddleLayoutParam.setMargins(0, 5, 5, 5)
        childMiddleLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        childMiddleLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childMiddleLayout.layoutParams = childMiddleLayoutParam
        gridLayout.addView(childMiddleLayout)
        val middleChildTarget = addParentToImageView(childMiddleLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 3) {
            val middleChildUri = Uri.fromFile(File(GlobalData.selectedImageList[3] as String))
            Glide.with(this@CollageActivity).load(middleChildUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(middleChildTarget)
        } else {
            middleChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(middleChildTarget)
        //endregion

        //region Inner Child RIGHT ------------------------------------------------------------------
        val childRightLayout = RoundKornerRelativeLayout(ctx)
        val childRightLayoutParam = GridLayout.LayoutParams()
        childRightLayoutParam.height = 0
        childRightLayoutParam.width = 0
        childRightLayoutParam.setGravity(Gravity.CENTER)
        childRightLayoutParam.setMargins(0, 5, 5, 5)
        childRightLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        childRightLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childRightLayout.layoutParams = childRightLayoutParam
        gridLayout.addView(childRightLayout)
        val childRightTarget = addParentToImageView(childRightLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 4) {
            val childRightUri = Uri.fromFile(File(GlobalData.selectedImageList[4] as String))
            Glide.with(this@CollageActivity).load(childRightUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childRightTarget)
        } else {
            childRightTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childRightTarget)
        //endregion


    }

     /**
     * Grid:
     * 0) | 1  2  3  4
     * 1) | 5  5  5  5
     */
    fun drawFiveImageFrameR() {
        // Same reset as the other frames, so switching frames leaves only this frame's five slots.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 4
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = param


        val ctx = this@CollageActivity

        //region Main Layout -------------------------------------------------------------------------
        val mainLayout = RoundKornerRelativeLayout(ctx)

        val mainParam = GridLayout.LayoutParams()
        mainParam.height = 0
        mainParam.width = 0
        mainParam.setGravity(Gravity.CENTER)
        mainParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Slot 0 here is a single cell. With four columns each weighted 1f, the top row splits
        // into quarters for slots 0 to 3.
        mainParam.columnSpec = GridLayout.spec(0, 1f)
        mainParam.rowSpec = GridLayout.spec(0, 1f)
        mainLayout.layoutParams = mainParam
        gridLayout.addView(mainLayout)
        val target = addParentToImageView(mainLayout)  //add imageview to rel layout
        val mainUri = Uri.fromFile(File(GlobalData.selectedImageList[0] as String))
        Glide.with(this@CollageActivity).load(mainUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(target)
        imagesList.add(target)
        //endregion

        //region Left child -------------------------------------------------------------------------
        val leftChild = RoundKornerRelativeLayout(ctx)
        val leftParam = GridLayout.LayoutParams()
        leftParam.height = 0
        leftParam.width = 0
        leftParam.setGravity(Gravity.CENTER)
        leftParam.setMargins(0, 5, 5, 5)
        leftParam.columnSpec = GridLayout.spec(1, 1f)
        leftParam.rowSpec = GridLayout.spec(0, 1f)
        leftChild.layoutParams = leftParam

        gridLayout.addView(leftChild)
        val leftChildTarget = addParentToImageView(leftChild)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 1) {
            val leftUri = Uri.fromFile(File(GlobalData.selectedImageList[1] as String))
            Glide.with(this@CollageActivity).load(leftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(leftChildTarget)
        } else {
            leftChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(leftChildTarget)
        //endregion

        //region Inner Child LEFT -------------------------------------------------------------------
        val childLeftLayout = RoundKornerRelativeLayout(ctx)
        val childLeftParam = GridLayout.LayoutParams()
        childLeftParam.height = 0
        childLeftParam.width = 0
        childLeftParam.setGravity(Gravity.CENTER)
        childLeftParam.setMargins(0, 5, 5, 5)
        childLeftParam.columnSpec = GridLayout.spec(2, 1f)
        childLeftParam.rowSpec = GridLayout.spec(0, 1f)
        childLeftLayout.layoutParams = childLeftParam
        gridLayout.addView(childLeftLayout)
        val childLeftTarget = addParentToImageView(childLeftLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 2) {
            val childLeftUri = Uri.fromFile(File(GlobalData.selectedImageList[2] as String))
            Glide.with(this@CollageActivity).load(childLeftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childLeftTarget)
        } else {
            childLeftTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childLeftTarget)
        //endregion

        //region Inner Child MIDDLE -------------------------------------------------------------------
        val childMiddleLayout = RoundKornerRelativeLayout(ctx)

        val childMiddleLayoutParam = GridLayout.LayoutParams()
        childMiddleLayoutParam.height = 0
        childMiddleLayoutParam.width = 0
        childMiddleLayoutParam.setGravity(Gravity.CENTER)
        childMiddleLayoutParam.setMargins(0, 5, 5, 5)
        childMiddleLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        childMiddleLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        childMiddleLayout.layoutParams = childMiddleLayoutParam
        gridLayout.addView(childMiddleLayout)
        val middleChildTarget = addParentToImageView(childMiddleLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 3) {
            val middleChildUri = Uri.fromFile(File(GlobalData.selectedImageList[3] as String))
            Glide.with(this@CollageActivity).load(middleChildUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(middleChildTarget)
        } else {
            middleChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(middleChildTarget)
        //endregion

        //region Inner Child RIGHT ------------------------------------------------------------------
        val childRightLayout = RoundKornerRelativeLayout(ctx)
        val childRightLayoutParam = GridLayout.LayoutParams()
        childRightLayoutParam.height = 0
        childRightLayoutParam.width = 0
        childRightLayoutParam.setGravity(Gravity.CENTER)
        childRightLayoutParam.setMargins(0, 5, 5, 5)
        // Slot 4 spans all four columns of the bottom row. With both rows weighted 1f, it takes
        // the lower half of the grid.
        childRightLayoutParam.columnSpec = GridLayout.spec(0, 4, 1f)
        childRightLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childRightLayout.layoutParams = childRightLayoutParam
        gridLayout.addView(childRightLayout)
        val childRightTarget = addParentToImageView(childRightLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 4) {
            // Index 4 is read only when at least five images were selected; otherwise the
            // placeholder is shown.
            val childRightUri = Uri.fromFile(File(GlobalData.selectedImageList[4] as String))
            Glide.with(this@CollageActivity).load(childRightUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childRightTarget)
        } else {
            childRightTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childRightTarget)
        //endregion


    }

     /**
     * Grid:
     * 0) | 1  2  3
     * 1) | 1  4  3
     * 2) | 1  5  3
     */
    fun drawFiveImageFrameS() {
        // A 3 by 3 grid: columns 0 and 2 each hold one tall slot, and column 1 holds three short
        // ones.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = param


        val ctx = this@CollageActivity

        //region Main Layout -------------------------------------------------------------------------
        val mainLayout = RoundKornerRelativeLayout(ctx)

        val mainParam = GridLayout.LayoutParams()
        mainParam.height = 0
        mainParam.width = 0
        mainParam.setGravity(Gravity.CENTER)
        mainParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        mainParam.columnSpec = GridLayout.spec(0, 1f)
        // Slot 0 spans all three rows of column 0. With every column weighted 1f, it takes a third
        // of the width, about 333 px of a 1000 px grid before margins.
        mainParam.rowSpec = GridLayout.spec(0, 3, 1f)
        mainLayout.layoutParams = mainParam
        gridLayout.addView(mainLayout)
        val target = addParentToImageView(mainLayout)  //add imageview to rel layout
        val mainUri = Uri.fromFile(File(GlobalData.selectedImageList[0] as String))
        Glide.with(this@CollageActivity).load(mainUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(target)
        imagesList.add(target)
        //endregion

        //region Left child -------------------------------------------------------------------------
        val leftChild = RoundKornerRelativeLayout(ctx)
        val leftParam = GridLayout.LayoutParams()
        leftParam.height = 0
        leftParam.width = 0
        leftParam.setGravity(Gravity.CENTER)
        leftParam.setMargins(0, 5, 5, 5)
        leftParam.columnSpec = GridLayout.spec(1, 1f)
        leftParam.rowSpec = GridLayout.spec(0, 1f)
        leftChild.layoutParams = leftParam

        gridLayout.addView(leftChild)
        val leftChildTarget = addParentToImageView(leftChild)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 1) {
            val leftUri = Uri.fromFile(File(GlobalData.selectedImageList[1] as String))
            Glide.with(this@CollageActivity).load(leftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(leftChildTarget)
        } else {
            leftChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(leftChildTarget)
        //endregion

        //region Inner Child LEFT -------------------------------------------------------------------
        val childLeftLayout = RoundKornerRelativeLayout(ctx)
        val childLeftParam = GridLayout.LayoutParams()
        childLeftParam.height = 0
        childLeftParam.width = 0
        childLeftParam.setGravity(Gravity.CENTER)
        childLeftParam.setMargins(0, 5, 5, 5)
        childLeftParam.columnSpec = GridLayout.spec(2, 1f)
        // Slot 2 mirrors slot 0 and spans all three rows of the right column.
        childLeftParam.rowSpec = GridLayout.spec(0, 3, 1f)
        childLeftLayout.layoutParams = childLeftParam
        gridLayout.addView(childLeftLayout)
        val childLeftTarget = addParentToImageView(childLeftLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 2) {
            val childLeftUri = Uri.fromFile(File(GlobalData.selectedImageList[2] as String))
            Glide.with(this@CollageActivity).load(childLeftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childLeftTarget)
        } else {
            childLeftTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childLeftTarget)
        //endregion

        //region Inner Child MIDDLE -------------------------------------------------------------------
        val childMiddleLayout = RoundKornerRelativeLayout(ctx)

        val childMiddleLayoutParam = GridLayout.LayoutParams()
        childMiddleLayoutParam.height = 0
        childMiddleLayoutParam.width = 0
        childMiddleLayoutParam.setGravity(Gravity.CENTER)
        childMiddleLayoutParam.setMargins(0, 5, 5, 5)
        childMiddleLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        // Slots 1, 3 and 4 stack in column 1, one row each. With all rows weighted 1f, each is a
        // third of the grid's height.
        childMiddleLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childMiddleLayout.layoutParams = childMiddleLayoutParam
        gridLayout.addView(childMiddleLayout)
        val middleChildTarget = addParentToImageView(childMiddleLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 3) {
            val middleChildUri = Uri.fromFile(File(GlobalData.selectedImageList[3] as String))
            Glide.with(this@CollageActivity).load(middleChildUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(middleChildTarget)
        } else {
            middleChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(middleChildTarget)
        //endregion

        //region Inner Child RIGHT ------------------------------------------------------------------
        val childRightLayout = RoundKornerRelativeLayout(ctx)
        val childRightLayoutParam = GridLayout.LayoutParams()
        childRightLayoutParam.height = 0
        childRightLayoutParam.width = 0
        childRightLayoutParam.setGravity(Gravity.CENTER)
        childRightLayoutParam.setMargins(0, 5, 5, 5)
        childRightLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        // Bottom cell of the middle column; its row index must stay below rowCount of 3.
        childRightLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        childRightLayout.layoutParams = childRightLayoutParam
        gridLayout.addView(childRightLayout)
        val childRightTarget = addParentToImageView(childRightLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 4) {
            val childRightUri = Uri.fromFile(File(GlobalData.selectedImageList[4] as String))
            Glide.with(this@CollageActivity).load(childRightUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childRightTarget)
        } else {
            childRightTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childRightTarget)
        //endregion


    }

}
