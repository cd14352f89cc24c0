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

class CollageActivity : AppCompatActivity(),ImageClick {

    private var imageMargin = 0
    private val imagesList = ArrayList<CustomImageView>()

    // 4x4 grid: eight single cells in the top two rows, two 2x2 cells below.
    // Cells without a selected image show the add-image placeholder.
    fun drawTenImageFrameD( ) {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        // The list and the grid are both emptied before rebuilding, so repeated calls don't stack
        // cells or leave stale entries. Views are removed before the new counts are set, so no
        // leftover cell from another frame is laid out against this grid's counts.
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.setRowCount(4)
        gridLayout.setColumnCount(4)
        // Cells are aligned by their raw bounds, not by their margins.
        gridLayout!!.setAlignmentMode(GridLayout.ALIGN_BOUNDS)

        // -1 is MATCH_PARENT for both width and height. These params only take effect when the
        // grid's parent is a RelativeLayout.
        var params: RelativeLayout.LayoutParams? =
            RelativeLayout.LayoutParams(-1, -1)

        // -1 is RelativeLayout.TRUE, which turns centering on.
        params!!.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)


        gridLayout.layoutParams = params

        val llImage: RoundKornerRelativeLayout? = RoundKornerRelativeLayout(this)
        val llParams: GridLayout.LayoutParams? =
            GridLayout.LayoutParams()
        // Zero width and height, together with weight 1 on both specs, make the grid size cells by
        // weight rather than by content. On a 1000px square grid with margins ignored, each single
        // cell is about 250x250 and each 2x2 cell is about 500x500.
        llParams!!.height = 0
        llParams!!.width = 0
        llParams!!.setGravity(Gravity.CENTER)
        // Only the first cell uses imageMargin. The other cells use fixed pixel margins of 0 on
        // the left and 5 on the top, right and bottom, so changing imageMargin leaves them
        // unchanged.
        llParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        llParams.columnSpec = GridLayout.spec(0, 1f)
        llParams.rowSpec = GridLayout.spec(0, 1f)
        llImage!!.layoutParams = llParams

        gridLayout!!.addView(llImage)
        val imgAdd = addParentToImageView(llImage)

        // The first path is read with no size check, so selectedImageList must hold at least one
        // entry. An empty list throws IndexOutOfBoundsException here. Only indexes 0 to 9 are read
        // in this frame, and any further paths are ignored.
        var imgUrl = Uri.fromFile(
            File(
                GlobalData.selectedImageList.get(
                    0
                )
            )
        )
        // The error drawable is shown if the file can't be loaded.
        Glide.with(this)
            .load(imgUrl)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imgAdd)
        // imagesList is filled in cell order, placeholders included, so position i always matches
        // selectedImageList index i.
        imagesList.add(imgAdd)

        val llImage2: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams2: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams2!!.height = 0
        llParams2!!.width = 0
        llParams2!!.setGravity(Gravity.CENTER)
        llParams2.setMargins(0, 5, 5, 5)
        llParams2.columnSpec = GridLayout.spec(1, 1f)
        llParams2.rowSpec = GridLayout.spec(0, 1f)
        llImage2!!.layoutParams = llParams2

        gridLayout!!.addView(llImage2)
        val imgAdd2 = addParentToImageView(llImage2)
        // Slots with no selected path get the add-image placeholder and are flagged empty, but
        // they still take their place in imagesList so later indexes stay aligned.
        if (GlobalData.selectedImageList.size > 1) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        1
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd2)
        } else {
            imgAdd2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(imgAdd2)

        val llImage3: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams3: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams3!!.height = 0
        llParams3!!.width = 0
        llParams3!!.setGravity(Gravity.CENTER)
        llParams3.setMargins(0, 5, 5, 5)
        llParams3.columnSpec = GridLayout.spec(2, 1f)
        llParams3.rowSpec = GridLayout.spec(0, 1f)
        llImage3!!.layoutParams = llParams3
        gridLayout!!.addView(llImage3)
        val imgAdd3 = addParentToImageView(llImage3)
        if (GlobalData.selectedImageList.size > 2) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        2
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd3)
        } else {
            imgAdd3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd3)

        val llImage4: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams4: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams4!!.height = 0
        llParams4!!.width = 0
        llParams4!!.setGravity(Gravity.CENTER)
        llParams4.setMargins(0, 5, 5, 5)
        llParams4.columnSpec = GridLayout.spec(3, 1f)
        llParams4.rowSpec = GridLayout.spec(0, 1f)
        llImage4!!.layoutParams = llParams4
        gridLayout!!.addView(llImage4)
        val imgAdd4 = addParentToImageView(llImage4)
        if (GlobalData.selectedImageList.size > 3) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        3
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd4)
        } else {
            imgAdd4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(imgAdd4)

        val llImage5: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams5: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams5!!.height = 0
        llParams5!!.width = 0
        llParams5!!.setGravity(Gravity.CENTER)
        llParams5.setMargins(0, 5, 5, 5)
        llParams5.columnSpec = GridLayout.spec(0, 1f)
        llParams5.rowSpec = GridLayout.spec(1, 1f)
        llImage5!!.layoutParams = llParams5
        gridLayout!!.addView(llImage5)
        val imgAdd5 = addParentToImageView(llImage5)
        if (GlobalData.selectedImageList.size > 4) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        4
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd5)
        } else {
            imgAdd5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd5)

        val llImage6: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams6: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams6!!.height = 0
        llParams6!!.width = 0
        llParams6!!.setGravity(Gravity.CENTER)
        llParams6.setMargins(0, 5, 5, 5)
        llParams6.columnSpec = GridLayout.spec(1, 1f)
        llParams6.rowSpec = GridLayout.spec(1, 1f)
        llImage6!!.layoutParams = llParams6
        gridLayout!!.addView(llImage6)
        val imgAdd6 = addParentToImageView(llImage6)
        if (GlobalData.selectedImageList.size > 5) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        5
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd6)
        } else {
            imgAdd6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd6)

        val llImage7: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams7: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams7!!.height = 0
        llParams7!!.width = 0
        llParams7!!.setGravity(Gravity.CENTER)
        llParams7.setMargins(0, 5, 5, 5)
        llParams7.columnSpec = GridLayout.spec(2, 1f)
        llParams7.rowSpec = GridLayout.spec(1, 1f)
        llImage7!!.layoutParams = llParams7
        gridLayout!!.addView(llImage7)
        val imgAdd7 = addParentToImageView(llImage7)
        if (GlobalData.selectedImageList.size > 6) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        6
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd7)
        } else {
            imgAdd7.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd7)

        val llImage8: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams8: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams8!!.height = 0
        llParams8!!.width = 0
        llParams8!!.setGravity(Gravity.CENTER)
        llParams8.setMargins(0, 5, 5, 5)
        llParams8.columnSpec = GridLayout.spec(3, 1f)
        llParams8.rowSpec = GridLayout.spec(1, 1f)
        llImage8!!.layoutParams = llParams8
        gridLayout!!.addView(llImage8)
        val imgAdd8 = addParentToImageView(llImage8)
        if (GlobalData.selectedImageList.size > 7) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        7
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd8)
        } else {
            imgAdd8.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd8)

        val llImage9: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams9: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams9!!.height = 0
        llParams9!!.width = 0
        llParams9!!.setGravity(Gravity.CENTER)
        llParams9.setMargins(0, 5, 5, 5)
        // This cell spans columns 0-1 and rows 2-3. Start plus span must not exceed the counts set
        // above: here 2 + 2 = 4.
        llParams9.columnSpec = GridLayout.spec(0, 2, 1f)
        llParams9.rowSpec = GridLayout.spec(2, 2, 1f)
        llImage9!!.layoutParams = llParams9
        gridLayout!!.addView(llImage9)
        val imgAdd9 = addParentToImageView(llImage9)
        if (GlobalData.selectedImageList.size > 8) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        8
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd9)
        } else {
            imgAdd9.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd9)

        val llImage10: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams10: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams10!!.height = 0
        llParams10!!.width = 0
        llParams10!!.setGravity(Gravity.CENTER)
        llParams10.setMargins(0, 5, 5, 5)
        // This cell spans columns 2-3 and rows 2-3, which fills the bottom-right half. 2 + 2 = 4
        // fits the 4-column count exactly.
        llParams10.columnSpec = GridLayout.spec(2, 2, 1f)
        llParams10.rowSpec = GridLayout.spec(2, 2, 1f)
        llImage10!!.layoutParams = llParams10

        gridLayout!!.addView(llImage10)
        val imgAdd10 = addParentToImageView(llImage10)

        if (GlobalData.selectedImageList.size > 9) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        9
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd10)
        } else {
            imgAdd10.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd10)

    }

    // 2x2 grid: two cells in the left column, one cell spanning both rows on the right.
    fun drawThreeImageFrameA( ) {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        // The list and the grid are both emptied before rebuilding. This matters when switching
        // from the 4x4 frame, because its cells reach column 3 and would not fit the 2-column
        // count set below.
        imagesList.clear()
        gridLayout.removeAllViews()
        // Two rows are needed because the right cell spans rows 0-1.
        gridLayout.setRowCount(2)
        gridLayout.setColumnCount(2)
        gridLayout!!.setAlignmentMode(GridLayout.ALIGN_BOUNDS)

        var params: RelativeLayout.LayoutParams? =
            RelativeLayout.LayoutParams(-1, -1)

        params!!.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        gridLayout.layoutParams = params
        val llImage: RoundKornerRelativeLayout? = RoundKornerRelativeLayout(this)
        val llParams: GridLayout.LayoutParams? =
            GridLayout.LayoutParams()
        // Zero size plus weight lets the two columns and two rows split the space evenly. On a
        // 1000px square grid with margins ignored, the left cells are about 500x500 and the right
        // cell is about 500x1000.
        llParams!!.height = 0
        llParams!!.width = 0
        llParams!!.setGravity(Gravity.CENTER)
        llParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        llParams.columnSpec = GridLayout.spec(0, 1f)
        llParams.rowSpec = GridLayout.spec(0, 1f)
        llImage!!.layoutParams = llParams

        gridLayout!!.addView(llImage)
        val imgAdd = addParentToImageView(llImage)

        // The first path is read with no size check, so selectedImageList must not be empty. Only
        // indexes 0 to 2 are read, and any further paths are ignored.
        var imgUrl = Uri.fromFile(
            File(
                GlobalData.selectedImageList.get(
                    0
                )
            )
        )
        Glide.with(this)
            .load(imgUrl)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imgAdd)
        imagesList.add(imgAdd)

        val llImage2: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams2: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams2!!.height = 0
        llParams2!!.width = 0
        llParams2!!.setGravity(Gravity.CENTER)
        llParams2.setMargins(0, 5, 5, 5)
        llParams2.columnSpec = GridLayout.spec(1, 1f)
        // Spanning rows 0-1 makes this the full-height cell on the right.
        llParams2.rowSpec = GridLayout.spec(0, 2, 1f)
        llImage2!!.layoutParams = llParams2

        gridLayout!!.addView(llImage2)

        val imgAdd2 = addParentToImageView(llImage2)
        if (GlobalData.selectedImageList.size > 1) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        1
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd2)
        } else {
            imgAdd2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd2)

        val llImage3: RoundKornerRelativeLayout? =
            RoundKornerRelativeLayout(this)
        val llParams3: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        llParams3!!.height = 0
        llParams3!!.width = 0
        llParams3!!.setGravity(Gravity.CENTER)
        llParams3.setMargins(0, 5, 5, 5)
        // This is the bottom-left cell, below the first one, so path index 2 lands here even
        // though it is the third cell added.
        llParams3.columnSpec = GridLayout.spec(0, 1f)
        llParams3.rowSpec = GridLayout.spec(1, 1f)
        llImage3!!.layoutParams = llParams3
        gridLayout!!.addView(llImage3)
        val imgAdd3 = addParentToImageView(llImage3)
        if (GlobalData.selectedImageList.size > 2) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        2
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd3)
        } else {
            imgAdd3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd3)
    }


}
