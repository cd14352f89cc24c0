package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import java.io.File
import java.util.ArrayList

/**
 * Builds collage grids from the paths in GlobalData.selectedImageList. Each draw method replaces
 * the grid contents and rebuilds imagesList.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Margin in pixels, passed straight to setMargins, around the grid and around most cells.
     */
    private var imageMargin = 5
    /**
     * Holds one view per grid cell in slot order. It is cleared at the start of each draw so it
     * never mixes views from two layouts.
     */
    private var imagesList = ArrayList<CustomImageView>()

    /**
     * Lays out seven cells in a 2×4 grid. Row 0 holds a horizontal row of three images spanning
     * all four columns. Row 1 holds four single-column images. Both rows have weight 1 and so get
     * equal height.
     */
    fun drawSevenImageFrameB() {
        // Clearing both the list and the grid lets a frame be redrawn or swapped for another
        // without old cells staying behind.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 2
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 4
        // ALIGN_BOUNDS lines cells up by their view edges and leaves margins out of the alignment.
        findViewById<GridLayout>(R.id.gridLayout)
            .alignmentMode = GridLayout.ALIGN_BOUNDS
        val params1 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout for the
        // centring rule and margins to apply.
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params1

        // **********************Set Images Row********************//

        val llImagesRow = LinearLayout(this)
        llImagesRow.orientation = LinearLayout.HORIZONTAL
        // weightSum 3.0 with three children of weight 1.0 gives each top image one third of the
        // row.
        llImagesRow.weightSum = 3.0f
        val params = GridLayout.LayoutParams()
        // A size of 0 with a weighted spec lets GridLayout hand out space by weight alone, so rows
        // and columns come out equal whatever the image sizes.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)

        // These margins are fixed 5 px values, not imageMargin, so changing imageMargin does not
        // move them.
        params.setMargins(0, 5, 5, 5)
        // Row 0 spans all four columns, so the three top images share the full width while the
        // bottom row splits it four ways. With a 1200 px grid, each top cell gets about 400 px and
        // each bottom cell about 300 px, before margins.
        params.columnSpec = GridLayout.spec(
            0, 4,
            1f
        )
        params.rowSpec = GridLayout.spec(
            0,
            1f
        )

        llImagesRow.layoutParams = params
        // The row is added to the grid before its frames are added to it. Each frame is placed
        // inside the row, not directly in the grid.
        findViewById<GridLayout>(R.id.gridLayout).addView(llImagesRow)

        ///*********************Set Image-1**************************///
        val frameLayout1 =
            RoundKornerRelativeLayout(this)
        // Width 0 with weight 1 takes the width from the weight, not from the content, so the
        // three top frames stay equal.
        val params7 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params7.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params7.weight = 1.0f
        params7.gravity = Gravity.CENTER

        frameLayout1.layoutParams = params7
        llImagesRow.addView(frameLayout1)
        var imageView1 = addParentToImageView(frameLayout1)
        // Index 0 is read without a size check, so selectedImageList must hold at least one path
        // before this runs; an empty list throws IndexOutOfBoundsException. Slots 2 to 7 check the
        // size first.
        var selectedImage: Uri? = Uri.fromFile(
            File(
                GlobalData.selectedImageList[0]
            )
        )
        // If the file cannot be loaded, Glide shows testshare in this cell instead.
        Glide.with(this).load(selectedImage).centerCrop()
            .fitCenter().error(R.drawable.testshare).crossFade().into(imageView1)
        // imagesList is filled in slot order, so index i matches selectedImageList[i]. Adding out
        // of order would pair a cell with the wrong path.
        imagesList.add(imageView1)

        ///*********************Set Image-2**************************///
        val frameLayout2 =
            RoundKornerRelativeLayout(this)
        val params8 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params8.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params8.weight = 1.0f
        params8.gravity = Gravity.CENTER
        frameLayout2.layoutParams = params8
        llImagesRow.addView(frameLayout2)
        var imageView2 = addParentToImageView(frameLayout2)
        // Slots past the number of selected paths get the add_image placeholder and are flagged
        // imageEmpty, so the grid always shows seven cells.
        if (GlobalData.selectedImageList.size > 1) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView2)
        } else {
            // imageEmpty marks the cell as holding no picture, unlike the slots loaded from a
            // path.
            imageView2.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView2)

        ///*********************Set Image-3**************************///

        val frameLayout3 =
            RoundKornerRelativeLayout(this)
        val params9 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params9.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params9.weight = 1.0f
        params9.gravity = Gravity.CENTER
        frameLayout3.layoutParams = params9
        llImagesRow.addView(frameLayout3)
        var imageView3 = addParentToImageView(frameLayout3)
        if (GlobalData.selectedImageList.size > 2) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView3)

        ///*********************Set Image-4**************************///

        val frameLayout4 =
            RoundKornerRelativeLayout(this)
        val params10 = GridLayout.LayoutParams()
        params10.height = 0
        params10.width = 0
        params10.setGravity(Gravity.CENTER)
        // The first column keeps a left margin; cells to its right use 0 on the left and rely on
        // their neighbour's right margin for the gap.
        params10.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params10.columnSpec = GridLayout.spec(
            0,
            1f
        )
        params10.rowSpec = GridLayout.spec(
            1,
            1f
        )
        frameLayout4.layoutParams = params10
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout4)
        var imageView4 = addParentToImageView(frameLayout4)

        if (GlobalData.selectedImageList.size > 3) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView4)

        ///*********************Set Image-5**************************///

        val frameLayout5 =
            RoundKornerRelativeLayout(this)
        val params11 = GridLayout.LayoutParams()
        params11.height = 0
        params11.width = 0
        params11.setGravity(Gravity.CENTER)

        // Left margin 0 here because the cell to the left already leaves 5 px on its right.
        params11.setMargins(0, 5, 5, 5)
        params11.columnSpec = GridLayout.spec(
            1,
            1f
        )
        params11.rowSpec = GridLayout.spec(
            1,
            1f
        )
        frameLayout5.layoutParams = params11
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout5)
        var imageView5 = addParentToImageView(frameLayout5)

        if (GlobalData.selectedImageList.size > 4) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView5)

        ///*********************Set Image-6**************************///

        val frameLayout6 =
            RoundKornerRelativeLayout(this)
        val params12 = GridLayout.LayoutParams()
        params12.height = 0
        params12.width = 0
        params12.setGravity(Gravity.CENTER)

        params12.setMargins(0, 5, 5, 5)
        params12.columnSpec = GridLayout.spec(
            2,
            1f
        )
        params12.rowSpec = GridLayout.spec(
            1,
            1f
        )
        frameLayout6.layoutParams = params12
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout6)
        var imageView6 = addParentToImageView(frameLayout6)

        if (GlobalData.selectedImageList.size > 5) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[5]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView6)
        } else {
            imageView6.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView6)

        ///*********************Set Image-7**************************///

        val frameLayout7 =
            RoundKornerRelativeLayout(this)
        val params13 = GridLayout.LayoutParams()
        params13.height = 0
        params13.width = 0
        params13.setGravity(Gravity.CENTER)

        params13.setMargins(0, 5, 5, 5)
        params13.columnSpec = GridLayout.spec(
            3,
            1f
        )
        params13.rowSpec = GridLayout.spec(
            1,
            1f
        )
        frameLayout7.layoutParams = params13
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout7)
        var imageView7 = addParentToImageView(frameLayout7)

        if (GlobalData.selectedImageList.size > 6) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[6]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView7)
        } else {
            imageView7.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView7)
    }

    /**
     * Lays out six cells in a 2×3 grid, three per row. Every row and column has weight 1, so all
     * cells are the same size.
     */
    fun drawSixImageFrameA() {
        imagesList.clear()
        // Clearing both the list and the grid lets a frame be redrawn or swapped for another
        // without old cells staying behind.
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 2
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout)
            .alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout for the
        // centring rule and margins to apply.
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params

        // **********************Set Images Row********************//

///*********************Set Image-1**************************///
        val frameLayout1 =
            RoundKornerRelativeLayout(this)
        val params7 = GridLayout.LayoutParams()
        params7.height = 0
        params7.width = 0
        params7.setGravity(Gravity.CENTER)
        // The top-left cell keeps imageMargin on every side; the other cells use the fixed 0/5/5/5
        // margins.
        params7.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params7.columnSpec = GridLayout.spec(
            0,
            1f
        )
        params7.rowSpec = GridLayout.spec(
            0,
            1f
        )

        frameLayout1.layoutParams = params7
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout1)
        var imageView1 = addParentToImageView(frameLayout1)
        // Index 0 is read without a size check, so selectedImageList must hold at least one path;
        // an empty list throws IndexOutOfBoundsException here.
        var selectedImage: Uri? = Uri.fromFile(
            File(
                GlobalData.selectedImageList[0]
            )
        )
        Glide.with(this).load(selectedImage).centerCrop()
            .fitCenter().error(R.drawable.testshare).crossFade().into(imageView1)
        imagesList.add(imageView1)

        ///*********************Set Image-2**************************///
        val frameLayout2 =
            RoundKornerRelativeLayout(this)
        val params8 = GridLayout.LayoutParams()
        params8.height = 0
        params8.width = 0
        params8.setGravity(Gravity.CENTER)
        params8.setMargins(0, 5, 5, 5)

        params8.columnSpec = GridLayout.spec(
            1,
            1f
        )
        params8.rowSpec = GridLayout.spec(
            0,
            1f
        )

        frameLayout2.layoutParams = params8
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout2)
        var imageView2 = addParentToImageView(frameLayout2)
        if (GlobalData.selectedImageList.size > 1) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView2)
        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView2)

        ///*********************Set Image-3**************************///

        val frameLayout3 =
            RoundKornerRelativeLayout(this)
        val params9 = GridLayout.LayoutParams()
        params9.height = 0
        params9.width = 0
        params9.setGravity(Gravity.CENTER)
        params9.setMargins(0, 5, 5, 5)

        params9.columnSpec = GridLayout.spec(
            2,
            1f
        )
        params9.rowSpec = GridLayout.spec(
            0,
            1f
        )

        frameLayout3.layoutParams = params9
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout3)
        var imageView3 = addParentToImageView(frameLayout3)

        if (GlobalData.selectedImageList.size > 2) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView3)

        ///*********************Set Image-4**************************///

        val frameLayout4 =
            RoundKornerRelativeLayout(this)
        val params10 = GridLayout.LayoutParams()
        params10.height = 0
        params10.width = 0
        params10.setGravity(Gravity.CENTER)
        params10.setMargins(0, 5, 5, 5)

        params10.columnSpec = GridLayout.spec(
            0,
            1f
        )
        params10.rowSpec = GridLayout.spec(
            1,
            1f
        )

        frameLayout4.layoutParams = params10
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout4)
        var imageView4 = addParentToImageView(frameLayout4)

        if (GlobalData.selectedImageList.size > 3) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView4)

        ///*********************Set Image-5**************************///

        val frameLayout5 =
            RoundKornerRelativeLayout(this)
        val params11 = GridLayout.LayoutParams()
        params11.height = 0
        params11.width = 0
        params11.setGravity(Gravity.CENTER)

        params11.setMargins(0, 5, 5, 5)
        params11.columnSpec = GridLayout.spec(
            1,
            1f
        )
        params11.rowSpec = GridLayout.spec(
            1,
            1f
        )
        frameLayout5.layoutParams = params11
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout5)
        var imageView5 = addParentToImageView(frameLayout5)

        if (GlobalData.selectedImageList.size > 4) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView5)

        ///*********************Set Image-6**************************///

        val frameLayout6 =
            RoundKornerRelativeLayout(this)
        val params12 = GridLayout.LayoutParams()
        params12.height = 0
        params12.width = 0
        params12.setGravity(Gravity.CENTER)

        params12.setMargins(0, 5, 5, 5)
        params12.columnSpec = GridLayout.spec(
            2,
            1f
        )
        params12.rowSpec = GridLayout.spec(
            1,
            1f
        )
        frameLayout6.layoutParams = params12
        findViewById<GridLayout>(R.id.gridLayout).addView(frameLayout6)
        var imageView6 = addParentToImageView(frameLayout6)

        if (GlobalData.selectedImageList.size > 5) {
            selectedImage = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[5]
                )
            )
            Glide.with(this).load(selectedImage).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(imageView6)
        } else {
            imageView6.setBackgroundImage(R.drawable.add_image).imageEmpty = true
        }
        imagesList.add(imageView6)



    }

}
