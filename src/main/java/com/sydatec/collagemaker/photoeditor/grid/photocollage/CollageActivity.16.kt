package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File
import java.util.ArrayList

/**
 * Hosts the collage grid. Each draw method rebuilds R.id.gridLayout from
 * GlobalData.selectedImageList and records its image views in imagesList.
 */
class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * Image views of the frame drawn last, in slot order, so imagesList[i] is the view for
     * selectedImageList[i] when that path exists. It is lateinit, so it must be assigned before a
     * draw method runs, or the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>
    /**
     * Margin in pixels around the grid and around the first cell. The other cells use fixed 5 px
     * margins instead.
     */
    private var imageMargin: Int = 0

    /**
     * Builds a 3x3 frame of nine cells, filled row by row: slot 0 is at row 0, column 0 and slot 8
     * is at row 2, column 2. selectedImageList must hold at least one String path, because index 0
     * is read unguarded and an empty list throws. Entries past the ninth are not shown.
     */
    fun drawNineImageFrameA() {
        // Clearing both the list and the grid first lets the frame be redrawn without leftover
        // cells or stale views. The counts are set before any child is added because GridLayout
        // throws when a child's spec reaches past rowCount or columnCount.
        imagesList.clear()
        (findViewById<View>(R.id.gridLayout) as GridLayout).removeAllViews()
        (findViewById<View>(R.id.gridLayout) as GridLayout).rowCount = 3
        (findViewById<View>(R.id.gridLayout) as GridLayout).columnCount = 3
        (findViewById<View>(R.id.gridLayout) as GridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        // These params replace the grid's own, so they only take effect when the grid's parent is
        // a RelativeLayout.
        var layoutParams: RelativeLayout.LayoutParams? = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        layoutParams!!.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        (findViewById<View>(R.id.gridLayout) as GridLayout).layoutParams = layoutParams

        var isImage = false

        val relativeLayout = RoundKornerRelativeLayout(this, null)

        var params: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        // Zero width and height with weight 1f in both specs leave the cell size to the weights.
        // The cells then split the grid evenly instead of sizing to their images.
        params!!.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        // Only this first cell uses imageMargin. The later cells use fixed (0, 5, 5, 5) margins,
        // so changing imageMargin does not move them.
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // spec(start, weight) places the cell at column 0 and row 0, spanning one cell each way.
        val spec21 = GridLayout.spec(0, 1f)
        val spec22 = GridLayout.spec(0, 1f)
        params.columnSpec = spec21
        params.rowSpec = spec22
        relativeLayout.layoutParams = params

        // Add parent Relative Layout into GridLayout
        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout)

        // Add ImageView in Parent RELATIVE Layout
        val imageView2 = addParentToImageView(relativeLayout) as CustomImageView
        // The list element is cast to String, and anything else throws ClassCastException.
        var id = Uri.fromFile(File(GlobalData.selectedImageList[0] as String))
        // If the load fails, for example because the file is missing, Glide shows
        // R.drawable.testshare in this cell.
        Glide.with(this)
                .load(id)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        // Views are added in slot order, so this position must match the selectedImageList index
        // loaded above.
        imagesList.add(imageView2)

        // Add next Relative Layout into GridLayout
        val relativeLayout3 = RoundKornerRelativeLayout(this, null)

        var ps: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        ps!!.height = 0
        ps.width = 0
        ps.setGravity(Gravity.CENTER)
        // setMargins takes pixels, so 5 means 5 px on every screen density.
        ps.setMargins(0, 5, 5, 5)
        val specRow1 = GridLayout.spec(0, 1f)
        val specCol1 = GridLayout.spec(1, 1f)
        ps.columnSpec = specCol1
        ps.rowSpec = specRow1
        relativeLayout3.layoutParams = ps

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout3)

        // Add ImageView in Relative Layout
        val imageView3 = addParentToImageView(relativeLayout3) as CustomImageView

        // Slot i shows a photo only when the list holds more than i paths; otherwise it gets the
        // add_image placeholder. With 4 paths, slots 0-3 show photos and slots 4-8 show the
        // placeholder.
        if (GlobalData.selectedImageList.size > 1) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[1] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image)
            // isImage only ever turns true, and only in the placeholder branches, so setImageEmpty
            // always receives true here.
            isImage = true
            imageView3.setImageEmpty(isImage)
        }

        imagesList.add(imageView3)

        // Add next Relative Layout into GridLayout
        val relativeLayout1 = RoundKornerRelativeLayout(this, null)

        var params1: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params1!!.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(0, 5, 5, 5)
        val spec31 = GridLayout.spec(0, 1f)
        // spec32 is the column (2) and spec31 the row (0), so this cell is the last one in row 0.
        val spec32 = GridLayout.spec(2, 1f)
        params1.columnSpec = spec32
        params1.rowSpec = spec31
        relativeLayout1.layoutParams = params1

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout1)

        // Add ImageView in Relative Layout
        val imageView4 = addParentToImageView(relativeLayout1) as CustomImageView

        if (GlobalData.selectedImageList.size > 2) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[2] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView4.setImageEmpty(isImage)
        }

        imagesList.add(imageView4)

        // Add next Relative Layout into GridLayout
        val relativeLayout4 = RoundKornerRelativeLayout(this, null)

        var params2: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params2!!.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        val spec41 = GridLayout.spec(0, 1f)
        val spec42 = GridLayout.spec(1, 1f)
        // Here spec41 is the column (0) and spec42 the row (1), so this cell starts row 1.
        params2.columnSpec = spec41
        params2.rowSpec = spec42
        relativeLayout4.layoutParams = params2

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout4)

        // Add ImageView in Relative Layout
        val imageView5 = addParentToImageView(relativeLayout4) as CustomImageView

        if (GlobalData.selectedImageList.size > 3) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[3] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView5.setImageEmpty(isImage)
        }

        imagesList.add(imageView5)

        // Add next Relative Layout into GridLayout
        val relativeLayout5 = RoundKornerRelativeLayout(this, null)

        var params3: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params3!!.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        // Row 1, column 1: the centre cell of the frame.
        val spec51 = GridLayout.spec(1, 1f)
        val spec52 = GridLayout.spec(1, 1f)
        params3.columnSpec = spec51
        params3.rowSpec = spec52
        relativeLayout5.layoutParams = params3
        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout5)


        // Add ImageView in Relative Layout
        val imageView6 = addParentToImageView(relativeLayout5) as CustomImageView

        if (GlobalData.selectedImageList.size > 4) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[4] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView6)
        } else {
            imageView6.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView6.setImageEmpty(isImage)
        }

        imagesList.add(imageView6)

        // Add next Relative Layout into GridLayout
        val relativeLayout6 = RoundKornerRelativeLayout(this, null)

        var params4: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params4!!.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        // Row 1, column 2.
        val spec61 = GridLayout.spec(2, 1f)
        val spec62 = GridLayout.spec(1, 1f)
        params4.columnSpec = spec61
        params4.rowSpec = spec62
        relativeLayout6.layoutParams = params4

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout6)

        // Add ImageView in Relative Layout
        val imageView7 = addParentToImageView(relativeLayout6) as CustomImageView

        if (GlobalData.selectedImageList.size > 5) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[5] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView7)
        } else {
            imageView7.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView7.setImageEmpty(isImage)
        }

        imagesList.add(imageView7)


        val relativeLayout12 = RoundKornerRelativeLayout(this, null)

        var params15: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params15!!.height = 0
        params15.width = 0
        params15.setGravity(Gravity.CENTER)
        params15.setMargins(0, 5, 5, 5)
        // Column 0, row 2. This cell and the next two fill the last row.
        val spec151 = GridLayout.spec(0, 1f)
        val spec152 = GridLayout.spec(2, 1f)
        params15.columnSpec = spec151
        params15.rowSpec = spec152
        relativeLayout12.layoutParams = params15

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout12)

        // Add ImageView in Relative Layout
        val imageView10 = addParentToImageView(relativeLayout12) as CustomImageView

        if (GlobalData.selectedImageList.size > 6) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[6] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView10)
        } else {
            imageView10.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView10.setImageEmpty(isImage)
        }

        imagesList.add(imageView10)


        // Add next Relative Layout into GridLayout
        val relativeLayout11 = RoundKornerRelativeLayout(this, null)

        var params16: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params16!!.height = 0
        params16.width = 0
        params16.setGravity(Gravity.CENTER)
        params16.setMargins(0, 5, 5, 5)
        val spec161 = GridLayout.spec(1, 1f)
        val spec162 = GridLayout.spec(2, 1f)
        params16.columnSpec = spec161
        params16.rowSpec = spec162
        relativeLayout11.layoutParams = params16

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout11)

        // Add ImageView in Relative Layout
        val imageView11 = addParentToImageView(relativeLayout11) as CustomImageView

        if (GlobalData.selectedImageList.size > 7) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[7] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView11)
        } else {
            imageView11.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView11.setImageEmpty(isImage)
        }

        imagesList.add(imageView11)

        // Add next Relative Layout into GridLayout
        val relativeLayout13 = RoundKornerRelativeLayout(this, null)

        var params17: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params17!!.height = 0
        params17.width = 0
        params17.setGravity(Gravity.CENTER)
        params17.setMargins(0, 5, 5, 5)
        val spec171 = GridLayout.spec(2, 1f)
        val spec172 = GridLayout.spec(2, 1f)
        params17.columnSpec = spec171
        params17.rowSpec = spec172
        relativeLayout13.layoutParams = params17

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout13)

        // Add ImageView in Relative Layout
        val imageView12 = addParentToImageView(relativeLayout13) as CustomImageView

        // The last slot needs more than 8 paths. Any paths beyond the ninth have no cell.
        if (GlobalData.selectedImageList.size > 8) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[8] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView12)
        } else {
            imageView12.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView12.setImageEmpty(isImage)
        }

        imagesList.add(imageView12)
    }

    /**
     * Builds a 4x3 frame of seven cells. Slot 0 spans all three columns of rows 0-1, slots 1-3
     * fill row 2 and slots 4-6 fill row 3, left to right. selectedImageList must hold at least one
     * String path; entries past the seventh are not shown.
     */
    fun drawSevenImageFrameA() {
        // Four rows are needed because the large cell covers rows 0-1 and two single-cell rows
        // follow. A spec at row 3 with fewer rows makes GridLayout throw.
        imagesList.clear()
        (findViewById<View>(R.id.gridLayout) as GridLayout).removeAllViews()
        (findViewById<View>(R.id.gridLayout) as GridLayout).rowCount = 4
        (findViewById<View>(R.id.gridLayout) as GridLayout).columnCount = 3
        (findViewById<View>(R.id.gridLayout) as GridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        var layoutParams: RelativeLayout.LayoutParams? = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        layoutParams!!.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        (findViewById<View>(R.id.gridLayout) as GridLayout).layoutParams = layoutParams

        var isImage = false

        val relativeLayout = RoundKornerRelativeLayout(this, null)

        var params: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params!!.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        // As in the nine-image frame, only this cell uses imageMargin. The small cells use fixed 5
        // px margins.
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The first image spans three columns and two rows
        val spec21 = GridLayout.spec(0, 3, 1f)
        val spec22 = GridLayout.spec(0, 2, 1f)
        params.columnSpec = spec21
        params.rowSpec = spec22
        relativeLayout.layoutParams = params

        // Add parent Relative Layout into GridLayout
        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout)

        // Add ImageView in Parent RELATIVE Layout
        val imageView2 = addParentToImageView(relativeLayout) as CustomImageView
        // The element at index 0 is read without a size check. The large cell therefore always
        // expects a photo and never shows the placeholder.
        var id = Uri.fromFile(File(GlobalData.selectedImageList[0] as String))
        Glide.with(this)
                .load(id)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        imagesList.add(imageView2)

        // Add next Relative Layout into GridLayout
        val relativeLayout3 = RoundKornerRelativeLayout(this, null)

        var ps: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        ps!!.height = 0
        ps.width = 0
        ps.setGravity(Gravity.CENTER)
        ps.setMargins(0, 5, 5, 5)
        // Row 2, column 0: the first small cell below the large one.
        val specRow1 = GridLayout.spec(2, 1f)
        val specCol1 = GridLayout.spec(0, 1f)
        ps.columnSpec = specCol1
        ps.rowSpec = specRow1
        relativeLayout3.layoutParams = ps

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout3)

        // Add ImageView in Relative Layout
        val imageView3 = addParentToImageView(relativeLayout3) as CustomImageView

        // With 3 paths, slots 0-2 show photos and slots 3-6 show the add_image placeholder.
        if (GlobalData.selectedImageList.size > 1) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[1] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView3.setImageEmpty(isImage)
        }

        imagesList.add(imageView3)

        // Add next Relative Layout into GridLayout
        val relativeLayout1 = RoundKornerRelativeLayout(this, null)

        var params1: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params1!!.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(0, 5, 5, 5)
        // spec31 is the column (1) and spec32 the row (2).
        val spec31 = GridLayout.spec(1, 1f)
        val spec32 = GridLayout.spec(2, 1f)
        params1.columnSpec = spec31
        params1.rowSpec = spec32
        relativeLayout1.layoutParams = params1

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout1)

        // Add ImageView in Relative Layout
        val imageView4 = addParentToImageView(relativeLayout1) as CustomImageView

        if (GlobalData.selectedImageList.size > 2) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[2] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView4.setImageEmpty(isImage)
        }

        imagesList.add(imageView4)

        // Add next Relative Layout into GridLayout
        val relativeLayout4 = RoundKornerRelativeLayout(this, null)

        var params2: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params2!!.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        val spec41 = GridLayout.spec(2, 1f)
        val spec42 = GridLayout.spec(2, 1f)
        params2.columnSpec = spec41
        params2.rowSpec = spec42
        relativeLayout4.layoutParams = params2

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout4)

        // Add ImageView in Relative Layout
        val imageView5 = addParentToImageView(relativeLayout4) as CustomImageView

        if (GlobalData.selectedImageList.size > 3) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[3] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView5.setImageEmpty(isImage)
        }

        imagesList.add(imageView5)

        // Add next Relative Layout into GridLayout
        val relativeLayout5 = RoundKornerRelativeLayout(this, null)

        var params3: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params3!!.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        // Row 3 begins here. Slots 4-6 fill it left to right.
        val spec51 = GridLayout.spec(0, 1f)
        val spec52 = GridLayout.spec(3, 1f)
        params3.columnSpec = spec51
        params3.rowSpec = spec52
        relativeLayout5.layoutParams = params3
        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout5)


        // Add ImageView in Relative Layout
        val imageView6 = addParentToImageView(relativeLayout5) as CustomImageView

        if (GlobalData.selectedImageList.size > 4) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[4] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView6)
        } else {
            imageView6.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView6.setImageEmpty(isImage)
        }

        imagesList.add(imageView6)

        // Add next Relative Layout into GridLayout
        val relativeLayout6 = RoundKornerRelativeLayout(this, null)

        var params4: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params4!!.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        val spec61 = GridLayout.spec(1, 1f)
        val spec62 = GridLayout.spec(3, 1f)
        params4.columnSpec = spec61
        params4.rowSpec = spec62
        relativeLayout6.layoutParams = params4

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout6)

        // Add ImageView in Relative Layout
        val imageView7 = addParentToImageView(relativeLayout6) as CustomImageView

        if (GlobalData.selectedImageList.size > 5) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[5] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView7)
        } else {
            imageView7.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView7.setImageEmpty(isImage)
        }

        imagesList.add(imageView7)


        val relativeLayout12 = RoundKornerRelativeLayout(this, null)

        var params15: GridLayout.LayoutParams? = GridLayout.LayoutParams()
        params15!!.height = 0
        params15.width = 0
        params15.setGravity(Gravity.CENTER)
        params15.setMargins(0, 5, 5, 5)
        val spec151 = GridLayout.spec(2, 1f)
        val spec152 = GridLayout.spec(3, 1f)
        params15.columnSpec = spec151
        params15.rowSpec = spec152
        relativeLayout12.layoutParams = params15

        (findViewById<View>(R.id.gridLayout) as GridLayout).addView(relativeLayout12)

        // Add ImageView in Relative Layout
        val imageView10 = addParentToImageView(relativeLayout12) as CustomImageView

        // The last slot needs more than 6 paths. Any paths beyond the seventh have no cell.
        if (GlobalData.selectedImageList.size > 6) {
            id = Uri.fromFile(File(GlobalData.selectedImageList[6] as String))
            Glide.with(this)
                    .load(id)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView10)
        } else {
            imageView10.setBackgroundImage(R.drawable.add_image)
            isImage = true
            imageView10.setImageEmpty(isImage)
        }

        imagesList.add(imageView10)
    }

}
