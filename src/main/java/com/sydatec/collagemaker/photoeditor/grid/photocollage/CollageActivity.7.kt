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
import kotlinx.android.synthetic.main.activity_collage.*

import java.io.File
import java.util.ArrayList

/**
 * Builds the collage frames by rebuilding gridLayout from scratch each time. Each
 * drawFiveImageFrame method leaves imagesList holding one image view per cell, in the same order
 * as GlobalData.selectedImageList.
 */
class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * Starts at 0, so until it is changed the grid and the first cell get no margin.
     */
    private var imageMargin = 0
    /**
     * Index i of this list is always the cell showing GlobalData.selectedImageList[i], or that
     * cell's placeholder when there is no such entry.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>

    // Five cells on a 2x3 grid: the second cell spans the last two columns of the top row.
    fun drawFiveImageFrameE() {
        // Clearing first keeps the list at exactly five entries after this frame. Without it,
        // views from an earlier frame would shift the index-to-image mapping.
        imagesList.clear()
        // Old cells are removed before the row and column counts change, so no child of the
        // previous frame is left against the new 2x3 shape.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        // ALIGN_BOUNDS lines cells up by their outer bounds, so the spanning cell's edges meet the
        // single cells' edges.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The grid fills its RelativeLayout parent, is centred, and is inset by imageMargin on
        // every side.
        gridLayout.layoutParams = params


        val containRL1 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam1 = GridLayout.LayoutParams()
        // A size of 0 together with the weight of 1f on each spec lets the weight alone share out
        // the space. Every column and every row gets an equal part.
        gridLayoutBottomParam1.height = 0
        gridLayoutBottomParam1.width = 0
        gridLayoutBottomParam1.setGravity(Gravity.CENTER)
        // Only the first cell uses imageMargin. The others use a fixed 5 px with no left margin,
        // so their gaps do not follow imageMargin.
        gridLayoutBottomParam1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Cell 1 is row 0, column 0.
        gridLayoutBottomParam1.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutBottomParam1.rowSpec = GridLayout.spec(0, 1f)
        containRL1.layoutParams = gridLayoutBottomParam1

        gridLayout.addView(containRL1)
        val imageView1 = addParentToImageView(containRL1)
        // This read is not guarded, so the list must hold at least one path. An empty list throws
        // IndexOutOfBoundsException here.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // Glide.with(this) ties the load to this activity's lifecycle. If the file cannot be
        // decoded, testshare is shown instead.
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)


        val containRL2 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam2 = GridLayout.LayoutParams()
        gridLayoutBottomParam2.height = 0
        gridLayoutBottomParam2.width = 0
        gridLayoutBottomParam2.setGravity(Gravity.CENTER)
        gridLayoutBottomParam2.setMargins(0, 5, 5, 5)
        // spec(1, 2, 1f) starts at column 1 and covers 2 columns, so cell 2 fills columns 1 and 2
        // of row 0. Row 1 then holds cells 3, 4 and 5 in columns 0, 1 and 2.
        gridLayoutBottomParam2.columnSpec = GridLayout.spec(1, 2, 1f)
        gridLayoutBottomParam2.rowSpec = GridLayout.spec(0, 1f)
        containRL2.layoutParams = gridLayoutBottomParam2

        gridLayout.addView(containRL2)
        val imageView2 = addParentToImageView(containRL2)
        // With fewer than two selected images this cell shows a placeholder. The same size test,
        // raised by one each time, guards cells 3 to 5.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            // Marked empty so later code can tell a placeholder cell from one showing a real
            // image.
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // Added even when empty, so the list always has five entries and index i still means cell
        // i+1.
        imagesList.add(imageView2)


        val containRL3 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam3 = GridLayout.LayoutParams()
        gridLayoutBottomParam3.height = 0
        gridLayoutBottomParam3.width = 0
        gridLayoutBottomParam3.setGravity(Gravity.CENTER)
        gridLayoutBottomParam3.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam3.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutBottomParam3.rowSpec = GridLayout.spec(1, 1f)
        containRL3.layoutParams = gridLayoutBottomParam3

        gridLayout.addView(containRL3)
        val imageView3 = addParentToImageView(containRL3)
        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        val containRL4 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam4 = GridLayout.LayoutParams()
        gridLayoutBottomParam4.height = 0
        gridLayoutBottomParam4.width = 0
        gridLayoutBottomParam4.setGravity(Gravity.CENTER)
        gridLayoutBottomParam4.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam4.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam4.rowSpec = GridLayout.spec(1, 1f)
        containRL4.layoutParams = gridLayoutBottomParam4

        gridLayout.addView(containRL4)
        val imageView4 = addParentToImageView(containRL4)
        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)


        val containRL5 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam5 = GridLayout.LayoutParams()
        gridLayoutBottomParam5.height = 0
        gridLayoutBottomParam5.width = 0
        gridLayoutBottomParam5.setGravity(Gravity.CENTER)
        gridLayoutBottomParam5.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam5.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam5.rowSpec = GridLayout.spec(1, 1f)
        containRL5.layoutParams = gridLayoutBottomParam5

        gridLayout.addView(containRL5)
        val imageView5 = addParentToImageView(containRL5)
        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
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


    // Five cells on a 2x3 grid: the fourth cell spans the first two columns of the bottom row.
    fun drawFiveImageFrameF() {
        // Cleared so imagesList ends with exactly this frame's five views in cell order.
        imagesList.clear()
        // Old cells go before the counts are reset, so none from the last frame remain against the
        // new 2x3 shape.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params


        val containRL1 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam1 = GridLayout.LayoutParams()
        gridLayoutBottomParam1.height = 0
        gridLayoutBottomParam1.width = 0
        gridLayoutBottomParam1.setGravity(Gravity.CENTER)
        gridLayoutBottomParam1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutBottomParam1.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutBottomParam1.rowSpec = GridLayout.spec(0, 1f)
        containRL1.layoutParams = gridLayoutBottomParam1

        gridLayout.addView(containRL1)
        val imageView1 = addParentToImageView(containRL1)
        // Needs at least one selected path; an empty list throws IndexOutOfBoundsException.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)


        val containRL2 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam2 = GridLayout.LayoutParams()
        gridLayoutBottomParam2.height = 0
        gridLayoutBottomParam2.width = 0
        gridLayoutBottomParam2.setGravity(Gravity.CENTER)
        gridLayoutBottomParam2.setMargins(0, 5, 5, 5)
        // Row 0 holds cells 1, 2 and 3, one per column.
        gridLayoutBottomParam2.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam2.rowSpec = GridLayout.spec(0, 1f)
        containRL2.layoutParams = gridLayoutBottomParam2

        gridLayout.addView(containRL2)
        val imageView2 = addParentToImageView(containRL2)
        // Placeholder when the list has only one image. Cells 3 to 5 use the same test against 2,
        // 3 and 4.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        val containRL3 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam3 = GridLayout.LayoutParams()
        gridLayoutBottomParam3.height = 0
        gridLayoutBottomParam3.width = 0
        gridLayoutBottomParam3.setGravity(Gravity.CENTER)
        gridLayoutBottomParam3.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam3.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam3.rowSpec = GridLayout.spec(0, 1f)
        containRL3.layoutParams = gridLayoutBottomParam3

        gridLayout.addView(containRL3)
        val imageView3 = addParentToImageView(containRL3)
        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        val containRL4 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam4 = GridLayout.LayoutParams()
        gridLayoutBottomParam4.height = 0
        gridLayoutBottomParam4.width = 0
        gridLayoutBottomParam4.setGravity(Gravity.CENTER)
        gridLayoutBottomParam4.setMargins(0, 5, 5, 5)
        // Cell 4 starts at column 0 and covers 2 columns of row 1, leaving column 2 for cell 5.
        // Its index in imagesList is still 3, matching selectedImageList[3].
        gridLayoutBottomParam4.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutBottomParam4.rowSpec = GridLayout.spec(1, 1f)
        containRL4.layoutParams = gridLayoutBottomParam4

        gridLayout.addView(containRL4)
        val imageView4 = addParentToImageView(containRL4)
        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // Always added, so empty cells keep their place in the index order.
        imagesList.add(imageView4)


        val containRL5 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam5 = GridLayout.LayoutParams()
        gridLayoutBottomParam5.height = 0
        gridLayoutBottomParam5.width = 0
        gridLayoutBottomParam5.setGravity(Gravity.CENTER)
        gridLayoutBottomParam5.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam5.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam5.rowSpec = GridLayout.spec(1, 1f)
        containRL5.layoutParams = gridLayoutBottomParam5

        gridLayout.addView(containRL5)
        val imageView5 = addParentToImageView(containRL5)
        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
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

    // Five cells on a 2x3 grid: the first cell spans both rows of the first column.
    fun drawFiveImageFrameG() {
        // Cleared so imagesList holds only this frame's five views, in cell order.
        imagesList.clear()
        // Old cells go before the counts are reset, so none from the last frame remain against the
        // new 2x3 shape.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params


        val containRL1 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam1 = GridLayout.LayoutParams()
        gridLayoutBottomParam1.height = 0
        gridLayoutBottomParam1.width = 0
        gridLayoutBottomParam1.setGravity(Gravity.CENTER)
        gridLayoutBottomParam1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutBottomParam1.columnSpec = GridLayout.spec(0, 1f)
        // spec(0, 2, 1f) makes cell 1 cover rows 0 and 1 of column 0. Cells 2 and 3 fill row 0 in
        // columns 1 and 2, and cells 4 and 5 fill row 1 in the same columns.
        gridLayoutBottomParam1.rowSpec = GridLayout.spec(0, 2, 1f)
        containRL1.layoutParams = gridLayoutBottomParam1

        gridLayout.addView(containRL1)
        val imageView1 = addParentToImageView(containRL1)
        // Needs at least one selected path; an empty list throws IndexOutOfBoundsException.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)


        val containRL2 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam2 = GridLayout.LayoutParams()
        gridLayoutBottomParam2.height = 0
        gridLayoutBottomParam2.width = 0
        gridLayoutBottomParam2.setGravity(Gravity.CENTER)
        gridLayoutBottomParam2.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam2.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam2.rowSpec = GridLayout.spec(0, 1f)
        containRL2.layoutParams = gridLayoutBottomParam2

        gridLayout.addView(containRL2)
        val imageView2 = addParentToImageView(containRL2)
        // Placeholder when the list has only one image. Cells 3 to 5 use the same test against 2,
        // 3 and 4.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            // Marked empty so the cell can be told apart from one holding a chosen photo.
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        val containRL3 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam3 = GridLayout.LayoutParams()
        gridLayoutBottomParam3.height = 0
        gridLayoutBottomParam3.width = 0
        gridLayoutBottomParam3.setGravity(Gravity.CENTER)
        gridLayoutBottomParam3.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam3.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam3.rowSpec = GridLayout.spec(0, 1f)
        containRL3.layoutParams = gridLayoutBottomParam3

        gridLayout.addView(containRL3)
        val imageView3 = addParentToImageView(containRL3)
        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        val containRL4 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam4 = GridLayout.LayoutParams()
        gridLayoutBottomParam4.height = 0
        gridLayoutBottomParam4.width = 0
        gridLayoutBottomParam4.setGravity(Gravity.CENTER)
        gridLayoutBottomParam4.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam4.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam4.rowSpec = GridLayout.spec(1, 1f)
        containRL4.layoutParams = gridLayoutBottomParam4

        gridLayout.addView(containRL4)
        val imageView4 = addParentToImageView(containRL4)
        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)


        val containRL5 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam5 = GridLayout.LayoutParams()
        gridLayoutBottomParam5.height = 0
        gridLayoutBottomParam5.width = 0
        gridLayoutBottomParam5.setGravity(Gravity.CENTER)
        gridLayoutBottomParam5.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam5.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam5.rowSpec = GridLayout.spec(1, 1f)
        containRL5.layoutParams = gridLayoutBottomParam5

        gridLayout.addView(containRL5)
        val imageView5 = addParentToImageView(containRL5)
        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // imagesList now has five entries whatever the size of selectedImageList. Only the first
        // is sure to hold a real image.
        imagesList.add(imageView5)

    }

}
