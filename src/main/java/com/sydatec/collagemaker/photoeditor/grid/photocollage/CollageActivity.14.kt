package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.R.drawable
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import java.io.File

/**
 * Builds the four-image collage frames in a GridLayout. Each draw method replaces all grid cells
 * and refills imagesList.
 */
class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * Views are kept in slot order, so index i matches GlobalData.selectedImageList[i]. Lookups by
     * position depend on the add order in each draw method.
     */
    private var imagesList: ArrayList<CustomImageView> = ArrayList()
    /**
     * Margin in pixels, used around the grid and around the first cell only. It starts at 0.
     */
    private var imageMargin: Int = 0

    /**
     * Draw D FOUR DATA
     */
    fun drawFourImageFrameD() {

        // Frame D uses 3 columns by 2 rows. Slot 1 fills column 0 across both rows, slots 2 and 4
        // stack in column 1, and slot 3 fills column 2 across both rows. Clearing first keeps
        // imagesList to this frame's four views.
        imagesList.clear()

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Removes the previous frame's cells so they don't stay in the grid beside the new ones.
        gridLayout.removeAllViews()
        // These counts must cover every index plus span used below, or GridLayout throws when the
        // child is added.
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = 0 //align child bounds
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin,
                imageMargin, imageMargin)
        // Replacing the params with RelativeLayout.LayoutParams assumes the grid's parent is a
        // RelativeLayout.
        gridLayout.layoutParams = params

        //1
        val relativeLayout = RoundKornerRelativeLayout(this)
        val layoutParams = GridLayout.LayoutParams()
        // A zero size with weight 1f makes GridLayout share the free space by weight. Equal
        // weights give equal column widths and row heights.
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        // spec(start, size, weight) here means start at row 0 and span 2 rows. This cell is
        // therefore as tall as slots 2 and 4 together.
        layoutParams.rowSpec = GridLayout.spec(0, 2, 1f)
        relativeLayout.layoutParams = layoutParams
        gridLayout.addView(relativeLayout)


        val relativeLayoutParent = relativeLayout
        val imageView = addParentToImageView(relativeLayoutParent)
        // Index 0 is read without a size check, so at least one selected image is required. An
        // empty list throws IndexOutOfBoundsException. If the file fails to load, testshare is
        // shown instead.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(drawable.testshare)
                .crossFade()
                .into(imageView)

        imagesList.add(imageView)


        //2
        val relativeLayout1 = RoundKornerRelativeLayout(this)
        val layoutParams1 = GridLayout.LayoutParams()
        layoutParams1.height = 0
        layoutParams1.width = 0
        layoutParams1.setGravity(Gravity.CENTER)
        // Later cells use fixed 5 px margins with no left margin; they do not follow imageMargin.
        layoutParams1.setMargins(0, 5, 5, 5)
        layoutParams1.columnSpec = GridLayout.spec(1, 1f)
        layoutParams1.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout1.layoutParams = layoutParams1
        gridLayout.addView(relativeLayout1)


        val pairImageView1 = relativeLayout1
        val imageView1 = addParentToImageView(pairImageView1)
        // Slots beyond the number of selected images show add_image and are flagged empty instead
        // of loading a file.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(imageView1)
        } else {
            imageView1.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        // The view is added even when empty, so imagesList always ends with four entries.
        imagesList.add(imageView1)


        //3

        val relativeLayout2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams()
        layoutParams2.height = 0
        layoutParams2.width = 0
        layoutParams2.setGravity(Gravity.CENTER)
        layoutParams2.setMargins(0, 5, 5, 5)
        layoutParams2.columnSpec = GridLayout.spec(2, 1f)
        // Column 2 spans both rows, mirroring slot 1 on the other side.
        layoutParams2.rowSpec = GridLayout.spec(0, 2, 1f)
        relativeLayout2.layoutParams = layoutParams2
        gridLayout.addView(relativeLayout2)

        val pairImageView2 = relativeLayout2
        val ImageView2 = addParentToImageView(pairImageView2)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into((ImageView2))
        } else {
            ImageView2.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(ImageView2)


        //4

        val relativeLayout3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = GridLayout.LayoutParams()
        layoutParams3.height = 0
        layoutParams3.width = 0
        layoutParams3.setGravity(Gravity.CENTER)
        layoutParams3.setMargins(0, 5, 5, 5)
        layoutParams3.columnSpec = GridLayout.spec(1, 1f)
        layoutParams3.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout3.layoutParams = layoutParams3
        gridLayout.addView(relativeLayout3)


        val pairImageView3 = relativeLayout3
        val ImageView3 = addParentToImageView(pairImageView3)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(ImageView3)
        } else {
            ImageView3.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }
        imagesList.add(ImageView3)
    }

    /**
     * Draw E FOUR DATA
     */
    fun drawFourImageFrameE() {

        // Frame E uses 3 rows by 2 columns. Slot 1 spans the top row, slots 2 and 3 sit side by
        // side in the middle row, and slot 4 spans the bottom row.
        imagesList.clear()


        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = 0 //align child bounds

        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin,
                imageMargin, imageMargin)
        gridLayout.layoutParams = params

        //1
        val relativeLayout = RoundKornerRelativeLayout(this)
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Starts at column 0 and spans 2 columns, so this cell is as wide as slots 2 and 3
        // together.
        layoutParams.columnSpec = GridLayout.spec(0, 2, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = layoutParams
        gridLayout.addView(relativeLayout)


        val relativeLayoutParent = relativeLayout
        val imageView = addParentToImageView(relativeLayoutParent)
        // The same precondition as frame D applies here: an empty selection throws at index 0.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(drawable.testshare)
                .crossFade()
                .into(imageView)

        imagesList.add(imageView)


        //2
        val relativeLayout1 = RoundKornerRelativeLayout(this)
        val layoutParams1 = GridLayout.LayoutParams()
        layoutParams1.height = 0
        layoutParams1.width = 0
        layoutParams1.setGravity(Gravity.CENTER)
        layoutParams1.setMargins(0, 5, 5, 5)
        layoutParams1.columnSpec = GridLayout.spec(0, 1f)
        layoutParams1.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout1.layoutParams = layoutParams1
        gridLayout.addView(relativeLayout1)


        val pairImageView1 = relativeLayout1
        val imageView1 = addParentToImageView(pairImageView1)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(imageView1)
        } else {
            imageView1.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(imageView1)


        //3

        val relativeLayout2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams()
        layoutParams2.height = 0
        layoutParams2.width = 0
        layoutParams2.setGravity(Gravity.CENTER)
        layoutParams2.setMargins(0, 5, 5, 5)
        layoutParams2.columnSpec = GridLayout.spec(1, 1f)
        layoutParams2.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout2.layoutParams = layoutParams2
        gridLayout.addView(relativeLayout2)

        val pairImageView2 = relativeLayout2
        val ImageView2 = addParentToImageView(pairImageView2)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into((ImageView2))
        } else {
            ImageView2.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(ImageView2)


        //4

        val relativeLayout3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = GridLayout.LayoutParams()
        layoutParams3.height = 0
        layoutParams3.width = 0
        layoutParams3.setGravity(Gravity.CENTER)
        layoutParams3.setMargins(0, 5, 5, 5)
        // Spans both columns on row 2, mirroring slot 1.
        layoutParams3.columnSpec = GridLayout.spec(0, 2, 1f)
        layoutParams3.rowSpec = GridLayout.spec(2, 1f)
        relativeLayout3.layoutParams = layoutParams3
        gridLayout.addView(relativeLayout3)


        val pairImageView3 = relativeLayout3
        val ImageView3 = addParentToImageView(pairImageView3)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(ImageView3)
        } else {
            ImageView3.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }
        imagesList.add(ImageView3)


    }

    /**
     * Draw F FOUR DATA
     */
    fun drawFourImageFrameF() {

        // Frame F uses 3 rows by 2 columns. Slot 1 fills column 0 across all rows, and slots 2 to
        // 4 stack in column 1.
        imagesList.clear()


        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = 0 //align child bounds

        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin,
                imageMargin, imageMargin)
        gridLayout.layoutParams = params

        //1
        val relativeLayout = RoundKornerRelativeLayout(this)
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        // Spans all 3 rows, so this cell is as tall as slots 2, 3 and 4 stacked.
        layoutParams.rowSpec = GridLayout.spec(0, 3, 1f)
        relativeLayout.layoutParams = layoutParams
        gridLayout.addView(relativeLayout)


        val relativeLayoutParent = relativeLayout
        val imageView = addParentToImageView(relativeLayoutParent)
        // The same precondition as frame D applies here: an empty selection throws at index 0.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(drawable.testshare)
                .crossFade()
                .into(imageView)

        imagesList.add(imageView)


        //2
        val relativeLayout1 = RoundKornerRelativeLayout(this)
        val layoutParams1 = GridLayout.LayoutParams()
        layoutParams1.height = 0
        layoutParams1.width = 0
        layoutParams1.setGravity(Gravity.CENTER)
        layoutParams1.setMargins(0, 5, 5, 5)
        layoutParams1.columnSpec = GridLayout.spec(1, 1f)
        layoutParams1.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout1.layoutParams = layoutParams1
        gridLayout.addView(relativeLayout1)


        val pairImageView1 = relativeLayout1
        val imageView1 = addParentToImageView(pairImageView1)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(imageView1)
        } else {
            imageView1.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(imageView1)


        //3

        val relativeLayout2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams()
        layoutParams2.height = 0
        layoutParams2.width = 0
        layoutParams2.setGravity(Gravity.CENTER)
        layoutParams2.setMargins(0, 5, 5, 5)
        layoutParams2.columnSpec = GridLayout.spec(1, 1f)
        layoutParams2.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout2.layoutParams = layoutParams2
        gridLayout.addView(relativeLayout2)

        val pairImageView2 = relativeLayout2
        val ImageView2 = addParentToImageView(pairImageView2)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into((ImageView2))
        } else {
            ImageView2.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(ImageView2)


        //4

        val relativeLayout3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = GridLayout.LayoutParams()
        layoutParams3.height = 0
        layoutParams3.width = 0
        layoutParams3.setGravity(Gravity.CENTER)
        layoutParams3.setMargins(0, 5, 5, 5)
        layoutParams3.columnSpec = GridLayout.spec(1, 1f)
        layoutParams3.rowSpec = GridLayout.spec(2, 1f)
        relativeLayout3.layoutParams = layoutParams3
        gridLayout.addView(relativeLayout3)


        val pairImageView3 = relativeLayout3
        val ImageView3 = addParentToImageView(pairImageView3)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(ImageView3)
        } else {
            ImageView3.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }
        imagesList.add(ImageView3)
    }
}
