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
 * Each drawFiveImageFrame method rebuilds R.id.gridLayout as five weighted cells. The first
 * selected image goes in cell A. Later cells show either the next selected path or an empty
 * placeholder.
 */
class CollageActivity : AppCompatActivity(), ImageClick {


    /**
     * This is the border around the whole grid and the margin on all sides of cell A, in pixels.
     * Other cells use literal 5s that do not track it.
     */
    private var imageMargin = 5
    /**
     * This holds the image views of the current frame in slot order, one per cell. It is rebuilt
     * from empty by each draw method.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>


//////////////////////////FIVE IMAGE FRAMES/////////////////////////////////////////////////


    fun drawFiveImageFrameH() {

        // The list is cleared on every redraw, so it only ever holds the five views of the frame
        // currently shown.
        imagesList.clear()

        // Every frame sets its own row and column counts and spans. Old cells are removed first,
        // so only the five cells built below live in the grid.
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // Two rows by three columns. Every spec below must stay inside these counts.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 2
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        // ALIGN_BOUNDS aligns cells by their view edges rather than by their outer margins, so the
        // uneven per-cell margins don't shift column or row lines.
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout. The grid
        // fills that parent, centred, with imageMargin on each side. With imageMargin = 5, a 1080
        // px wide parent leaves the grid 1070 px.
        var layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        // margin around the whole grid layout
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = layoutParams


        //Add 5 views to the GridLayout
        val layoutParentA = RoundKornerRelativeLayout(this)
        val gridLayoutParentA = GridLayout.LayoutParams()
        // A width and height of 0 plus weight 1f in both specs lets the grid share its free space
        // among cells by weight, instead of sizing cells by their content.
        gridLayoutParentA.height = 0
        gridLayoutParentA.width = 0
        gridLayoutParentA.setGravity(Gravity.CENTER)
        // Only cell A uses imageMargin on all four sides. The other cells use fixed values.
        gridLayoutParentA.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutParentA.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParentA.rowSpec = GridLayout.spec(0, 1f)
        layoutParentA.layoutParams = gridLayoutParentA
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentA)
        var imageViewA = addParentToImageView(layoutParentA)


        // Index 0 is read without a size check, so selectedImageList must hold at least one path
        // when any of these frames is drawn. An empty list throws IndexOutOfBoundsException here.
        // Later slots are all guarded by a size test instead.
        var uri : Uri? = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageViewA)

        // Cells are appended in slot order A..E, so imagesList[i] always pairs with
        // selectedImageList[i]. Keep this order if cells are added, removed or reordered.
        imagesList.add(imageViewA)

        val layoutParentB = RoundKornerRelativeLayout(this)
        val gridLayoutParentB = GridLayout.LayoutParams()
        gridLayoutParentB.height = 0
        gridLayoutParentB.width = 0
        gridLayoutParentB.setGravity(Gravity.CENTER)
        // These literal 5s do not follow imageMargin, so changing imageMargin only moves cell A
        // and the outer border. Left is 0, so with A's right margin of 5 the gap between A and B
        // is 5 + 0 = 5 px. Rows meet with bottom 5 plus top 5, so the gap between rows is 10 px.
        gridLayoutParentB.setMargins(
            0,
            5,
            5,
            5
        )
        gridLayoutParentB.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentB.rowSpec = GridLayout.spec(0, 1f)
        layoutParentB.layoutParams = gridLayoutParentB
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentB)
        var imageViewB = addParentToImageView(layoutParentB)

        // Slot n loads selectedImageList[n] only when the list is longer than n. For example, with
        // 3 paths, slots D and E get the add_image placeholder and are flagged empty. A path that
        // fails to load falls back to the testshare drawable and is not flagged empty.
        if(GlobalData.selectedImageList.size>1)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewB)
        }
        else
            imageViewB.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)


        imagesList.add(imageViewB)


        val layoutParentC = RoundKornerRelativeLayout(this)
        val gridLayoutParentC = GridLayout.LayoutParams()
        gridLayoutParentC.height = 0
        gridLayoutParentC.width = 0
        gridLayoutParentC.setGravity(Gravity.CENTER)
        gridLayoutParentC.setMargins(0, 5, 5, 5)
        gridLayoutParentC.columnSpec = GridLayout.spec(2, 1f)
        // Cell C starts at row 0 and spans 2 rows in column 2. In this 2x3 frame: A(0,0), B(0,1),
        // D(1,0) and E(1,1) fill the left two columns, and C is one tall cell on the right.
        gridLayoutParentC.rowSpec = GridLayout.spec(0, 2, 1f)
        layoutParentC.layoutParams = gridLayoutParentC
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentC)
        var imageViewC = addParentToImageView(layoutParentC)

        if(GlobalData.selectedImageList.size>2)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewC)
        }
        else
            imageViewC.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewC)


        val layoutParentD = RoundKornerRelativeLayout(this)
        val gridLayoutParentD = GridLayout.LayoutParams()
        gridLayoutParentD.height = 0
        gridLayoutParentD.width = 0
        gridLayoutParentD.setGravity(Gravity.CENTER)
        gridLayoutParentD.setMargins(0, 5, 5, 5)
        gridLayoutParentD.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParentD.rowSpec = GridLayout.spec(1, 1f)
        layoutParentD.layoutParams = gridLayoutParentD
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentD)
        var imageViewD = addParentToImageView(layoutParentD)

        if(GlobalData.selectedImageList.size>3)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewD)
        }
        else
            imageViewD.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewD)

        // The view is named layoutParentFive while its params are gridLayoutParentE. Both belong
        // to the fifth cell, E, which is filled from selectedImageList[4].
        val layoutParentFive = RoundKornerRelativeLayout(this)
        val gridLayoutParentE = GridLayout.LayoutParams()
        gridLayoutParentE.height = 0
        gridLayoutParentE.width = 0
        gridLayoutParentE.setGravity(Gravity.CENTER)
        gridLayoutParentE.setMargins(0, 5, 5, 5)
        gridLayoutParentE.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentE.rowSpec = GridLayout.spec(1, 1f)
        layoutParentFive.layoutParams = gridLayoutParentE
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentFive)
        var imageViewE = addParentToImageView(layoutParentFive)

        if(GlobalData.selectedImageList.size>4)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewE)
        }
        else
            imageViewE.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewE)


    }

    fun drawFiveImageFrameI() {

        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 2
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        // margin around the whole grid layout
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = layoutParams


        //Add 5 views to the GridLayout
        val layoutParentA = RoundKornerRelativeLayout(this)
        val gridLayoutParentA = GridLayout.LayoutParams()
        gridLayoutParentA.height = 0
        gridLayoutParentA.width = 0
        gridLayoutParentA.setGravity(Gravity.CENTER)
        gridLayoutParentA.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Cell A spans both columns of row 0. In this 3x2 frame: A is a full-width top cell,
        // B(1,0) and D(2,0) sit on the left, E(2,1) sits bottom right, and C fills column 1 across
        // rows 1 and 2.
        gridLayoutParentA.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutParentA.rowSpec = GridLayout.spec(0, 1f)
        layoutParentA.layoutParams = gridLayoutParentA
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentA)
        var imageViewA = addParentToImageView(layoutParentA)


        // As in the other frames, slot 0 is read unguarded, so selectedImageList must not be empty
        // before this frame is drawn.
        var uri : Uri? = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageViewA)

        imagesList.add(imageViewA)

        val layoutParentB = RoundKornerRelativeLayout(this)
        val gridLayoutParentB = GridLayout.LayoutParams()
        gridLayoutParentB.height = 0
        gridLayoutParentB.width = 0
        gridLayoutParentB.setGravity(Gravity.CENTER)
        gridLayoutParentB.setMargins(
            0,
            5,
            5,
            5
        )
        gridLayoutParentB.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParentB.rowSpec = GridLayout.spec(1, 1f)
        layoutParentB.layoutParams = gridLayoutParentB
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentB)
        var imageViewB = addParentToImageView(layoutParentB)

        if(GlobalData.selectedImageList.size>1)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewB)
        }
        else
            imageViewB.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)


        imagesList.add(imageViewB)


        val layoutParentC = RoundKornerRelativeLayout(this)
        val gridLayoutParentC = GridLayout.LayoutParams()
        gridLayoutParentC.height = 0
        gridLayoutParentC.width = 0
        gridLayoutParentC.setGravity(Gravity.CENTER)
        gridLayoutParentC.setMargins(0, 5, 5, 5)
        gridLayoutParentC.columnSpec = GridLayout.spec(1, 1f)
        // C starts at row 1 and spans 2 rows, so it covers the right side of rows 1 and 2, next to
        // B and D.
        gridLayoutParentC.rowSpec = GridLayout.spec(1, 2, 1f)
        layoutParentC.layoutParams = gridLayoutParentC
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentC)
        var imageViewC = addParentToImageView(layoutParentC)

        if(GlobalData.selectedImageList.size>2)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewC)
        }
        else
            imageViewC.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewC)


        val layoutParentD = RoundKornerRelativeLayout(this)
        val gridLayoutParentD = GridLayout.LayoutParams()
        gridLayoutParentD.height = 0
        gridLayoutParentD.width = 0
        gridLayoutParentD.setGravity(Gravity.CENTER)
        gridLayoutParentD.setMargins(0, 5, 5, 5)
        gridLayoutParentD.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParentD.rowSpec = GridLayout.spec(2, 1f)
        layoutParentD.layoutParams = gridLayoutParentD
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentD)
        var imageViewD = addParentToImageView(layoutParentD)

        if(GlobalData.selectedImageList.size>3)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewD)
        }
        else
            imageViewD.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewD)

        val layoutParentFive = RoundKornerRelativeLayout(this)
        val gridLayoutParentE = GridLayout.LayoutParams()
        gridLayoutParentE.height = 0
        gridLayoutParentE.width = 0
        gridLayoutParentE.setGravity(Gravity.CENTER)
        gridLayoutParentE.setMargins(0, 5, 5, 5)
        gridLayoutParentE.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentE.rowSpec = GridLayout.spec(2, 1f)
        layoutParentFive.layoutParams = gridLayoutParentE
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentFive)
        var imageViewE = addParentToImageView(layoutParentFive)

        if(GlobalData.selectedImageList.size>4)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewE)
        }
        else
            imageViewE.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewE)

    }


    fun drawFiveImageFrameJ() {

        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // Same 3x2 grid as frame I. Here the top two rows are a plain 2x2 block and the third row
        // holds one full-width cell.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 2
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        // margin around the whole grid layout
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = layoutParams


        //Add 5 views to the GridLayout
        val layoutParentA = RoundKornerRelativeLayout(this)
        val gridLayoutParentA = GridLayout.LayoutParams()
        gridLayoutParentA.height = 0
        gridLayoutParentA.width = 0
        gridLayoutParentA.setGravity(Gravity.CENTER)
        gridLayoutParentA.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // A is a single cell at (0,0) in this frame, unlike frame I, where A spans the whole top
        // row.
        gridLayoutParentA.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParentA.rowSpec = GridLayout.spec(0, 1f)
        layoutParentA.layoutParams = gridLayoutParentA
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentA)
        var imageViewA = addParentToImageView(layoutParentA)


        // Slot 0 is read unguarded here too. The method needs at least one selected path.
        var uri : Uri? = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageViewA)

        imagesList.add(imageViewA)

        val layoutParentB = RoundKornerRelativeLayout(this)
        val gridLayoutParentB = GridLayout.LayoutParams()
        gridLayoutParentB.height = 0
        gridLayoutParentB.width = 0
        gridLayoutParentB.setGravity(Gravity.CENTER)
        gridLayoutParentB.setMargins(
            0,
            5,
            5,
            5
        )
        gridLayoutParentB.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentB.rowSpec = GridLayout.spec(0, 1f)
        layoutParentB.layoutParams = gridLayoutParentB
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentB)
        var imageViewB = addParentToImageView(layoutParentB)

        if(GlobalData.selectedImageList.size>1)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewB)
        }
        else
            imageViewB.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)


        imagesList.add(imageViewB)


        val layoutParentC = RoundKornerRelativeLayout(this)
        val gridLayoutParentC = GridLayout.LayoutParams()
        gridLayoutParentC.height = 0
        gridLayoutParentC.width = 0
        gridLayoutParentC.setGravity(Gravity.CENTER)
        gridLayoutParentC.setMargins(0, 5, 5, 5)
        gridLayoutParentC.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParentC.rowSpec = GridLayout.spec(1, 1f)
        layoutParentC.layoutParams = gridLayoutParentC
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentC)
        var imageViewC = addParentToImageView(layoutParentC)

        if(GlobalData.selectedImageList.size>2)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewC)
        }
        else
            imageViewC.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewC)


        val layoutParentD = RoundKornerRelativeLayout(this)
        val gridLayoutParentD = GridLayout.LayoutParams()
        gridLayoutParentD.height = 0
        gridLayoutParentD.width = 0
        gridLayoutParentD.setGravity(Gravity.CENTER)
        gridLayoutParentD.setMargins(0, 5, 5, 5)
        gridLayoutParentD.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentD.rowSpec = GridLayout.spec(1, 1f)
        layoutParentD.layoutParams = gridLayoutParentD
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentD)
        var imageViewD = addParentToImageView(layoutParentD)

        if(GlobalData.selectedImageList.size>3)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewD)
        }
        else
            imageViewD.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewD)

        //Full width

        val layoutParentFive = RoundKornerRelativeLayout(this)
        val gridLayoutParentE = GridLayout.LayoutParams()
        gridLayoutParentE.height = 0
        gridLayoutParentE.width = 0
        gridLayoutParentE.setGravity(Gravity.CENTER)
        gridLayoutParentE.setMargins(0, 5, 5, 5)
        // E spans both columns of row 2, giving a full-width bottom strip under the 2x2 block of
        // A, B, C and D.
        gridLayoutParentE.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutParentE.rowSpec = GridLayout.spec(2, 1f)
        layoutParentFive.layoutParams = gridLayoutParentE
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentFive)
        var imageViewE = addParentToImageView(layoutParentFive)

        if(GlobalData.selectedImageList.size>4)
        {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageViewE)
        }
        else
            imageViewE.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imageViewE)


    }



}
