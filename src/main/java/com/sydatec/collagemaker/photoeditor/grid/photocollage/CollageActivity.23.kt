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

class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * After drawTenImageFrameB this holds exactly ten views, in cell order.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>
    /**
     * Used as the grid's outer inset and as all four margins of the first cell only.
     */
    private var imageMargin: Int = 0

    // Lays out the ten-image collage grid and fills each cell with a chosen photo or a placeholder.
    fun drawTenImageFrameB() {
        // Both the list and the grid's children are cleared so that a repeated call starts from
        // zero. This keeps ten views, ten entries and matching indexes.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
             // The 4x4 grid is split in two. Columns 0-1 hold eight single cells, two per row
             // across rows 0-3. Columns 2-3 hold two 2x2 cells, one over rows 0-1 and one over
             // rows 2-3. The ten cells fill all 16 slots.
             findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
             findViewById<GridLayout>(R.id.gridLayout).columnCount = 4
              findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
              val params = RelativeLayout.LayoutParams(
                  RelativeLayout.LayoutParams.MATCH_PARENT,
                  RelativeLayout.LayoutParams.MATCH_PARENT
              )
              params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
              params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
              // The grid takes RelativeLayout params, centred and inset by imageMargin on every
              // side, so its parent is expected to be a RelativeLayout.
              findViewById<GridLayout>(R.id.gridLayout).layoutParams = params
              val firstRelativeLayout = RoundKornerRelativeLayout(this)
              val firstParam = GridLayout.LayoutParams()
            // A zero size with weight 1f on both specs lets GridLayout share the free space by
            // weight. Rows and columns then come out equal instead of being sized by the loaded
            // images.
            firstParam.height = 0
            firstParam.width = 0
            firstParam.setGravity(Gravity.CENTER)
            firstParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
            firstParam.columnSpec = GridLayout.spec(0, 1f)
            firstParam.rowSpec = GridLayout.spec(0, 1f)
            firstRelativeLayout.layoutParams = firstParam
            findViewById<GridLayout>(R.id.gridLayout).addView(firstRelativeLayout)
            val firstImageView = addParentToImageView(firstRelativeLayout)

              // Index 0 is loaded with no size check, so selectedImageList must hold at least one
              // path or this throws IndexOutOfBoundsException. If the file fails to load, the
              // testshare drawable is shown in its place.
              Glide.with(this)
                  .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                  .centerCrop().fitCenter()
                  .error(R.drawable.testshare)
                  .crossFade()
                  .into(firstImageView)

              imagesList.add(firstImageView)

              val secondRelativeLayout = RoundKornerRelativeLayout(this)
               val secondParam = GridLayout.LayoutParams()
              secondParam.height = 0
          secondParam.width = 0
          secondParam.setGravity(Gravity.CENTER)
              // From the second cell on, margins are fixed pixel values: none on the left and 5 px
              // on the top, right and bottom. They do not follow imageMargin.
              secondParam.setMargins(0, 5, 5, 5)
              secondParam.columnSpec = GridLayout.spec(1, 1f)
              secondParam.rowSpec = GridLayout.spec(0, 1f)
              secondRelativeLayout.layoutParams = secondParam
              findViewById<GridLayout>(R.id.gridLayout).addView(secondRelativeLayout)
              val secondImageView = addParentToImageView(secondRelativeLayout)

              // Cells beyond the number of selected paths get the add_image placeholder. For
              // example, with 3 paths, cells 4 to 10 are placeholders.
              if (GlobalData.selectedImageList.size > 1) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(secondImageView)
              } else {
                  secondImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              // Placeholder views are appended too, so position i in imagesList always matches
              // cell i and selectedImageList[i].
              imagesList.add(secondImageView)

              val thirdRelativeLayout = RoundKornerRelativeLayout(this)
              val thirdParam = GridLayout.LayoutParams()
              thirdParam.height = 0
          thirdParam.width = 0
          thirdParam.setGravity(Gravity.CENTER)
              thirdParam.setMargins(0, 5, 5, 5)
              // spec(start, size, weight) starts this cell at column/row 2/0 and spans two of
              // each. It is therefore twice as wide and tall as a left-hand cell and covers the
              // top-right quarter.
              thirdParam.columnSpec = GridLayout.spec(2,2, 1f)
              thirdParam.rowSpec = GridLayout.spec(0,2, 1f)
              thirdRelativeLayout.layoutParams = thirdParam
              findViewById<GridLayout>(R.id.gridLayout).addView(thirdRelativeLayout)
              val thirdImageView = addParentToImageView(thirdRelativeLayout)

              if (GlobalData.selectedImageList.size > 2) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(thirdImageView)
              } else {
                  thirdImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              imagesList.add(thirdImageView)

              val fourthRelativeLayout = RoundKornerRelativeLayout(this)
             val fourthParam = GridLayout.LayoutParams()
              fourthParam.height = 0
          fourthParam.width = 0
          fourthParam.setGravity(Gravity.CENTER)
              fourthParam.setMargins(0, 5, 5, 5)
              fourthParam.columnSpec = GridLayout.spec(0, 1f)
              fourthParam.rowSpec = GridLayout.spec(1, 1f)
              fourthRelativeLayout.layoutParams = fourthParam
              findViewById<GridLayout>(R.id.gridLayout).addView(fourthRelativeLayout)
              val fourthImageView = addParentToImageView(fourthRelativeLayout)

              if (GlobalData.selectedImageList.size > 3) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(fourthImageView)

              } else {
                  fourthImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              imagesList.add(fourthImageView)

              val fifthRelativeLayout = RoundKornerRelativeLayout(this)
              val fifthParam = GridLayout.LayoutParams()
              fifthParam.height = 0
          fifthParam.width = 0
          fifthParam.setGravity(Gravity.CENTER)
              fifthParam.setMargins(0, 5, 5, 5)
              fifthParam.columnSpec = GridLayout.spec(1, 1f)
              fifthParam.rowSpec = GridLayout.spec(1, 1f)
              fifthRelativeLayout.layoutParams = fifthParam
              findViewById<GridLayout>(R.id.gridLayout).addView(fifthRelativeLayout)
              val fifthImageView = addParentToImageView(fifthRelativeLayout)

              if (GlobalData.selectedImageList.size > 4) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[4])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(fifthImageView)

              } else {
                  fifthImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              imagesList.add(fifthImageView)


              val sixthRelativeLayout = RoundKornerRelativeLayout(this)
               val sixthParam = GridLayout.LayoutParams()
              sixthParam.height = 0
          sixthParam.width = 0
          sixthParam.setGravity(Gravity.CENTER)
              sixthParam.setMargins(0, 5, 5, 5)
              sixthParam.columnSpec = GridLayout.spec(0, 1f)
              sixthParam.rowSpec = GridLayout.spec(2, 1f)
              sixthRelativeLayout.layoutParams = sixthParam
              findViewById<GridLayout>(R.id.gridLayout).addView(sixthRelativeLayout)
              val sixImageView = addParentToImageView(sixthRelativeLayout)

              if (GlobalData.selectedImageList.size > 5) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[5])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(sixImageView)

              } else {
                  sixImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              imagesList.add(sixImageView)

              val seventhRelativeLayout = RoundKornerRelativeLayout(this)
             val seventhParam = GridLayout.LayoutParams()
              seventhParam.height = 0
          seventhParam.width = 0
          seventhParam.setGravity(Gravity.CENTER)
              seventhParam.setMargins(0, 5, 5, 5)
              seventhParam.columnSpec = GridLayout.spec(1, 1f)
              seventhParam.rowSpec = GridLayout.spec(2, 1f)
              seventhRelativeLayout.layoutParams = seventhParam
              findViewById<GridLayout>(R.id.gridLayout).addView(seventhRelativeLayout)
              val seventhImageView = addParentToImageView(seventhRelativeLayout)

              if (GlobalData.selectedImageList.size > 6) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[6])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(seventhImageView)
              } else {
                  seventhImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              imagesList.add(seventhImageView)

              val eightRelativeLayout = RoundKornerRelativeLayout(this)
            val eighthParam = GridLayout.LayoutParams()
              eighthParam.height = 0
          eighthParam.width = 0
          eighthParam.setGravity(Gravity.CENTER)
              eighthParam.setMargins(0, 5, 5, 5)
              // This is the second 2x2 cell, in columns 2-3 and rows 2-3, directly below the third
              // cell.
              eighthParam.columnSpec = GridLayout.spec(2, 2,1f)
              eighthParam.rowSpec = GridLayout.spec(2, 2,1f)
              eightRelativeLayout.layoutParams = eighthParam
              findViewById<GridLayout>(R.id.gridLayout).addView(eightRelativeLayout)
              val eighthImageView = addParentToImageView(eightRelativeLayout)

              if (GlobalData.selectedImageList.size > 7) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[7])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(eighthImageView)
              } else {
                  eighthImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              imagesList.add(eighthImageView)

              val ninthRelativeLayout = RoundKornerRelativeLayout(this)
            val ninthParam = GridLayout.LayoutParams()
              ninthParam.height = 0
          ninthParam.width = 0
          ninthParam.setGravity(Gravity.CENTER)
              ninthParam.setMargins(0, 5, 5, 5)
              ninthParam.columnSpec = GridLayout.spec(0, 1f)
              ninthParam.rowSpec = GridLayout.spec(3, 1f)
              ninthRelativeLayout.layoutParams = ninthParam
              findViewById<GridLayout>(R.id.gridLayout).addView(ninthRelativeLayout)
              val ninthImageView = addParentToImageView(ninthRelativeLayout)

              if (GlobalData.selectedImageList.size > 8) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[8])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(ninthImageView)
              } else {
                  ninthImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }

              imagesList.add(ninthImageView)

              val tenthRelativeLayout = RoundKornerRelativeLayout(this)
               val tenthParam = GridLayout.LayoutParams()
              tenthParam.height = 0
          tenthParam.width = 0
          tenthParam.setGravity(Gravity.CENTER)
              tenthParam.setMargins(0, 5, 5, 5)
              tenthParam.columnSpec = GridLayout.spec(1, 1f)
              tenthParam.rowSpec = GridLayout.spec(3, 1f)
              tenthRelativeLayout.layoutParams = tenthParam
              findViewById<GridLayout>(R.id.gridLayout).addView(tenthRelativeLayout)
              val tenthImageView = addParentToImageView(tenthRelativeLayout)

              if (GlobalData.selectedImageList.size > 9) {

                  Glide.with(this)
                      .load(Uri.fromFile(File(GlobalData.selectedImageList[9])))
                      .centerCrop()
                      .fitCenter()
                      .error(R.drawable.testshare)
                      .crossFade()
                      .into(tenthImageView)
              } else {
                  tenthImageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
              }
              // At this point imagesList holds ten views, one per cell, in the order they were
              // added to the grid.
              imagesList.add(tenthImageView)

    }
}
