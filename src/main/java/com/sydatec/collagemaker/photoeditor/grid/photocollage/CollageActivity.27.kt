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
 * Builds the collage grid in one of several three-image frames. Each draw method rebuilds the grid
 * from scratch, so calling one after another replaces the previous frame.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Margin in pixels. It applies to the grid itself and to the first image cell only; the second
     * and third cells use fixed margins of 0, 5, 5, 5.
     */
    private  var imageMargin=4
    /**
     * Holds one image view per picture slot, in slot order: index i shows
     * GlobalData.selectedImageList[i] or a placeholder. Filler cells are never added. It must be
     * assigned before any draw method runs, or clear() throws.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>


    /**
     * Frame F: three equal rows stacked in a single column, one image per row.
     */
    fun drawThreeImageFrameF() {
        // Cleared together with the grid's views so the list never refers to views from a previous
        // frame.
        imagesList.clear()


        // Old children are removed before the counts change. A view left from a wider frame, such
        // as one at column 2, would otherwise fall outside a one-column grid.
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 1
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)


        // These rules only take effect when the grid's parent is a RelativeLayout.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params


        //first cell
        var parent = RoundKornerRelativeLayout(this)
        var parentParams = GridLayout.LayoutParams()

        // A size of 0 leaves the cell's size entirely to its weight share. Every row here has
        // weight 1, so each cell gets a third. For example, 900 px of height gives 300 px per row,
        // minus margins.
        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        var columnSpec = GridLayout.spec(0, 1f)
        var rowSpec = GridLayout.spec(0, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img1 = addParentToImageView(parent)


        // Requires at least one selected path, because index 0 is read without a size check. Paths
        // are treated as local file paths.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)
        // Added in slot order, so imagesList index 0 matches selectedImageList index 0.
        imagesList.add(img1)


        //second cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(0, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img2 = addParentToImageView(parent)
        // The second picture is optional. With a single selection, this slot shows a placeholder
        // instead.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            // Shows the add-image drawable and marks the slot empty, so the slot can be told apart
            // from one holding a picture.
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)


        //third cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(0, 1f)
        rowSpec = GridLayout.spec(2, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img3 = addParentToImageView(parent)
        // Same as the second slot, but filled only when at least three paths are selected.
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)

    }


    /**
     * Frame G: a 3×3 grid whose middle row holds the three images side by side. The top and bottom
     * rows contain only filler cells.
     */
    fun drawThreeImageFrameG() {
        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)


        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params


        // empty filler cells that keep the grid's rows and columns weighted
        var dummyParent = RelativeLayout(this)
        // Fillers are plain RelativeLayouts with no image. Each weighted row and column needs a
        // child, or the images would stretch to take the whole grid.
        var dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(1, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(1, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        //first cell
        var parent = RoundKornerRelativeLayout(this)
        var parentParams = GridLayout.LayoutParams()
        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        var columnSpec = GridLayout.spec(0, 1f)
        // Images sit in row 1, columns 0 to 2. The filled top and bottom rows keep equal weight,
        // so the images take the middle third of the height. For example, 900 px of height gives a
        // 300 px strip.
        var rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img1 = addParentToImageView(parent)


        // Index 0 is read without a size check, so at least one selected path is required.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)
        imagesList.add(img1)


        //second cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(1, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img2 = addParentToImageView(parent)
        // With fewer than two selections, this slot shows the add-image placeholder instead.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)


        //third cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(2, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img3 = addParentToImageView(parent)
        // Filled only when at least three paths are selected; otherwise it shows the placeholder.
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)
    }

    /**
     * Frame H: a 3×3 grid whose middle column holds the three images stacked vertically. Columns 0
     * and 2 contain only filler cells.
     */
    fun drawThreeImageFrameH() {
        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)


        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params


        // empty filler cells that keep the grid's rows and columns weighted
        var dummyParent = RelativeLayout(this)
        // Fillers in columns 0 and 2 of every row keep those columns weighted. This confines the
        // images to the middle third of the width.
        var dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(1, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(1, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        //first cell
        var parent = RoundKornerRelativeLayout(this)
        var parentParams = GridLayout.LayoutParams()
        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        // Images sit in column 1, rows 0 to 2. For example, 900 px of width leaves a strip of
        // about 300 px, minus margins.
        var columnSpec = GridLayout.spec(1, 1f)
        var rowSpec = GridLayout.spec(0, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img1 = addParentToImageView(parent)


        // Index 0 is read without a size check, so at least one selected path is required.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)
        // Slot order is top to bottom, matching selectedImageList indices 0, 1 and 2.
        imagesList.add(img1)


        //second cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams();

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(1, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img2 = addParentToImageView(parent)
        // With fewer than two selections, this slot shows the add-image placeholder instead.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)


        //third cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(1, 1f)
        rowSpec = GridLayout.spec(2, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img3 = addParentToImageView(parent)
        // Filled only when at least three paths are selected; otherwise it shows the placeholder.
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)
    }




}
