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
 * Activity that lays the selected photos into a GridLayout frame and receives ImageClick callbacks
 * from the image views.
 */
class CollageActivity : AppCompatActivity(),ImageClick {

    /**
     * Holds the image views of the frame currently drawn, in slot order; each draw method clears
     * it first.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>
    /**
     * Pixel margin applied around the grid and around the first cell; it stays 0 unless assigned.
     */
    private var imageMargin: Int = 0

    /**
     * Builds a 4-row, 2-column frame of eight equal cells and fills them from
     * GlobalData.selectedImageList.
     */
    fun drawEightImageFrameB(){

        // imagesList is rebuilt in slot order, so imagesList[i] is the view for
        // selectedImageList[i] or its placeholder.
        imagesList.clear()

        /*Clearing the layout*/
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        // The children are removed just above, so changing the counts cannot leave an old child
        // whose spec lies outside the new 4 x 2 grid.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 2
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS



        // The grid fills its RelativeLayout parent, centred, with imageMargin on every side. The
        // first cell adds imageMargin again inside that.
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .also {
                    it.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    it.setMargins(imageMargin,imageMargin,imageMargin,imageMargin)
                }

        /*First*/
        RoundKornerRelativeLayout(this).also {layout->
            val layoutParams = GridLayout.LayoutParams().also {
                // Zero width and height together with weight 1f on both specs let GridLayout share
                // out the space by weight. With two columns and four rows, each cell gets half the
                // width and a quarter of the height, minus margins.
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(imageMargin,imageMargin,imageMargin,imageMargin)
                // Slots are filled row by row, so image i sits at row i / 2, column i % 2; for
                // example, image 5 is at row 2, column 1.
                it.columnSpec = GridLayout.spec(0, 1f)
                it.rowSpec = GridLayout.spec(0, 1f)
            }
            layout.layoutParams = layoutParams
        }.also {layout->
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { r->

            val layout = addParentToImageView(r)
            // This slot is loaded with no size check, so at least one path must be selected; an
            // empty selectedImageList throws IndexOutOfBoundsException here. If the file cannot be
            // decoded, testshare is shown instead.
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[ 0 ])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(layout)
            imagesList.add(layout)
        }

        /*2nd*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                // These margins are literal pixel values (left 0, top, right and bottom 5) and do
                // not follow imageMargin.
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(1, 1f)
                it.rowSpec = GridLayout.spec(0, 1f)
            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            // Slots past the number of selected paths get the add_image placeholder and are
            // flagged empty instead of loading. Any count from 1 to 8 therefore fills all eight
            // cells, and paths past index 7 are not shown.
            if(GlobalData.selectedImageList.size>1){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 1 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*3rd*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(0, 1f)
                it.rowSpec = GridLayout.spec(1, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>2){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 2 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*4th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(1, 1f)
                it.rowSpec = GridLayout.spec(1, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->
            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>3){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 3 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*5th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(0, 1f)
                it.rowSpec = GridLayout.spec(2, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>4){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 4 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*6th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(1, 1f)
                it.rowSpec = GridLayout.spec(2, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>5){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 5 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)

        }

        /*7th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(0, 1f)
                it.rowSpec = GridLayout.spec(3, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->
            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>6){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 6 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*8th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(1, 1f)
                it.rowSpec = GridLayout.spec(3, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also {layout->

            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>7){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 7 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

    }

    /**
     * Builds a 2-row, 3-column frame of five cells, with the middle one spanning both rows.
     */
    fun drawFiveImageFrameA(){

        // Rebuilt in slot order, so index i matches selectedImageList[i].
        imagesList.clear()

        /*Clearing the layout*/
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        // The old children are already gone, so the new 2 x 3 counts cannot conflict with specs
        // from a previous frame.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 2
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS



        findViewById<GridLayout>(R.id.gridLayout).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .also {
                    it.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    it.setMargins(imageMargin,imageMargin,imageMargin,imageMargin)
                }

        /*First*/
        RoundKornerRelativeLayout(this).also {layout->
            val layoutParams = GridLayout.LayoutParams().also {
                // Three weighted columns give each cell a third of the width, and the two rows
                // share the height equally.
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(imageMargin,imageMargin,imageMargin,imageMargin)
                it.columnSpec = GridLayout.spec(0, 1f)
                it.rowSpec = GridLayout.spec(0, 1f)
            }
            layout.layoutParams = layoutParams
        }.also {layout->
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { r->

            val layout = addParentToImageView(r)
            // As in the eight-image frame, image 0 is read unconditionally, so the selection must
            // not be empty.
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[ 0 ])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(layout)
            imagesList.add(layout)
        }

        /*2nd*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                // Literal pixel margins, as in the eight-image frame, independent of imageMargin.
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(1, 1f)
                // Spans rows 0 and 1, so column 1 holds one cell as tall as the grid while columns
                // 0 and 2 each hold two stacked cells: images 0, 1, 2 sit across row 0, and images
                // 3 and 4 sit under columns 0 and 2.
                it.rowSpec = GridLayout.spec(0, 2, 1f)
            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            // Same rule as the eight-image frame: with fewer than five paths, the remaining slots
            // become empty placeholders, and paths past index 4 are not shown.
            if(GlobalData.selectedImageList.size>1){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 1 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*3rd*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(2, 1f)
                it.rowSpec = GridLayout.spec(0, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>2){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 2 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*4th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(0, 1f)
                it.rowSpec = GridLayout.spec(1, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->
            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>3){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 3 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

        /*5th*/
        RoundKornerRelativeLayout(this).also { layout->

            /* Setting Layout Params to GridLayoutParams*/
            layout.layoutParams = GridLayout.LayoutParams().also {
                it.height = 0
                it.width = 0
                it.setGravity(Gravity.CENTER)
                it.setMargins(0,5,5,5)
                it.columnSpec = GridLayout.spec(2, 1f)
                it.rowSpec = GridLayout.spec(1, 1f)

            }
        }.also { layout ->
            /* Adding layout to the gridLayout*/
            findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        }.also { layout->

            val imageView = addParentToImageView(layout)
            if(GlobalData.selectedImageList.size>4){
                Glide.with(this)
                        .load(Uri.fromFile(File(GlobalData.selectedImageList[ 4 ])))
                        .centerCrop()
                        .fitCenter()
                        .error(R.drawable.testshare)
                        .crossFade()
                        .into(imageView)
            }
            else{
                imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
            imagesList.add(imageView)
        }

    }



}
