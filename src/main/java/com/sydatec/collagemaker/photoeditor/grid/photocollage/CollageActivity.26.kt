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
 * Each drawThreeImageFrame method rebuilds the same gridLayout as a three-cell frame. It replaces
 * all of the grid's children and refills imagesList in cell order.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    private lateinit var imagesList: ArrayList<CustomImageView>
    private var imageMargin: Int = 0

    /**
     * Rebuilds the grid as one tall cell on the left and two stacked cells on the right.
     */
    fun drawThreeImageFrameB() {
        // Clearing first keeps imagesList to exactly the three cells built below, with none left
        // from an earlier frame.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // The old children are removed before the grid is reshaped, so cells from a previous frame
        // don't stay in the new layout.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 2
        // ALIGN_BOUNDS aligns the children's view edges rather than their margin edges.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // The grid fills its RelativeLayout parent and is centred in it. Its own margin insets the
        // whole frame from the parent's edges.
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(5, 5, 5, 5)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        // A zero size with weight 1f leaves each cell no minimum of its own, so GridLayout shares
        // all the space by weight. With two equal-weight columns, each column gets half the width.
        // A nonzero size here would skew those shares.
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(5, 5, 5, 5)
        params1.columnSpec = GridLayout.spec(0, 1f)
        // This cell starts at row 0 and spans 2 rows, so image 1 fills the whole left column at
        // full height. Cells 2 and 3 split the right column into two halves.
        params1.rowSpec = GridLayout.spec(0, 2, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        // There is no size check before index 0, so at least one path must be selected. An empty
        // list throws IndexOutOfBoundsException here. The entries are file system paths, turned
        // into file URIs.
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // If the file can't be loaded, the testshare drawable is shown in this cell instead.
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        // Cells are added in the same order as selectedImageList, so position n in imagesList
        // always matches selected image n.
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        // The left margin is 0 because image 1's right margin already gives the 5 px gap between
        // the columns.
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        // Cells with no selected image get the add_image placeholder and are flagged empty. This
        // keeps the frame at three cells even when fewer images are chosen.
        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(1, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Rebuilds the grid as one wide cell on top and two cells below.
     */
    fun drawThreeImageFrameC() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Image 1 spans both columns of row 0, forming a full-width top strip. Images 2 and 3
        // share row 1, each half as wide.
        params1.columnSpec = GridLayout.spec(0, 2, 1f)
        params1.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(0, 1f)
        params2.rowSpec = GridLayout.spec(1, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        // With fewer than two selected paths, this cell shows the placeholder instead of loading
        // an image.
        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(1, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        // With fewer than three selected paths, this cell shows the placeholder instead of loading
        // an image.
        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Rebuilds the grid as two cells on top and one wide cell below.
     */
    fun drawThreeImageFrameD() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params1.columnSpec = GridLayout.spec(0, 1f)
        params1.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        // Image 3 spans both columns of row 1, forming a full-width bottom strip under images 1
        // and 2.
        params3.columnSpec = GridLayout.spec(0, 2, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Rebuilds the grid as three side-by-side cells in a single row.
     */
    fun drawThreeImageFrameE() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        // One row by three equal-weight columns, so each image gets a third of the width at full
        // height.
        gridLayout.rowCount = 1
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params1.columnSpec = GridLayout.spec(0, 1f)
        params1.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(2, 1f)
        params3.rowSpec = GridLayout.spec(0, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

}
