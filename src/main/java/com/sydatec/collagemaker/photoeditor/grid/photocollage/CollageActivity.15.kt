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
 * Each draw method rebuilds the shared grid and fills imagesList so that imagesList[i] is the view
 * for GlobalData.selectedImageList[i]. Slots without a selected image get the add_image
 * placeholder.
 */
class CollageActivity : AppCompatActivity(), ImageClick {


    /**
     * This must be initialised before any draw method runs. Otherwise the first clear() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>
    private var imageMargin = 0

    fun drawFourImageFrameG() {
        // Clearing here keeps the slot order aligned with the image indices. Without it, views
        // from an earlier frame would sit before the new ones.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Old cells are removed first, so switching frames never stacks two layouts in one grid.
        gridLayout.removeAllViews()
        // Layout G is three rows by two columns. The left column holds slots 1, 3 and 4 top to
        // bottom, and slot 2 fills the whole right column.
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // These are RelativeLayout params, so the grid's parent is expected to be a
        // RelativeLayout.
        gridLayout.layoutParams = params

        // first pic
        val relativeLayout = RoundKornerRelativeLayout(this)
        val relativeParams = GridLayout.LayoutParams()
        // Width and height are 0 so the 1f weights in the specs share out the space. With 2
        // columns of weight 1, each takes half the grid width minus margins.
        relativeParams.height = 0
        relativeParams.width = 0
        relativeParams.setGravity(Gravity.CENTER)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        relativeParams.columnSpec = GridLayout.spec(0, 1f)
        relativeParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = relativeParams
        gridLayout.addView(relativeLayout)


        // Index 0 is read without a size check, so at least one image must be selected before this
        // runs. An unreadable file shows the testshare drawable instead.
        addParentToImageView(relativeLayout).apply {
            Glide.with(this@CollageActivity)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(this)

        }.also {
            imagesList.add(it)
        }

        // second pic
        val layoutSecond = RoundKornerRelativeLayout(this)
        val paramsSecond = GridLayout.LayoutParams()
        paramsSecond.height = 0
        paramsSecond.width = 0
        paramsSecond.setGravity(Gravity.CENTER)
        // The first cell uses imageMargin, but the other cells use a fixed 5 pixels with no left
        // margin.
        paramsSecond.setMargins(0, 5, 5, 5)

        paramsSecond.columnSpec = GridLayout.spec(1, 1f)
        // The span of 3 starting at row 0 matches rowCount 3. Changing the row count means
        // changing this span too.
        paramsSecond.rowSpec = GridLayout.spec(0, 3, 1f)
        layoutSecond.layoutParams = paramsSecond
        gridLayout.addView(layoutSecond)

        addParentToImageView(layoutSecond).apply {
            // Slots past the selected count become empty placeholders flagged by
            // setImageEmpty(true), rather than reading past the end of the list.
            if (GlobalData.selectedImageList.size > 1) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }


        // thrid pic
        val layoutThird = RoundKornerRelativeLayout(this)
        val paramsThird = GridLayout.LayoutParams()
        paramsThird.height = 0
        paramsThird.width = 0
        paramsThird.setGravity(Gravity.CENTER)
        paramsThird.setMargins(0, 5, 5, 5)

        // Slots 3 and 4 sit under slot 1 in column 0, at rows 1 and 2.
        paramsThird.columnSpec = GridLayout.spec(0, 1f)
        paramsThird.rowSpec = GridLayout.spec(1, 1f)
        layoutThird.layoutParams = paramsThird
        gridLayout.addView(layoutThird)

        addParentToImageView(layoutThird).apply {
            if (GlobalData.selectedImageList.size > 2) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }

        // fourth pic
        val layoutFourth = RoundKornerRelativeLayout(this)
        val paramsFourth = GridLayout.LayoutParams()
        paramsFourth.height = 0
        paramsFourth.width = 0
        paramsFourth.setGravity(Gravity.CENTER)
        paramsFourth.setMargins(0, 5, 5, 5)

        paramsFourth.columnSpec = GridLayout.spec(0, 1f)
        paramsFourth.rowSpec = GridLayout.spec(2, 1f)
        layoutFourth.layoutParams = paramsFourth
        gridLayout.addView(layoutFourth)

        addParentToImageView(layoutFourth).apply {
            if (GlobalData.selectedImageList.size > 3) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }
    }

    fun drawFourImageFrameH() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        // Layout H is two rows by three columns. Slot 1 spans the whole top row, and slots 2 to 4
        // share the bottom row.
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        // first pic
        val relativeLayout = RoundKornerRelativeLayout(this)
        val relativeParams = GridLayout.LayoutParams()
        relativeParams.height = 0
        relativeParams.width = 0
        relativeParams.setGravity(Gravity.CENTER)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The span of 3 starting at column 0 covers every column. It must change with columnCount.
        relativeParams.columnSpec = GridLayout.spec(0, 3, 1f)
        relativeParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = relativeParams
        gridLayout.addView(relativeLayout)


        // This needs at least one selected image, as in the other frames.
        addParentToImageView(relativeLayout).apply {
            Glide.with(this@CollageActivity)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(this)

        }.also {
            imagesList.add(it)
        }

        // second pic
        val layoutSecond = RoundKornerRelativeLayout(this)
        val paramsSecond = GridLayout.LayoutParams()
        paramsSecond.height = 0
        paramsSecond.width = 0
        paramsSecond.setGravity(Gravity.CENTER)
        paramsSecond.setMargins(0, 5, 5, 5)

        // The bottom-row cells are columns 0, 1 and 2 in slot order. Each has weight 1, so each
        // takes a third of the width.
        paramsSecond.columnSpec = GridLayout.spec(0, 1f)
        paramsSecond.rowSpec = GridLayout.spec(1, 1f)
        layoutSecond.layoutParams = paramsSecond
        gridLayout.addView(layoutSecond)

        addParentToImageView(layoutSecond).apply {
            if (GlobalData.selectedImageList.size > 1) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
        }.also {
            imagesList.add(it)
        }


        // thrid pic
        val layoutThird = RoundKornerRelativeLayout(this)
        val paramsThird = GridLayout.LayoutParams()
        paramsThird.height = 0
        paramsThird.width = 0
        paramsThird.setGravity(Gravity.CENTER)
        paramsThird.setMargins(0, 5, 5, 5)

        paramsThird.columnSpec = GridLayout.spec(1, 1f)
        paramsThird.rowSpec = GridLayout.spec(1, 1f)
        layoutThird.layoutParams = paramsThird
        gridLayout.addView(layoutThird)

        addParentToImageView(layoutThird).apply {
            if (GlobalData.selectedImageList.size > 2) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }

        // fourth pic
        val layoutFourth = RoundKornerRelativeLayout(this)
        val paramsFourth = GridLayout.LayoutParams()
        paramsFourth.height = 0
        paramsFourth.width = 0
        paramsFourth.setGravity(Gravity.CENTER)
        paramsFourth.setMargins(0, 5, 5, 5)

        paramsFourth.columnSpec = GridLayout.spec(2, 1f)
        paramsFourth.rowSpec = GridLayout.spec(1, 1f)
        layoutFourth.layoutParams = paramsFourth
        gridLayout.addView(layoutFourth)

        addParentToImageView(layoutFourth).apply {
            if (GlobalData.selectedImageList.size > 3) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }
    }

    fun drawFourImageFrameI() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        // first pic
        val relativeLayout = RoundKornerRelativeLayout(this)
        val relativeParams = GridLayout.LayoutParams()
        relativeParams.height = 0
        relativeParams.width = 0
        relativeParams.setGravity(Gravity.CENTER)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The top-row cells are columns 0, 1 and 2 in slot order, each a third of the width.
        relativeParams.columnSpec = GridLayout.spec(0, 1f)
        relativeParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = relativeParams
        gridLayout.addView(relativeLayout)


        // This needs at least one selected image, as in the other frames.
        addParentToImageView(relativeLayout).apply {
            Glide.with(this@CollageActivity)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(this)

        }.also {
            imagesList.add(it)
        }

        // second pic
        val layoutSecond = RoundKornerRelativeLayout(this)
        val paramsSecond = GridLayout.LayoutParams()
        paramsSecond.height = 0
        paramsSecond.width = 0
        paramsSecond.setGravity(Gravity.CENTER)
        paramsSecond.setMargins(0, 5, 5, 5)

        paramsSecond.columnSpec = GridLayout.spec(1, 1f)
        paramsSecond.rowSpec = GridLayout.spec(0, 1f)
        layoutSecond.layoutParams = paramsSecond
        gridLayout.addView(layoutSecond)

        addParentToImageView(layoutSecond).apply {
            if (GlobalData.selectedImageList.size > 1) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
        }.also {
            imagesList.add(it)
        }


        // thrid pic
        val layoutThird = RoundKornerRelativeLayout(this)
        val paramsThird = GridLayout.LayoutParams()
        paramsThird.height = 0
        paramsThird.width = 0
        paramsThird.setGravity(Gravity.CENTER)
        paramsThird.setMargins(0, 5, 5, 5)

        paramsThird.columnSpec = GridLayout.spec(2, 1f)
        paramsThird.rowSpec = GridLayout.spec(0, 1f)
        layoutThird.layoutParams = paramsThird
        gridLayout.addView(layoutThird)

        addParentToImageView(layoutThird).apply {
            if (GlobalData.selectedImageList.size > 2) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }

        // fourth pic
        val layoutFourth = RoundKornerRelativeLayout(this)
        val paramsFourth = GridLayout.LayoutParams()
        paramsFourth.height = 0
        paramsFourth.width = 0
        paramsFourth.setGravity(Gravity.CENTER)
        paramsFourth.setMargins(0, 5, 5, 5)

        // This spans all 3 columns of row 1, so it stays tied to columnCount 3.
        paramsFourth.columnSpec = GridLayout.spec(0, 3, 1f)
        paramsFourth.rowSpec = GridLayout.spec(1, 1f)
        layoutFourth.layoutParams = paramsFourth
        gridLayout.addView(layoutFourth)

        addParentToImageView(layoutFourth).apply {
            if (GlobalData.selectedImageList.size > 3) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }
    }

}
