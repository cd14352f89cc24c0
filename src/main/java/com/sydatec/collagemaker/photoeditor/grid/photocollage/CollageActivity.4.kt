package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File
import java.util.ArrayList

/**
 * Shows the chosen photos in one of many grid frames. The frames are drawn into R.id.gridLayout,
 * and each image cell is wrapped in a RoundKornerRelativeLayout.
 */
class CollageActivity : AppCompatActivity(), ImageClick {

    /**
     * Number of image slots in the frame currently drawn.
     */
    private var currentFrame = 0
    /**
     * Position of the selected frame in the frame picker. setUpGrid compares against it to skip
     * redrawing when the position has not changed.
     */
    private var currentFrameIndex = 0
    private var isImageCenter = false
    var isCollageChange = false


    /**
     * Image views of the current frame in slot order. Every draw method clears and refills this
     * list.
     */
    private lateinit var imagesList: ArrayList<CustomImageView>

    private var imageMargin = 0

    /**
     * Purpose of this method is to set grid frame based on position
     *
     * @param pos position of grid
     */
    private fun setUpGrid(pos: Int) {
        // Margin is put back to 5 on every call. When the frame changes, the imageSpace slider is
        // moved to this same value below so the two agree.
        imageMargin = 5
        // Asking for the position already shown does nothing, so the layout, the three sliders and
        // the loaded images stay as they are. Only a different position rebuilds the grid.
        if (currentFrameIndex != pos) {
            isCollageChange = true
            currentFrameIndex = pos
            // The spacing, border and corner sliders are reset together so that a new frame starts
            // from the default look. The spacing slider matches imageMargin and the other two go
            // to 0.
            findViewById<SeekBar>(R.id.imageSpace).progress = imageMargin
            findViewById<SeekBar>(R.id.imageBorder).progress = 0
            findViewById<SeekBar>(R.id.imageCorner).progress = 0
            // Keeps the selected frame visible in the frame picker list.
            findViewById<RecyclerView>(R.id.frame_layout).scrollToPosition(currentFrameIndex)

            // currentFrame records how many image slots the drawn frame has. Positions 1–4 have 2
            // slots, 5–14 have 3, 15–23 have 4, 24–45 have 5, 46–55 have 6, 56–57 have 7, 58–59
            // have 8, 60 has 9, and 61–64 have 10.
            when (pos) {


                1 -> {

                    drawTwoImageFrameA()
                    currentFrame = 2
                }
                2 -> {
                    drawTwoImageFrameB()
                    currentFrame = 2
                }
                3 -> {
                    drawTwoImageFrameC()
                    currentFrame = 2
                }
                4 -> {
                    drawTwoImageFrameD()
                    currentFrame = 2
                }
                5 -> {
                    drawThreeImageFrameA()
                    currentFrame = 3
                }
                6 -> {
                    drawThreeImageFrameB()
                    currentFrame = 3
                }

                7 -> {
                    drawThreeImageFrameC()
                    currentFrame = 3
                }

                8 -> {
                    drawThreeImageFrameD()
                    currentFrame = 3
                }

                9 -> {
                    drawThreeImageFrameE()
                    currentFrame = 3
                }

                10 -> {
                    drawThreeImageFrameF()
                    currentFrame = 3
                }
                11 -> {
                    drawThreeImageFrameG()
                    currentFrame = 3

                }
                12 -> {
                    drawThreeImageFrameH()
                    currentFrame = 3
                }
                13 -> {
                    drawThreeImageFrameI()
                    currentFrame = 3
                }
                14 -> {
                    drawThreeImageFrameJ()
                    currentFrame = 3
                }

                15 -> {
                    drawFourImageFrameA()
                    currentFrame = 4
                }

                16 -> {
                    drawFourImageFrameB()
                    currentFrame = 4
                }


                17 -> {
                    drawFourImageFrameC()
                    currentFrame = 4
                }



                18 -> {
                    drawFourImageFrameD()
                    currentFrame = 4
                }

                19 -> {
                    drawFourImageFrameE()
                    currentFrame = 4
                }


                20 -> {
                    drawFourImageFrameF()
                    currentFrame = 4
                }



                21 -> {
                    drawFourImageFrameG()
                    currentFrame = 4
                }



                22 -> {
                    drawFourImageFrameH()
                    currentFrame = 4
                }


                23 -> {
                    drawFourImageFrameI()
                    currentFrame = 4
                }
                24 -> {
                    drawFiveImageFrameA()
                    currentFrame = 5
                }


                25 -> {
                    drawFiveImageFrameB()
                    currentFrame = 5
                }


                26 -> {
                    drawFiveImageFrameC()
                    currentFrame = 5
                }

                27 -> {
                    drawFiveImageFrameD()
                    currentFrame = 5
                }

                28 -> {
                    drawFiveImageFrameE()
                    currentFrame = 5
                }

                29 -> {
                    drawFiveImageFrameF()
                    currentFrame = 5
                }

                30 -> {
                    drawFiveImageFrameG()
                    currentFrame = 5
                }
                31 -> {
                    drawFiveImageFrameH()
                    currentFrame = 5
                }

                32 -> {
                    drawFiveImageFrameI()
                    currentFrame = 5
                }



                33 -> {
                    drawFiveImageFrameJ()
                    currentFrame = 5

                }

                34 -> {
                    drawFiveImageFrameK()
                    currentFrame = 5

                }

                35 -> {
                    drawFiveImageFrameL()
                    currentFrame = 5
                }
                36 -> {
                    drawFiveImageFrameM()
                    currentFrame = 5
                }
                37 -> {
                    drawFiveImageFrameN()
                    currentFrame = 5
                }
                38 -> {
                    drawFiveImageFrameO()
                    currentFrame = 5
                }

                39 -> {
                    drawFiveImageFrameP()
                    currentFrame = 5
                }
                40 -> {
                    drawFiveImageFrameQ()
                    currentFrame = 5
                }
                41 -> {
                    drawFiveImageFrameR()
                    currentFrame = 5
                }
                42 -> {
                    drawFiveImageFrameS()
                    currentFrame = 5
                }
                43 -> {
                    drawFiveImageFrameT()
                    currentFrame = 5
                }

                44 -> {
                    drawFiveImageFrameU()
                    currentFrame = 5
                }
                45 -> {
                    drawFiveImageFrameV()
                    currentFrame = 5
                }

                46 -> {
                    drawSixImageFrameA()
                    currentFrame = 6
                }
                47 -> {
                    drawSixImageFrameB()
                    currentFrame = 6
                }
                48 -> {
                    drawSixImageFrameC()
                    currentFrame = 6
                }
                49 -> {
                    drawSixImageFrameD()
                    currentFrame = 6
                }

                50 -> {
                    drawSixImageFrameE()
                    currentFrame = 6
                }

                51 -> {
                    drawSixImageFrameF()
                    currentFrame = 6
                }

                52 -> {
                    drawSixImageFrameG()
                    currentFrame = 6

                }

                53 -> {
                    drawSixImageFrameH()
                    currentFrame = 6
                }

                54 -> {
                    drawSixImageFrameI()
                    currentFrame = 6
                }
                55 -> {
                    drawSixImageFrameJ()
                    currentFrame = 6
                }

                56 -> {
                    drawSevenImageFrameA()
                    currentFrame = 7
                }

                57 -> {
                    drawSevenImageFrameB()
                    currentFrame = 7
                }

                58 -> {
                    drawEightImageFrameA()
                    currentFrame = 8
                }


                59 -> {
                    drawEightImageFrameB()
                    currentFrame = 8
                }

                60 -> {
                    drawNineImageFrameA()
                    currentFrame = 9
                }

                61 -> {
                    drawTenImageFrameA()
                    currentFrame = 10
                }

                62 -> {
                    drawTenImageFrameB()
                    currentFrame = 10
                }

                63 -> {
                    drawTenImageFrameC()
                    currentFrame = 10
                }

                64 -> {
                    drawTenImageFrameD()
                    currentFrame = 10
                }

                else -> {
                    // Any position outside 1–64, including 0 and negative values, falls back to
                    // the single-image frame.
                    drawOneImageFrame()
                    currentFrame = 1
                }
            }

            // Click listeners are attached after the draw call because each draw method clears
            // imagesList and fills it with new views. Listeners on the old views would be lost.
            isImageCenter = true
            applyClickListenerOnImages()

        }

    }


      /**
       * Draws 8 cells in 2 rows of 4 and fills them from GlobalData.selectedImageList in order.
       * Cells with no matching path show a placeholder.
       */
      fun drawEightImageFrameA() {

        // Clearing the list and the layout together keeps imagesList in step with the views that
        // are actually in the grid.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 4
        // Cells line up by their view bounds rather than by their outer margin edges.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val relativeParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The grid fills its parent and is centred, with imageMargin as an outer border. That
        // border adds to each cell's own margin.
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = relativeParams
        var param: GridLayout.LayoutParams

        var parentImageView1: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        // A zero size with a weight of 1f on both specs lets GridLayout share the free space
        // equally. Here that gives four equal columns and two equal rows.
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        // Only the first cell takes imageMargin on all four sides.
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Cells are laid out row by row, so list index i sits at column i % 4 and row i / 4. For
        // example, index 5 is at column 1, row 1.
        param.columnSpec = GridLayout.spec(0, 1f)
        param.rowSpec = GridLayout.spec(0, 1f)
        parentImageView1.setLayoutParams(param)
        gridLayout.addView(parentImageView1)

        var imageView: CustomImageView = addParentToImageView(parentImageView1)
        // Slot 0 is loaded without a size check, so selectedImageList must hold at least one path.
        // If it is empty, this line throws IndexOutOfBoundsException before any other cell is
        // built.
        var path = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        // If the file fails to load, the testshare drawable is shown in its place.
        Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)

        // imagesList order matches selectedImageList order, so position i in one list refers to
        // position i in the other.
        imagesList.add(imageView)

        var parentImageView2: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        // This cell and the ones after it use fixed values with a zero left margin, not
        // imageMargin. The gap to the left neighbour then comes only from that neighbour's right
        // margin.
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1f)
        param.rowSpec = GridLayout.spec(0, 1f)
        parentImageView2.setLayoutParams(param)
        gridLayout.addView(parentImageView2)

        imageView = addParentToImageView(parentImageView2)

        // Slots beyond the number of selected images get the add_image placeholder and are flagged
        // empty instead of loading a file. For example, with 3 paths selected, slots 3 to 7 show
        // the placeholder.
        if (GlobalData.selectedImageList.size > 1) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }

        imagesList.add(imageView)


        var parentImageView3: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(2, 1f)
        param.rowSpec = GridLayout.spec(0, 1f)
        parentImageView3.setLayoutParams(param)
        gridLayout.addView(parentImageView3)

        imageView = addParentToImageView(parentImageView3)

        if (GlobalData.selectedImageList.size > 2) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }

        imagesList.add(imageView)


        var parentImageView4: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(3, 1f)
        param.rowSpec = GridLayout.spec(0, 1f)
        parentImageView4.setLayoutParams(param)
        gridLayout.addView(parentImageView4)

        imageView = addParentToImageView(parentImageView4)

        if (GlobalData.selectedImageList.size > 3) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }
        imagesList.add(imageView)


        var parentImageView5: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1f)
        param.rowSpec = GridLayout.spec(1, 1f)
        parentImageView5.setLayoutParams(param)
        gridLayout.addView(parentImageView5)

        imageView = addParentToImageView(parentImageView5)
        if (GlobalData.selectedImageList.size > 4) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }
        imagesList.add(imageView)


        var parentImageView6: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1f)
        param.rowSpec = GridLayout.spec(1, 1f)
        parentImageView6.setLayoutParams(param)
        gridLayout.addView(parentImageView6)


        imageView = addParentToImageView(parentImageView6)
        if (GlobalData.selectedImageList.size > 5) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }
        imagesList.add(imageView)


        var parentImageView7: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(2, 1f)
        param.rowSpec = GridLayout.spec(1, 1f)
        parentImageView7.setLayoutParams(param)
        gridLayout.addView(parentImageView7)


        imageView = addParentToImageView(parentImageView7)
        if (GlobalData.selectedImageList.size > 6) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[6]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }
        imagesList.add(imageView)


        var parentImageView8: RoundKornerRelativeLayout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(3, 1f)
        param.rowSpec = GridLayout.spec(1, 1f)
        parentImageView8.setLayoutParams(param)
        gridLayout.addView(parentImageView8)

        imageView = addParentToImageView(parentImageView8)
        if (GlobalData.selectedImageList.size > 7) {
            path = Uri.fromFile(File(GlobalData.selectedImageList[7]))
            Glide.with(this).load(path).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }


}
