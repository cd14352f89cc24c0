package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class CollageActivity : AppCompatActivity(), ImageClick {

    internal lateinit var _instance: CollageActivity
    internal var isCollageChange = false
    /**
     * The request codes must stay distinct, because onActivityResult tells the results apart by
     * them alone.
     */
    internal val SHARE_INTENT_CODE: Int = 5
    private val FILTER_INTENT_CODE: Int = 3
    private val PICK_IMAGE_FOR_BACKGROUND_INTENT_CODE: Int = 2
    private val PICK_IMAGE_FOR_COLLAGE_INTENT_CODE: Int = 1

    private var imagesList = ArrayList<CustomImageView>()
    private var imageMargin: Int = 0
    private var emptyImageClickIndex: Int = -1
    internal var lastShareImagePath: String = ""
    private var customImages = HashMap<Int, String>()

    fun drawThreeImageFrameI() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 4
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        // The 4x3 grid is tiled exactly once: six cells are filled by weighted empty spacers and
        // six by the three images. The images sit at rows 0-1 col 0, rows 1-2 col 1 and rows 2-3
        // col 2, forming a diagonal staircase. Without the spacers some rows or columns would hold
        // no weighted cell, and the weights would no longer split the space evenly.
        var j = RelativeLayout(this@CollageActivity)
        var gridLayoutParam =
            GridLayout.LayoutParams()
        // Width and height of 0 with weight 1f let GridLayout size every cell from the weights
        // rather than from its content.
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(1, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(3, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        var layout = RoundKornerRelativeLayout(this@CollageActivity)

        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 2, 1f)
        layout.layoutParams = gridLayoutParam
        gridLayout.addView(layout)

        var containerImage: CustomImageView = addParentToImageView(layout)
        // Index 0 is read with no size check, so at least one selected image is required; an empty
        // list throws IndexOutOfBoundsException.
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(containerImage)
        // Slots are added in the order 0, 1, 2, matching selectedImageList. emptyImageClickIndex
        // and the filter's "imageIndex" index into this list, so the order must stay the same.
        imagesList.add(containerImage)

        layout = RoundKornerRelativeLayout(this@CollageActivity)

        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        // Unlike the first slot, which uses imageMargin on all sides, this slot has a fixed margin
        // of 0 on the left and 5 px elsewhere.
        gridLayoutParam.setMargins(0, 5, 5, 5)
        gridLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 2, 1f)
        layout.layoutParams = gridLayoutParam
        gridLayout.addView(layout)

        containerImage = addParentToImageView(layout)

        if (GlobalData.selectedImageList.size > 1) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(containerImage)
        } else {
            // With fewer selected images than slots, the slot shows the add_image placeholder and
            // is flagged empty. onActivityResult clears the flag once an image is picked for it.
            containerImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(containerImage)


        layout = RoundKornerRelativeLayout(this@CollageActivity)

        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.setMargins(0, 5, 5, 5)
        gridLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 2, 1f)
        layout.layoutParams = gridLayoutParam
        gridLayout.addView(layout)

        containerImage = addParentToImageView(layout)

        if (GlobalData.selectedImageList.size > 2) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(containerImage)
        } else {
            containerImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(containerImage)
    }

    fun drawThreeImageFrameJ() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 4
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        // The 3x4 grid is the same staircase turned sideways. The images take cols 0-1 row 0, cols
        // 1-2 row 1 and cols 2-3 row 2. The six spacers fill every remaining cell, so each row and
        // column gets an equal weighted share.
        var j = RelativeLayout(this@CollageActivity)
        var gridLayoutParam =
            GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)


        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        j = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        j.layoutParams = gridLayoutParam
        gridLayout.addView(j)

        var layout = RoundKornerRelativeLayout(this@CollageActivity)

        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        layout.layoutParams = gridLayoutParam
        gridLayout.addView(layout)

        // Index 0 is read with no size check here too, so this frame also needs at least one
        // selected image.
        var containerImage = addParentToImageView(layout)
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(containerImage)
        imagesList.add(containerImage)

        layout = RoundKornerRelativeLayout(this@CollageActivity)

        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.setMargins(0, 5, 5, 5)
        gridLayoutParam.columnSpec = GridLayout.spec(1, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        layout.layoutParams = gridLayoutParam
        gridLayout.addView(layout)

        containerImage = addParentToImageView(layout)

        if (GlobalData.selectedImageList.size > 1) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(containerImage)
        } else {
            containerImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(containerImage)


        layout = RoundKornerRelativeLayout(this@CollageActivity)

        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.setMargins(0, 5, 5, 5)
        gridLayoutParam.columnSpec = GridLayout.spec(2, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        layout.layoutParams = gridLayoutParam
        gridLayout.addView(layout)

        containerImage = addParentToImageView(layout)

        if (GlobalData.selectedImageList.size > 2) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(containerImage)
        } else {
            containerImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(containerImage)
    }

    /**
     * resultCode is never checked. A branch only runs when its request code matches and, for the
     * picker and filter results, when data is not null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PICK_IMAGE_FOR_COLLAGE_INTENT_CODE) {
            if (data != null) {
                    val folderName = data.getStringExtra("folderName")
                    val index = data.getIntExtra("index", 0)
                    // The !! throws NullPointerException when folderName is missing from
                    // GlobalData.images. A missing "index" extra falls back to the first image of
                    // that folder.
                    val imagePath = GlobalData.images[folderName]!![index]
                    val uri = Uri.fromFile(File(imagePath))

                    // -1 means no empty slot is waiting for a pick, so a picker result with
                    // nothing pending is ignored.
                    if (emptyImageClickIndex > -1) {
                        // This records the user's own choice for the slot by slot index,
                        // separately from selectedImageList.
                        customImages[emptyImageClickIndex] = GlobalData.images[folderName]!![index]
                        imagesList[emptyImageClickIndex].scaleType =
                            ImageView.ScaleType.CENTER_CROP
                        Glide.with(this)
                            .load(uri)
                            .centerCrop()
                            .fitCenter()
                            .error(R.drawable.testshare)
                            .crossFade()
                            .into(imagesList[emptyImageClickIndex])
                        // The slot stops being empty and loses its placeholder background, so the
                        // picked image replaces it visually.
                        imagesList[emptyImageClickIndex].setImageEmpty(false)
                        imagesList[emptyImageClickIndex].setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorTransparent,
                                null
                            )
                        )
                        // Resetting to -1 stops a later picker result from overwriting the same
                        // slot again.
                        emptyImageClickIndex = -1
                        isCollageChange = true
                    }
                }
            }

        if (requestCode == PICK_IMAGE_FOR_BACKGROUND_INTENT_CODE) {
            if (data != null) {
                    val folderName = data.getStringExtra("folderName")
                    val index = data.getIntExtra("index", 0)
                    val imagePath = GlobalData.images[folderName]!![index]

                    val bitmap = BitmapFactory.decodeFile(File(imagePath).absolutePath)
                    // _instance is lateinit, so it must be assigned before this branch runs or
                    // this throws UninitializedPropertyAccessException.
                    val d = BitmapDrawable(_instance.resources, bitmap)
                    // REPEAT on both axes tiles a small picked image across the whole grid rather
                    // than stretching it.
                    d.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    findViewById<GridLayout>(R.id.gridLayout).background = d
                }
            }

        if (requestCode == FILTER_INTENT_CODE) {
            if (data != null) {
                    val filteredImage = GlobalData.filteredBitmap;

                    // A missing "imageIndex" extra defaults to slot 0, and an index past the last
                    // slot throws from imagesList.get.
                    val index = data.getIntExtra("imageIndex", 0)

                    imagesList.get(index).setImageBitmap(filteredImage)
                }
            }

        if (requestCode == SHARE_INTENT_CODE) {
            // On return from sharing, the last shared file is deleted only when the collage has
            // been changed since. isCollageChange is set after a new image fills an empty slot.
            if (isCollageChange) {
                val file = File(lastShareImagePath)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * While the filter image prompt is showing, Back closes the prompt and restores the frame
     * panel instead of leaving the activity.
     */
    override fun onBackPressed() {
        val selectImageForFilter = findViewById<TextView>(R.id.selectImageForFilter)
        if (selectImageForFilter.visibility == View.VISIBLE) {
            findViewById<HorizontalScrollView>(R.id.frameControlPanel).visibility = View.VISIBLE
            selectImageForFilter.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
