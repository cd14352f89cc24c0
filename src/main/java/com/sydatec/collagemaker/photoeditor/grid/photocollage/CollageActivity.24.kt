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

class CollageActivity : AppCompatActivity(), ImageClick {

    //Drawing Items
    private lateinit var imagesList: ArrayList<CustomImageView>
    private var imageMargin = 10

    /**
     * Builds a ten-cell collage on a 4x4 grid. Two large 2x2 cells fill the top half, and two rows
     * of four single cells fill the bottom half (2 + 4 + 4 = 10). Cell n shows
     * selectedImageList[n] when that entry exists.
     */
    fun drawTenImageFrameC() //0 -9  CC
    {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Clearing both lists first means calling this again rebuilds the frame instead of
        // appending a second set of ten cells.
        imagesList.clear()
        gridLayout.removeAllViews()
        // With 4 rows and 4 columns and every cell weighted 1, each row or column gets a quarter
        // of the space. For example, on an 800 px wide grid each column is about 200 px before
        // margins.
        gridLayout.rowCount = 4
        gridLayout.columnCount = 4
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // These RelativeLayout params only take effect if gridLayout's parent is a RelativeLayout.
        // The grid fills that parent, inset by imageMargin pixels on every side.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        //0
        val mRelativeLayout = RoundKornerRelativeLayout(this)
        val parms = GridLayout.LayoutParams()
        // A zero width and height, together with the weight in the specs, lets GridLayout size
        // each cell from the weights alone, so a picture's own size cannot stretch a row or
        // column.
        parms.height = 0
        parms.width = 0
        parms.setGravity(Gravity.CENTER)
        // Only cell 0 uses imageMargin on all sides. The other cells use fixed margins of 0 left
        // and 5 elsewhere, so the gaps are not uniform.
        parms.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // spec(start, size, weight) here covers rows 0-1 and columns 0-1, which is a quarter of
        // the grid.
        parms.columnSpec = GridLayout.spec(0, 2, 1f)
        parms.rowSpec = GridLayout.spec(0, 2, 1f)
        mRelativeLayout.layoutParams = parms
        gridLayout.addView(mRelativeLayout)
        val roundImage = addParentToImageView(mRelativeLayout)
        // Index 0 is read without a size check, so an empty selectedImageList throws here. Every
        // entry is cast to String, and a non-String entry throws ClassCastException.
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0] as String))).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage)

        // imagesList is filled in cell order 0..9, so position n in imagesList matches cell n and
        // selectedImageList[n]. Keep the adds in this order if cells are moved or added.
        imagesList.add(roundImage)


        //1
        val m1RelativeLayout = RoundKornerRelativeLayout(this)
        val parms1 = GridLayout.LayoutParams()
        parms1.height = 0
        parms1.width = 0
        parms1.setGravity(Gravity.CENTER)
        parms1.setMargins(0, 5, 5, 5)
        // Columns 2-3 and rows 0-1 are the top-right quarter, beside cell 0.
        parms1.columnSpec = GridLayout.spec(2, 2, 1f)
        parms1.rowSpec = GridLayout.spec(0, 2, 1f)
        m1RelativeLayout.layoutParams = parms1
        gridLayout.addView(m1RelativeLayout)
        val roundImage1 = addParentToImageView(m1RelativeLayout)

        // Each later slot is filled only when the list is long enough. With three paths, cells 0-2
        // get pictures and cells 3-9 get the add_image placeholder and are marked empty.
        if (GlobalData.selectedImageList.size > 1) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage1)
        } else {
            roundImage1.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage1)
        //2
        val mmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms2 = GridLayout.LayoutParams()
        parms2.height = 0
        parms2.width = 0
        parms2.setGravity(Gravity.CENTER)
        parms2.setMargins(0, 5, 5, 5)
        // Cells 2-5 are single cells across row 2, in columns 0 to 3.
        parms2.columnSpec = GridLayout.spec(0, 1f)
        parms2.rowSpec = GridLayout.spec(2, 1f)
        mmRelativeLayout.layoutParams = parms2
        gridLayout.addView(mmRelativeLayout)
        val roundImage3 = addParentToImageView(mmRelativeLayout)

        if (GlobalData.selectedImageList.size > 2) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage3)
        } else {
            roundImage3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage3)
        //3
        val mmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms3 = GridLayout.LayoutParams()
        parms3.height = 0
        parms3.width = 0
        parms3.setGravity(Gravity.CENTER)
        parms3.setMargins(0, 5, 5, 5)
        parms3.columnSpec = GridLayout.spec(1, 1f)
        parms3.rowSpec = GridLayout.spec(2, 1f)
        mmmRelativeLayout.layoutParams = parms3
        gridLayout.addView(mmmRelativeLayout)
        val roundImage4 = addParentToImageView(mmmRelativeLayout)

        if (GlobalData.selectedImageList.size > 3) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage4)
        } else {
            roundImage4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage4)
        //4
        val mmmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms4 = GridLayout.LayoutParams()
        parms4.height = 0
        parms4.width = 0
        parms4.setGravity(Gravity.CENTER)
        parms4.setMargins(0, 5, 5, 5)
        parms4.columnSpec = GridLayout.spec(2, 1f)
        parms4.rowSpec = GridLayout.spec(2, 1f)
        mmmmRelativeLayout.layoutParams = parms4
        gridLayout.addView(mmmmRelativeLayout)
        val roundImage5 = addParentToImageView(mmmmRelativeLayout)

        if (GlobalData.selectedImageList.size > 4) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage5)
        } else {
            roundImage5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage5)
        //5
        val mmmmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms5 = GridLayout.LayoutParams()
        parms5.height = 0
        parms5.width = 0
        parms5.setGravity(Gravity.CENTER)
        parms5.setMargins(0, 5, 5, 5)
        parms5.columnSpec = GridLayout.spec(3, 1f)
        parms5.rowSpec = GridLayout.spec(2, 1f)
        mmmmmRelativeLayout.layoutParams = parms5
        gridLayout.addView(mmmmmRelativeLayout)
        val roundImage6 = addParentToImageView(mmmmmRelativeLayout)

        if (GlobalData.selectedImageList.size > 5) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[5] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage6)
        } else {
            roundImage6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage6)
        //6
        val mmmmmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms6 = GridLayout.LayoutParams()
        parms6.height = 0
        parms6.width = 0
        parms6.setGravity(Gravity.CENTER)
        parms6.setMargins(0, 5, 5, 5)
        // Cells 6-9 are single cells across row 3, in columns 0 to 3.
        parms6.columnSpec = GridLayout.spec(0, 1f)
        parms6.rowSpec = GridLayout.spec(3, 1f)
        mmmmmmRelativeLayout.layoutParams = parms6
        gridLayout.addView(mmmmmmRelativeLayout)
        val roundImage7 = addParentToImageView(mmmmmmRelativeLayout)
        if (GlobalData.selectedImageList.size > 6) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[6] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage7)
        } else {
            roundImage7.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage7)
        //7
        val mmmmmmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms7 = GridLayout.LayoutParams()
        parms7.height = 0
        parms7.width = 0
        parms7.setGravity(Gravity.CENTER)
        parms7.setMargins(0, 5, 5, 5)
        parms7.columnSpec = GridLayout.spec(1, 1f)
        parms7.rowSpec = GridLayout.spec(3, 1f)
        mmmmmmmRelativeLayout.layoutParams = parms7
        gridLayout.addView(mmmmmmmRelativeLayout)
        val roundImage8 = addParentToImageView(mmmmmmmRelativeLayout)
        if (GlobalData.selectedImageList.size > 7) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[7] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage8)
        } else {
            roundImage8.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage8)

        //8
        val mmmmmmmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms8 = GridLayout.LayoutParams()
        parms8.height = 0
        parms8.width = 0
        parms8.setGravity(Gravity.CENTER)
        parms8.setMargins(0, 5, 5, 5)
        parms8.columnSpec = GridLayout.spec(2, 1f)
        parms8.rowSpec = GridLayout.spec(3, 1f)
        mmmmmmmmRelativeLayout.layoutParams = parms8
        gridLayout.addView(mmmmmmmmRelativeLayout)
        val roundImage9 = addParentToImageView(mmmmmmmmRelativeLayout)
        if (GlobalData.selectedImageList.size > 8) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[8] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage9)
        } else {
            roundImage9.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage9)
        //9
        val mmmmmmmmmRelativeLayout = RoundKornerRelativeLayout(this)
        val parms9 = GridLayout.LayoutParams()
        parms9.height = 0
        parms9.width = 0
        parms9.setGravity(Gravity.CENTER)
        parms9.setMargins(0, 5, 5, 5)
        parms9.columnSpec = GridLayout.spec(3, 1f)
        parms9.rowSpec = GridLayout.spec(3, 1f)
        mmmmmmmmmRelativeLayout.layoutParams = parms9
        gridLayout.addView(mmmmmmmmmRelativeLayout)
        val roundImage10 = addParentToImageView(mmmmmmmmmRelativeLayout)
        if (GlobalData.selectedImageList.size > 9) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[9] as String))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage10)
        } else {
            roundImage10.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage10)

    }
}
