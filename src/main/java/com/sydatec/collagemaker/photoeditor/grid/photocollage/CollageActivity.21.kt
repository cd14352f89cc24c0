package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File

/**
 * The activity also acts as the ImageClick listener. Each draw method replaces whatever frame the
 * grid showed before.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * With the default of 0, the grid and the first cell get no margin at all.
     */
    private var imageMargin = 0


    /**
     * This must be assigned before either draw method runs, or the first clear() throws
     * UninitializedPropertyAccessException. Entry i is the slot for selected image i, because
     * slots are appended in selection order.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>

    // 3x3 grid: one large cell spanning the top-right 2x2 area, five single cells around it.
    fun drawSixImageFrameH() {
        // Both the slot list and the grid's children are emptied first, so a redraw never keeps
        // cells or stale slot views from an earlier frame.
        imagesList.clear()
        val grid = findViewById<GridLayout>(R.id.gridLayout)
        // Size of the grid
        grid.removeAllViews()
        grid.rowCount = 3
        grid.columnCount = 3
        grid.alignmentMode = GridLayout.ALIGN_BOUNDS

        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout for the
        // centering rule and margins to apply.
        val parms = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parms.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parms.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        grid.layoutParams = parms

        /* first item*/
        val parent1 = RoundKornerRelativeLayout(this)
        val pLp1 = GridLayout.LayoutParams()
        // A size of 0 makes the weighted specs alone share out the grid's space, so each cell's
        // size does not depend on its image content.
        pLp1.height = 0
        pLp1.width = 0
        pLp1.setGravity(Gravity.CENTER)
        pLp1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // A weight of 1f on every spec lets rows and columns stretch equally to fill the grid.
        pLp1.columnSpec = GridLayout.spec(0, 1f)
        pLp1.rowSpec = GridLayout.spec(0, 1f)
        parent1.layoutParams = pLp1
        grid.addView(parent1)

        val img1 = addParentToImageView(parent1)

        // The first slot is loaded without a size check, so the selected list must hold at least
        // one path. An empty list throws IndexOutOfBoundsException here.
        val path1 = Uri.fromFile(File(GlobalData.getSelectedImageList()[0]))

        Glide.with(this)
                .load(path1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)

        // Slots are added in the same order as the selected paths, so imagesList[0] pairs with
        // path [0], and so on.
        imagesList.add(img1)


        /* sec item */
        val parent2 = RoundKornerRelativeLayout(this)
        val pLp2 = GridLayout.LayoutParams()
        pLp2.height = 0
        pLp2.width = 0
        pLp2.setGravity(Gravity.CENTER)
        pLp2.setMargins(0, 5, 5, 5)
        // The cell starts at column 1 and spans 2 columns, and starts at row 0 and spans 2 rows.
        // This covers cells (0,1), (0,2), (1,1) and (1,2). With the five single cells, all 9 cells
        // of the 3x3 grid are filled once.
        pLp2.columnSpec = GridLayout.spec(1, 2, 1f)
        pLp2.rowSpec = GridLayout.spec(0, 2, 1f)
        parent2.layoutParams = pLp2
        grid.addView(parent2)

        val img2 = addParentToImageView(parent2)
        // With fewer than 2 selected paths, this slot gets the add-image placeholder and is
        // flagged empty instead of loading a file. Later slots follow the same rule with their own
        // index.
        if (GlobalData.getSelectedImageList().size > 1) {
            val path2 = Uri.fromFile(File(GlobalData.getSelectedImageList()[1]))

            Glide.with(this)
                    .load(path2)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)

        /*  third item */
        val parent3 = RoundKornerRelativeLayout(this)
        val pLp3 = GridLayout.LayoutParams()
        pLp3.height = 0
        pLp3.width = 0
        pLp3.setGravity(Gravity.CENTER)
        pLp3.setMargins(0, 5, 5, 5)
        pLp3.columnSpec = GridLayout.spec(0, 1f)
        pLp3.rowSpec = GridLayout.spec(1, 1f)
        parent3.layoutParams = pLp3
        grid.addView(parent3)

        val img3 = addParentToImageView(parent3)
        if (GlobalData.getSelectedImageList().size > 2) {
            val path3 = Uri.fromFile(File(GlobalData.getSelectedImageList()[2]))

            Glide.with(this)
                    .load(path3)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)

        /*  Fourth item */
        val parent4 = RoundKornerRelativeLayout(this)
        val pLp4 = GridLayout.LayoutParams()
        pLp4.height = 0
        pLp4.width = 0
        pLp4.setGravity(Gravity.CENTER)
        pLp4.setMargins(0, 5, 5, 5)
        pLp4.columnSpec = GridLayout.spec(0, 1f)
        pLp4.rowSpec = GridLayout.spec(2, 1f)
        parent4.layoutParams = pLp4
        grid.addView(parent4)

        val img4 = addParentToImageView(parent4)
        if (GlobalData.getSelectedImageList().size > 3) {
            val path4 = Uri.fromFile(File(GlobalData.getSelectedImageList()[3]))

            Glide.with(this)
                    .load(path4)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img4)
        } else {
            img4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img4)


        /*  fifth item */
        val parent5 = RoundKornerRelativeLayout(this)
        val pLp5 = GridLayout.LayoutParams()
        pLp5.height = 0
        pLp5.width = 0
        pLp5.setGravity(Gravity.CENTER)
        pLp5.setMargins(0, 5, 5, 5)
        pLp5.columnSpec = GridLayout.spec(1, 1f)
        pLp5.rowSpec = GridLayout.spec(2, 1f)
        parent5.layoutParams = pLp5
        grid.addView(parent5)

        val img5 = addParentToImageView(parent5)
        if (GlobalData.getSelectedImageList().size > 4) {
            val path5 = Uri.fromFile(File(GlobalData.getSelectedImageList()[4]))

            Glide.with(this)
                    .load(path5)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img5)
        } else {
            img5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img5)

        /* sixth item */
        val parent6 = RoundKornerRelativeLayout(this)
        val pLp6 = GridLayout.LayoutParams()
        pLp6.width = 0
        pLp6.height = 0
        pLp6.setGravity(Gravity.CENTER)
        pLp6.setMargins(0, 5, 5, 5)
        pLp6.columnSpec = GridLayout.spec(2, 1f)
        pLp6.rowSpec = GridLayout.spec(2, 1f)
        parent6.layoutParams = pLp6
        grid.addView(parent6)

        val img6 = addParentToImageView(parent6)
        if (GlobalData.getSelectedImageList().size > 5) {
            val path6 = Uri.fromFile(File(GlobalData.getSelectedImageList()[5]))

            Glide.with(this)
                    .load(path6)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img6)
        } else {
            img6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img6)
    }

    // 3x3 grid: one large cell spanning the bottom-left 2x2 area, five single cells around it.
    fun drawSixImageFrameI() {
        // Both the slot list and the grid's children are emptied first, so switching from another
        // frame leaves no old cells behind.
        imagesList.clear()
        val grid = findViewById<GridLayout>(R.id.gridLayout)
        // Size of the grid
        grid.removeAllViews()
        grid.rowCount = 3
        grid.columnCount = 3
        grid.alignmentMode = GridLayout.ALIGN_BOUNDS

        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout for them
        // to take effect.
        val parms = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parms.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parms.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        grid.layoutParams = parms

        /* first item*/
        val parent1 = RoundKornerRelativeLayout(this)
        val pLp1 = GridLayout.LayoutParams()
        pLp1.height = 0
        pLp1.width = 0
        pLp1.setGravity(Gravity.CENTER)
        pLp1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        pLp1.columnSpec = GridLayout.spec(0, 1f)
        pLp1.rowSpec = GridLayout.spec(0, 1f)
        parent1.layoutParams = pLp1
        grid.addView(parent1)

        val img1 = addParentToImageView(parent1)

        // This has no size check, so at least one selected path is required here as well.
        val path1 = Uri.fromFile(File(GlobalData.getSelectedImageList()[0]))

        Glide.with(this)
                .load(path1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)

        imagesList.add(img1)

        /* sec item */
        val parent2 = RoundKornerRelativeLayout(this)
        val pLp2 = GridLayout.LayoutParams()
        pLp2.height = 0
        pLp2.width = 0
        pLp2.setGravity(Gravity.CENTER)
        pLp2.setMargins(0, 5, 5, 5)
        pLp2.columnSpec = GridLayout.spec(1, 1f)
        pLp2.rowSpec = GridLayout.spec(0, 1f)
        parent2.layoutParams = pLp2
        grid.addView(parent2)

        val img2 = addParentToImageView(parent2)

        if (GlobalData.getSelectedImageList().size > 1) {
            val path2 = Uri.fromFile(File(GlobalData.getSelectedImageList()[1]))

            Glide.with(this)
                    .load(path2)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)

        /*  third item */
        val parent3 = RoundKornerRelativeLayout(this)
        val pLp3 = GridLayout.LayoutParams()
        pLp3.height = 0
        pLp3.width = 0
        pLp3.setGravity(Gravity.CENTER)
        pLp3.setMargins(0, 5, 5, 5)
        pLp3.columnSpec = GridLayout.spec(2, 1f)
        pLp3.rowSpec = GridLayout.spec(0, 1f)
        parent3.layoutParams = pLp3
        grid.addView(parent3)

        val img3 = addParentToImageView(parent3)
        if (GlobalData.getSelectedImageList().size > 2) {
            val path3 = Uri.fromFile(File(GlobalData.getSelectedImageList()[2]))

            Glide.with(this)
                    .load(path3)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)

        /*  Fourth item */
        val parent4 = RoundKornerRelativeLayout(this)
        val pLp4 = GridLayout.LayoutParams()
        pLp4.height = 0
        pLp4.width = 0
        pLp4.setGravity(Gravity.CENTER)
        pLp4.setMargins(0, 5, 5, 5)
        // The cell starts at column 0 and spans 2 columns, and starts at row 1 and spans 2 rows.
        // This covers cells (1,0), (1,1), (2,0) and (2,1). Together with the top row of three and
        // the right column's two lower cells, all 9 cells are filled once.
        pLp4.columnSpec = GridLayout.spec(0, 2, 1f)
        pLp4.rowSpec = GridLayout.spec(1, 2, 1f)
        parent4.layoutParams = pLp4
        grid.addView(parent4)

        val img4 = addParentToImageView(parent4)
        // With fewer than 4 selected paths, the large cell shows the add-image placeholder and is
        // flagged empty.
        if (GlobalData.getSelectedImageList().size > 3) {
            val path4 = Uri.fromFile(File(GlobalData.getSelectedImageList()[3]))

            Glide.with(this)
                    .load(path4)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img4)
        } else {
            img4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img4)

        /*  fifth item */
        val parent5 = RoundKornerRelativeLayout(this)
        val pLp5 = GridLayout.LayoutParams()
        pLp5.height = 0
        pLp5.width = 0
        pLp5.setGravity(Gravity.CENTER)
        pLp5.setMargins(0, 5, 5, 5)
        pLp5.columnSpec = GridLayout.spec(2, 1f)
        pLp5.rowSpec = GridLayout.spec(1, 1f)
        parent5.layoutParams = pLp5
        grid.addView(parent5)

        val img5 = addParentToImageView(parent5)
        if (GlobalData.getSelectedImageList().size > 4) {
            val path5 = Uri.fromFile(File(GlobalData.getSelectedImageList()[4]))

            Glide.with(this)
                    .load(path5)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img5)
        } else {
            img5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img5)

        /* sixth item */
        val parent6 = RoundKornerRelativeLayout(this)
        val pLp6 = GridLayout.LayoutParams()
        pLp6.width = 0
        pLp6.height = 0
        pLp6.setGravity(Gravity.CENTER)
        pLp6.setMargins(0, 5, 5, 5)
        pLp6.columnSpec = GridLayout.spec(2, 1f)
        pLp6.rowSpec = GridLayout.spec(2, 1f)
        parent6.layoutParams = pLp6
        grid.addView(parent6)

        val img6 = addParentToImageView(parent6)
        if (GlobalData.getSelectedImageList().size > 5) {
            val path6 = Uri.fromFile(File(GlobalData.getSelectedImageList()[5]))

            Glide.with(this)
                    .load(path6)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img6)
        } else {
            img6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img6)


    }

}
