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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.sydatec.collagemaker.photoeditor.grid.photocollage.stickerLayout.StickerImageView
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import java.io.File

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
            val imageDrawable = StickerImageView(_instance)
            imageDrawable.setImageResource(GlobalData.stickerArray[position])
            // Each tap adds a new sticker view on top of the collage; earlier stickers stay.
            findViewById<RelativeLayout>(R.id.collageLayout).addView(imageDrawable)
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
        // Each key is a slot index into imagesList and must be below its size, or this throws
        // IndexOutOfBoundsException.
        for ((key, value) in customImages) {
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

}
