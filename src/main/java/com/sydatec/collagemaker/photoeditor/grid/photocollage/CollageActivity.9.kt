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

// Builds five-image collage frames in the grid, filling each cell with a selected photo
// or an add-image placeholder.
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Holds the five cell image views in selection order, so index i shows
     * GlobalData.selectedImageList[i] or its placeholder. Each draw method clears and refills it.
     * Being lateinit, it must be assigned before any draw method runs.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>
    /**
     * Pixel margin around the whole grid and around the first cell only. The other cells use a
     * fixed 5 px. It stays 0 unless set elsewhere.
     */
    private var imageMargin: Int = 0

    /**
     * Layout K: picture one fills column 0 and picture two column 1, each across all three rows.
     * Pictures three to five stack in column 2, one per row. At least one image must be selected,
     * because index 0 is read without a size check and an empty list throws
     * IndexOutOfBoundsException. With fewer than five images the later cells become add-image
     * placeholders, and entries past the fifth are not shown.
     */
    fun drawFiveImageFrameK() {
        // Clearing both the list and the grid first lets a layout be redrawn or swapped without
        // old views lingering or the list growing past five.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // These params take effect only when the grid's parent is a RelativeLayout. They centre
        // the grid and inset it by imageMargin on every side.
        val gridLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridLayoutParams


        // PICTURE ONE
        val imageFrameOne = RoundKornerRelativeLayout(this)
        val paramsOne = GridLayout.LayoutParams()
        // With zero width and height, all of a row's or column's space is spare, so the 1f weights
        // split it evenly and cell size never depends on image size.
        paramsOne.height = 0
        paramsOne.width = 0
        paramsOne.setGravity(Gravity.CENTER)
        // Cell one's outer edges end up 2 × imageMargin from the parent, e.g. 20 px when
        // imageMargin is 10. Its gap to cell two is imageMargin, since cell two has no left
        // margin.
        paramsOne.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        paramsOne.columnSpec = GridLayout.spec(0, 1f)
        // spec(start, size, weight): starting at row 0 and spanning 3 rows makes this cell full
        // height.
        paramsOne.rowSpec = GridLayout.spec(0, 3, 1f)
        imageFrameOne.layoutParams = paramsOne
        gridLayout.addView(imageFrameOne)
        val imPictureOne = addParentToImageView(imageFrameOne)

        // Entries are file paths, turned into file URIs for Glide.
        val uriPictureOne = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        // Glide.with(activity) ties the load to this activity's lifecycle. If the file cannot be
        // loaded, testshare is shown instead.
        Glide.with(this@CollageActivity)
                .load(uriPictureOne)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imPictureOne)
        // Add order must follow selection index, not screen position.
        imagesList.add(imPictureOne)


        // PICTURE TWO
        val imageFrameTwo = RoundKornerRelativeLayout(this)
        val paramsTwo = GridLayout.LayoutParams()
        paramsTwo.height = 0
        paramsTwo.width = 0
        paramsTwo.setGravity(Gravity.CENTER)
        paramsTwo.setMargins(0, 5, 5, 5)
        paramsTwo.columnSpec = GridLayout.spec(1, 1f)
        paramsTwo.rowSpec = GridLayout.spec(0, 3, 1f)
        imageFrameTwo.layoutParams = paramsTwo
        gridLayout.addView(imageFrameTwo)
        val imPictureTwo = addParentToImageView(imageFrameTwo)

        // A cell with no selected image gets the add-image drawable and is flagged with
        // setImageEmpty(true) instead of loading a file.
        if (GlobalData.selectedImageList.size > 1) {
            val uriPictureTwo = Uri.fromFile(File(GlobalData.selectedImageList[1]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureTwo)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureTwo)
        } else
             imPictureTwo.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureTwo)


            // PICTURE THREE
            val imageFrameThree = RoundKornerRelativeLayout(this)
            val paramsThree = GridLayout.LayoutParams()
            paramsThree.height = 0
            paramsThree.width = 0
            paramsThree.setGravity(Gravity.CENTER)
            paramsThree.setMargins(0, 5, 5, 5)
            // Column 2 is split into three equal one-row cells for pictures three, four and five.
            paramsThree.columnSpec = GridLayout.spec(2, 1f)
            paramsThree.rowSpec = GridLayout.spec(0, 1f)
            imageFrameThree.layoutParams = paramsThree
            gridLayout.addView(imageFrameThree)
            val imPictureThree = addParentToImageView(imageFrameThree)

            if (GlobalData.selectedImageList.size > 2) {
                val uriPictureThree = Uri.fromFile(File(GlobalData.selectedImageList[2]))

                Glide.with(this@CollageActivity)
                        .load(uriPictureThree)
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imPictureThree)
            } else
                imPictureThree.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureThree)

        // PICTURE FOUR
        val imageFrameFour = RoundKornerRelativeLayout(this)
        val paramsFour = GridLayout.LayoutParams()
        paramsFour.height = 0
        paramsFour.width = 0
        paramsFour.setGravity(Gravity.CENTER)
        paramsFour.setMargins(0, 5, 5, 5)
        paramsFour.columnSpec = GridLayout.spec(2, 1f)
        paramsFour.rowSpec = GridLayout.spec(1, 1f)
        imageFrameFour.layoutParams = paramsFour
        gridLayout.addView(imageFrameFour)
        val imPictureFour = addParentToImageView(imageFrameFour)

        if (GlobalData.selectedImageList.size > 3) {
            val uriPictureFour = Uri.fromFile(File(GlobalData.selectedImageList[3]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureFour)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureFour)
        } else
             imPictureFour.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureFour)


        // PICTURE FIVE
        val imageFrameFive = RoundKornerRelativeLayout(this)
        val paramsFive = GridLayout.LayoutParams()
        paramsFive.height = 0
        paramsFive.width = 0
        paramsFive.setGravity(Gravity.CENTER)
        paramsFive.setMargins(0, 5, 5, 5)
        paramsFive.columnSpec = GridLayout.spec(2, 1f)
        paramsFive.rowSpec = GridLayout.spec(2, 1f)
        imageFrameFive.layoutParams = paramsFive
        gridLayout.addView(imageFrameFive)
        val imPictureFive = addParentToImageView(imageFrameFive)

        if (GlobalData.selectedImageList.size > 4) {
            val uriPictureFive = Uri.fromFile(File(GlobalData.selectedImageList[4]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureFive)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureFive)
        } else
             imPictureFive.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureFive)
    }

    /**
     * Layout L, the mirror of K: pictures one, four and five stack in column 0 (rows 0, 1, 2),
     * while pictures two and three fill columns 1 and 2 at full height. It has the same non-empty
     * precondition and placeholder rule as drawFiveImageFrameK.
     */
    fun drawFiveImageFrameL() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridLayoutParams

        // PICTURE ONE
        val imageFrameOne = RoundKornerRelativeLayout(this)
        val paramsOne = GridLayout.LayoutParams()
        paramsOne.height = 0
        paramsOne.width = 0
        paramsOne.setGravity(Gravity.CENTER)
        paramsOne.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        paramsOne.columnSpec = GridLayout.spec(0, 1f)
        // Unlike K, cell one takes only row 0 so that pictures four and five fit beneath it in
        // column 0.
        paramsOne.rowSpec = GridLayout.spec(0, 1f)
        imageFrameOne.layoutParams = paramsOne
        gridLayout.addView(imageFrameOne)
        val imPictureOne = addParentToImageView(imageFrameOne)

        val uriPictureOne = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this@CollageActivity)
                .load(uriPictureOne)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imPictureOne)
        imagesList.add(imPictureOne)


        // PICTURE TWO
        val imageFrameTwo = RoundKornerRelativeLayout(this)
        val paramsTwo = GridLayout.LayoutParams()
        paramsTwo.height = 0
        paramsTwo.width = 0
        paramsTwo.setGravity(Gravity.CENTER)
        paramsTwo.setMargins(0, 5, 5, 5)
        paramsTwo.columnSpec = GridLayout.spec(1, 1f)
        paramsTwo.rowSpec = GridLayout.spec(0, 3, 1f)
        imageFrameTwo.layoutParams = paramsTwo
        gridLayout.addView(imageFrameTwo)
        val imPictureTwo = addParentToImageView(imageFrameTwo)

        if (GlobalData.selectedImageList.size > 1) {
            val uriPictureTwo = Uri.fromFile(File(GlobalData.selectedImageList[1]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureTwo)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureTwo)
        } else
            imPictureTwo.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureTwo)

        // PICTURE THREE
        val imageFrameThree = RoundKornerRelativeLayout(this)
        val paramsThree = GridLayout.LayoutParams()
        paramsThree.height = 0
        paramsThree.width = 0
        paramsThree.setGravity(Gravity.CENTER)
        paramsThree.setMargins(0, 5, 5, 5)
        paramsThree.columnSpec = GridLayout.spec(2, 1f)
        paramsThree.rowSpec = GridLayout.spec(0, 3, 1f)
        imageFrameThree.layoutParams = paramsThree
        gridLayout.addView(imageFrameThree)
        val imPictureThree = addParentToImageView(imageFrameThree)

        if (GlobalData.selectedImageList.size > 2) {
            val uriPictureThree = Uri.fromFile(File(GlobalData.selectedImageList[2]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureThree)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureThree)
        } else
            imPictureThree.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureThree)

        // PICTURE FOUR
        val imageFrameFour = RoundKornerRelativeLayout(this)
        val paramsFour = GridLayout.LayoutParams()
        paramsFour.height = 0
        paramsFour.width = 0
        paramsFour.setGravity(Gravity.CENTER)
        paramsFour.setMargins(0, 5, 5, 5)
        // Pictures four and five return to column 0, so list index 3 sits below index 0 on screen,
        // not to the right of index 2.
        paramsFour.columnSpec = GridLayout.spec(0, 1f)
        paramsFour.rowSpec = GridLayout.spec(1, 1f)
        imageFrameFour.layoutParams = paramsFour
        gridLayout.addView(imageFrameFour)
        val imPictureFour = addParentToImageView(imageFrameFour)

        if (GlobalData.selectedImageList.size > 3) {
            val uriPictureFour = Uri.fromFile(File(GlobalData.selectedImageList[3]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureFour)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureFour)
        } else
            imPictureFour.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureFour)


        // PICTURE FIVE
        val imageFrameFive = RoundKornerRelativeLayout(this)
        val paramsFive = GridLayout.LayoutParams()
        paramsFive.height = 0
        paramsFive.width = 0
        paramsFive.setGravity(Gravity.CENTER)
        paramsFive.setMargins(0, 5, 5, 5)
        paramsFive.columnSpec = GridLayout.spec(0, 1f)
        paramsFive.rowSpec = GridLayout.spec(2, 1f)
        imageFrameFive.layoutParams = paramsFive
        gridLayout.addView(imageFrameFive)
        val imPictureFive = addParentToImageView(imageFrameFive)

        if (GlobalData.selectedImageList.size > 4) {
            val uriPictureFive = Uri.fromFile(File(GlobalData.selectedImageList[4]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureFive)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureFive)
        } else
            imPictureFive.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureFive)
    }

    /**
     * Layout M: pictures one and two fill rows 0 and 1 across all three columns, and pictures
     * three, four and five sit side by side in row 2. It has the same non-empty precondition and
     * placeholder rule as drawFiveImageFrameK.
     */
    fun drawFiveImageFrameM() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridLayoutParams

        // PICTURE ONE
        val imageFrameOne = RoundKornerRelativeLayout(this)
        val paramsOne = GridLayout.LayoutParams()
        paramsOne.height = 0
        paramsOne.width = 0
        paramsOne.setGravity(Gravity.CENTER)
        paramsOne.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Spanning 3 columns from column 0 makes this cell full width. Rows 0 and 1 each get one
        // third of the height.
        paramsOne.columnSpec = GridLayout.spec(0, 3, 1f)
        paramsOne.rowSpec = GridLayout.spec(0, 1f)
        imageFrameOne.layoutParams = paramsOne
        gridLayout.addView(imageFrameOne)
        val imPictureOne = addParentToImageView(imageFrameOne)

        // Read unconditionally, so an empty selection fails here before any placeholder can be
        // drawn.
        val uriPictureOne = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this@CollageActivity)
                .load(uriPictureOne)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imPictureOne)
        imagesList.add(imPictureOne)


        // PICTURE TWO
        val imageFrameTwo = RoundKornerRelativeLayout(this)
        val paramsTwo = GridLayout.LayoutParams()
        paramsTwo.height = 0
        paramsTwo.width = 0
        paramsTwo.setGravity(Gravity.CENTER)
        paramsTwo.setMargins(0, 5, 5, 5)
        paramsTwo.columnSpec = GridLayout.spec(0, 3, 1f)
        paramsTwo.rowSpec = GridLayout.spec(1, 1f)
        imageFrameTwo.layoutParams = paramsTwo
        gridLayout.addView(imageFrameTwo)
        val imPictureTwo = addParentToImageView(imageFrameTwo)

        if (GlobalData.selectedImageList.size > 1) {
            val uriPictureTwo = Uri.fromFile(File(GlobalData.selectedImageList[1]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureTwo)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureTwo)
        } else
            imPictureTwo.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureTwo)

        // PICTURE THREE
        val imageFrameThree = RoundKornerRelativeLayout(this)
        val paramsThree = GridLayout.LayoutParams()
        paramsThree.height = 0
        paramsThree.width = 0
        paramsThree.setGravity(Gravity.CENTER)
        paramsThree.setMargins(0, 5, 5, 5)
        // Row 2 is split into three equal one-column cells for pictures three, four and five.
        paramsThree.columnSpec = GridLayout.spec(0, 1f)
        paramsThree.rowSpec = GridLayout.spec(2, 1f)
        imageFrameThree.layoutParams = paramsThree
        gridLayout.addView(imageFrameThree)
        val imPictureThree = addParentToImageView(imageFrameThree)

        if (GlobalData.selectedImageList.size > 2) {
            val uriPictureThree = Uri.fromFile(File(GlobalData.selectedImageList[2]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureThree)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureThree)
        } else
            imPictureThree.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureThree)

        // PICTURE FOUR
        val imageFrameFour = RoundKornerRelativeLayout(this)
        val paramsFour = GridLayout.LayoutParams()
        paramsFour.height = 0
        paramsFour.width = 0
        paramsFour.setGravity(Gravity.CENTER)
        paramsFour.setMargins(0, 5, 5, 5)
        paramsFour.columnSpec = GridLayout.spec(1, 1f)
        paramsFour.rowSpec = GridLayout.spec(2, 1f)
        imageFrameFour.layoutParams = paramsFour
        gridLayout.addView(imageFrameFour)
        val imPictureFour = addParentToImageView(imageFrameFour)

        if (GlobalData.selectedImageList.size > 3) {
            val uriPictureFour = Uri.fromFile(File(GlobalData.selectedImageList[3]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureFour)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureFour)
        } else
            imPictureFour.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureFour)


        // PICTURE FIVE
        val imageFrameFive = RoundKornerRelativeLayout(this)
        val paramsFive = GridLayout.LayoutParams()
        paramsFive.height = 0
        paramsFive.width = 0
        paramsFive.setGravity(Gravity.CENTER)
        paramsFive.setMargins(0, 5, 5, 5)
        paramsFive.columnSpec = GridLayout.spec(2, 1f)
        paramsFive.rowSpec = GridLayout.spec(2, 1f)
        imageFrameFive.layoutParams = paramsFive
        gridLayout.addView(imageFrameFive)
        val imPictureFive = addParentToImageView(imageFrameFive)

        if (GlobalData.selectedImageList.size > 4) {
            val uriPictureFive = Uri.fromFile(File(GlobalData.selectedImageList[4]))

            Glide.with(this@CollageActivity)
                    .load(uriPictureFive)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imPictureFive)
        } else
            imPictureFive.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        imagesList.add(imPictureFive)
    }

}
