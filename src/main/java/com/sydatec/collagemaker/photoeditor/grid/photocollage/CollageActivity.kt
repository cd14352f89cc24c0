package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.sydatec.collagemaker.photoeditor.grid.photocollage.stickerLayout.StickerImageView
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.CollageFrameAdapter
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.CollageFrameBackgroundAdapter
import com.sydatec.collagemaker.photoeditor.grid.photocollage.R.drawable

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_collage.*

class CollageActivity : AppCompatActivity(), ImageClick {
    /**
     * Every listener below reads _instance, so it must be assigned before any of them fires, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var _instance: CollageActivity
    private var folderName: String? = null
    var isCollageChange = false
    private var isUiLock = false
    private var surfaceCreatedCallback = false
    val SHARE_INTENT_CODE = 10
    private val FILTER_INTENT_CODE = 5
    private val PICK_IMAGE_FOR_BACKGROUND_INTENT_CODE = 15
    private val PICK_IMAGE_FOR_COLLAGE_INTENT_CODE = 2
    private var imagesList = ArrayList<CustomImageView>()
    private var imageBackgroundColor = "#a7a7a7"
    private var currentFrameIndex = -1
    private var imageMargin = 5
    private var emptyImageClickIndex = -1
    private var currentFrame = 1
    var lastShareImagePath = "N/A"
    private var isImageCenter = true
    private var customImages = HashMap<Int, String>()
    private var listener = object : RecyclerTouchListener.ClickListener {
        override fun onClick(view: View, position: Int) {
            setUpGrid(position)
        }

        override fun onLongClick(view: View, position: Int) {

        }
    }

    private var frameBackgroundListener = object : RecyclerTouchListener.ClickListener {
        override fun onClick(view: View, position: Int) {
            // Position 0 opens the picker and position 1 sets plain white. Only positions 2 and up
            // index frameBackgroundArray, so its first two entries are never read here.
            if (position== 0) {
                val intent = Intent(_instance, SelectImageActivity::class.java)
                intent.putExtra("callBy", "PhotoCollage")
                intent.putExtra("requestCode", PICK_IMAGE_FOR_BACKGROUND_INTENT_CODE)
                startActivityForResult(intent, PICK_IMAGE_FOR_BACKGROUND_INTENT_CODE)
            } else if(position == 1) {
                findViewById<GridLayout>(R.id.gridLayout).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorWhite, null))
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, GlobalData.frameBackgroundArray[position])
                val drawable = BitmapDrawable(_instance.resources, bitmap)
                // REPEAT on both axes tiles the bitmap across the grid instead of stretching it.
                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                val layout = findViewById<GridLayout>(R.id.gridLayout)
                layout.background = drawable
            }
        }

        override fun onLongClick(view: View, position: Int) {
        }
    }
    private var stickerSelectListener = object : RecyclerTouchListener.ClickListener {
        override fun onClick(view: View, position: Int) {
            val stickerView = StickerImageView(_instance)
            stickerView.setImageResource(GlobalData.stickerArray[position])
            // Each tap adds a new sticker view on top of the collage; earlier stickers stay.
            findViewById<RelativeLayout>(R.id.collageLayout).addView(stickerView)
        }

        override fun onLongClick(view: View, position: Int) {
        }
    }

    private fun addParentToImageView(parent: RoundKornerRelativeLayout): CustomImageView {
        // The slot index is imagesList.size at creation, so the view must be added to imagesList
        // right after this call and before the next one; for example, the first cell gets 0 and
        // the second gets 1.
        val imageView = CustomImageView(this, imagesList.size)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        parent.addView(imageView)
        return imageView
    }


    private fun applyClickListenerOnEmptyImages() {
        val imageListSize = imagesList.size
        for (index in 0 until imageListSize) {
            // Only placeholder slots are made clickable here; filled slots keep their current
            // state.
            if (imagesList[index].isImageEmpty()) {
                imagesList[index].isClickable = true
                imagesList[index].isEnabled = true
                imagesList[index].setClickListener(_instance)
            }
        }
    }

    private fun applyClickListenerOnImages() {
        for (i in 0 until imagesList.size) {
            imagesList[i].isEnabled = true
            imagesList[i].setClickListener(_instance)
        }
        // Each key is a slot index into imagesList; a slot the current frame lacks is skipped and
        // kept, so a frame that has it shows the photo again.
        for ((key, value) in customImages) {
            if (key >= imagesList.size) continue
            // Clears the slot background so it does not show around the loaded photo.
            imagesList[key].scaleType = ImageView.ScaleType.CENTER_CROP
            imagesList[key].setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            val uri: Uri = Uri.fromFile(File(value))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imagesList[key])
            // Marking the slot filled keeps applyClickListenerOnEmptyImages from treating it as a
            // placeholder.
            imagesList[key].setImageEmpty(false)
        }

    }

    private fun applyImageBorder(imageBorder: Int) {
        // Each styling change sets this flag so later code can tell the collage was edited.
        isCollageChange = true
        for (index in 0 until imagesList.size) {
            (imagesList[index].parent as RoundKornerRelativeLayout).setBorderWidth(imageBorder)
        }
    }

    private fun applyImageMargin() {
        isCollageChange = true
        for (i in 0 until imagesList.size) {
            val params: ViewGroup.MarginLayoutParams
            // The cell params must be either GridLayout or LinearLayout params; any other type
            // fails the cast.
            if ((imagesList[i].parent as RoundKornerRelativeLayout).layoutParams is GridLayout.LayoutParams) {
                params = (imagesList[i].parent as RoundKornerRelativeLayout).layoutParams as GridLayout.LayoutParams
            } else {
                params = (imagesList[i].parent as RoundKornerRelativeLayout).layoutParams as LinearLayout.LayoutParams
            }
            params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
            (imagesList[i].parent as RoundKornerRelativeLayout).layoutParams = params
        }
    }

    private fun applyImageRoundness(imageRadius: Int) {
        isCollageChange = true
        for (index in 0 until imagesList.size) {
            (imagesList[index].parent as RoundKornerRelativeLayout).setCornerRadius(imageRadius)
        }
    }


    private fun drawOneImageFrame() {
        // Clearing here restarts slot indices at 0 for the new frame, so old views are not mixed
        // with new ones.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 1
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 1
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        val paramsRelativeLayout = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        paramsRelativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        paramsRelativeLayout.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // This uses RelativeLayout params, so the grid's parent is a RelativeLayout, and
        // CENTER_IN_PARENT keeps the grid centred in it.
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = paramsRelativeLayout

        //========================================================================
        /**
         * Imageview1
         */
        //========================================================================
        val image1Parent = RoundKornerRelativeLayout(this)
        val paramImage1Parent = GridLayout.LayoutParams()
        paramImage1Parent.setGravity(Gravity.CENTER)
        paramImage1Parent.columnSpec = GridLayout.spec(0, 1f)
        paramImage1Parent.rowSpec = GridLayout.spec(0, 1f)
        image1Parent.layoutParams = paramImage1Parent
        findViewById<GridLayout>(R.id.gridLayout).addView(image1Parent)

        val imageView = addParentToImageView(image1Parent)
        // selectedImageList must hold at least one path, or this throws IndexOutOfBoundsException.
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)
        imagesList.add(imageView)
    }

    private fun drawTwoImageFrameA() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 1
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 2
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        val paramsRelativeLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        paramsRelativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        paramsRelativeLayout.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = paramsRelativeLayout

        //========================================================================
        /**
         * Imageview1
         */
        //========================================================================
        val image1Parent = RoundKornerRelativeLayout(this)
        val paramImage1Parent = GridLayout.LayoutParams()
        // A size of 0 plus weight 1f in the specs lets GridLayout split the free space by weight,
        // so the two columns get half each.
        paramImage1Parent.height = 0
        paramImage1Parent.width = 0
        paramImage1Parent.setGravity(Gravity.CENTER)
        paramImage1Parent.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        paramImage1Parent.columnSpec = GridLayout.spec(0, 1f)
        paramImage1Parent.rowSpec = GridLayout.spec(0, 1f)
        image1Parent.layoutParams = paramImage1Parent
        findViewById<GridLayout>(R.id.gridLayout).addView(image1Parent)

        val imageView1 = addParentToImageView(image1Parent)
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)

        //========================================================================
        /**
         * Imageview2
         */
        //========================================================================
        val image2Parent = RoundKornerRelativeLayout(this)
        val paramImage2Parent = GridLayout.LayoutParams()
        paramImage2Parent.height = 0
        paramImage2Parent.width = 0
        paramImage2Parent.setGravity(Gravity.CENTER)
        // These fixed margins only hold until applyImageMargin, which sets all four sides to
        // imageMargin.
        paramImage2Parent.setMargins(0, 5, 5, 5)
        paramImage2Parent.columnSpec = GridLayout.spec(1, 1f)
        paramImage2Parent.rowSpec = GridLayout.spec(0, 1f)

        image2Parent.layoutParams = paramImage2Parent
        findViewById<GridLayout>(R.id.gridLayout).addView(image2Parent)

        val imageView2 = addParentToImageView(image2Parent)

        // With only one picked image, the second cell becomes a tappable placeholder instead of
        // failing on index 1.
        if(GlobalData.selectedImageList.size > 1) {
            val pathTemp = GlobalData.selectedImageList[1]
            val uri = Uri.fromFile(File(pathTemp))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            // No second image picked yet: show a placeholder the user can tap
            imageView2.setBackgroundImage(R.drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(imageView2)
    }

    // Two image cells stacked in one column.
    private fun drawTwoImageFrameB() {

        // Cleared first so the list matches only this frame's cells and stays index-aligned with
        // the selected images.
        imagesList.clear()

        val selectedImageList = GlobalData.selectedImageList

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        // Old cells are removed before the row and column counts change. Children from the
        // previous frame could otherwise sit in rows or columns that no longer exist.
        gridLayout.removeAllViews()

        gridLayout.rowCount = 2
        gridLayout.columnCount = 1
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridparams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridparams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridparams


        val image1 = RoundKornerRelativeLayout(this)
        var image1Params = GridLayout.LayoutParams()
        image1Params.setGravity(Gravity.CENTER)
        // Zero width and height with a weight of 1 on both specs let GridLayout share the free
        // space by weight alone. Both cells here get equal halves of the height.
        image1Params.height = 0
        image1Params.width = 0
        image1Params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        image1Params.columnSpec = GridLayout.spec(0, 1f)
        image1Params.rowSpec = GridLayout.spec(0, 1f)

        image1.layoutParams = image1Params

        gridLayout.addView(image1)

        val view1 = addParentToImageView(image1)

        // Needs at least one selected image; an empty list throws IndexOutOfBoundsException here.
        val imagePath = selectedImageList.get(0)
        val uri = Uri.fromFile(File(imagePath))
        Glide
                .with(this@CollageActivity)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(view1)

        imagesList.add(view1)

        val image2 = RoundKornerRelativeLayout(this)
        val image2Params = GridLayout.LayoutParams()
        image2Params.setGravity(Gravity.CENTER)
        image2Params.height = 0
        image2Params.width = 0
        // Top margin 0 makes the gap between the two cells just image1's bottom margin (6 px)
        // instead of twice that.
        image2Params.setMargins(5, 0, 5, 5)
        image2Params.columnSpec = GridLayout.spec(0, 1f)
        image2Params.rowSpec = GridLayout.spec(1, 1f)

        image2.layoutParams = image2Params

        gridLayout.addView(image2)

        val view2 = addParentToImageView(image2)

        // With only one selected image, the second cell shows the add-image drawable and is
        // flagged empty.
        if (selectedImageList.size > 1) {

            val imagePath = selectedImageList.get(1)
            val uri = Uri.fromFile(File(imagePath))
            Glide
                    .with(this@CollageActivity)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(view2)

        } else {
            view2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(view2)

    }

    // Two image cells side by side in the middle row, with empty spacer cells above and below.
    private fun drawTwoImageFrameC() {

        imagesList.clear()

        val selectedImageList = GlobalData.selectedImageList

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridparams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridparams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridparams


        // The plain RelativeLayouts are spacer cells with weight 1. With three equally weighted
        // rows, the image row in the middle gets about a third of the height, e.g. 300 px of a 900
        // px grid.
        val image1 = RelativeLayout(this)
        var image1Params = GridLayout.LayoutParams()
        image1Params.height = 0
        image1Params.width = 0
        image1Params.setGravity(Gravity.CENTER)
        image1Params.columnSpec = GridLayout.spec(0, 1f)
        image1Params.rowSpec = GridLayout.spec(0, 1f)

        image1.layoutParams = image1Params
        gridLayout.addView(image1)

        val image2 = RelativeLayout(this)
        var image2Params = GridLayout.LayoutParams()
        image2Params.height = 0
        image2Params.width = 0
        image2Params.setGravity(Gravity.CENTER)
        image2Params.columnSpec = GridLayout.spec(1, 1f)
        image2Params.rowSpec = GridLayout.spec(0, 1f)

        image2.layoutParams = image2Params
        gridLayout.addView(image2)

        val image3 = RelativeLayout(this)
        var image3Params = GridLayout.LayoutParams()
        image3Params.height = 0
        image3Params.width = 0
        image3Params.setGravity(Gravity.CENTER)
        image3Params.columnSpec = GridLayout.spec(0, 1f)
        image3Params.rowSpec = GridLayout.spec(2, 1f)

        image3.layoutParams = image3Params
        gridLayout.addView(image3)

        val image4 = RelativeLayout(this)
        var image4Params = GridLayout.LayoutParams()
        image4Params.height = 0
        image4Params.width = 0
        image4Params.setGravity(Gravity.CENTER)
        image4Params.columnSpec = GridLayout.spec(1, 1f)
        image4Params.rowSpec = GridLayout.spec(2, 1f)

        image4.layoutParams = image4Params
        gridLayout.addView(image4)

        val image5 = RoundKornerRelativeLayout(this)
        var image5Params = GridLayout.LayoutParams()
        image5Params.setGravity(Gravity.CENTER)
        image5Params.height = 0
        image5Params.width = 0
        // Margins are 10 px here, not imageMargin, so this frame's spacing differs from frame B.
        image5Params.setMargins(10, 10, 10, 10)
        image5Params.columnSpec = GridLayout.spec(0, 1f)
        image5Params.rowSpec = GridLayout.spec(1, 1f)

        image5.layoutParams = image5Params
        gridLayout.addView(image5)

        val view1 = addParentToImageView(image5)

        // Needs at least one selected image; an empty list throws here.
        val imagePath = selectedImageList.get(0)
        val uri = Uri.fromFile(File(imagePath))
        Glide
                .with(this@CollageActivity)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(view1)

        imagesList.add(view1)

        val image6 = RoundKornerRelativeLayout(this)
        var image6Params = GridLayout.LayoutParams()
        image6Params.height = 0
        image6Params.width = 0
        image6Params.setGravity(Gravity.CENTER)
        // Left margin 0 leaves image5's right margin (10 px) as the only gap between the two
        // side-by-side cells.
        image6Params.setMargins(0, 10, 10, 10)
        image6Params.columnSpec = GridLayout.spec(1, 1f)
        image6Params.rowSpec = GridLayout.spec(1, 1f)

        image6.layoutParams = image6Params
        gridLayout.addView(image6)

        val view2 = addParentToImageView(image6)

        // With one selected image, the right cell becomes the empty add-image placeholder.
        if (selectedImageList.size > 1) {

            val imagePath = selectedImageList.get(1)
            val uri = Uri.fromFile(File(imagePath))
            Glide
                    .with(this@CollageActivity)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(view2)

        } else {
            view2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(view2)

    }

    // Two image cells stacked in the middle column, with empty spacer cells left and right.
    private fun drawTwoImageFrameD() {

        imagesList.clear()

        val selectedImageList = GlobalData.selectedImageList

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        gridLayout.removeAllViews()

        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val gridparams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        gridparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridparams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = gridparams


        // Corner spacer cells fill columns 0 and 2. With three equally weighted columns, the image
        // column gets about a third of the width.
        val image1 = RelativeLayout(this)
        var image1Params = GridLayout.LayoutParams()
        image1Params.height = 0
        image1Params.width = 0
        image1Params.setGravity(Gravity.CENTER)
        image1Params.columnSpec = GridLayout.spec(0, 1f)
        image1Params.rowSpec = GridLayout.spec(0, 1f)

        image1.layoutParams = image1Params
        gridLayout.addView(image1)

        val image2 = RelativeLayout(this)
        var image2Params = GridLayout.LayoutParams()
        image2Params.height = 0
        image2Params.width = 0
        image2Params.setGravity(Gravity.CENTER)
        image2Params.columnSpec = GridLayout.spec(2, 1f)
        image2Params.rowSpec = GridLayout.spec(0, 1f)

        image2.layoutParams = image2Params
        gridLayout.addView(image2)

        val image3 = RelativeLayout(this)
        var image3Params = GridLayout.LayoutParams()
        image3Params.height = 0
        image3Params.width = 0
        image3Params.setGravity(Gravity.CENTER)
        image3Params.columnSpec = GridLayout.spec(0, 1f)
        image3Params.rowSpec = GridLayout.spec(1, 1f)

        image3.layoutParams = image3Params
        gridLayout.addView(image3)

        val image4 = RelativeLayout(this)
        var image4Params = GridLayout.LayoutParams()
        image4Params.height = 0
        image4Params.width = 0
        image4Params.setGravity(Gravity.CENTER)
        image4Params.columnSpec = GridLayout.spec(2, 1f)
        image4Params.rowSpec = GridLayout.spec(1, 1f)

        image4.layoutParams = image4Params
        gridLayout.addView(image4)

        val image5 = RoundKornerRelativeLayout(this)
        var image5Params = GridLayout.LayoutParams()
        image5Params.setGravity(Gravity.CENTER)
        image5Params.height = 0
        image5Params.width = 0
        image5Params.setMargins(10, 10, 10, 10)
        image5Params.columnSpec = GridLayout.spec(1, 1f)
        image5Params.rowSpec = GridLayout.spec(0, 1f)

        image5.layoutParams = image5Params
        gridLayout.addView(image5)

        val view1 = addParentToImageView(image5)

        // Needs at least one selected image; an empty list throws here.
        val imagePath = selectedImageList.get(0)
        val uri = Uri.fromFile(File(imagePath))
        Glide
                .with(this@CollageActivity)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(view1)

        imagesList.add(view1)

        val image6 = RoundKornerRelativeLayout(this)
        var image6Params = GridLayout.LayoutParams()
        image6Params.height = 0
        image6Params.width = 0
        image6Params.setGravity(Gravity.CENTER)
        // Top margin 0 leaves image5's bottom margin (10 px) as the only gap between the stacked
        // cells.
        image6Params.setMargins(10, 0, 10, 10)
        image6Params.columnSpec = GridLayout.spec(1, 1f)
        image6Params.rowSpec = GridLayout.spec(1, 1f)

        image6.layoutParams = image6Params
        gridLayout.addView(image6)

        val view2 = addParentToImageView(image6)

        // With one selected image, the lower cell becomes the empty add-image placeholder.
        if (selectedImageList.size > 1) {

            val imagePath = selectedImageList.get(1)
            val uri = Uri.fromFile(File(imagePath))
            Glide
                    .with(this@CollageActivity)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(view2)

        } else {
            view2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(view2)

    }

    // Wires up the click and seek bar listeners of the collage screen, which switch the visible
    // control panels and apply margin, roundness and border changes to the images.
    private fun registerListener() {

        // Each footer button follows the same pattern: show its own panel, hide the other panels,
        // and paint its button with colorFooterSelector while the others go transparent. A new
        // panel or button has to be added to every one of these listeners, or its state will leak
        // across tabs.
        findViewById<LinearLayout>(R.id.collageFrameIcon).setOnClickListener {

            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.VISIBLE
            findViewById<LinearLayout>(R.id.gridSpace).visibility = View.GONE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.GONE
            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.GONE

            findViewById<LinearLayout>(R.id.collageFrameIcon).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorFooterSelector, null))
            findViewById<LinearLayout>(R.id.collageFrameSpace).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameBackground).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.filterSelector).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
        }

        findViewById<LinearLayout>(R.id.collageFrameSpace).setOnClickListener {

            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.GONE
            // Putting the slider back to the stored margin before the panel appears keeps the
            // slider and the applied spacing in step. If the slider holds a different value,
            // SeekBar calls onProgressChanged with fromUser false, which applies the same margin
            // again.
            findViewById<SeekBar>(R.id.imageSpace).progress = imageMargin
            findViewById<LinearLayout>(R.id.gridSpace).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.GONE
            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.GONE

            findViewById<LinearLayout>(R.id.collageFrameSpace).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorFooterSelector, null))
            findViewById<LinearLayout>(R.id.collageFrameIcon).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameBackground).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.filterSelector).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
        }

        // A tap on the collage area itself hides every option panel and the filter hint, clears
        // all button highlights and brings back the frame control strip.
        findViewById<RelativeLayout>(R.id.collageContainer).setOnClickListener {

            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.GONE
            findViewById<LinearLayout>(R.id.gridSpace).visibility = View.GONE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.GONE
            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.GONE
            findViewById<TextView>(R.id.selectImageForFilter).visibility = View.GONE
            findViewById<HorizontalScrollView>(R.id.frameControlPanel).visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.collageFrameIcon).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameSpace).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameBackground).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.filterSelector).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))

            findViewById<HorizontalScrollView>(R.id.frameControlPanel).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorFooter, null))
        }

        findViewById<LinearLayout>(R.id.collageFrameBackground).setOnClickListener {

            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.GONE
            findViewById<LinearLayout>(R.id.gridSpace).visibility = View.GONE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.VISIBLE
            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.GONE

            findViewById<LinearLayout>(R.id.collageFrameBackground).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorFooterSelector, null))
            findViewById<LinearLayout>(R.id.collageFrameIcon).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameSpace).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.filterSelector).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
        }

        findViewById<LinearLayout>(R.id.filterSelector).setOnClickListener {

            // Shows the hint asking the user to pick an image. The collage container listener
            // hides it again.
            findViewById<TextView>(R.id.selectImageForFilter).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.GONE
            findViewById<LinearLayout>(R.id.gridSpace).visibility = View.GONE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.GONE
            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.GONE

            findViewById<LinearLayout>(R.id.collageFrameIcon).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameSpace).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameBackground).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.filterSelector).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))

            findViewById<HorizontalScrollView>(R.id.frameControlPanel).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorFooter, null))
        }

        findViewById<LinearLayout>(R.id.collageSticker).setOnClickListener {

            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.VISIBLE
            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.GONE
            findViewById<LinearLayout>(R.id.gridSpace).visibility = View.GONE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.GONE

            findViewById<LinearLayout>(R.id.collageFrameIcon).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameSpace).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageFrameBackground).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.filterSelector).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTransparent, null))
            findViewById<LinearLayout>(R.id.collageSticker).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorFooterSelector, null))
        }

        findViewById<SeekBar>(R.id.imageSpace).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // The value is stored before it is applied so that a later reopening of the
                // spacing panel restores this exact position. Slider changes made in code pass
                // through here as well, not only drags.
                imageMargin = progress
                applyImageMargin()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        findViewById<SeekBar>(R.id.imageCorner).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Unlike the margin, roundness is passed straight through and is not kept in a
                // field of this class.
                applyImageRoundness(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        findViewById<SeekBar>(R.id.imageBorder).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Border width is also passed straight through, with no field holding the last
                // value.
                applyImageBorder(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        // Saving and sharing are handled by separate listener classes that receive this activity.
        findViewById<ImageView>(R.id.saveFrame).setOnClickListener(CollageSaveListener(this))

        findViewById<ImageView>(R.id.closeCollage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The qualified this@CollageActivity refers to the activity; a bare this would
                // mean the anonymous OnClickListener.
                this@CollageActivity.finish()
            }
        })

        findViewById<ImageView>(R.id.shareFrame).setOnClickListener(CollageShareListener(this))
    }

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
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        // If the file fails to load, the testshare drawable is shown in its place.
        Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)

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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[6]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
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
            uri = Uri.fromFile(File(GlobalData.selectedImageList[7]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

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
        }.also { parent ->

            val imageView = addParentToImageView(parent)
            // This slot is loaded with no size check, so at least one path must be selected; an
            // empty selectedImageList throws IndexOutOfBoundsException here. If the file cannot be
            // decoded, testshare is shown instead.
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[ 0 ])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
            imagesList.add(imageView)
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
        }.also { parent ->

            val imageView = addParentToImageView(parent)
            // As in the eight-image frame, image 0 is read unconditionally, so the selection must
            // not be empty.
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[ 0 ])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
            imagesList.add(imageView)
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

    /**
     * Layout: row 0 has two cells, row 1 has one cell spanning both columns, and row 2 has two
     * cells. That gives five cells in total.
     */
    fun drawFiveImageFrameB() {

        // Clearing both lists first keeps imagesList and the grid's children in step. Without it,
        // a second call would stack five more cells and images on top of the old ones.
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = layoutParams

        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        // A zero width and height leave sizing to the 1f weights in the specs. Cells in the same
        // row or column then share the space equally, whatever size the loaded image is.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        var img = addParentToImageView(parent)
        // selectedImageList[0] is read without a size check, so an empty list throws
        // IndexOutOfBoundsException here. Every other slot is guarded. Glide loads asynchronously,
        // and R.drawable.testshare is shown if the file cannot be decoded or is missing.
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)


        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        // These margins are raw pixels, not dp, so the gap looks different across screen
        // densities. With a left margin of 0, adjacent cells are separated only by the 5 px right
        // margin of the cell on the left.
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        // When fewer than two images were chosen, this slot gets the add_image placeholder and is
        // flagged empty instead of loading a file. The same pattern applies to slots 2 to 4 with
        // size thresholds 2, 3 and 4.
        if (GlobalData.selectedImageList.size > 1)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Starts at column 0 and spans 2 columns, giving the full-width middle row. The span must
        // not exceed columnCount, which is 2.
        params.columnSpec = GridLayout.spec(0, 2, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)
    }

    /**
     * Same grid as frame B, but the wide cell becomes a tall one. Row 0 has two cells, column 0
     * holds one cell spanning rows 1 and 2, and column 1 holds one cell in each of rows 1 and 2.
     */
    fun drawFiveImageFrameC() {
        imagesList.clear()
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = layoutParams

        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        var img = addParentToImageView(parent)
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)


        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 1)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        // Starts at row 1 and spans 2 rows, so it fills rows 1 and 2 of column 0. rowCount must
        // stay at least 3 for this span to fit.
        params.rowSpec = GridLayout.spec(1, 2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)
    }


    /**
     * Mirror image of frame C. Row 0 has two cells, column 1 holds the tall cell spanning rows 1
     * and 2, and column 0 holds one cell in each of rows 1 and 2.
     */
    fun drawFiveImageFrameD() {
        imagesList.clear()
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = layoutParams

        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        var img = addParentToImageView(parent)
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)


        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 1)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        // The tall cell is in column 1 here, whereas frame C puts it in column 0. Slot 3 is
        // therefore the tall image, and slots 2 and 4 fill column 0.
        params.rowSpec = GridLayout.spec(1, 2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)

        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)

        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Column 0, row 2 sits under slot 2. Together they fill the column beside the tall cell.
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.layoutParams = params
        gridLayout.addView(parent)
        img = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4)
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        else
            img.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        imagesList.add(img)
    }

    // Five cells on a 2x3 grid: the second cell spans the last two columns of the top row.
    fun drawFiveImageFrameE() {
        // Clearing first keeps the list at exactly five entries after this frame. Without it,
        // views from an earlier frame would shift the index-to-image mapping.
        imagesList.clear()
        // Old cells are removed before the row and column counts change, so no child of the
        // previous frame is left against the new 2x3 shape.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        // ALIGN_BOUNDS lines cells up by their outer bounds, so the spanning cell's edges meet the
        // single cells' edges.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The grid fills its RelativeLayout parent, is centred, and is inset by imageMargin on
        // every side.
        gridLayout.layoutParams = params


        val containRL1 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam1 = GridLayout.LayoutParams()
        // A size of 0 together with the weight of 1f on each spec lets the weight alone share out
        // the space. Every column and every row gets an equal part.
        gridLayoutBottomParam1.height = 0
        gridLayoutBottomParam1.width = 0
        gridLayoutBottomParam1.setGravity(Gravity.CENTER)
        // Only the first cell uses imageMargin. The others use a fixed 5 px with no left margin,
        // so their gaps do not follow imageMargin.
        gridLayoutBottomParam1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Cell 1 is row 0, column 0.
        gridLayoutBottomParam1.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutBottomParam1.rowSpec = GridLayout.spec(0, 1f)
        containRL1.layoutParams = gridLayoutBottomParam1

        gridLayout.addView(containRL1)
        val imageView1 = addParentToImageView(containRL1)
        // This read is not guarded, so the list must hold at least one path. An empty list throws
        // IndexOutOfBoundsException here.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // Glide.with(this) ties the load to this activity's lifecycle. If the file cannot be
        // decoded, testshare is shown instead.
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)


        val containRL2 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam2 = GridLayout.LayoutParams()
        gridLayoutBottomParam2.height = 0
        gridLayoutBottomParam2.width = 0
        gridLayoutBottomParam2.setGravity(Gravity.CENTER)
        gridLayoutBottomParam2.setMargins(0, 5, 5, 5)
        // spec(1, 2, 1f) starts at column 1 and covers 2 columns, so cell 2 fills columns 1 and 2
        // of row 0. Row 1 then holds cells 3, 4 and 5 in columns 0, 1 and 2.
        gridLayoutBottomParam2.columnSpec = GridLayout.spec(1, 2, 1f)
        gridLayoutBottomParam2.rowSpec = GridLayout.spec(0, 1f)
        containRL2.layoutParams = gridLayoutBottomParam2

        gridLayout.addView(containRL2)
        val imageView2 = addParentToImageView(containRL2)
        // With fewer than two selected images this cell shows a placeholder. The same size test,
        // raised by one each time, guards cells 3 to 5.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            // Marked empty so later code can tell a placeholder cell from one showing a real
            // image.
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // Added even when empty, so the list always has five entries and index i still means cell
        // i+1.
        imagesList.add(imageView2)


        val containRL3 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam3 = GridLayout.LayoutParams()
        gridLayoutBottomParam3.height = 0
        gridLayoutBottomParam3.width = 0
        gridLayoutBottomParam3.setGravity(Gravity.CENTER)
        gridLayoutBottomParam3.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam3.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutBottomParam3.rowSpec = GridLayout.spec(1, 1f)
        containRL3.layoutParams = gridLayoutBottomParam3

        gridLayout.addView(containRL3)
        val imageView3 = addParentToImageView(containRL3)
        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        val containRL4 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam4 = GridLayout.LayoutParams()
        gridLayoutBottomParam4.height = 0
        gridLayoutBottomParam4.width = 0
        gridLayoutBottomParam4.setGravity(Gravity.CENTER)
        gridLayoutBottomParam4.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam4.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam4.rowSpec = GridLayout.spec(1, 1f)
        containRL4.layoutParams = gridLayoutBottomParam4

        gridLayout.addView(containRL4)
        val imageView4 = addParentToImageView(containRL4)
        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)


        val containRL5 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam5 = GridLayout.LayoutParams()
        gridLayoutBottomParam5.height = 0
        gridLayoutBottomParam5.width = 0
        gridLayoutBottomParam5.setGravity(Gravity.CENTER)
        gridLayoutBottomParam5.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam5.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam5.rowSpec = GridLayout.spec(1, 1f)
        containRL5.layoutParams = gridLayoutBottomParam5

        gridLayout.addView(containRL5)
        val imageView5 = addParentToImageView(containRL5)
        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)


    }


    // Five cells on a 2x3 grid: the fourth cell spans the first two columns of the bottom row.
    fun drawFiveImageFrameF() {
        // Cleared so imagesList ends with exactly this frame's five views in cell order.
        imagesList.clear()
        // Old cells go before the counts are reset, so none from the last frame remain against the
        // new 2x3 shape.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params


        val containRL1 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam1 = GridLayout.LayoutParams()
        gridLayoutBottomParam1.height = 0
        gridLayoutBottomParam1.width = 0
        gridLayoutBottomParam1.setGravity(Gravity.CENTER)
        gridLayoutBottomParam1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutBottomParam1.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutBottomParam1.rowSpec = GridLayout.spec(0, 1f)
        containRL1.layoutParams = gridLayoutBottomParam1

        gridLayout.addView(containRL1)
        val imageView1 = addParentToImageView(containRL1)
        // Needs at least one selected path; an empty list throws IndexOutOfBoundsException.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)


        val containRL2 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam2 = GridLayout.LayoutParams()
        gridLayoutBottomParam2.height = 0
        gridLayoutBottomParam2.width = 0
        gridLayoutBottomParam2.setGravity(Gravity.CENTER)
        gridLayoutBottomParam2.setMargins(0, 5, 5, 5)
        // Row 0 holds cells 1, 2 and 3, one per column.
        gridLayoutBottomParam2.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam2.rowSpec = GridLayout.spec(0, 1f)
        containRL2.layoutParams = gridLayoutBottomParam2

        gridLayout.addView(containRL2)
        val imageView2 = addParentToImageView(containRL2)
        // Placeholder when the list has only one image. Cells 3 to 5 use the same test against 2,
        // 3 and 4.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        val containRL3 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam3 = GridLayout.LayoutParams()
        gridLayoutBottomParam3.height = 0
        gridLayoutBottomParam3.width = 0
        gridLayoutBottomParam3.setGravity(Gravity.CENTER)
        gridLayoutBottomParam3.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam3.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam3.rowSpec = GridLayout.spec(0, 1f)
        containRL3.layoutParams = gridLayoutBottomParam3

        gridLayout.addView(containRL3)
        val imageView3 = addParentToImageView(containRL3)
        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        val containRL4 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam4 = GridLayout.LayoutParams()
        gridLayoutBottomParam4.height = 0
        gridLayoutBottomParam4.width = 0
        gridLayoutBottomParam4.setGravity(Gravity.CENTER)
        gridLayoutBottomParam4.setMargins(0, 5, 5, 5)
        // Cell 4 starts at column 0 and covers 2 columns of row 1, leaving column 2 for cell 5.
        // Its index in imagesList is still 3, matching selectedImageList[3].
        gridLayoutBottomParam4.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutBottomParam4.rowSpec = GridLayout.spec(1, 1f)
        containRL4.layoutParams = gridLayoutBottomParam4

        gridLayout.addView(containRL4)
        val imageView4 = addParentToImageView(containRL4)
        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // Always added, so empty cells keep their place in the index order.
        imagesList.add(imageView4)


        val containRL5 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam5 = GridLayout.LayoutParams()
        gridLayoutBottomParam5.height = 0
        gridLayoutBottomParam5.width = 0
        gridLayoutBottomParam5.setGravity(Gravity.CENTER)
        gridLayoutBottomParam5.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam5.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam5.rowSpec = GridLayout.spec(1, 1f)
        containRL5.layoutParams = gridLayoutBottomParam5

        gridLayout.addView(containRL5)
        val imageView5 = addParentToImageView(containRL5)
        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }

    // Five cells on a 2x3 grid: the first cell spans both rows of the first column.
    fun drawFiveImageFrameG() {
        // Cleared so imagesList holds only this frame's five views, in cell order.
        imagesList.clear()
        // Old cells go before the counts are reset, so none from the last frame remain against the
        // new 2x3 shape.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params


        val containRL1 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam1 = GridLayout.LayoutParams()
        gridLayoutBottomParam1.height = 0
        gridLayoutBottomParam1.width = 0
        gridLayoutBottomParam1.setGravity(Gravity.CENTER)
        gridLayoutBottomParam1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayoutBottomParam1.columnSpec = GridLayout.spec(0, 1f)
        // spec(0, 2, 1f) makes cell 1 cover rows 0 and 1 of column 0. Cells 2 and 3 fill row 0 in
        // columns 1 and 2, and cells 4 and 5 fill row 1 in the same columns.
        gridLayoutBottomParam1.rowSpec = GridLayout.spec(0, 2, 1f)
        containRL1.layoutParams = gridLayoutBottomParam1

        gridLayout.addView(containRL1)
        val imageView1 = addParentToImageView(containRL1)
        // Needs at least one selected path; an empty list throws IndexOutOfBoundsException.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView1)
        imagesList.add(imageView1)


        val containRL2 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam2 = GridLayout.LayoutParams()
        gridLayoutBottomParam2.height = 0
        gridLayoutBottomParam2.width = 0
        gridLayoutBottomParam2.setGravity(Gravity.CENTER)
        gridLayoutBottomParam2.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam2.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam2.rowSpec = GridLayout.spec(0, 1f)
        containRL2.layoutParams = gridLayoutBottomParam2

        gridLayout.addView(containRL2)
        val imageView2 = addParentToImageView(containRL2)
        // Placeholder when the list has only one image. Cells 3 to 5 use the same test against 2,
        // 3 and 4.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView2)
        } else {
            // Marked empty so the cell can be told apart from one holding a chosen photo.
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        val containRL3 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam3 = GridLayout.LayoutParams()
        gridLayoutBottomParam3.height = 0
        gridLayoutBottomParam3.width = 0
        gridLayoutBottomParam3.setGravity(Gravity.CENTER)
        gridLayoutBottomParam3.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam3.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam3.rowSpec = GridLayout.spec(0, 1f)
        containRL3.layoutParams = gridLayoutBottomParam3

        gridLayout.addView(containRL3)
        val imageView3 = addParentToImageView(containRL3)
        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView3)
        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        val containRL4 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam4 = GridLayout.LayoutParams()
        gridLayoutBottomParam4.height = 0
        gridLayoutBottomParam4.width = 0
        gridLayoutBottomParam4.setGravity(Gravity.CENTER)
        gridLayoutBottomParam4.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam4.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutBottomParam4.rowSpec = GridLayout.spec(1, 1f)
        containRL4.layoutParams = gridLayoutBottomParam4

        gridLayout.addView(containRL4)
        val imageView4 = addParentToImageView(containRL4)
        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView4)
        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)


        val containRL5 = RoundKornerRelativeLayout(this)
        val gridLayoutBottomParam5 = GridLayout.LayoutParams()
        gridLayoutBottomParam5.height = 0
        gridLayoutBottomParam5.width = 0
        gridLayoutBottomParam5.setGravity(Gravity.CENTER)
        gridLayoutBottomParam5.setMargins(0, 5, 5, 5)
        gridLayoutBottomParam5.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutBottomParam5.rowSpec = GridLayout.spec(1, 1f)
        containRL5.layoutParams = gridLayoutBottomParam5

        gridLayout.addView(containRL5)
        val imageView5 = addParentToImageView(containRL5)
        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView5)
        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // imagesList now has five entries whatever the size of selectedImageList. Only the first
        // is sure to hold a real image.
        imagesList.add(imageView5)

    }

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

        // The fifth cell, E, is filled from selectedImageList[4].
        val layoutParentE = RoundKornerRelativeLayout(this)
        val gridLayoutParentE = GridLayout.LayoutParams()
        gridLayoutParentE.height = 0
        gridLayoutParentE.width = 0
        gridLayoutParentE.setGravity(Gravity.CENTER)
        gridLayoutParentE.setMargins(0, 5, 5, 5)
        gridLayoutParentE.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentE.rowSpec = GridLayout.spec(1, 1f)
        layoutParentE.layoutParams = gridLayoutParentE
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentE)
        var imageViewE = addParentToImageView(layoutParentE)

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

        val layoutParentE = RoundKornerRelativeLayout(this)
        val gridLayoutParentE = GridLayout.LayoutParams()
        gridLayoutParentE.height = 0
        gridLayoutParentE.width = 0
        gridLayoutParentE.setGravity(Gravity.CENTER)
        gridLayoutParentE.setMargins(0, 5, 5, 5)
        gridLayoutParentE.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParentE.rowSpec = GridLayout.spec(2, 1f)
        layoutParentE.layoutParams = gridLayoutParentE
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentE)
        var imageViewE = addParentToImageView(layoutParentE)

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

        val layoutParentE = RoundKornerRelativeLayout(this)
        val gridLayoutParentE = GridLayout.LayoutParams()
        gridLayoutParentE.height = 0
        gridLayoutParentE.width = 0
        gridLayoutParentE.setGravity(Gravity.CENTER)
        gridLayoutParentE.setMargins(0, 5, 5, 5)
        // E spans both columns of row 2, giving a full-width bottom strip under the 2x2 block of
        // A, B, C and D.
        gridLayoutParentE.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutParentE.rowSpec = GridLayout.spec(2, 1f)
        layoutParentE.layoutParams = gridLayoutParentE
        findViewById<GridLayout>(R.id.gridLayout).addView(layoutParentE)
        var imageViewE = addParentToImageView(layoutParentE)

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

    // Five cells: three across the top row, then two full-width rows below.
    fun drawFiveImageFrameN() {
        // Clearing both the list and the grid first lets a frame be redrawn or swapped without old
        // cells left behind. The five cells added below then match imagesList one to one.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The row and column counts must cover every spec below. A child whose start plus span
        // goes past them makes GridLayout throw IllegalArgumentException. The full-width rows span
        // 3 columns, which needs setColumnCount(3).
        findViewById<GridLayout>(R.id.gridLayout).setRowCount(3)
        findViewById<GridLayout>(R.id.gridLayout).setColumnCount(3)
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)
        var parameter = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        parameter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parameter.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // These are RelativeLayout params, so the grid is expected to sit inside a RelativeLayout.
        // MATCH_PARENT plus centering fills that parent, less imageMargin on each side.
        findViewById<GridLayout>(R.id.gridLayout).setLayoutParams(parameter)
        var surface1 = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()

        // Zero width and height with weight 1f make the cell size come from the weights rather
        // than from the image. Free space in a row or column is shared out by weight.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Three top cells, each with column weight 1, split the width into thirds. On a 900 px
        // grid each gets about 300 px less its margins.
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        surface1.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface1)

        // addParentToImageView returns the CustomImageView that shows this cell's photo. That view
        // is what goes into imagesList.
        var imageView1 = addParentToImageView(surface1)

        // selectedImageList[0] is read with no size check, so every frame needs at least one
        // selected path. An empty list throws IndexOutOfBoundsException here. By then the grid
        // holds only the first surface, with no image in it.
        val selectedUri: Uri =
            Uri.fromFile(File(GlobalData.selectedImageList[0]))

        // Glide.with(this) ties the request to this activity's lifecycle. If the file cannot be
        // loaded, testshare is shown in its place.
        Glide.with(this)
            .load(selectedUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageView1)

        // In all three frames, imagesList[i] holds the view for selectedImageList[i], whatever
        // grid cell that view sits in. The adds must therefore stay in index order.
        imagesList.add(imageView1)


        var surface2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()

        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        // setMargins takes pixels, so these 5 px gaps follow neither screen density nor
        // imageMargin. The left side gets no margin.
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        surface2.setLayoutParams(params2)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface2)

        var imageView2 = addParentToImageView(surface2)
        // Cells past the number of selected paths get the add_image placeholder and are flagged
        // empty. With two paths, cells 3 to 5 are placeholders.
        if (GlobalData.selectedImageList.size > 1) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        var surface3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()

        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(2, 1f)
        params3.rowSpec = GridLayout.spec(0, 1f)
        surface3.setLayoutParams(params3)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface3)

        var imageView3 = addParentToImageView(surface3)
        if (GlobalData.selectedImageList.size > 2) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView3)

        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        var surface4 = RoundKornerRelativeLayout(this)
        var params4 = GridLayout.LayoutParams()

        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        // spec(0, 3, 1f) starts at column 0 and spans all three columns, giving a full-width row
        // under the three top cells.
        params4.columnSpec = GridLayout.spec(0, 3, 1f)
        params4.rowSpec = GridLayout.spec(1, 1f)
        surface4.setLayoutParams(params4)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface4)

        var imageView4 = addParentToImageView(surface4)
        if (GlobalData.selectedImageList.size > 3) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView4)

        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)

        var surface5 = RoundKornerRelativeLayout(this)
        var params5 = GridLayout.LayoutParams()

        params5.height = 0
        params5.width = 0
        params5.setGravity(Gravity.CENTER)
        params5.setMargins(0, 5, 5, 5)
        params5.columnSpec = GridLayout.spec(0, 3, 1f)
        params5.rowSpec = GridLayout.spec(2, 1f)
        surface5.setLayoutParams(params5)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface5)

        var imageView5 = addParentToImageView(surface5)
        if (GlobalData.selectedImageList.size > 4) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView5)

        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }


    // Five cells: one tall cell on the left, four stacked cells on the right.
    fun drawFiveImageFrameO() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // Four rows and two columns are needed because the tall cell spans rows 0 to 3.
        findViewById<GridLayout>(R.id.gridLayout).setRowCount(4)
        findViewById<GridLayout>(R.id.gridLayout).setColumnCount(2)
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)
        var parameter = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        parameter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parameter.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).setLayoutParams(parameter)

        var surface1 = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()

        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        // This cell spans rows 0 to 3, so it is as tall as the four right cells together. Each
        // right cell gets about a quarter of the height.
        params.rowSpec = GridLayout.spec(0, 4, 1f)
        surface1.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface1)


        var imageView1 = addParentToImageView(surface1)

        // Same one-path minimum as the other frames: index 0 is read unconditionally.
        val selectedUri: Uri =
            Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this)
            .load(selectedUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageView1)

        imagesList.add(imageView1)


        var surface2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()

        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        surface2.setLayoutParams(params2)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface2)

        var imageView2 = addParentToImageView(surface2)
        if (GlobalData.selectedImageList.size > 1) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        var surface3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()

        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(1, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        surface3.setLayoutParams(params3)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface3)

        var imageView3 = addParentToImageView(surface3)
        if (GlobalData.selectedImageList.size > 2) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView3)

        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        var surface4 = RoundKornerRelativeLayout(this)
        var params4 = GridLayout.LayoutParams()

        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        params4.columnSpec = GridLayout.spec(1, 1f)
        params4.rowSpec = GridLayout.spec(2, 1f)
        surface4.setLayoutParams(params4)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface4)

        var imageView4 = addParentToImageView(surface4)
        if (GlobalData.selectedImageList.size > 3) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView4)

        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)

        var surface5 = RoundKornerRelativeLayout(this)
        var params5 = GridLayout.LayoutParams()

        params5.height = 0
        params5.width = 0
        params5.setGravity(Gravity.CENTER)
        params5.setMargins(0, 5, 5, 5)
        params5.columnSpec = GridLayout.spec(1, 1f)
        params5.rowSpec = GridLayout.spec(3, 1f)
        surface5.setLayoutParams(params5)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface5)

        var imageView5 = addParentToImageView(surface5)
        if (GlobalData.selectedImageList.size > 4) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView5)

        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }

    // Five cells: one tall cell on the right, the first and three more stacked on the left.
    fun drawFiveImageFrameP() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The tall right cell spans all four rows, so the row count cannot drop below 4.
        findViewById<GridLayout>(R.id.gridLayout).setRowCount(4)
        findViewById<GridLayout>(R.id.gridLayout).setColumnCount(2)
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)
        var parameter = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        parameter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        parameter.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).setLayoutParams(parameter)

        var surface1 = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()

        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        surface1.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface1)


        var imageView1 = addParentToImageView(surface1)

        // Same one-path minimum as the other frames: index 0 is read unconditionally.
        val selectedUri: Uri =
            Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this@CollageActivity)
            .load(selectedUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imageView1)

        imagesList.add(imageView1)


        var surface2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()

        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        // Here index 1 takes the tall right cell, while in frame O index 0 is the tall cell.
        // imagesList still follows selection order, not screen position.
        params2.rowSpec = GridLayout.spec(0, 4, 1f)
        surface2.setLayoutParams(params2)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface2)

        var imageView2 = addParentToImageView(surface2)
        if (GlobalData.selectedImageList.size > 1) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[1]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        } else {
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView2)


        var surface3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()

        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(0, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        surface3.setLayoutParams(params3)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface3)

        var imageView3 = addParentToImageView(surface3)
        if (GlobalData.selectedImageList.size > 2) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[2]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView3)

        } else {
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView3)


        var surface4 = RoundKornerRelativeLayout(this)
        var params4 = GridLayout.LayoutParams()

        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        params4.columnSpec = GridLayout.spec(0, 1f)
        params4.rowSpec = GridLayout.spec(2, 1f)
        surface4.setLayoutParams(params4)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface4)

        var imageView4 = addParentToImageView(surface4)
        if (GlobalData.selectedImageList.size > 3) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[3]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView4)

        } else {
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView4)

        var surface5 = RoundKornerRelativeLayout(this)
        var params5 = GridLayout.LayoutParams()

        params5.height = 0
        params5.width = 0
        params5.setGravity(Gravity.CENTER)
        params5.setMargins(0, 5, 5, 5)
        params5.columnSpec = GridLayout.spec(0, 1f)
        params5.rowSpec = GridLayout.spec(3, 1f)
        surface5.setLayoutParams(params5)
        findViewById<GridLayout>(R.id.gridLayout).addView(surface5)

        var imageView5 = addParentToImageView(surface5)
        if (GlobalData.selectedImageList.size > 4) {
            val selectedUri1 = Uri.fromFile(
                File(
                    GlobalData.selectedImageList[4]
                )
            )
            Glide.with(this@CollageActivity)
                .load(selectedUri1)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView5)

        } else {
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView5)

    }

    /**
     * Grid:
     * 0) | 1  1  1  1
     * 1) | 2  3  4  5
     */
    fun drawFiveImageFrameQ() {
        // The list and the grid are both emptied first so that drawing a frame replaces the
        // previous cells instead of adding a second set beside them.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        // Every rowSpec and columnSpec below must fit inside these counts; a spec that reaches
        // past them makes GridLayout throw.
        gridLayout.rowCount = 2
        gridLayout.columnCount = 4
        // Children are aligned by their view bounds rather than by the outer edges of their
        // margins.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // These are RelativeLayout params, so the grid's parent must be a RelativeLayout for the
        // centring rule and the margins to apply.
        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = param



        //region Main Layout -------------------------------------------------------------------------
        val mainLayout = RoundKornerRelativeLayout(this)
        val mainParam = GridLayout.LayoutParams()
        // Zero width and height with a weight of 1f make GridLayout size the cell from its share
        // of the grid rather than from the loaded image's size.
        mainParam.height = 0
        mainParam.width = 0
        mainParam.setGravity(Gravity.CENTER)
        mainParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Spans all four columns. With both rows weighted 1f, this cell takes the top half and
        // each bottom cell about a quarter of the width, so a 1000 px wide grid gives roughly 250
        // px per bottom cell before margins.
        mainParam.columnSpec = GridLayout.spec(0, 4, 1f)
        mainParam.rowSpec = GridLayout.spec(0, 1f)
        mainLayout.layoutParams = mainParam
        gridLayout.addView(mainLayout)
        val target = addParentToImageView(mainLayout)  //add imageview to rel layout
        // Slot 0 has no size check, so selectedImageList must hold at least one entry here or this
        // throws IndexOutOfBoundsException.
        val mainUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // If loading fails, testshare is shown instead of a blank cell; the slot is still added to
        // imagesList below.
        Glide.with(this@CollageActivity).load(mainUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(target)
        imagesList.add(target)
        //endregion

        //region Left child -------------------------------------------------------------------------
        val leftChild = RoundKornerRelativeLayout(this)
        val leftParam = GridLayout.LayoutParams()
        leftParam.height = 0
        leftParam.width = 0
        leftParam.setGravity(Gravity.CENTER)
        // setMargins takes pixels, so this 5 px gap is not scaled by screen density and differs
        // from the imageMargin used around slot 0.
        leftParam.setMargins(0, 5, 5, 5)
        leftParam.columnSpec = GridLayout.spec(0, 1f)
        leftParam.rowSpec = GridLayout.spec(1, 1f)
        leftChild.layoutParams = leftParam
        gridLayout.addView(leftChild)
        val leftChildTarget = addParentToImageView(leftChild)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 1) {
            val leftUri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this@CollageActivity).load(leftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(leftChildTarget)
        } else {
            // Fewer images were selected than there are slots, so this slot shows the add-image
            // placeholder and is marked empty.
            leftChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // Added whether or not an image was selected, so imagesList always ends with five entries
        // in slot order and index i pairs with selectedImageList[i].
        imagesList.add(leftChildTarget)
        //endregion

        //region Inner Child LEFT -------------------------------------------------------------------
        val childLeftLayout = RoundKornerRelativeLayout(this)
        val childLeftParam = GridLayout.LayoutParams()
        childLeftParam.height = 0
        childLeftParam.width = 0
        childLeftParam.setGravity(Gravity.CENTER)
        childLeftParam.setMargins(0, 5, 5, 5)
        childLeftParam.columnSpec = GridLayout.spec(1, 1f)
        childLeftParam.rowSpec = GridLayout.spec(1, 1f)
        childLeftLayout.layoutParams = childLeftParam
        gridLayout.addView(childLeftLayout)
        val childLeftTarget = addParentToImageView(childLeftLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 2) {
            val childLeftUri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this@CollageActivity).load(childLeftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childLeftTarget)
        } else {
            childLeftTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childLeftTarget)
        //endregion

        //region Inner Child MIDDLE -------------------------------------------------------------------
        val childMiddleLayout = RoundKornerRelativeLayout(this)
        val childMiddleLayoutParam = GridLayout.LayoutParams()
        childMiddleLayoutParam.height = 0
        childMiddleLayoutParam.width = 0
        childMiddleLayoutParam.setGravity(Gravity.CENTER)
        childMiddleLayoutParam.setMargins(0, 5, 5, 5)
        childMiddleLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        childMiddleLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childMiddleLayout.layoutParams = childMiddleLayoutParam
        gridLayout.addView(childMiddleLayout)
        val middleChildTarget = addParentToImageView(childMiddleLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 3) {
            val middleChildUri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this@CollageActivity).load(middleChildUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(middleChildTarget)
        } else {
            middleChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(middleChildTarget)
        //endregion

        //region Inner Child RIGHT ------------------------------------------------------------------
        val childRightLayout = RoundKornerRelativeLayout(this)
        val childRightLayoutParam = GridLayout.LayoutParams()
        childRightLayoutParam.height = 0
        childRightLayoutParam.width = 0
        childRightLayoutParam.setGravity(Gravity.CENTER)
        childRightLayoutParam.setMargins(0, 5, 5, 5)
        childRightLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        childRightLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childRightLayout.layoutParams = childRightLayoutParam
        gridLayout.addView(childRightLayout)
        val childRightTarget = addParentToImageView(childRightLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 4) {
            val childRightUri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this@CollageActivity).load(childRightUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childRightTarget)
        } else {
            childRightTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childRightTarget)
        //endregion


    }

     /**
     * Grid:
     * 0) | 1  2  3  4
     * 1) | 5  5  5  5
     */
    fun drawFiveImageFrameR() {
        // Same reset as the other frames, so switching frames leaves only this frame's five slots.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 4
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = param



        //region Main Layout -------------------------------------------------------------------------
        val mainLayout = RoundKornerRelativeLayout(this)

        val mainParam = GridLayout.LayoutParams()
        mainParam.height = 0
        mainParam.width = 0
        mainParam.setGravity(Gravity.CENTER)
        mainParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Slot 0 here is a single cell. With four columns each weighted 1f, the top row splits
        // into quarters for slots 0 to 3.
        mainParam.columnSpec = GridLayout.spec(0, 1f)
        mainParam.rowSpec = GridLayout.spec(0, 1f)
        mainLayout.layoutParams = mainParam
        gridLayout.addView(mainLayout)
        val target = addParentToImageView(mainLayout)  //add imageview to rel layout
        val mainUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this@CollageActivity).load(mainUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(target)
        imagesList.add(target)
        //endregion

        //region Left child -------------------------------------------------------------------------
        val leftChild = RoundKornerRelativeLayout(this)
        val leftParam = GridLayout.LayoutParams()
        leftParam.height = 0
        leftParam.width = 0
        leftParam.setGravity(Gravity.CENTER)
        leftParam.setMargins(0, 5, 5, 5)
        leftParam.columnSpec = GridLayout.spec(1, 1f)
        leftParam.rowSpec = GridLayout.spec(0, 1f)
        leftChild.layoutParams = leftParam

        gridLayout.addView(leftChild)
        val leftChildTarget = addParentToImageView(leftChild)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 1) {
            val leftUri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this@CollageActivity).load(leftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(leftChildTarget)
        } else {
            leftChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(leftChildTarget)
        //endregion

        //region Inner Child LEFT -------------------------------------------------------------------
        val childLeftLayout = RoundKornerRelativeLayout(this)
        val childLeftParam = GridLayout.LayoutParams()
        childLeftParam.height = 0
        childLeftParam.width = 0
        childLeftParam.setGravity(Gravity.CENTER)
        childLeftParam.setMargins(0, 5, 5, 5)
        childLeftParam.columnSpec = GridLayout.spec(2, 1f)
        childLeftParam.rowSpec = GridLayout.spec(0, 1f)
        childLeftLayout.layoutParams = childLeftParam
        gridLayout.addView(childLeftLayout)
        val childLeftTarget = addParentToImageView(childLeftLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 2) {
            val childLeftUri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this@CollageActivity).load(childLeftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childLeftTarget)
        } else {
            childLeftTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childLeftTarget)
        //endregion

        //region Inner Child MIDDLE -------------------------------------------------------------------
        val childMiddleLayout = RoundKornerRelativeLayout(this)

        val childMiddleLayoutParam = GridLayout.LayoutParams()
        childMiddleLayoutParam.height = 0
        childMiddleLayoutParam.width = 0
        childMiddleLayoutParam.setGravity(Gravity.CENTER)
        childMiddleLayoutParam.setMargins(0, 5, 5, 5)
        childMiddleLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        childMiddleLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        childMiddleLayout.layoutParams = childMiddleLayoutParam
        gridLayout.addView(childMiddleLayout)
        val middleChildTarget = addParentToImageView(childMiddleLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 3) {
            val middleChildUri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this@CollageActivity).load(middleChildUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(middleChildTarget)
        } else {
            middleChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(middleChildTarget)
        //endregion

        //region Inner Child RIGHT ------------------------------------------------------------------
        val childRightLayout = RoundKornerRelativeLayout(this)
        val childRightLayoutParam = GridLayout.LayoutParams()
        childRightLayoutParam.height = 0
        childRightLayoutParam.width = 0
        childRightLayoutParam.setGravity(Gravity.CENTER)
        childRightLayoutParam.setMargins(0, 5, 5, 5)
        // Slot 4 spans all four columns of the bottom row. With both rows weighted 1f, it takes
        // the lower half of the grid.
        childRightLayoutParam.columnSpec = GridLayout.spec(0, 4, 1f)
        childRightLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childRightLayout.layoutParams = childRightLayoutParam
        gridLayout.addView(childRightLayout)
        val childRightTarget = addParentToImageView(childRightLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 4) {
            // Index 4 is read only when at least five images were selected; otherwise the
            // placeholder is shown.
            val childRightUri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this@CollageActivity).load(childRightUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childRightTarget)
        } else {
            childRightTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childRightTarget)
        //endregion


    }

     /**
     * Grid:
     * 0) | 1  2  3
     * 1) | 1  4  3
     * 2) | 1  5  3
     */
    fun drawFiveImageFrameS() {
        // A 3 by 3 grid: columns 0 and 2 each hold one tall slot, and column 1 holds three short
        // ones.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = param



        //region Main Layout -------------------------------------------------------------------------
        val mainLayout = RoundKornerRelativeLayout(this)

        val mainParam = GridLayout.LayoutParams()
        mainParam.height = 0
        mainParam.width = 0
        mainParam.setGravity(Gravity.CENTER)
        mainParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        mainParam.columnSpec = GridLayout.spec(0, 1f)
        // Slot 0 spans all three rows of column 0. With every column weighted 1f, it takes a third
        // of the width, about 333 px of a 1000 px grid before margins.
        mainParam.rowSpec = GridLayout.spec(0, 3, 1f)
        mainLayout.layoutParams = mainParam
        gridLayout.addView(mainLayout)
        val target = addParentToImageView(mainLayout)  //add imageview to rel layout
        val mainUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this@CollageActivity).load(mainUri)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(target)
        imagesList.add(target)
        //endregion

        //region Left child -------------------------------------------------------------------------
        val leftChild = RoundKornerRelativeLayout(this)
        val leftParam = GridLayout.LayoutParams()
        leftParam.height = 0
        leftParam.width = 0
        leftParam.setGravity(Gravity.CENTER)
        leftParam.setMargins(0, 5, 5, 5)
        leftParam.columnSpec = GridLayout.spec(1, 1f)
        leftParam.rowSpec = GridLayout.spec(0, 1f)
        leftChild.layoutParams = leftParam

        gridLayout.addView(leftChild)
        val leftChildTarget = addParentToImageView(leftChild)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 1) {
            val leftUri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this@CollageActivity).load(leftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(leftChildTarget)
        } else {
            leftChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(leftChildTarget)
        //endregion

        //region Inner Child LEFT -------------------------------------------------------------------
        val childLeftLayout = RoundKornerRelativeLayout(this)
        val childLeftParam = GridLayout.LayoutParams()
        childLeftParam.height = 0
        childLeftParam.width = 0
        childLeftParam.setGravity(Gravity.CENTER)
        childLeftParam.setMargins(0, 5, 5, 5)
        childLeftParam.columnSpec = GridLayout.spec(2, 1f)
        // Slot 2 mirrors slot 0 and spans all three rows of the right column.
        childLeftParam.rowSpec = GridLayout.spec(0, 3, 1f)
        childLeftLayout.layoutParams = childLeftParam
        gridLayout.addView(childLeftLayout)
        val childLeftTarget = addParentToImageView(childLeftLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 2) {
            val childLeftUri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this@CollageActivity).load(childLeftUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childLeftTarget)
        } else {
            childLeftTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childLeftTarget)
        //endregion

        //region Inner Child MIDDLE -------------------------------------------------------------------
        val childMiddleLayout = RoundKornerRelativeLayout(this)

        val childMiddleLayoutParam = GridLayout.LayoutParams()
        childMiddleLayoutParam.height = 0
        childMiddleLayoutParam.width = 0
        childMiddleLayoutParam.setGravity(Gravity.CENTER)
        childMiddleLayoutParam.setMargins(0, 5, 5, 5)
        childMiddleLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        // Slots 1, 3 and 4 stack in column 1, one row each. With all rows weighted 1f, each is a
        // third of the grid's height.
        childMiddleLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        childMiddleLayout.layoutParams = childMiddleLayoutParam
        gridLayout.addView(childMiddleLayout)
        val middleChildTarget = addParentToImageView(childMiddleLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 3) {
            val middleChildUri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this@CollageActivity).load(middleChildUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(middleChildTarget)
        } else {
            middleChildTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(middleChildTarget)
        //endregion

        //region Inner Child RIGHT ------------------------------------------------------------------
        val childRightLayout = RoundKornerRelativeLayout(this)
        val childRightLayoutParam = GridLayout.LayoutParams()
        childRightLayoutParam.height = 0
        childRightLayoutParam.width = 0
        childRightLayoutParam.setGravity(Gravity.CENTER)
        childRightLayoutParam.setMargins(0, 5, 5, 5)
        childRightLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        // Bottom cell of the middle column; its row index must stay below rowCount of 3.
        childRightLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        childRightLayout.layoutParams = childRightLayoutParam
        gridLayout.addView(childRightLayout)
        val childRightTarget = addParentToImageView(childRightLayout)  //add imageview to rel layout
        //Check if image selected from gallery or set center add image
        if (GlobalData.selectedImageList.size > 4) {
            val childRightUri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this@CollageActivity).load(childRightUri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(childRightTarget)
        } else {
            childRightTarget.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childRightTarget)
        //endregion


    }

    /**
     * Lays out five cells on a 3x3 grid: one cell spanning the top row, three side by side in the
     * middle row, and one spanning the bottom row. GlobalData.selectedImageList must hold at least
     * one path, because index 0 is read without a size check. Any later index past its end gets a
     * placeholder instead.
     */
    fun drawFiveImageFrameT() {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Both the list and the grid are emptied first, so no view from an earlier frame stays
        // next to the new five.
        imagesList.clear()
        gridLayout.removeAllViews()
        // Initialize for set number of rows as 3, number of columns as 3 and align it

        gridLayout.rowCount = 3
        // GridLayout requires columnCount to cover every column index plus span used by its
        // children. The spans of 3 below need at least 3.
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // Set layout parameters

        val rlParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // equal space from all 4 sides
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        // These are RelativeLayout params, so they only apply while the grid's parent is a
        // RelativeLayout.
        rlParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        // Set GridLayout lateral layout parameters

        gridLayout.layoutParams = rlParams
        //add First  image in first row
        var childLayout = RoundKornerRelativeLayout(this)
        val lp = GridLayout.LayoutParams()
        // Zero width and height, with weight 1 on both specs, make each cell take its share of
        // free space instead of its content size. Here each row gets a third of the height.
        lp.height = 0
        lp.width = 0
        lp.setGravity(Gravity.CENTER)
        // Set margin of cellsboth sides
        lp.setMargins(imageMargin, imageMargin, imageMargin, imageMargin) // you can change these for spacing
        // first row spans all three columns
        val columnSpec = GridLayout.spec(0, 3, 1f)
        // Column spec starts at 0 and spans all 3 columns, weight 1. The row spec is row 0 only.
        val rowSpec = GridLayout.spec(0, 1f)
        lp.columnSpec = columnSpec
        lp.rowSpec = rowSpec
        childLayout.layoutParams = lp
        gridLayout.addView(childLayout)
        // If the file is missing or can't be decoded, Glide shows the testshare drawable. The cell
        // is not flagged empty in that case.
        var childImageView = addParentToImageView(childLayout)
        // Glide inorder to set images from file
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(0)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        // Cells are added in index order; reordering these calls breaks the pairing with
        // selectedImageList.
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp1 = GridLayout.LayoutParams()
        lp1.height = 0
        lp1.width = 0
        lp1.setGravity(Gravity.CENTER)
        // Raw pixels, not dp. A left margin of 0 and a right margin of 5 leave one 5 px gap
        // between neighbouring cells in a row.
        lp1.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for the cell in secont row and first column
        lp1.columnSpec = GridLayout.spec(0, 1f)
        lp1.rowSpec = GridLayout.spec(1, 1f)
        childLayout.layoutParams = lp1

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        // With fewer than two selected paths, this cell shows the add_image placeholder and is
        // flagged empty. For example, 3 paths fill cells 0 to 2 and leave cells 3 and 4 as
        // placeholders.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(1)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp2 = GridLayout.LayoutParams()
        lp2.height = 0
        lp2.width = 0
        lp2.setGravity(Gravity.CENTER)
        lp2.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for cell in secont row and secont column
        lp2.columnSpec = GridLayout.spec(1, 1f)
        lp2.rowSpec = GridLayout.spec(1, 1f)
        childLayout.layoutParams = lp2
        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(2)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp3 = GridLayout.LayoutParams()
        lp3.height = 0
        lp3.width = 0
        lp3.setGravity(Gravity.CENTER)
        lp3.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Third cell of the middle row, column 2, so the middle row is split into equal thirds.
        lp3.columnSpec = GridLayout.spec(2, 1f)
        lp3.rowSpec = GridLayout.spec(1, 1f)


        childLayout.layoutParams = lp3

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(3)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp4 = GridLayout.LayoutParams()
        lp4.height = 0
        lp4.width = 0
        lp4.setGravity(Gravity.CENTER)
        lp4.setMargins(0, 5, 5, 5) // you can change these for spacing
        // The bottom row spans all three columns like the top row, so the two wide cells frame the
        // three narrow ones.
        lp4.columnSpec = GridLayout.spec(0, 3, 1f)
        lp4.rowSpec = GridLayout.spec(2, 1f)


        childLayout.layoutParams = lp4

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(4)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)
    }


    /**
     * Stacks five cells in one column, each row weighted 1 so each takes a fifth of the height.
     * The same precondition holds: at least one selected path.
     */
    fun drawFiveImageFrameU() {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        imagesList.clear()
        gridLayout.removeAllViews()
        // Initialize for set number of rows as 5, number of columns as 1 and align it

        gridLayout.rowCount = 5
        // Single column: every cell uses column spec 0 and only the row index changes, from 0 to
        // 4.
        gridLayout.columnCount = 1
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // Set layout parameters

        val rlParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // equal space from all 4 sides
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        rlParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        // Set GridLayout lateral layout parameters

        gridLayout.layoutParams = rlParams
        //add First  image in first row
        var childLayout = RoundKornerRelativeLayout(this)
        val lp = GridLayout.LayoutParams()
        lp.height = 0
        lp.width = 0
        lp.setGravity(Gravity.CENTER)
        // Set margin of cellsboth sides
        lp.setMargins(imageMargin, imageMargin, imageMargin, imageMargin) // you can change these for spacing
        val columnSpec = GridLayout.spec(0, 1f)
        val rowSpec = GridLayout.spec(0, 1f)
        lp.columnSpec = columnSpec
        lp.rowSpec = rowSpec
        childLayout.layoutParams = lp
        gridLayout.addView(childLayout)
        // Same rule as the other frames: a failed load falls back to testshare and is not flagged
        // empty.
        var childImageView = addParentToImageView(childLayout)
        // Glide inorder to set images from file
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(0)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp1 = GridLayout.LayoutParams()
        lp1.height = 0
        lp1.width = 0
        lp1.setGravity(Gravity.CENTER)
        lp1.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for the cell in secont row and first column
        lp1.columnSpec = GridLayout.spec(0, 1f)
        lp1.rowSpec = GridLayout.spec(1, 1f)
        childLayout.layoutParams = lp1

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(1)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp2 = GridLayout.LayoutParams()
        lp2.height = 0
        lp2.width = 0
        lp2.setGravity(Gravity.CENTER)
        lp2.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for cell in third row and first column
        lp2.columnSpec = GridLayout.spec(0, 1f)
        lp2.rowSpec = GridLayout.spec(2, 1f)
        childLayout.layoutParams = lp2
        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(2)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp3 = GridLayout.LayoutParams()
        lp3.height = 0
        lp3.width = 0
        lp3.setGravity(Gravity.CENTER)
        lp3.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp3.columnSpec = GridLayout.spec(0, 1f)
        lp3.rowSpec = GridLayout.spec(3, 1f)


        childLayout.layoutParams = lp3

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(3)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp4 = GridLayout.LayoutParams()
        lp4.height = 0
        lp4.width = 0
        lp4.setGravity(Gravity.CENTER)
        lp4.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp4.columnSpec = GridLayout.spec(0, 1f)
        lp4.rowSpec = GridLayout.spec(4, 1f)


        childLayout.layoutParams = lp4

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(4)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)
    }


    /**
     * Places five cells side by side in one row, each weighted 1 so each takes a fifth of the
     * width. The same precondition holds: at least one selected path.
     */
    fun drawFiveImageFrameV() {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        imagesList.clear()
        gridLayout.removeAllViews()
        // Initialize for set number of rows as 1, number of columns as 5 and align it

        gridLayout.rowCount = 1
        // Every cell uses row 0 and only the column index changes, from 0 to 4. Five columns are
        // needed to fit column 4.
        gridLayout.columnCount = 5
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // Set layout parameters

        val rlParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // equal space from all 4 sides
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        rlParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        // Set GridLayout lateral layout parameters

        gridLayout.layoutParams = rlParams
        //add First  image in first row
        var childLayout = RoundKornerRelativeLayout(this)
        val lp = GridLayout.LayoutParams()
        lp.height = 0
        lp.width = 0
        lp.setGravity(Gravity.CENTER)
        // Set margin of cellsboth sides
        lp.setMargins(imageMargin, imageMargin, imageMargin, imageMargin) // you can change these for spacing
        val columnSpec = GridLayout.spec(0, 1f)
        val rowSpec = GridLayout.spec(0, 1f)
        lp.columnSpec = columnSpec
        lp.rowSpec = rowSpec
        childLayout.layoutParams = lp
        gridLayout.addView(childLayout)
        var childImageView = addParentToImageView(childLayout)
        // Glide inorder to set images from file
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(0)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp1 = GridLayout.LayoutParams()
        lp1.height = 0
        lp1.width = 0
        lp1.setGravity(Gravity.CENTER)
        // The right margin is on every cell after the first, so the last column also keeps 5 px on
        // its outer side.
        lp1.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for the cell in first row and second column
        lp1.columnSpec = GridLayout.spec(1, 1f)
        lp1.rowSpec = GridLayout.spec(0, 1f)
        childLayout.layoutParams = lp1

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(1)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)
        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp2 = GridLayout.LayoutParams()
        lp2.height = 0
        lp2.width = 0
        lp2.setGravity(Gravity.CENTER)
        lp2.setMargins(0, 5, 5, 5) // you can change these for spacing
        // Set layout for cell in first row and third column
        lp2.columnSpec = GridLayout.spec(2, 1f)
        lp2.rowSpec = GridLayout.spec(0, 1f)
        childLayout.layoutParams = lp2
        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(2)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp3 = GridLayout.LayoutParams()
        lp3.height = 0
        lp3.width = 0
        lp3.setGravity(Gravity.CENTER)
        lp3.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp3.columnSpec = GridLayout.spec(3, 1f)
        lp3.rowSpec = GridLayout.spec(0, 1f)


        childLayout.layoutParams = lp3

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(3)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)

        childLayout = RoundKornerRelativeLayout(this)
        val lp4 = GridLayout.LayoutParams()
        lp4.height = 0
        lp4.width = 0
        lp4.setGravity(Gravity.CENTER)
        lp4.setMargins(0, 5, 5, 5) // you can change these for spacing
        lp4.columnSpec = GridLayout.spec(4, 1f)
        lp4.rowSpec = GridLayout.spec(0, 1f)


        childLayout.layoutParams = lp4

        gridLayout.addView(childLayout)
        childImageView = addParentToImageView(childLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList.get(4)))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(childImageView)

        } else {
            childImageView
                    .setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(childImageView)
    }

    // Four cells side by side in a single row; empty cells get an "add image" placeholder.
    fun drawFourImageFrameA() {
        // Clearing both the list and the grid first lets a frame be redrawn over an earlier one
        // without old cells lingering in either.
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The cell specs below use row 0 and columns 0 to 3, so these counts must cover those
        // indexes.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 1
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 4
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var gridLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gridLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridLayoutParams.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        // These params only take effect while the grid's parent is a RelativeLayout.
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridLayoutParams

        var layout = RoundKornerRelativeLayout(this)
        var param = GridLayout.LayoutParams()
        // Zero width and height with weight 1.0 in both specs let GridLayout share the free space
        // equally. Each of the four cells in this row gets a quarter of the width.
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        var imageView = addParentToImageView(layout)
        // Only the first path is read without a size check, so selectedImageList must hold at
        // least one entry before any frame is drawn. An empty list throws
        // IndexOutOfBoundsException here.
        val imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))


        Glide.with(this).load(imgUri)
                .centerCrop().fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)

        // The list order is what ties this cell to its source index, so cells must be added in
        // slot order.
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        // Later cells use fixed 5 px margins with none on the left. The first cell uses
        // imageMargin on every side instead.
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)

        imageView = addParentToImageView(layout)
        // A missing path leaves this cell as an empty "add image" placeholder instead of failing
        // the draw.
        if (GlobalData.selectedImageList.size > 1) {
            val imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            // setImageEmpty(true) flags the cell as holding no photo.
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(2, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 2) {
            val imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()

        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(3, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 3) {
            val imgUri4 = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(imgUri4)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    // Four cells stacked in a single column.
    fun drawFourImageFrameB() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // The specs below use column 0 and rows 0 to 3, so these counts must cover those indexes.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 1
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var gridLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gridLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridLayoutParams.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridLayoutParams

        var layout = RoundKornerRelativeLayout(this)
        var param = GridLayout.LayoutParams()
        // Zero size with weight 1.0 gives each of the four rows a quarter of the height.
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        var imageView = addParentToImageView(layout)
        // Same precondition as the row frame: the first path must exist.
        val imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))

        Glide.with(this).load(imgUri)
                .centerCrop().fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(1, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)

        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 1) {
            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri1)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(2, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 2) {

            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri1)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(3, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 3) {

            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(imgUri1)
                    .centerCrop().fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    // Four cells in a two-by-two grid.
    fun drawFourImageFrameC() {
        imagesList.clear()
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        // Cells are added row by row, so list indexes 0 to 3 map to top-left, top-right,
        // bottom-left and bottom-right.
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 2
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 2
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS
        var gridLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gridLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridLayoutParams.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridLayoutParams

        var layout = RoundKornerRelativeLayout(this)
        var param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(this.imageMargin, this.imageMargin, this.imageMargin, this.imageMargin)
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        var imageView = addParentToImageView(layout)
        // Same precondition as the other frames: the first path must exist.
        val imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri)
                .centerCrop().fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView)
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1.0f)
        param.rowSpec = GridLayout.spec(0, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 1) {
            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri1)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        // The third cell starts the second row at column 0.
        param.columnSpec = GridLayout.spec(0, 1.0f)
        param.rowSpec = GridLayout.spec(1, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 2) {
            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri1)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        layout = RoundKornerRelativeLayout(this)
        param = GridLayout.LayoutParams()
        param.height = 0
        param.width = 0
        param.setGravity(Gravity.CENTER)
        param.setMargins(0, 5, 5, 5)
        param.columnSpec = GridLayout.spec(1, 1.0f)
        param.rowSpec = GridLayout.spec(1, 1.0f)
        layout.layoutParams = param
        findViewById<GridLayout>(R.id.gridLayout).addView(layout)
        imageView = addParentToImageView(layout)
        if (GlobalData.selectedImageList.size > 3) {

            val imgUri1 = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(imgUri1)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    /**
     * Draw D FOUR DATA
     */
    fun drawFourImageFrameD() {

        // Frame D uses 3 columns by 2 rows. Slot 1 fills column 0 across both rows, slots 2 and 4
        // stack in column 1, and slot 3 fills column 2 across both rows. Clearing first keeps
        // imagesList to this frame's four views.
        imagesList.clear()

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Removes the previous frame's cells so they don't stay in the grid beside the new ones.
        gridLayout.removeAllViews()
        // These counts must cover every index plus span used below, or GridLayout throws when the
        // child is added.
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin,
                imageMargin, imageMargin)
        // Replacing the params with RelativeLayout.LayoutParams assumes the grid's parent is a
        // RelativeLayout.
        gridLayout.layoutParams = params

        //1
        val relativeLayout = RoundKornerRelativeLayout(this)
        val layoutParams = GridLayout.LayoutParams()
        // A zero size with weight 1f makes GridLayout share the free space by weight. Equal
        // weights give equal column widths and row heights.
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        // spec(start, size, weight) here means start at row 0 and span 2 rows. This cell is
        // therefore as tall as slots 2 and 4 together.
        layoutParams.rowSpec = GridLayout.spec(0, 2, 1f)
        relativeLayout.layoutParams = layoutParams
        gridLayout.addView(relativeLayout)


        val imageView = addParentToImageView(relativeLayout)
        // Index 0 is read without a size check, so at least one selected image is required. An
        // empty list throws IndexOutOfBoundsException. If the file fails to load, testshare is
        // shown instead.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(drawable.testshare)
                .crossFade()
                .into(imageView)

        imagesList.add(imageView)


        //2
        val relativeLayout1 = RoundKornerRelativeLayout(this)
        val layoutParams1 = GridLayout.LayoutParams()
        layoutParams1.height = 0
        layoutParams1.width = 0
        layoutParams1.setGravity(Gravity.CENTER)
        // Later cells use fixed 5 px margins with no left margin; they do not follow imageMargin.
        layoutParams1.setMargins(0, 5, 5, 5)
        layoutParams1.columnSpec = GridLayout.spec(1, 1f)
        layoutParams1.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout1.layoutParams = layoutParams1
        gridLayout.addView(relativeLayout1)


        val imageView1 = addParentToImageView(relativeLayout1)
        // Slots beyond the number of selected images show add_image and are flagged empty instead
        // of loading a file.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(imageView1)
        } else {
            imageView1.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        // The view is added even when empty, so imagesList always ends with four entries.
        imagesList.add(imageView1)


        //3

        val relativeLayout2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams()
        layoutParams2.height = 0
        layoutParams2.width = 0
        layoutParams2.setGravity(Gravity.CENTER)
        layoutParams2.setMargins(0, 5, 5, 5)
        layoutParams2.columnSpec = GridLayout.spec(2, 1f)
        // Column 2 spans both rows, mirroring slot 1 on the other side.
        layoutParams2.rowSpec = GridLayout.spec(0, 2, 1f)
        relativeLayout2.layoutParams = layoutParams2
        gridLayout.addView(relativeLayout2)

        val ImageView2 = addParentToImageView(relativeLayout2)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into((ImageView2))
        } else {
            ImageView2.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(ImageView2)


        //4

        val relativeLayout3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = GridLayout.LayoutParams()
        layoutParams3.height = 0
        layoutParams3.width = 0
        layoutParams3.setGravity(Gravity.CENTER)
        layoutParams3.setMargins(0, 5, 5, 5)
        layoutParams3.columnSpec = GridLayout.spec(1, 1f)
        layoutParams3.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout3.layoutParams = layoutParams3
        gridLayout.addView(relativeLayout3)


        val ImageView3 = addParentToImageView(relativeLayout3)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(ImageView3)
        } else {
            ImageView3.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }
        imagesList.add(ImageView3)
    }

    /**
     * Draw E FOUR DATA
     */
    fun drawFourImageFrameE() {

        // Frame E uses 3 rows by 2 columns. Slot 1 spans the top row, slots 2 and 3 sit side by
        // side in the middle row, and slot 4 spans the bottom row.
        imagesList.clear()


        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin,
                imageMargin, imageMargin)
        gridLayout.layoutParams = params

        //1
        val relativeLayout = RoundKornerRelativeLayout(this)
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Starts at column 0 and spans 2 columns, so this cell is as wide as slots 2 and 3
        // together.
        layoutParams.columnSpec = GridLayout.spec(0, 2, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = layoutParams
        gridLayout.addView(relativeLayout)


        val imageView = addParentToImageView(relativeLayout)
        // The same precondition as frame D applies here: an empty selection throws at index 0.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(drawable.testshare)
                .crossFade()
                .into(imageView)

        imagesList.add(imageView)


        //2
        val relativeLayout1 = RoundKornerRelativeLayout(this)
        val layoutParams1 = GridLayout.LayoutParams()
        layoutParams1.height = 0
        layoutParams1.width = 0
        layoutParams1.setGravity(Gravity.CENTER)
        layoutParams1.setMargins(0, 5, 5, 5)
        layoutParams1.columnSpec = GridLayout.spec(0, 1f)
        layoutParams1.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout1.layoutParams = layoutParams1
        gridLayout.addView(relativeLayout1)


        val imageView1 = addParentToImageView(relativeLayout1)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(imageView1)
        } else {
            imageView1.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(imageView1)


        //3

        val relativeLayout2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams()
        layoutParams2.height = 0
        layoutParams2.width = 0
        layoutParams2.setGravity(Gravity.CENTER)
        layoutParams2.setMargins(0, 5, 5, 5)
        layoutParams2.columnSpec = GridLayout.spec(1, 1f)
        layoutParams2.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout2.layoutParams = layoutParams2
        gridLayout.addView(relativeLayout2)

        val ImageView2 = addParentToImageView(relativeLayout2)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into((ImageView2))
        } else {
            ImageView2.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(ImageView2)


        //4

        val relativeLayout3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = GridLayout.LayoutParams()
        layoutParams3.height = 0
        layoutParams3.width = 0
        layoutParams3.setGravity(Gravity.CENTER)
        layoutParams3.setMargins(0, 5, 5, 5)
        // Spans both columns on row 2, mirroring slot 1.
        layoutParams3.columnSpec = GridLayout.spec(0, 2, 1f)
        layoutParams3.rowSpec = GridLayout.spec(2, 1f)
        relativeLayout3.layoutParams = layoutParams3
        gridLayout.addView(relativeLayout3)


        val ImageView3 = addParentToImageView(relativeLayout3)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(ImageView3)
        } else {
            ImageView3.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }
        imagesList.add(ImageView3)


    }

    /**
     * Draw F FOUR DATA
     */
    fun drawFourImageFrameF() {

        // Frame F uses 3 rows by 2 columns. Slot 1 fills column 0 across all rows, and slots 2 to
        // 4 stack in column 1.
        imagesList.clear()


        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin,
                imageMargin, imageMargin)
        gridLayout.layoutParams = params

        //1
        val relativeLayout = RoundKornerRelativeLayout(this)
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        // Spans all 3 rows, so this cell is as tall as slots 2, 3 and 4 stacked.
        layoutParams.rowSpec = GridLayout.spec(0, 3, 1f)
        relativeLayout.layoutParams = layoutParams
        gridLayout.addView(relativeLayout)


        val imageView = addParentToImageView(relativeLayout)
        // The same precondition as frame D applies here: an empty selection throws at index 0.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(drawable.testshare)
                .crossFade()
                .into(imageView)

        imagesList.add(imageView)


        //2
        val relativeLayout1 = RoundKornerRelativeLayout(this)
        val layoutParams1 = GridLayout.LayoutParams()
        layoutParams1.height = 0
        layoutParams1.width = 0
        layoutParams1.setGravity(Gravity.CENTER)
        layoutParams1.setMargins(0, 5, 5, 5)
        layoutParams1.columnSpec = GridLayout.spec(1, 1f)
        layoutParams1.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout1.layoutParams = layoutParams1
        gridLayout.addView(relativeLayout1)


        val imageView1 = addParentToImageView(relativeLayout1)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(imageView1)
        } else {
            imageView1.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(imageView1)


        //3

        val relativeLayout2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams()
        layoutParams2.height = 0
        layoutParams2.width = 0
        layoutParams2.setGravity(Gravity.CENTER)
        layoutParams2.setMargins(0, 5, 5, 5)
        layoutParams2.columnSpec = GridLayout.spec(1, 1f)
        layoutParams2.rowSpec = GridLayout.spec(1, 1f)
        relativeLayout2.layoutParams = layoutParams2
        gridLayout.addView(relativeLayout2)

        val ImageView2 = addParentToImageView(relativeLayout2)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into((ImageView2))
        } else {
            ImageView2.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }

        imagesList.add(ImageView2)


        //4

        val relativeLayout3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = GridLayout.LayoutParams()
        layoutParams3.height = 0
        layoutParams3.width = 0
        layoutParams3.setGravity(Gravity.CENTER)
        layoutParams3.setMargins(0, 5, 5, 5)
        layoutParams3.columnSpec = GridLayout.spec(1, 1f)
        layoutParams3.rowSpec = GridLayout.spec(2, 1f)
        relativeLayout3.layoutParams = layoutParams3
        gridLayout.addView(relativeLayout3)


        val ImageView3 = addParentToImageView(relativeLayout3)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(drawable.testshare)
                    .crossFade()
                    .into(ImageView3)
        } else {
            ImageView3.setBackgroundImage(drawable.add_image)
                    .setImageEmpty(true)
        }
        imagesList.add(ImageView3)
    }

    fun drawFourImageFrameG() {
        // Clearing here keeps the slot order aligned with the image indices. Without it, views
        // from an earlier frame would sit before the new ones.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Old cells are removed first, so switching frames never stacks two layouts in one grid.
        gridLayout.removeAllViews()
        // Layout G is three rows by two columns. The left column holds slots 1, 3 and 4 top to
        // bottom, and slot 2 fills the whole right column.
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // These are RelativeLayout params, so the grid's parent is expected to be a
        // RelativeLayout.
        gridLayout.layoutParams = params

        // first pic
        val relativeLayout = RoundKornerRelativeLayout(this)
        val relativeParams = GridLayout.LayoutParams()
        // Width and height are 0 so the 1f weights in the specs share out the space. With 2
        // columns of weight 1, each takes half the grid width minus margins.
        relativeParams.height = 0
        relativeParams.width = 0
        relativeParams.setGravity(Gravity.CENTER)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        relativeParams.columnSpec = GridLayout.spec(0, 1f)
        relativeParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = relativeParams
        gridLayout.addView(relativeLayout)


        // Index 0 is read without a size check, so at least one image must be selected before this
        // runs. An unreadable file shows the testshare drawable instead.
        addParentToImageView(relativeLayout).apply {
            Glide.with(this@CollageActivity)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(this)

        }.also {
            imagesList.add(it)
        }

        // second pic
        val layoutSecond = RoundKornerRelativeLayout(this)
        val paramsSecond = GridLayout.LayoutParams()
        paramsSecond.height = 0
        paramsSecond.width = 0
        paramsSecond.setGravity(Gravity.CENTER)
        // The first cell uses imageMargin, but the other cells use a fixed 5 pixels with no left
        // margin.
        paramsSecond.setMargins(0, 5, 5, 5)

        paramsSecond.columnSpec = GridLayout.spec(1, 1f)
        // The span of 3 starting at row 0 matches rowCount 3. Changing the row count means
        // changing this span too.
        paramsSecond.rowSpec = GridLayout.spec(0, 3, 1f)
        layoutSecond.layoutParams = paramsSecond
        gridLayout.addView(layoutSecond)

        addParentToImageView(layoutSecond).apply {
            // Slots past the selected count become empty placeholders flagged by
            // setImageEmpty(true), rather than reading past the end of the list.
            if (GlobalData.selectedImageList.size > 1) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }


        // thrid pic
        val layoutThird = RoundKornerRelativeLayout(this)
        val paramsThird = GridLayout.LayoutParams()
        paramsThird.height = 0
        paramsThird.width = 0
        paramsThird.setGravity(Gravity.CENTER)
        paramsThird.setMargins(0, 5, 5, 5)

        // Slots 3 and 4 sit under slot 1 in column 0, at rows 1 and 2.
        paramsThird.columnSpec = GridLayout.spec(0, 1f)
        paramsThird.rowSpec = GridLayout.spec(1, 1f)
        layoutThird.layoutParams = paramsThird
        gridLayout.addView(layoutThird)

        addParentToImageView(layoutThird).apply {
            if (GlobalData.selectedImageList.size > 2) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }

        // fourth pic
        val layoutFourth = RoundKornerRelativeLayout(this)
        val paramsFourth = GridLayout.LayoutParams()
        paramsFourth.height = 0
        paramsFourth.width = 0
        paramsFourth.setGravity(Gravity.CENTER)
        paramsFourth.setMargins(0, 5, 5, 5)

        paramsFourth.columnSpec = GridLayout.spec(0, 1f)
        paramsFourth.rowSpec = GridLayout.spec(2, 1f)
        layoutFourth.layoutParams = paramsFourth
        gridLayout.addView(layoutFourth)

        addParentToImageView(layoutFourth).apply {
            if (GlobalData.selectedImageList.size > 3) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }
    }

    fun drawFourImageFrameH() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        // Layout H is two rows by three columns. Slot 1 spans the whole top row, and slots 2 to 4
        // share the bottom row.
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        // first pic
        val relativeLayout = RoundKornerRelativeLayout(this)
        val relativeParams = GridLayout.LayoutParams()
        relativeParams.height = 0
        relativeParams.width = 0
        relativeParams.setGravity(Gravity.CENTER)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The span of 3 starting at column 0 covers every column. It must change with columnCount.
        relativeParams.columnSpec = GridLayout.spec(0, 3, 1f)
        relativeParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = relativeParams
        gridLayout.addView(relativeLayout)


        // This needs at least one selected image, as in the other frames.
        addParentToImageView(relativeLayout).apply {
            Glide.with(this@CollageActivity)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(this)

        }.also {
            imagesList.add(it)
        }

        // second pic
        val layoutSecond = RoundKornerRelativeLayout(this)
        val paramsSecond = GridLayout.LayoutParams()
        paramsSecond.height = 0
        paramsSecond.width = 0
        paramsSecond.setGravity(Gravity.CENTER)
        paramsSecond.setMargins(0, 5, 5, 5)

        // The bottom-row cells are columns 0, 1 and 2 in slot order. Each has weight 1, so each
        // takes a third of the width.
        paramsSecond.columnSpec = GridLayout.spec(0, 1f)
        paramsSecond.rowSpec = GridLayout.spec(1, 1f)
        layoutSecond.layoutParams = paramsSecond
        gridLayout.addView(layoutSecond)

        addParentToImageView(layoutSecond).apply {
            if (GlobalData.selectedImageList.size > 1) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
        }.also {
            imagesList.add(it)
        }


        // thrid pic
        val layoutThird = RoundKornerRelativeLayout(this)
        val paramsThird = GridLayout.LayoutParams()
        paramsThird.height = 0
        paramsThird.width = 0
        paramsThird.setGravity(Gravity.CENTER)
        paramsThird.setMargins(0, 5, 5, 5)

        paramsThird.columnSpec = GridLayout.spec(1, 1f)
        paramsThird.rowSpec = GridLayout.spec(1, 1f)
        layoutThird.layoutParams = paramsThird
        gridLayout.addView(layoutThird)

        addParentToImageView(layoutThird).apply {
            if (GlobalData.selectedImageList.size > 2) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }

        // fourth pic
        val layoutFourth = RoundKornerRelativeLayout(this)
        val paramsFourth = GridLayout.LayoutParams()
        paramsFourth.height = 0
        paramsFourth.width = 0
        paramsFourth.setGravity(Gravity.CENTER)
        paramsFourth.setMargins(0, 5, 5, 5)

        paramsFourth.columnSpec = GridLayout.spec(2, 1f)
        paramsFourth.rowSpec = GridLayout.spec(1, 1f)
        layoutFourth.layoutParams = paramsFourth
        gridLayout.addView(layoutFourth)

        addParentToImageView(layoutFourth).apply {
            if (GlobalData.selectedImageList.size > 3) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }
    }

    fun drawFourImageFrameI() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params

        // first pic
        val relativeLayout = RoundKornerRelativeLayout(this)
        val relativeParams = GridLayout.LayoutParams()
        relativeParams.height = 0
        relativeParams.width = 0
        relativeParams.setGravity(Gravity.CENTER)
        relativeParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The top-row cells are columns 0, 1 and 2 in slot order, each a third of the width.
        relativeParams.columnSpec = GridLayout.spec(0, 1f)
        relativeParams.rowSpec = GridLayout.spec(0, 1f)
        relativeLayout.layoutParams = relativeParams
        gridLayout.addView(relativeLayout)


        // This needs at least one selected image, as in the other frames.
        addParentToImageView(relativeLayout).apply {
            Glide.with(this@CollageActivity)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(this)

        }.also {
            imagesList.add(it)
        }

        // second pic
        val layoutSecond = RoundKornerRelativeLayout(this)
        val paramsSecond = GridLayout.LayoutParams()
        paramsSecond.height = 0
        paramsSecond.width = 0
        paramsSecond.setGravity(Gravity.CENTER)
        paramsSecond.setMargins(0, 5, 5, 5)

        paramsSecond.columnSpec = GridLayout.spec(1, 1f)
        paramsSecond.rowSpec = GridLayout.spec(0, 1f)
        layoutSecond.layoutParams = paramsSecond
        gridLayout.addView(layoutSecond)

        addParentToImageView(layoutSecond).apply {
            if (GlobalData.selectedImageList.size > 1) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
            }
        }.also {
            imagesList.add(it)
        }


        // thrid pic
        val layoutThird = RoundKornerRelativeLayout(this)
        val paramsThird = GridLayout.LayoutParams()
        paramsThird.height = 0
        paramsThird.width = 0
        paramsThird.setGravity(Gravity.CENTER)
        paramsThird.setMargins(0, 5, 5, 5)

        paramsThird.columnSpec = GridLayout.spec(2, 1f)
        paramsThird.rowSpec = GridLayout.spec(0, 1f)
        layoutThird.layoutParams = paramsThird
        gridLayout.addView(layoutThird)

        addParentToImageView(layoutThird).apply {
            if (GlobalData.selectedImageList.size > 2) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }

        // fourth pic
        val layoutFourth = RoundKornerRelativeLayout(this)
        val paramsFourth = GridLayout.LayoutParams()
        paramsFourth.height = 0
        paramsFourth.width = 0
        paramsFourth.setGravity(Gravity.CENTER)
        paramsFourth.setMargins(0, 5, 5, 5)

        // This spans all 3 columns of row 1, so it stays tied to columnCount 3.
        paramsFourth.columnSpec = GridLayout.spec(0, 3, 1f)
        paramsFourth.rowSpec = GridLayout.spec(1, 1f)
        layoutFourth.layoutParams = paramsFourth
        gridLayout.addView(layoutFourth)

        addParentToImageView(layoutFourth).apply {
            if (GlobalData.selectedImageList.size > 3) {
                Glide.with(this@CollageActivity)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(this)
            } else {
                setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

            }
        }.also {
            imagesList.add(it)
        }
    }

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
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        // These params replace the grid's own, so they only take effect when the grid's parent is
        // a RelativeLayout.
        var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = layoutParams

        var isImage = false

        val relativeLayout = RoundKornerRelativeLayout(this, null)

        var params = GridLayout.LayoutParams()
        // Zero width and height with weight 1f in both specs leave the cell size to the weights.
        // The cells then split the grid evenly instead of sizing to their images.
        params.height = 0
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
        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout)

        // Add ImageView in Parent RELATIVE Layout
        val imageView2 = addParentToImageView(relativeLayout)
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // If the load fails, for example because the file is missing, Glide shows
        // R.drawable.testshare in this cell.
        Glide.with(this)
                .load(uri)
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

        var ps = GridLayout.LayoutParams()
        ps.height = 0
        ps.width = 0
        ps.setGravity(Gravity.CENTER)
        // setMargins takes pixels, so 5 means 5 px on every screen density.
        ps.setMargins(0, 5, 5, 5)
        val specRow1 = GridLayout.spec(0, 1f)
        val specCol1 = GridLayout.spec(1, 1f)
        ps.columnSpec = specCol1
        ps.rowSpec = specRow1
        relativeLayout3.layoutParams = ps

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout3)

        // Add ImageView in Relative Layout
        val imageView3 = addParentToImageView(relativeLayout3)

        // Slot i shows a photo only when the list holds more than i paths; otherwise it gets the
        // add_image placeholder. With 4 paths, slots 0-3 show photos and slots 4-8 show the
        // placeholder.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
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

        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(0, 5, 5, 5)
        val spec31 = GridLayout.spec(0, 1f)
        // spec32 is the column (2) and spec31 the row (0), so this cell is the last one in row 0.
        val spec32 = GridLayout.spec(2, 1f)
        params1.columnSpec = spec32
        params1.rowSpec = spec31
        relativeLayout1.layoutParams = params1

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout1)

        // Add ImageView in Relative Layout
        val imageView4 = addParentToImageView(relativeLayout1)

        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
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

        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        val spec41 = GridLayout.spec(0, 1f)
        val spec42 = GridLayout.spec(1, 1f)
        // Here spec41 is the column (0) and spec42 the row (1), so this cell starts row 1.
        params2.columnSpec = spec41
        params2.rowSpec = spec42
        relativeLayout4.layoutParams = params2

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout4)

        // Add ImageView in Relative Layout
        val imageView5 = addParentToImageView(relativeLayout4)

        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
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

        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        // Row 1, column 1: the centre cell of the frame.
        val spec51 = GridLayout.spec(1, 1f)
        val spec52 = GridLayout.spec(1, 1f)
        params3.columnSpec = spec51
        params3.rowSpec = spec52
        relativeLayout5.layoutParams = params3
        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout5)


        // Add ImageView in Relative Layout
        val imageView6 = addParentToImageView(relativeLayout5)

        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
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

        var params4 = GridLayout.LayoutParams()
        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        // Row 1, column 2.
        val spec61 = GridLayout.spec(2, 1f)
        val spec62 = GridLayout.spec(1, 1f)
        params4.columnSpec = spec61
        params4.rowSpec = spec62
        relativeLayout6.layoutParams = params4

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout6)

        // Add ImageView in Relative Layout
        val imageView7 = addParentToImageView(relativeLayout6)

        if (GlobalData.selectedImageList.size > 5) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this)
                    .load(uri)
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

        var params15 = GridLayout.LayoutParams()
        params15.height = 0
        params15.width = 0
        params15.setGravity(Gravity.CENTER)
        params15.setMargins(0, 5, 5, 5)
        // Column 0, row 2. This cell and the next two fill the last row.
        val spec151 = GridLayout.spec(0, 1f)
        val spec152 = GridLayout.spec(2, 1f)
        params15.columnSpec = spec151
        params15.rowSpec = spec152
        relativeLayout12.layoutParams = params15

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout12)

        // Add ImageView in Relative Layout
        val imageView10 = addParentToImageView(relativeLayout12)

        if (GlobalData.selectedImageList.size > 6) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[6]))
            Glide.with(this)
                    .load(uri)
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

        var params16 = GridLayout.LayoutParams()
        params16.height = 0
        params16.width = 0
        params16.setGravity(Gravity.CENTER)
        params16.setMargins(0, 5, 5, 5)
        val spec161 = GridLayout.spec(1, 1f)
        val spec162 = GridLayout.spec(2, 1f)
        params16.columnSpec = spec161
        params16.rowSpec = spec162
        relativeLayout11.layoutParams = params16

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout11)

        // Add ImageView in Relative Layout
        val imageView11 = addParentToImageView(relativeLayout11)

        if (GlobalData.selectedImageList.size > 7) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[7]))
            Glide.with(this)
                    .load(uri)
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

        var params17 = GridLayout.LayoutParams()
        params17.height = 0
        params17.width = 0
        params17.setGravity(Gravity.CENTER)
        params17.setMargins(0, 5, 5, 5)
        val spec171 = GridLayout.spec(2, 1f)
        val spec172 = GridLayout.spec(2, 1f)
        params17.columnSpec = spec171
        params17.rowSpec = spec172
        relativeLayout13.layoutParams = params17

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout13)

        // Add ImageView in Relative Layout
        val imageView12 = addParentToImageView(relativeLayout13)

        // The last slot needs more than 8 paths. Any paths beyond the ninth have no cell.
        if (GlobalData.selectedImageList.size > 8) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[8]))
            Glide.with(this)
                    .load(uri)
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
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = layoutParams

        var isImage = false

        val relativeLayout = RoundKornerRelativeLayout(this, null)

        var params = GridLayout.LayoutParams()
        params.height = 0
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
        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout)

        // Add ImageView in Parent RELATIVE Layout
        val imageView2 = addParentToImageView(relativeLayout)
        // The element at index 0 is read without a size check. The large cell therefore always
        // expects a photo and never shows the placeholder.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this)
                .load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imageView2)

        imagesList.add(imageView2)

        // Add next Relative Layout into GridLayout
        val relativeLayout3 = RoundKornerRelativeLayout(this, null)

        var ps = GridLayout.LayoutParams()
        ps.height = 0
        ps.width = 0
        ps.setGravity(Gravity.CENTER)
        ps.setMargins(0, 5, 5, 5)
        // Row 2, column 0: the first small cell below the large one.
        val specRow1 = GridLayout.spec(2, 1f)
        val specCol1 = GridLayout.spec(0, 1f)
        ps.columnSpec = specCol1
        ps.rowSpec = specRow1
        relativeLayout3.layoutParams = ps

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout3)

        // Add ImageView in Relative Layout
        val imageView3 = addParentToImageView(relativeLayout3)

        // With 3 paths, slots 0-2 show photos and slots 3-6 show the add_image placeholder.
        if (GlobalData.selectedImageList.size > 1) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this)
                    .load(uri)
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

        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(0, 5, 5, 5)
        // spec31 is the column (1) and spec32 the row (2).
        val spec31 = GridLayout.spec(1, 1f)
        val spec32 = GridLayout.spec(2, 1f)
        params1.columnSpec = spec31
        params1.rowSpec = spec32
        relativeLayout1.layoutParams = params1

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout1)

        // Add ImageView in Relative Layout
        val imageView4 = addParentToImageView(relativeLayout1)

        if (GlobalData.selectedImageList.size > 2) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this)
                    .load(uri)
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

        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        val spec41 = GridLayout.spec(2, 1f)
        val spec42 = GridLayout.spec(2, 1f)
        params2.columnSpec = spec41
        params2.rowSpec = spec42
        relativeLayout4.layoutParams = params2

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout4)

        // Add ImageView in Relative Layout
        val imageView5 = addParentToImageView(relativeLayout4)

        if (GlobalData.selectedImageList.size > 3) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this)
                    .load(uri)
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

        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        // Row 3 begins here. Slots 4-6 fill it left to right.
        val spec51 = GridLayout.spec(0, 1f)
        val spec52 = GridLayout.spec(3, 1f)
        params3.columnSpec = spec51
        params3.rowSpec = spec52
        relativeLayout5.layoutParams = params3
        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout5)


        // Add ImageView in Relative Layout
        val imageView6 = addParentToImageView(relativeLayout5)

        if (GlobalData.selectedImageList.size > 4) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this)
                    .load(uri)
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

        var params4 = GridLayout.LayoutParams()
        params4.height = 0
        params4.width = 0
        params4.setGravity(Gravity.CENTER)
        params4.setMargins(0, 5, 5, 5)
        val spec61 = GridLayout.spec(1, 1f)
        val spec62 = GridLayout.spec(3, 1f)
        params4.columnSpec = spec61
        params4.rowSpec = spec62
        relativeLayout6.layoutParams = params4

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout6)

        // Add ImageView in Relative Layout
        val imageView7 = addParentToImageView(relativeLayout6)

        if (GlobalData.selectedImageList.size > 5) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this)
                    .load(uri)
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

        var params15 = GridLayout.LayoutParams()
        params15.height = 0
        params15.width = 0
        params15.setGravity(Gravity.CENTER)
        params15.setMargins(0, 5, 5, 5)
        val spec151 = GridLayout.spec(2, 1f)
        val spec152 = GridLayout.spec(3, 1f)
        params15.columnSpec = spec151
        params15.rowSpec = spec152
        relativeLayout12.layoutParams = params15

        findViewById<GridLayout>(R.id.gridLayout).addView(relativeLayout12)

        // Add ImageView in Relative Layout
        val imageView10 = addParentToImageView(relativeLayout12)

        // The last slot needs more than 6 paths. Any paths beyond the seventh have no cell.
        if (GlobalData.selectedImageList.size > 6) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[6]))
            Glide.with(this)
                    .load(uri)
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
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView7.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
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
            imageView6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView6)



    }

    /**
     * Lays out six equal cells in 3 rows by 2 columns, filled left to right, then top to bottom,
     * with photos 0 to 5. Path 0 is read without a size check, so the selected list must hold at
     * least one path; an empty list throws.
     */
    fun drawSixImageFrameB() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Without this, switching frames would leave the previous frame's cells in the grid next
        // to the new ones.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // These are RelativeLayout params, so they take effect only while the grid sits in a
        // RelativeLayout. The outer margin insets the whole collage by imageMargin.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params
        var parentLayout = RoundKornerRelativeLayout(this)
        var layoutParams = GridLayout.LayoutParams()
        // Zero width and height with weight 1f let GridLayout size each cell from the weights
        // alone, so the three rows and two columns share the space equally.
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        var imgView = addParentToImageView(parentLayout)
        // If the file is missing or cannot be decoded, Glide shows the error drawable in this cell
        // instead.
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        // A cell past the end of the selection gets the add placeholder and is flagged empty
        // instead of loading a path. For example, with 4 paths selected, cells 4 and 5 become
        // placeholders.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)

        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        layoutParams.rowSpec = GridLayout.spec(1, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(1, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        layoutParams.rowSpec = GridLayout.spec(2, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(2, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[5]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)
    }

    /**
     * Photo 0 fills column 0, photos 1 and 2 stack in column 1, and photos 3 to 5 stack top to
     * bottom in column 2. As in drawSixImageFrameB, path 0 is read without a size check.
     */
    fun drawSixImageFrameC() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = params


        var parentLayout = RoundKornerRelativeLayout(this)
        var layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        layoutParams.columnSpec = GridLayout.spec(0, 1f)
        // Spans rows 0 to 2, so the first photo fills the whole left column, while column 2 is
        // split into three single-row cells.
        layoutParams.rowSpec = GridLayout.spec(0, 3, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        var imgvew = addParentToImageView(parentLayout)
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgvew)
        imagesList.add(imgvew)

        // The middle column is one grid cell spanning all three rows, split into two halves by
        // this vertical layout. A 3-row grid cannot give halves by itself.
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        // The two children have weight 1 each against a sum of 2, so each gets half the column
        // height. A third child added without raising this sum would squeeze the others.
        linearLayout.weightSum = 2f
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(1, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 3, 1f)
        linearLayout.layoutParams = layoutParams
        gridLayout.addView(linearLayout)


        parentLayout = RoundKornerRelativeLayout(this)
        // Height 0 with weight 1 makes the height come from the weight alone, not from the image
        // content.
        var linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        linearLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        linearLayoutParams.weight = 1f
        linearLayoutParams.gravity = Gravity.CENTER
        parentLayout.layoutParams = linearLayoutParams
        linearLayout.addView(parentLayout)

        var imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        linearLayoutParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        linearLayoutParams.weight = 1f
        linearLayoutParams.gravity = Gravity.CENTER
        parentLayout.layoutParams = linearLayoutParams
        linearLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        // Each column 2 cell occupies one row, so across the 3 rows each one gets a third of the
        // height.
        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(2, 1f)
        layoutParams.rowSpec = GridLayout.spec(0, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(2, 1f)
        layoutParams.rowSpec = GridLayout.spec(1, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)


        parentLayout = RoundKornerRelativeLayout(this)
        layoutParams = GridLayout.LayoutParams()
        layoutParams.height = 0
        layoutParams.width = 0
        layoutParams.setGravity(Gravity.CENTER)
        layoutParams.setMargins(0, 5, 5, 5)
        layoutParams.columnSpec = GridLayout.spec(2, 1f)
        layoutParams.rowSpec = GridLayout.spec(2, 1f)
        parentLayout.layoutParams = layoutParams
        gridLayout.addView(parentLayout)

        imgView = addParentToImageView(parentLayout)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[5]))).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imgView)
        } else {
            imgView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgView)
    }

    /* Layout D: a tall image in the right column, two stacked images in the middle column
       and three images in the left column. */
    fun drawSixImageFrameD() {

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // Clearing both the list and the child views keeps them in step when switching layouts.
        // Otherwise, old cells would stay on screen and old entries would shift the indices.
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        // Cells are aligned by their view bounds rather than optical insets, so rounded cells line
        // up edge to edge.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        // This replaces the grid's own params with RelativeLayout ones, which assumes the grid's
        // parent is a RelativeLayout.
        val relViewParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        relViewParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        relViewParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = relViewParam

        val roundImage = RoundKornerRelativeLayout(this)
        val paramLayout = GridLayout.LayoutParams()
        // A size of 0 together with a weighted spec lets GridLayout share space out by weight.
        // With all three columns at weight 1 in a 900 px wide grid, each gets about 300 px before
        // margins.
        paramLayout.height = 0
        paramLayout.width = 0
        paramLayout.setGravity(Gravity.CENTER)
        paramLayout.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        paramLayout.columnSpec = GridLayout.spec(2, 1.toFloat())
        // This spans rows 0 to 2, so the cell takes the full height and one third of the width.
        paramLayout.rowSpec = GridLayout.spec(0, 3, 1.toFloat())
        roundImage.layoutParams = paramLayout
        gridLayout.addView(roundImage)
        var image1 = addParentToImageView(roundImage)
        // Index 0 is read without a size check, so at least one path must be selected before this
        // runs. Later slots check the size first.
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // A failed load shows R.drawable.testshare in the cell instead.
        Glide.with(this).load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(image1)
        imagesList.add(image1)

        // middle column LinearLayout
        val firstRowLinearL = LinearLayout(this)
        firstRowLinearL.orientation = LinearLayout.VERTICAL
        // Two children of weight 1 in a weightSum of 2 each take half. A 600 px high column gives
        // about 300 px each, less margins.
        firstRowLinearL.weightSum = 2.0f


        val firstRowLinearParam = GridLayout.LayoutParams()
        firstRowLinearParam.height = 0
        firstRowLinearParam.width = 0
        firstRowLinearParam.setGravity(Gravity.CENTER)
        // These fixed 5 px margins are not tied to imageMargin, so changing imageMargin leaves
        // them as they are.
        firstRowLinearParam.setMargins(0, 5, 5, 5)
        firstRowLinearParam.columnSpec = GridLayout.spec(1, 1.toFloat())
        firstRowLinearParam.rowSpec = GridLayout.spec(0, 3, 1.toFloat())
        firstRowLinearL.layoutParams = firstRowLinearParam
        gridLayout.addView(firstRowLinearL)

        // first Image in Linear Layout
        val roundImageLinear = RoundKornerRelativeLayout(this)
        // The height is 0 so that the vertical LinearLayout sizes this child by weight alone.
        val firstImageLinearLParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0)
        firstImageLinearLParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        firstImageLinearLParam.weight = (1.toFloat())
        firstImageLinearLParam.gravity = (Gravity.CENTER)
        roundImageLinear.layoutParams = firstImageLinearLParam
        firstRowLinearL.addView(roundImageLinear)
        var firstRowFirstImage = addParentToImageView(roundImageLinear)
        // The slot is filled only when path index 1 exists. Otherwise it shows the add placeholder
        // and is flagged empty through setImageEmpty(true).
        if (GlobalData.selectedImageList.size > 1) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowFirstImage)
        } else {
            firstRowFirstImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        // The view is added whether it loaded an image or is a placeholder, so the slot order in
        // imagesList stays fixed at six.
        imagesList.add(firstRowFirstImage)

        //second Image in Linear Layout
        val roundImageLinear2 = RoundKornerRelativeLayout(this)
        val roundImageLinear2Param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0)
        roundImageLinear2Param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        roundImageLinear2Param.weight = 1.toFloat()
        roundImageLinear2Param.gravity = Gravity.CENTER
        roundImageLinear2.layoutParams = roundImageLinear2Param
        firstRowLinearL.addView(roundImageLinear2)
        var firstRowSecondImage = addParentToImageView(roundImageLinear2)
        if (GlobalData.selectedImageList.size > 2) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowSecondImage)
        } else {
            firstRowSecondImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(firstRowSecondImage)

        //Left column Images
        val roundImage2 = RoundKornerRelativeLayout(this)
        val paramLayout2 = GridLayout.LayoutParams()
        paramLayout2.height = 0
        paramLayout2.width = 0
        paramLayout2.setGravity(Gravity.CENTER)
        paramLayout2.setMargins(0, 5, 5, 5)
        paramLayout2.columnSpec = GridLayout.spec(0, 1.toFloat())
        // Left-column cells take rows 0, 1 and 2 with weight 1 each, so each gets a third of the
        // height.
        paramLayout2.rowSpec = GridLayout.spec(0, 1.toFloat())
        roundImage2.layoutParams = paramLayout2
        gridLayout.addView(roundImage2)
        var image2 = addParentToImageView(roundImage2)
        // Path index 3 goes to the top-left cell, index 4 to the one below it, and index 5 to the
        // bottom-left.
        if (GlobalData.selectedImageList.size > 3) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image2)
        } else {
            image2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image2)

        val roundImage3 = RoundKornerRelativeLayout(this)
        val paramLayout3 = GridLayout.LayoutParams()
        paramLayout3.height = 0
        paramLayout3.width = 0
        paramLayout3.setGravity(Gravity.CENTER)
        paramLayout3.setMargins(0, 5, 5, 5)
        paramLayout3.columnSpec = GridLayout.spec(0, 1.toFloat())
        paramLayout3.rowSpec = GridLayout.spec(1, 1.toFloat())
        roundImage3.layoutParams = paramLayout3
        gridLayout.addView(roundImage3)
        var image3 = addParentToImageView(roundImage3)
        if (GlobalData.selectedImageList.size > 4) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image3)
        } else {
            image3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image3)

        val roundImage4 = RoundKornerRelativeLayout(this)
        val paramLayout4 = GridLayout.LayoutParams()
        paramLayout4.height = 0
        paramLayout4.width = 0
        paramLayout4.setGravity(Gravity.CENTER)
        paramLayout4.setMargins(0, 5, 5, 5)
        paramLayout4.columnSpec = GridLayout.spec(0, 1.toFloat())
        paramLayout4.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage4.layoutParams = paramLayout4
        gridLayout.addView(roundImage4)
        var image4 = addParentToImageView(roundImage4)
        if (GlobalData.selectedImageList.size > 5) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image4)
        } else {
            image4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image4)
    }

    /* Layout E: three rows, a wide image on top, two images side by side in the middle row
       and three images in the bottom row. */
    fun drawSixImageFrameE() {

        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS

        val relViewParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        relViewParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        relViewParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.layoutParams = relViewParam

        val roundImage = RoundKornerRelativeLayout(this)
        val paramLayout = GridLayout.LayoutParams()
        paramLayout.height = 0
        paramLayout.width = 0
        paramLayout.setGravity(Gravity.CENTER)
        paramLayout.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // The top cell spans columns 0 to 2, so it is full width and one third of the height.
        paramLayout.columnSpec = GridLayout.spec(0, 3, 1.toFloat())
        paramLayout.rowSpec = GridLayout.spec(0, 1.toFloat())
        roundImage.layoutParams = paramLayout
        gridLayout.addView(roundImage)
        var image1 = addParentToImageView(roundImage)
        // As in layout D, index 0 is required here and is not guarded.
        val uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(uri)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(image1)
        imagesList.add(image1)

        // second row LinearLayout
        val firstRowLinearL = LinearLayout(this)
        // In layout E the row is split horizontally, so its children size by width instead of
        // height.
        firstRowLinearL.orientation = LinearLayout.HORIZONTAL
        firstRowLinearL.weightSum = 2.0f


        val firstRowLinearParam = GridLayout.LayoutParams()
        firstRowLinearParam.height = 0
        firstRowLinearParam.width = 0
        firstRowLinearParam.setGravity(Gravity.CENTER)
        firstRowLinearParam.setMargins(0, 5, 5, 5)
        // The middle row spans all three columns, so its two children each take half the grid
        // width.
        firstRowLinearParam.columnSpec = GridLayout.spec(0, 3, 1.toFloat())
        firstRowLinearParam.rowSpec = GridLayout.spec(1, 1.toFloat())
        firstRowLinearL.layoutParams = firstRowLinearParam
        gridLayout.addView(firstRowLinearL)

        // first Image in Linear Layout
        val roundImageLinear = RoundKornerRelativeLayout(this)
        // The width is 0 so that this horizontal LinearLayout sizes the child by weight alone.
        val firstImageLinearLParam = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT)
        firstImageLinearLParam.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        firstImageLinearLParam.weight = (1.toFloat())
        firstImageLinearLParam.gravity = (Gravity.CENTER)
        roundImageLinear.layoutParams = firstImageLinearLParam
        firstRowLinearL.addView(roundImageLinear)
        var firstRowFirstImage = addParentToImageView(roundImageLinear)
        if (GlobalData.selectedImageList.size > 1) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowFirstImage)
        } else {
            firstRowFirstImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(firstRowFirstImage)

        //second Image in Linear Layout
        val roundImageLinear2 = RoundKornerRelativeLayout(this)
        val roundImageLinear2Param = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT)
        roundImageLinear2Param.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        roundImageLinear2Param.weight = 1.toFloat()
        roundImageLinear2Param.gravity = Gravity.CENTER
        roundImageLinear2.layoutParams = roundImageLinear2Param
        firstRowLinearL.addView(roundImageLinear2)
        var firstRowSecondImage = addParentToImageView(roundImageLinear2)
        if (GlobalData.selectedImageList.size > 2) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(firstRowSecondImage)
        } else {
            firstRowSecondImage.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(firstRowSecondImage)

        //Third Row Images
        val roundImage2 = RoundKornerRelativeLayout(this)
        val paramLayout2 = GridLayout.LayoutParams()
        paramLayout2.height = 0
        paramLayout2.width = 0
        paramLayout2.setGravity(Gravity.CENTER)
        paramLayout2.setMargins(0, 5, 5, 5)
        paramLayout2.columnSpec = GridLayout.spec(0, 1.toFloat())
        // The bottom-row cells sit in columns 0, 1 and 2 of row 2 and hold path indices 3, 4 and 5
        // from left to right.
        paramLayout2.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage2.layoutParams = paramLayout2
        gridLayout.addView(roundImage2)
        var image2 = addParentToImageView(roundImage2)
        if (GlobalData.selectedImageList.size > 3) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image2)
        } else {
            image2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image2)

        val roundImage3 = RoundKornerRelativeLayout(this)
        val paramLayout3 = GridLayout.LayoutParams()
        paramLayout3.height = 0
        paramLayout3.width = 0
        paramLayout3.setGravity(Gravity.CENTER)
        paramLayout3.setMargins(0, 5, 5, 5)
        paramLayout3.columnSpec = GridLayout.spec(1, 1.toFloat())
        paramLayout3.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage3.layoutParams = paramLayout3
        gridLayout.addView(roundImage3)
        var image3 = addParentToImageView(roundImage3)
        if (GlobalData.selectedImageList.size > 4) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image3)
        } else {
            image3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image3)

        val roundImage4 = RoundKornerRelativeLayout(this)
        val paramLayout4 = GridLayout.LayoutParams()
        paramLayout4.height = 0
        paramLayout4.width = 0
        paramLayout4.setGravity(Gravity.CENTER)
        paramLayout4.setMargins(0, 5, 5, 5)
        paramLayout4.columnSpec = GridLayout.spec(2, 1.toFloat())
        paramLayout4.rowSpec = GridLayout.spec(2, 1.toFloat())
        roundImage4.layoutParams = paramLayout4
        gridLayout.addView(roundImage4)
        var image4 = addParentToImageView(roundImage4)
        if (GlobalData.selectedImageList.size > 5) {
            val uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(image4)
        } else {
            image4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(image4)
    }

    /**
     * Builds a 3 by 3 grid holding six slots. A selected image missing for a slot leaves that slot
     * as a placeholder.
     */
    fun drawSixImageFrameF(){
        // Clearing both the list and the grid first lets either frame be redrawn or swapped
        // without stale views or old entries shifting the slot indexes.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // Replacing the params with RelativeLayout.LayoutParams assumes the grid's parent is a
        // RelativeLayout. imageMargin is in pixels, not dp.
        gridLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }.apply { setMargins(imageMargin, imageMargin, imageMargin, imageMargin) }

        //create a parent for view
        val layoutParent1 = RoundKornerRelativeLayout(this)
        // Zero width and height with weighted specs let GridLayout share space by weight. Each of
        // the three rows has weight 1, so each gets a third of the height. Span 3 from column 0
        // makes this cell the full-width bottom row.
        val layoutParams1 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(imageMargin, imageMargin, imageMargin, imageMargin) }.apply { columnSpec = GridLayout.spec(0, 3, 1.0f) }.apply { rowSpec = GridLayout.spec(2, 1f) }
        layoutParent1.layoutParams = layoutParams1
        gridLayout.addView(layoutParent1)

        var imageView = addParentToImageView(layoutParent1)
        // Slot 0 is read with no size check, so selectedImageList must hold at least one path
        // before this frame is drawn; later slots are guarded.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        // imagesList is filled in add order, so index i always pairs with selectedImageList[i]. In
        // this frame the bottom strip is 0, the middle pair is 1 and 2, and the top row is 3 to 5.
        imagesList.add(imageView)


        val parentRowLayout = LinearLayout(this)
        parentRowLayout.orientation = LinearLayout.HORIZONTAL
        // Two children of weight 1 against a sum of 2 give each half the row width. Their width of
        // 0 is what lets the weight decide it.
        parentRowLayout.weightSum = 2.0f
        val rowLayoutParam1 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(0, 3, 1.0f) }.apply { rowSpec = GridLayout.spec(1, 1f) }
        parentRowLayout.layoutParams = rowLayoutParam1
        gridLayout.addView(parentRowLayout)


        // add image view in parent row layout
        val layoutParent2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = LinearLayout.LayoutParams(0 , LinearLayout.LayoutParams.MATCH_PARENT).apply { setMargins(imageMargin, imageMargin, imageMargin, imageMargin) }.apply { weight = 1.0f }.apply { gravity = Gravity.CENTER }
        layoutParent2.layoutParams = layoutParams2
        parentRowLayout.addView(layoutParent2)

        imageView = addParentToImageView(layoutParent2)
        if (GlobalData.selectedImageList.size > 1 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
           // With fewer than two selected paths, this slot shows the add_image placeholder and is
           // flagged empty instead of loading a file.
           imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)

        }
        imagesList.add(imageView)


        // add image view in parent row layout
        val layoutParent3 = RoundKornerRelativeLayout(this)
        val layoutParams3 = LinearLayout.LayoutParams(0 , LinearLayout.LayoutParams.MATCH_PARENT).apply { setMargins(imageMargin, imageMargin, imageMargin, imageMargin) }.apply { weight = 1.0f }.apply { gravity = Gravity.CENTER }
        layoutParent3.layoutParams = layoutParams3
        parentRowLayout.addView(layoutParent3)

        imageView = addParentToImageView(layoutParent3)
        if (GlobalData.selectedImageList.size > 2 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)


        val layoutParent4 = RoundKornerRelativeLayout(this)
        // The top row is three single cells at columns 0, 1 and 2, each of weight 1, so each gets
        // a third of the width. Position comes from the specs, not from the add order.
        val layoutParams4 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(0, 1.0f) }.apply { rowSpec = GridLayout.spec(0, 1f) }
        layoutParent4.layoutParams = layoutParams4
        gridLayout.addView(layoutParent4)

        imageView = addParentToImageView(layoutParent4)
        if (GlobalData.selectedImageList.size > 3 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        val layoutParent5 = RoundKornerRelativeLayout(this)
        val layoutParams5 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(1, 1.0f) }.apply { rowSpec = GridLayout.spec(0, 1f) }
        layoutParent5.layoutParams = layoutParams5
        gridLayout.addView(layoutParent5)

        imageView = addParentToImageView(layoutParent5)
        if (GlobalData.selectedImageList.size > 4 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)


        val layoutParent6 = RoundKornerRelativeLayout(this)
        val layoutParams6 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(2, 1.0f) }.apply { rowSpec = GridLayout.spec(0, 1f) }
        layoutParent6.layoutParams = layoutParams6
        gridLayout.addView(layoutParent6)

        imageView = addParentToImageView(layoutParent6)
        if (GlobalData.selectedImageList.size > 5 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

    }

    /**
     * This frame uses the same six slots as frame F in a different arrangement, and imagesList
     * again follows selectedImageList order.
     */
    fun drawSixImageFrameG(){
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()

        gridLayout.rowCount = 3
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        gridLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }.apply { setMargins(imageMargin, imageMargin, imageMargin, imageMargin) }


        //create a parent for view
        val layoutParent1 = RoundKornerRelativeLayout(this)
        // Spanning columns 0-1 and rows 0-1, the first image fills a 2 by 2 block. That leaves
        // column 2 of rows 0 and 1 for slots 1 and 2, and row 2 for slots 3 to 5.
        val layoutParams1 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(imageMargin, imageMargin, imageMargin, imageMargin) }.apply { columnSpec = GridLayout.spec(0, 2, 1.0f) }.apply { rowSpec = GridLayout.spec(0, 2,1.0f) }
        layoutParent1.layoutParams = layoutParams1
        gridLayout.addView(layoutParent1)

        var imageView = addParentToImageView(layoutParent1)
        // As in frame F, index 0 is read unconditionally, so an empty selectedImageList throws
        // here.
        var uri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        imagesList.add(imageView)


        val layoutParent2 = RoundKornerRelativeLayout(this)
        val layoutParams2 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(2, 1.0f) }.apply { rowSpec = GridLayout.spec(0, 1f) }
        layoutParent2.layoutParams = layoutParams2
        gridLayout.addView(layoutParent2)

        imageView = addParentToImageView(layoutParent2)
        if (GlobalData.selectedImageList.size > 1 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        val layoutParent3 = RoundKornerRelativeLayout(this)
        // This cell sits directly under slot 1 in column 2, so together they run the height of the
        // lead image's block.
        val layoutParams3 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(2, 1.0f) }.apply { rowSpec = GridLayout.spec(1, 1f) }
        layoutParent3.layoutParams = layoutParams3
        gridLayout.addView(layoutParent3)

        imageView = addParentToImageView(layoutParent3)
        if (GlobalData.selectedImageList.size > 2 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)


        val layoutParent4 = RoundKornerRelativeLayout(this)
        // The bottom row is three single cells, each of weight 1, so each takes a third of the
        // width.
        val layoutParams4 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(0, 1.0f) }.apply { rowSpec = GridLayout.spec(2, 1f) }
        layoutParent4.layoutParams = layoutParams4
        gridLayout.addView(layoutParent4)

        imageView = addParentToImageView(layoutParent4)
        if (GlobalData.selectedImageList.size > 3 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[3]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        val layoutParent5 = RoundKornerRelativeLayout(this)
        val layoutParams5 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(1, 1.0f) }.apply { rowSpec = GridLayout.spec(2, 1f) }
        layoutParent5.layoutParams = layoutParams5
        gridLayout.addView(layoutParent5)

        imageView = addParentToImageView(layoutParent5)
        if (GlobalData.selectedImageList.size > 4 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[4]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)


        val layoutParent6 = RoundKornerRelativeLayout(this)
        val layoutParams6 = GridLayout.LayoutParams().apply { height = 0 }.apply { width = 0 }.apply { this.setGravity(Gravity.CENTER) }.apply { setMargins(0, 5, 5, 5) }.apply { columnSpec = GridLayout.spec(2, 1.0f) }.apply { rowSpec = GridLayout.spec(2, 1f) }
        layoutParent6.layoutParams = layoutParams6
        gridLayout.addView(layoutParent6)

        imageView = addParentToImageView(layoutParent6)
        if (GlobalData.selectedImageList.size > 5 ) {
            uri = Uri.fromFile(File(GlobalData.selectedImageList[5]))
            Glide.with(this).load(uri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(imageView);
        }
        else{
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

    }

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
        val uri1 = Uri.fromFile(File(GlobalData.getSelectedImageList()[0]))

        Glide.with(this)
                .load(uri1)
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
            val uri2 = Uri.fromFile(File(GlobalData.getSelectedImageList()[1]))

            Glide.with(this)
                    .load(uri2)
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
            val uri3 = Uri.fromFile(File(GlobalData.getSelectedImageList()[2]))

            Glide.with(this)
                    .load(uri3)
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
            val uri4 = Uri.fromFile(File(GlobalData.getSelectedImageList()[3]))

            Glide.with(this)
                    .load(uri4)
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
            val uri5 = Uri.fromFile(File(GlobalData.getSelectedImageList()[4]))

            Glide.with(this)
                    .load(uri5)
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
            val uri6 = Uri.fromFile(File(GlobalData.getSelectedImageList()[5]))

            Glide.with(this)
                    .load(uri6)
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
        val uri1 = Uri.fromFile(File(GlobalData.getSelectedImageList()[0]))

        Glide.with(this)
                .load(uri1)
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
            val uri2 = Uri.fromFile(File(GlobalData.getSelectedImageList()[1]))

            Glide.with(this)
                    .load(uri2)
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
            val uri3 = Uri.fromFile(File(GlobalData.getSelectedImageList()[2]))

            Glide.with(this)
                    .load(uri3)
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
            val uri4 = Uri.fromFile(File(GlobalData.getSelectedImageList()[3]))

            Glide.with(this)
                    .load(uri4)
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
            val uri5 = Uri.fromFile(File(GlobalData.getSelectedImageList()[4]))

            Glide.with(this)
                    .load(uri5)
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
            val uri6 = Uri.fromFile(File(GlobalData.getSelectedImageList()[5]))

            Glide.with(this)
                    .load(uri6)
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

    /**
     * Three by three frame with six slots. Row 0 holds slots 1 to 3. Column 0 holds slot 4 in row
     * 1 and slot 6 in row 2. Slot 5 spans rows 1-2 and columns 1-2, so all nine cells are covered
     * once.
     */
    fun drawSixImageFrameJ() {

        // Clearing the list and the grid first lets a redraw replace the previous frame instead of
        // appending to it. Otherwise list indexes would no longer match image indexes.
        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        // ALIGN_BOUNDS lines cells up by their outer edges, which include the margins set below.
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        //Add Layout Params
        val gridParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        // Replacing the grid's params with RelativeLayout params assumes the grid sits directly
        // inside a RelativeLayout.
        gridParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridParams

        //imageview 1
        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        // Zero width and height plus the 1f weights in the specs make cell size come from the
        // grid's space, not from the image. With three equal columns in a 900 px wide grid, each
        // column gets about 300 px and the spanning slot gets about 600 px, less margins.
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var imageView = addParentToImageView(parent)
        // No size check here, so selectedImageList must hold at least one path. An empty list
        // throws IndexOutOfBoundsException.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(imageView)
        imagesList.add(imageView)

        //imageview 2
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        // Left margin 0 with 5 on the other sides keeps neighbouring cells from doubling the gap
        // between them.
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(1, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        // Slots past the end of the selection are still created, so the frame always has six cells
        // and imagesList always has six entries.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            // Marks the slot as holding no picture and shows the add_image drawable instead.
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 3
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 4
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 5
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Starts at row 1 and column 1 and spans two of each, making this the large cell. Its span
        // must not overlap the single cells in row 0 or column 0.
        params.columnSpec = GridLayout.spec(1, 2, 1f)
        params.rowSpec = GridLayout.spec(1, 2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[4])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 6
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(0, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[5])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

    /**
     * Four by four frame with ten slots. Slot 1 spans rows 0-1 and columns 0-1. Slot 6 spans rows
     * 2-3 and columns 0-1. Slots 2-5 and 7-10 fill columns 2-3 row by row, so all sixteen cells
     * are covered once.
     */
    fun drawTenImageFrameA() {

        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()
        findViewById<GridLayout>(R.id.gridLayout).rowCount = 4
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 4
        findViewById<GridLayout>(R.id.gridLayout).alignmentMode = GridLayout.ALIGN_BOUNDS

        //Add Layout Params
        val gridParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        gridParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        gridParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = gridParams

        //imageview 1
        var parent = RoundKornerRelativeLayout(this)
        var params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Two-cell span from column 0 and row 0. The first cells placed in columns 2 and 3 must
        // start at column 2 to avoid overlapping it.
        params.columnSpec = GridLayout.spec(0, 2, 1f)
        params.rowSpec = GridLayout.spec(0, 2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var imageView = addParentToImageView(parent)
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade().into(imageView)
        imagesList.add(imageView)

        //imageview 2
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 3
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Column 3 is the last index that fits columnCount 4; a higher start index would not fit
        // the grid's column count.
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 4
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 3) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[3])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 5
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(1, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 4) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[4])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 6
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        // Second large cell, rows 2-3 and columns 0-1. It takes the sixth selected image, not the
        // last one.
        params.columnSpec = GridLayout.spec(0, 2, 1f)
        params.rowSpec = GridLayout.spec(2, 2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 5) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[5])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 7
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 6) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[6])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 8
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(2, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 7) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[7])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 9
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(2, 1f)
        params.rowSpec = GridLayout.spec(3, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        if (GlobalData.selectedImageList.size > 8) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[8])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)

        //imageview 10
        parent = RoundKornerRelativeLayout(this)
        params = GridLayout.LayoutParams()
        params.height = 0
        params.width = 0
        params.setGravity(Gravity.CENTER)
        params.setMargins(0, 5, 5, 5)
        params.columnSpec = GridLayout.spec(3, 1f)
        params.rowSpec = GridLayout.spec(3, 1f)
        parent.setLayoutParams(params)
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        imageView = addParentToImageView(parent)
        // Only the first ten selected paths are read. Any further entries in selectedImageList are
        // not shown in this frame.
        if (GlobalData.selectedImageList.size > 9) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[9])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade().into(imageView)
        } else {
            imageView.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imageView)
    }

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
        val cellLayout0 = RoundKornerRelativeLayout(this)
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
        cellLayout0.layoutParams = parms
        gridLayout.addView(cellLayout0)
        val roundImage = addParentToImageView(cellLayout0)
        // Index 0 is read without a size check, so an empty selectedImageList throws here.
        Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[0]))).centerCrop()
                .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage)

        // imagesList is filled in cell order 0..9, so position n in imagesList matches cell n and
        // selectedImageList[n]. Keep the adds in this order if cells are moved or added.
        imagesList.add(roundImage)


        //1
        val cellLayout1 = RoundKornerRelativeLayout(this)
        val parms1 = GridLayout.LayoutParams()
        parms1.height = 0
        parms1.width = 0
        parms1.setGravity(Gravity.CENTER)
        parms1.setMargins(0, 5, 5, 5)
        // Columns 2-3 and rows 0-1 are the top-right quarter, beside cell 0.
        parms1.columnSpec = GridLayout.spec(2, 2, 1f)
        parms1.rowSpec = GridLayout.spec(0, 2, 1f)
        cellLayout1.layoutParams = parms1
        gridLayout.addView(cellLayout1)
        val roundImage1 = addParentToImageView(cellLayout1)

        // Each later slot is filled only when the list is long enough. With three paths, cells 0-2
        // get pictures and cells 3-9 get the add_image placeholder and are marked empty.
        if (GlobalData.selectedImageList.size > 1) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[1]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage1)
        } else {
            roundImage1.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage1)
        //2
        val cellLayout2 = RoundKornerRelativeLayout(this)
        val parms2 = GridLayout.LayoutParams()
        parms2.height = 0
        parms2.width = 0
        parms2.setGravity(Gravity.CENTER)
        parms2.setMargins(0, 5, 5, 5)
        // Cells 2-5 are single cells across row 2, in columns 0 to 3.
        parms2.columnSpec = GridLayout.spec(0, 1f)
        parms2.rowSpec = GridLayout.spec(2, 1f)
        cellLayout2.layoutParams = parms2
        gridLayout.addView(cellLayout2)
        val roundImage3 = addParentToImageView(cellLayout2)

        if (GlobalData.selectedImageList.size > 2) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[2]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage3)
        } else {
            roundImage3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage3)
        //3
        val cellLayout3 = RoundKornerRelativeLayout(this)
        val parms3 = GridLayout.LayoutParams()
        parms3.height = 0
        parms3.width = 0
        parms3.setGravity(Gravity.CENTER)
        parms3.setMargins(0, 5, 5, 5)
        parms3.columnSpec = GridLayout.spec(1, 1f)
        parms3.rowSpec = GridLayout.spec(2, 1f)
        cellLayout3.layoutParams = parms3
        gridLayout.addView(cellLayout3)
        val roundImage4 = addParentToImageView(cellLayout3)

        if (GlobalData.selectedImageList.size > 3) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[3]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage4)
        } else {
            roundImage4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage4)
        //4
        val cellLayout4 = RoundKornerRelativeLayout(this)
        val parms4 = GridLayout.LayoutParams()
        parms4.height = 0
        parms4.width = 0
        parms4.setGravity(Gravity.CENTER)
        parms4.setMargins(0, 5, 5, 5)
        parms4.columnSpec = GridLayout.spec(2, 1f)
        parms4.rowSpec = GridLayout.spec(2, 1f)
        cellLayout4.layoutParams = parms4
        gridLayout.addView(cellLayout4)
        val roundImage5 = addParentToImageView(cellLayout4)

        if (GlobalData.selectedImageList.size > 4) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[4]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage5)
        } else {
            roundImage5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage5)
        //5
        val cellLayout5 = RoundKornerRelativeLayout(this)
        val parms5 = GridLayout.LayoutParams()
        parms5.height = 0
        parms5.width = 0
        parms5.setGravity(Gravity.CENTER)
        parms5.setMargins(0, 5, 5, 5)
        parms5.columnSpec = GridLayout.spec(3, 1f)
        parms5.rowSpec = GridLayout.spec(2, 1f)
        cellLayout5.layoutParams = parms5
        gridLayout.addView(cellLayout5)
        val roundImage6 = addParentToImageView(cellLayout5)

        if (GlobalData.selectedImageList.size > 5) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[5]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage6)
        } else {
            roundImage6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage6)
        //6
        val cellLayout6 = RoundKornerRelativeLayout(this)
        val parms6 = GridLayout.LayoutParams()
        parms6.height = 0
        parms6.width = 0
        parms6.setGravity(Gravity.CENTER)
        parms6.setMargins(0, 5, 5, 5)
        // Cells 6-9 are single cells across row 3, in columns 0 to 3.
        parms6.columnSpec = GridLayout.spec(0, 1f)
        parms6.rowSpec = GridLayout.spec(3, 1f)
        cellLayout6.layoutParams = parms6
        gridLayout.addView(cellLayout6)
        val roundImage7 = addParentToImageView(cellLayout6)
        if (GlobalData.selectedImageList.size > 6) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[6]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage7)
        } else {
            roundImage7.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage7)
        //7
        val cellLayout7 = RoundKornerRelativeLayout(this)
        val parms7 = GridLayout.LayoutParams()
        parms7.height = 0
        parms7.width = 0
        parms7.setGravity(Gravity.CENTER)
        parms7.setMargins(0, 5, 5, 5)
        parms7.columnSpec = GridLayout.spec(1, 1f)
        parms7.rowSpec = GridLayout.spec(3, 1f)
        cellLayout7.layoutParams = parms7
        gridLayout.addView(cellLayout7)
        val roundImage8 = addParentToImageView(cellLayout7)
        if (GlobalData.selectedImageList.size > 7) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[7]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage8)
        } else {
            roundImage8.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage8)

        //8
        val cellLayout8 = RoundKornerRelativeLayout(this)
        val parms8 = GridLayout.LayoutParams()
        parms8.height = 0
        parms8.width = 0
        parms8.setGravity(Gravity.CENTER)
        parms8.setMargins(0, 5, 5, 5)
        parms8.columnSpec = GridLayout.spec(2, 1f)
        parms8.rowSpec = GridLayout.spec(3, 1f)
        cellLayout8.layoutParams = parms8
        gridLayout.addView(cellLayout8)
        val roundImage9 = addParentToImageView(cellLayout8)
        if (GlobalData.selectedImageList.size > 8) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[8]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage9)
        } else {
            roundImage9.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage9)
        //9
        val cellLayout9 = RoundKornerRelativeLayout(this)
        val parms9 = GridLayout.LayoutParams()
        parms9.height = 0
        parms9.width = 0
        parms9.setGravity(Gravity.CENTER)
        parms9.setMargins(0, 5, 5, 5)
        parms9.columnSpec = GridLayout.spec(3, 1f)
        parms9.rowSpec = GridLayout.spec(3, 1f)
        cellLayout9.layoutParams = parms9
        gridLayout.addView(cellLayout9)
        val roundImage10 = addParentToImageView(cellLayout9)
        if (GlobalData.selectedImageList.size > 9) {
             Glide.with(this).load(Uri.fromFile(File(GlobalData.selectedImageList[9]))).centerCrop()
                    .fitCenter().error(R.drawable.testshare).crossFade().into(roundImage10)
        } else {
            roundImage10.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(roundImage10)

    }

    // 4x4 grid: eight single cells in the top two rows, two 2x2 cells below.
    // Cells without a selected image show the add-image placeholder.
    fun drawTenImageFrameD( ) {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        // The list and the grid are both emptied before rebuilding, so repeated calls don't stack
        // cells or leave stale entries. Views are removed before the new counts are set, so no
        // leftover cell from another frame is laid out against this grid's counts.
        imagesList.clear()
        gridLayout.removeAllViews()
        gridLayout.setRowCount(4)
        gridLayout.setColumnCount(4)
        // Cells are aligned by their raw bounds, not by their margins.
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS)

        // These params only take effect when the grid's parent is a RelativeLayout.
        var params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)


        gridLayout.layoutParams = params

        val llImage = RoundKornerRelativeLayout(this)
        val llParams =
            GridLayout.LayoutParams()
        // Zero width and height, together with weight 1 on both specs, make the grid size cells by
        // weight rather than by content. On a 1000px square grid with margins ignored, each single
        // cell is about 250x250 and each 2x2 cell is about 500x500.
        llParams.height = 0
        llParams.width = 0
        llParams.setGravity(Gravity.CENTER)
        // Only the first cell uses imageMargin. The other cells use fixed pixel margins of 0 on
        // the left and 5 on the top, right and bottom, so changing imageMargin leaves them
        // unchanged.
        llParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        llParams.columnSpec = GridLayout.spec(0, 1f)
        llParams.rowSpec = GridLayout.spec(0, 1f)
        llImage.layoutParams = llParams

        gridLayout.addView(llImage)
        val imgAdd = addParentToImageView(llImage)

        // The first path is read with no size check, so selectedImageList must hold at least one
        // entry. An empty list throws IndexOutOfBoundsException here. Only indexes 0 to 9 are read
        // in this frame, and any further paths are ignored.
        var imgUrl = Uri.fromFile(
            File(
                GlobalData.selectedImageList.get(
                    0
                )
            )
        )
        // The error drawable is shown if the file can't be loaded.
        Glide.with(this)
            .load(imgUrl)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imgAdd)
        // imagesList is filled in cell order, placeholders included, so position i always matches
        // selectedImageList index i.
        imagesList.add(imgAdd)

        val llImage2 =
            RoundKornerRelativeLayout(this)
        val llParams2 = GridLayout.LayoutParams()
        llParams2.height = 0
        llParams2.width = 0
        llParams2.setGravity(Gravity.CENTER)
        llParams2.setMargins(0, 5, 5, 5)
        llParams2.columnSpec = GridLayout.spec(1, 1f)
        llParams2.rowSpec = GridLayout.spec(0, 1f)
        llImage2.layoutParams = llParams2

        gridLayout.addView(llImage2)
        val imgAdd2 = addParentToImageView(llImage2)
        // Slots with no selected path get the add-image placeholder and are flagged empty, but
        // they still take their place in imagesList so later indexes stay aligned.
        if (GlobalData.selectedImageList.size > 1) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        1
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd2)
        } else {
            imgAdd2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(imgAdd2)

        val llImage3 =
            RoundKornerRelativeLayout(this)
        val llParams3 = GridLayout.LayoutParams()
        llParams3.height = 0
        llParams3.width = 0
        llParams3.setGravity(Gravity.CENTER)
        llParams3.setMargins(0, 5, 5, 5)
        llParams3.columnSpec = GridLayout.spec(2, 1f)
        llParams3.rowSpec = GridLayout.spec(0, 1f)
        llImage3.layoutParams = llParams3
        gridLayout.addView(llImage3)
        val imgAdd3 = addParentToImageView(llImage3)
        if (GlobalData.selectedImageList.size > 2) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        2
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd3)
        } else {
            imgAdd3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd3)

        val llImage4 =
            RoundKornerRelativeLayout(this)
        val llParams4 = GridLayout.LayoutParams()
        llParams4.height = 0
        llParams4.width = 0
        llParams4.setGravity(Gravity.CENTER)
        llParams4.setMargins(0, 5, 5, 5)
        llParams4.columnSpec = GridLayout.spec(3, 1f)
        llParams4.rowSpec = GridLayout.spec(0, 1f)
        llImage4.layoutParams = llParams4
        gridLayout.addView(llImage4)
        val imgAdd4 = addParentToImageView(llImage4)
        if (GlobalData.selectedImageList.size > 3) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        3
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd4)
        } else {
            imgAdd4.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(imgAdd4)

        val llImage5 =
            RoundKornerRelativeLayout(this)
        val llParams5 = GridLayout.LayoutParams()
        llParams5.height = 0
        llParams5.width = 0
        llParams5.setGravity(Gravity.CENTER)
        llParams5.setMargins(0, 5, 5, 5)
        llParams5.columnSpec = GridLayout.spec(0, 1f)
        llParams5.rowSpec = GridLayout.spec(1, 1f)
        llImage5.layoutParams = llParams5
        gridLayout.addView(llImage5)
        val imgAdd5 = addParentToImageView(llImage5)
        if (GlobalData.selectedImageList.size > 4) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        4
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd5)
        } else {
            imgAdd5.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd5)

        val llImage6 =
            RoundKornerRelativeLayout(this)
        val llParams6 = GridLayout.LayoutParams()
        llParams6.height = 0
        llParams6.width = 0
        llParams6.setGravity(Gravity.CENTER)
        llParams6.setMargins(0, 5, 5, 5)
        llParams6.columnSpec = GridLayout.spec(1, 1f)
        llParams6.rowSpec = GridLayout.spec(1, 1f)
        llImage6.layoutParams = llParams6
        gridLayout.addView(llImage6)
        val imgAdd6 = addParentToImageView(llImage6)
        if (GlobalData.selectedImageList.size > 5) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        5
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd6)
        } else {
            imgAdd6.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd6)

        val llImage7 =
            RoundKornerRelativeLayout(this)
        val llParams7 = GridLayout.LayoutParams()
        llParams7.height = 0
        llParams7.width = 0
        llParams7.setGravity(Gravity.CENTER)
        llParams7.setMargins(0, 5, 5, 5)
        llParams7.columnSpec = GridLayout.spec(2, 1f)
        llParams7.rowSpec = GridLayout.spec(1, 1f)
        llImage7.layoutParams = llParams7
        gridLayout.addView(llImage7)
        val imgAdd7 = addParentToImageView(llImage7)
        if (GlobalData.selectedImageList.size > 6) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        6
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd7)
        } else {
            imgAdd7.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd7)

        val llImage8 =
            RoundKornerRelativeLayout(this)
        val llParams8 = GridLayout.LayoutParams()
        llParams8.height = 0
        llParams8.width = 0
        llParams8.setGravity(Gravity.CENTER)
        llParams8.setMargins(0, 5, 5, 5)
        llParams8.columnSpec = GridLayout.spec(3, 1f)
        llParams8.rowSpec = GridLayout.spec(1, 1f)
        llImage8.layoutParams = llParams8
        gridLayout.addView(llImage8)
        val imgAdd8 = addParentToImageView(llImage8)
        if (GlobalData.selectedImageList.size > 7) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        7
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd8)
        } else {
            imgAdd8.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd8)

        val llImage9 =
            RoundKornerRelativeLayout(this)
        val llParams9 = GridLayout.LayoutParams()
        llParams9.height = 0
        llParams9.width = 0
        llParams9.setGravity(Gravity.CENTER)
        llParams9.setMargins(0, 5, 5, 5)
        // This cell spans columns 0-1 and rows 2-3. Start plus span must not exceed the counts set
        // above: here 2 + 2 = 4.
        llParams9.columnSpec = GridLayout.spec(0, 2, 1f)
        llParams9.rowSpec = GridLayout.spec(2, 2, 1f)
        llImage9.layoutParams = llParams9
        gridLayout.addView(llImage9)
        val imgAdd9 = addParentToImageView(llImage9)
        if (GlobalData.selectedImageList.size > 8) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        8
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd9)
        } else {
            imgAdd9.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd9)

        val llImage10 =
            RoundKornerRelativeLayout(this)
        val llParams10 = GridLayout.LayoutParams()
        llParams10.height = 0
        llParams10.width = 0
        llParams10.setGravity(Gravity.CENTER)
        llParams10.setMargins(0, 5, 5, 5)
        // This cell spans columns 2-3 and rows 2-3, which fills the bottom-right half. 2 + 2 = 4
        // fits the 4-column count exactly.
        llParams10.columnSpec = GridLayout.spec(2, 2, 1f)
        llParams10.rowSpec = GridLayout.spec(2, 2, 1f)
        llImage10.layoutParams = llParams10

        gridLayout.addView(llImage10)
        val imgAdd10 = addParentToImageView(llImage10)

        if (GlobalData.selectedImageList.size > 9) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        9
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd10)
        } else {
            imgAdd10.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd10)

    }

    // 2x2 grid: two cells in the left column, one cell spanning both rows on the right.
    fun drawThreeImageFrameA( ) {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)

        // The list and the grid are both emptied before rebuilding. This matters when switching
        // from the 4x4 frame, because its cells reach column 3 and would not fit the 2-column
        // count set below.
        imagesList.clear()
        gridLayout.removeAllViews()
        // Two rows are needed because the right cell spans rows 0-1.
        gridLayout.setRowCount(2)
        gridLayout.setColumnCount(2)
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS)

        var params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)

        gridLayout.layoutParams = params
        val llImage = RoundKornerRelativeLayout(this)
        val llParams =
            GridLayout.LayoutParams()
        // Zero size plus weight lets the two columns and two rows split the space evenly. On a
        // 1000px square grid with margins ignored, the left cells are about 500x500 and the right
        // cell is about 500x1000.
        llParams.height = 0
        llParams.width = 0
        llParams.setGravity(Gravity.CENTER)
        llParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        llParams.columnSpec = GridLayout.spec(0, 1f)
        llParams.rowSpec = GridLayout.spec(0, 1f)
        llImage.layoutParams = llParams

        gridLayout.addView(llImage)
        val imgAdd = addParentToImageView(llImage)

        // The first path is read with no size check, so selectedImageList must not be empty. Only
        // indexes 0 to 2 are read, and any further paths are ignored.
        var imgUrl = Uri.fromFile(
            File(
                GlobalData.selectedImageList.get(
                    0
                )
            )
        )
        Glide.with(this)
            .load(imgUrl)
            .centerCrop()
            .fitCenter()
            .error(R.drawable.testshare)
            .crossFade()
            .into(imgAdd)
        imagesList.add(imgAdd)

        val llImage2 =
            RoundKornerRelativeLayout(this)
        val llParams2 = GridLayout.LayoutParams()
        llParams2.height = 0
        llParams2.width = 0
        llParams2.setGravity(Gravity.CENTER)
        llParams2.setMargins(0, 5, 5, 5)
        llParams2.columnSpec = GridLayout.spec(1, 1f)
        // Spanning rows 0-1 makes this the full-height cell on the right.
        llParams2.rowSpec = GridLayout.spec(0, 2, 1f)
        llImage2.layoutParams = llParams2

        gridLayout.addView(llImage2)

        val imgAdd2 = addParentToImageView(llImage2)
        if (GlobalData.selectedImageList.size > 1) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        1
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd2)
        } else {
            imgAdd2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd2)

        val llImage3 =
            RoundKornerRelativeLayout(this)
        val llParams3 = GridLayout.LayoutParams()
        llParams3.height = 0
        llParams3.width = 0
        llParams3.setGravity(Gravity.CENTER)
        llParams3.setMargins(0, 5, 5, 5)
        // This is the bottom-left cell, below the first one, so path index 2 lands here even
        // though it is the third cell added.
        llParams3.columnSpec = GridLayout.spec(0, 1f)
        llParams3.rowSpec = GridLayout.spec(1, 1f)
        llImage3.layoutParams = llParams3
        gridLayout.addView(llImage3)
        val imgAdd3 = addParentToImageView(llImage3)
        if (GlobalData.selectedImageList.size > 2) {
            imgUrl = Uri.fromFile(
                File(
                    GlobalData.selectedImageList.get(
                        2
                    )
                )
            )
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(imgAdd3)
        } else {
            imgAdd3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(imgAdd3)
    }

    /**
     * Rebuilds the grid as one tall cell on the left and two stacked cells on the right.
     */
    fun drawThreeImageFrameB() {
        // Clearing first keeps imagesList to exactly the three cells built below, with none left
        // from an earlier frame.
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        // The old children are removed before the grid is reshaped, so cells from a previous frame
        // don't stay in the new layout.
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 2
        // ALIGN_BOUNDS aligns the children's view edges rather than their margin edges.
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        // The grid fills its RelativeLayout parent and is centred in it. Its own margin insets the
        // whole frame from the parent's edges.
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(5, 5, 5, 5)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        // A zero size with weight 1f leaves each cell no minimum of its own, so GridLayout shares
        // all the space by weight. With two equal-weight columns, each column gets half the width.
        // A nonzero size here would skew those shares.
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(5, 5, 5, 5)
        params1.columnSpec = GridLayout.spec(0, 1f)
        // This cell starts at row 0 and spans 2 rows, so image 1 fills the whole left column at
        // full height. Cells 2 and 3 split the right column into two halves.
        params1.rowSpec = GridLayout.spec(0, 2, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        // There is no size check before index 0, so at least one path must be selected. An empty
        // list throws IndexOutOfBoundsException here. The entries are file system paths, turned
        // into file URIs.
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        // If the file can't be loaded, the testshare drawable is shown in this cell instead.
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        // Cells are added in the same order as selectedImageList, so position n in imagesList
        // always matches selected image n.
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        // The left margin is 0 because image 1's right margin already gives the 5 px gap between
        // the columns.
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        // Cells with no selected image get the add_image placeholder and are flagged empty. This
        // keeps the frame at three cells even when fewer images are chosen.
        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(1, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Rebuilds the grid as one wide cell on top and two cells below.
     */
    fun drawThreeImageFrameC() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        // Image 1 spans both columns of row 0, forming a full-width top strip. Images 2 and 3
        // share row 1, each half as wide.
        params1.columnSpec = GridLayout.spec(0, 2, 1f)
        params1.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(0, 1f)
        params2.rowSpec = GridLayout.spec(1, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        // With fewer than two selected paths, this cell shows the placeholder instead of loading
        // an image.
        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(1, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        // With fewer than three selected paths, this cell shows the placeholder instead of loading
        // an image.
        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Rebuilds the grid as two cells on top and one wide cell below.
     */
    fun drawThreeImageFrameD() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        gridLayout.rowCount = 2
        gridLayout.columnCount = 2
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params1.columnSpec = GridLayout.spec(0, 1f)
        params1.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        // Image 3 spans both columns of row 1, forming a full-width bottom strip under images 1
        // and 2.
        params3.columnSpec = GridLayout.spec(0, 2, 1f)
        params3.rowSpec = GridLayout.spec(1, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Rebuilds the grid as three side-by-side cells in a single row.
     */
    fun drawThreeImageFrameE() {
        imagesList.clear()
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout.removeAllViews()
        // One row by three equal-weight columns, so each image gets a third of the width at full
        // height.
        gridLayout.rowCount = 1
        gridLayout.columnCount = 3
        gridLayout.alignmentMode = GridLayout.ALIGN_BOUNDS
        var rlpGrid = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlpGrid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        rlpGrid.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        gridLayout.setLayoutParams(rlpGrid)
        //first parent
        var parent = RoundKornerRelativeLayout(this)
        var params1 = GridLayout.LayoutParams()
        params1.height = 0
        params1.width = 0
        params1.setGravity(Gravity.CENTER)
        params1.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        params1.columnSpec = GridLayout.spec(0, 1f)
        params1.rowSpec = GridLayout.spec(0, 1f)
        parent.setLayoutParams(params1)
        gridLayout.addView(parent)
        //end
        var img = addParentToImageView(parent)
        var imgUri = Uri.fromFile(File(GlobalData.selectedImageList[0]))
        Glide.with(this).load(imgUri).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img)
        imagesList.add(img)

        //second parent
        var parent2 = RoundKornerRelativeLayout(this)
        var params2 = GridLayout.LayoutParams()
        params2.height = 0
        params2.width = 0
        params2.setGravity(Gravity.CENTER)
        params2.setMargins(0, 5, 5, 5)
        params2.columnSpec = GridLayout.spec(1, 1f)
        params2.rowSpec = GridLayout.spec(0, 1f)
        parent2.setLayoutParams(params2)
        gridLayout.addView(parent2)
        //end
        var img2 = addParentToImageView(parent2)

        if (GlobalData.selectedImageList.size > 1) {
            var imgUri2 = Uri.fromFile(File(GlobalData.selectedImageList[1]))
            Glide.with(this).load(imgUri2).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img2)

        //third parent
        var parent3 = RoundKornerRelativeLayout(this)
        var params3 = GridLayout.LayoutParams()
        params3.height = 0
        params3.width = 0
        params3.setGravity(Gravity.CENTER)
        params3.setMargins(0, 5, 5, 5)
        params3.columnSpec = GridLayout.spec(2, 1f)
        params3.rowSpec = GridLayout.spec(0, 1f)
        parent3.setLayoutParams(params3)
        gridLayout.addView(parent3)
        //end
        var img3 = addParentToImageView(parent3)

        if (GlobalData.selectedImageList.size > 2) {
            var imgUri3 = Uri.fromFile(File(GlobalData.selectedImageList[2]))
            Glide.with(this).load(imgUri3).centerCrop().fitCenter().error(R.drawable.testshare).crossFade().into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }
        imagesList.add(img3)
    }

    /**
     * Frame F: three equal rows stacked in a single column, one image per row.
     */
    fun drawThreeImageFrameF() {
        // Cleared together with the grid's views so the list never refers to views from a previous
        // frame.
        imagesList.clear()


        // Old children are removed before the counts change. A view left from a wider frame, such
        // as one at column 2, would otherwise fall outside a one-column grid.
        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 1
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)


        // These rules only take effect when the grid's parent is a RelativeLayout.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params


        //first cell
        var parent = RoundKornerRelativeLayout(this)
        var parentParams = GridLayout.LayoutParams()

        // A size of 0 leaves the cell's size entirely to its weight share. Every row here has
        // weight 1, so each cell gets a third. For example, 900 px of height gives 300 px per row,
        // minus margins.
        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        var columnSpec = GridLayout.spec(0, 1f)
        var rowSpec = GridLayout.spec(0, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img1 = addParentToImageView(parent)


        // Requires at least one selected path, because index 0 is read without a size check. Paths
        // are treated as local file paths.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)
        // Added in slot order, so imagesList index 0 matches selectedImageList index 0.
        imagesList.add(img1)


        //second cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(0, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img2 = addParentToImageView(parent)
        // The second picture is optional. With a single selection, this slot shows a placeholder
        // instead.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            // Shows the add-image drawable and marks the slot empty, so the slot can be told apart
            // from one holding a picture.
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)


        //third cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(0, 1f)
        rowSpec = GridLayout.spec(2, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img3 = addParentToImageView(parent)
        // Same as the second slot, but filled only when at least three paths are selected.
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)

    }


    /**
     * Frame G: a 3×3 grid whose middle row holds the three images side by side. The top and bottom
     * rows contain only filler cells.
     */
    fun drawThreeImageFrameG() {
        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)


        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params


        // empty filler cells that keep the grid's rows and columns weighted
        var dummyParent = RelativeLayout(this)
        // Fillers are plain RelativeLayouts with no image. Each weighted row and column needs a
        // child, or the images would stretch to take the whole grid.
        var dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(1, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(1, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        //first cell
        var parent = RoundKornerRelativeLayout(this)
        var parentParams = GridLayout.LayoutParams()
        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        var columnSpec = GridLayout.spec(0, 1f)
        // Images sit in row 1, columns 0 to 2. The filled top and bottom rows keep equal weight,
        // so the images take the middle third of the height. For example, 900 px of height gives a
        // 300 px strip.
        var rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img1 = addParentToImageView(parent)


        // Index 0 is read without a size check, so at least one selected path is required.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)
        imagesList.add(img1)


        //second cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(1, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img2 = addParentToImageView(parent)
        // With fewer than two selections, this slot shows the add-image placeholder instead.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)


        //third cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(2, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img3 = addParentToImageView(parent)
        // Filled only when at least three paths are selected; otherwise it shows the placeholder.
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)
    }

    /**
     * Frame H: a 3×3 grid whose middle column holds the three images stacked vertically. Columns 0
     * and 2 contain only filler cells.
     */
    fun drawThreeImageFrameH() {
        imagesList.clear()

        findViewById<GridLayout>(R.id.gridLayout).removeAllViews()

        findViewById<GridLayout>(R.id.gridLayout).rowCount = 3
        findViewById<GridLayout>(R.id.gridLayout).columnCount = 3
        findViewById<GridLayout>(R.id.gridLayout).setAlignmentMode(GridLayout.ALIGN_BOUNDS)


        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        findViewById<GridLayout>(R.id.gridLayout).layoutParams = params


        // empty filler cells that keep the grid's rows and columns weighted
        var dummyParent = RelativeLayout(this)
        // Fillers in columns 0 and 2 of every row keep those columns weighted. This confines the
        // images to the middle third of the width.
        var dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(0, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(1, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(1, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(0, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)


        dummyParent = RelativeLayout(this)
        dummyParentParams = GridLayout.LayoutParams()
        dummyParentParams.height = 0
        dummyParentParams.width = 0
        dummyParentParams.setGravity(Gravity.CENTER)
        dummyParentParams.columnSpec = GridLayout.spec(2, 1f)
        dummyParentParams.rowSpec = GridLayout.spec(2, 1f)
        dummyParent.layoutParams = dummyParentParams

        findViewById<GridLayout>(R.id.gridLayout).addView(dummyParent)

        //first cell
        var parent = RoundKornerRelativeLayout(this)
        var parentParams = GridLayout.LayoutParams()
        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        // Images sit in column 1, rows 0 to 2. For example, 900 px of width leaves a strip of
        // about 300 px, minus margins.
        var columnSpec = GridLayout.spec(1, 1f)
        var rowSpec = GridLayout.spec(0, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img1 = addParentToImageView(parent)


        // Index 0 is read without a size check, so at least one selected path is required.
        Glide.with(this)
                .load(Uri.fromFile(File(GlobalData.selectedImageList[0])))
                .centerCrop()
                .fitCenter()
                .error(R.drawable.testshare)
                .crossFade()
                .into(img1)
        // Slot order is top to bottom, matching selectedImageList indices 0, 1 and 2.
        imagesList.add(img1)


        //second cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams();

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(1, 1f)
        rowSpec = GridLayout.spec(1, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img2 = addParentToImageView(parent)
        // With fewer than two selections, this slot shows the add-image placeholder instead.
        if (GlobalData.selectedImageList.size > 1) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[1])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img2)
        } else {
            img2.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img2)


        //third cell
        parent = RoundKornerRelativeLayout(this)
        parentParams = GridLayout.LayoutParams()

        parentParams.height = 0
        parentParams.width = 0
        parentParams.setGravity(Gravity.CENTER)
        parentParams.setMargins(0, 5, 5, 5);
        columnSpec = GridLayout.spec(1, 1f)
        rowSpec = GridLayout.spec(2, 1f)

        parentParams.columnSpec = columnSpec
        parentParams.rowSpec = rowSpec
        parent.layoutParams = parentParams
        findViewById<GridLayout>(R.id.gridLayout).addView(parent)
        var img3 = addParentToImageView(parent)
        // Filled only when at least three paths are selected; otherwise it shows the placeholder.
        if (GlobalData.selectedImageList.size > 2) {
            Glide.with(this)
                    .load(Uri.fromFile(File(GlobalData.selectedImageList[2])))
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.testshare)
                    .crossFade()
                    .into(img3)
        } else {
            img3.setBackgroundImage(R.drawable.add_image).setImageEmpty(true)
        }

        imagesList.add(img3)
    }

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
        var spacer = RelativeLayout(this@CollageActivity)
        var gridLayoutParam =
            GridLayout.LayoutParams()
        // Width and height of 0 with weight 1f let GridLayout size every cell from the weights
        // rather than from its content.
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(1, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(3, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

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
        var spacer = RelativeLayout(this@CollageActivity)
        var gridLayoutParam =
            GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(2, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(0, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)


        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(3, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(1, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(0, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

        spacer = RelativeLayout(this@CollageActivity)
        gridLayoutParam = GridLayout.LayoutParams()
        gridLayoutParam.height = 0
        gridLayoutParam.width = 0
        gridLayoutParam.setGravity(Gravity.CENTER)
        gridLayoutParam.columnSpec = GridLayout.spec(1, 1f)
        gridLayoutParam.rowSpec = GridLayout.spec(2, 1f)
        spacer.layoutParams = gridLayoutParam
        gridLayout.addView(spacer)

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
                    val backgroundDrawable = BitmapDrawable(_instance.resources, bitmap)
                    // REPEAT on both axes tiles a small picked image across the whole grid rather
                    // than stretching it.
                    backgroundDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    findViewById<GridLayout>(R.id.gridLayout).background = backgroundDrawable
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

    //Handle click event on image in layouts. An empty image opens the image picker; otherwise, while filter selection is shown, the image opens in the filter screen.
    override fun onClick(view: View) {
        // Throws ClassCastException if this is called for any view other than a CustomImageView.
        val img= view as CustomImageView
         if(img.isImageEmpty()){
                // Remembers which empty slot was tapped so the picked image can be placed there
                // when the result returns.
                emptyImageClickIndex = img.imageIndex
                val intent = Intent(_instance, SelectImageActivity::class.java)
                intent.putExtra("callBy", "PhotoCollage")
                intent.putExtra("requestCode", PICK_IMAGE_FOR_COLLAGE_INTENT_CODE)
                startActivityForResult(intent, PICK_IMAGE_FOR_COLLAGE_INTENT_CODE)
            }
            else {
                 val txtFilterSelect= findViewById<TextView>(R.id.selectImageForFilter)
                // Filtering only starts while the "select image" prompt is visible; otherwise a
                // tap on a filled image does nothing.
                if (txtFilterSelect.visibility == View.VISIBLE) {
                    val controlPanel= findViewById<HorizontalScrollView>(R.id.frameControlPanel)
                    // Restores the frame controls and hides the prompt before leaving, so
                    // returning shows the normal panel.
                    controlPanel.visibility = View.VISIBLE
                    txtFilterSelect.visibility = View.GONE
                    val intent = Intent(_instance, ImageFilterActivity::class.java)
                    // Indexes past the selected list belong to images added later and are looked
                    // up in customImages; a missing key passes a null path.
                    val imgFilePath: String? = if (img.imageIndex >= GlobalData.selectedImageList.size) customImages[img.imageIndex] else GlobalData.selectedImageList[img.imageIndex]
                    intent.putExtra("filePath", imgFilePath)
                    intent.putExtra("imageIndex", img.imageIndex)
                    startActivityForResult(intent, FILTER_INTENT_CODE)
                }

            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collage)
        // Throws if the launching intent has no extras or no "folder" string.
        folderName = intent.extras!!.getString("folder")!!
        // Set before init() and before any click, because the intents built in onClick use it as
        // their context.
        _instance=this
        init()
        // The starting frame depends on how many images were selected.
        setUpGrid(GlobalData.getStartingFrameIndexOfImageCount(GlobalData.selectedImageList.size))
        registerListener()
    }

    override fun onResume()
    {
        super.onResume()
        val displayMetrics =  DisplayMetrics()
         windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth=displayMetrics.widthPixels
        val rlCollage= findViewById<RelativeLayout>(R.id.collageLayout)
        val params = rlCollage.layoutParams
        // Height is set to the screen width so the collage area stays square, and it is reapplied
        // on every resume.
        params.height=screenWidth
        rlCollage.layoutParams=params
    }

    private fun init()
    {
        val llm =LinearLayoutManager(this)
        llm.orientation=LinearLayoutManager.HORIZONTAL
        val rvFrames=findViewById<RecyclerView>(R.id.frame_layout)
        rvFrames.layoutManager=llm
        rvFrames.adapter=CollageFrameAdapter(this)
        rvFrames.addOnItemTouchListener(RecyclerTouchListener(this,rvFrames,listener))
        val lLayoutManager =LinearLayoutManager(this)
        lLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
        val rvFrameBackground=findViewById<RecyclerView>(R.id.frame_background)
        rvFrameBackground.layoutManager=lLayoutManager
        rvFrameBackground.adapter=CollageFrameBackgroundAdapter(this,1)
        rvFrameBackground.addOnItemTouchListener(RecyclerTouchListener(this,rvFrameBackground,frameBackgroundListener))
        val stickerLLayoutManager =LinearLayoutManager(this)
        stickerLLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
        val rvStickerDisplay=findViewById<RecyclerView>(R.id.stickers_layout)
        rvStickerDisplay.layoutManager=stickerLLayoutManager
        rvStickerDisplay.adapter=CollageFrameBackgroundAdapter(this,2)
        rvStickerDisplay.addOnItemTouchListener(RecyclerTouchListener(this, findViewById(R.id.frame_background), stickerSelectListener))
    }
}
