package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.CollageFrameAdapter
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.CollageFrameBackgroundAdapter
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick

class CollageActivity : AppCompatActivity(), ImageClick {

    lateinit var _instance:CollageActivity
    private lateinit var folderName: String
    private var emptyImageClickIndex : Int =0
    private lateinit var customImages: HashMap<Int,String>
    private lateinit var listener:FrameItemListener
    private lateinit var frameBackgroundListener: FrameBackgroundItemListener
    private lateinit var stickerSelectListener : StickerItemListener

    //Handle click event on image in layouts. An empty image opens the image picker; otherwise, while filter selection is shown, the image opens in the filter screen.
    override fun onClick(view: View) {
        // Throws ClassCastException if this is called for any view other than a CustomImageView.
        val img= view as CustomImageView
         if(img.isImageEmpty){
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
                    val imgControl= findViewById<HorizontalScrollView>(R.id.frameControlPanel)
                    // Restores the frame controls and hides the prompt before leaving, so
                    // returning shows the normal panel.
                    imgControl.visibility = View.VISIBLE
                    val textFilterSelect= findViewById<TextView>(R.id.selectImageForFilter)
                    textFilterSelect.visibility = View.GONE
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
        val display =  DisplayMetrics()
         windowManager.defaultDisplay.getMetrics(display)
        val screenWidth=display.widthPixels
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
        val rvFrameUpdate=findViewById<RecyclerView>(R.id.frame_layout)
        rvFrameUpdate.adapter=CollageFrameAdapter(this)
        val rvFrame=findViewById<RecyclerView>(R.id.frame_layout)
        // The cast throws ClassCastException if the listener does not implement
        // RecyclerTouchListener.ClickListener.
        rvFrame.addOnItemTouchListener(RecyclerTouchListener(this,findViewById(R.id.frame_layout),listener as RecyclerTouchListener.ClickListener))
        val lLayoutManager =LinearLayoutManager(this)
        lLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
        val rvbackgroudLinearLayout=findViewById<RecyclerView>(R.id.frame_background)
        rvbackgroudLinearLayout.layoutManager=lLayoutManager
        val rvbackgroundAdapter=findViewById<RecyclerView>(R.id.frame_background)
        rvbackgroundAdapter.adapter=CollageFrameBackgroundAdapter(this,1)
        val rvbackgroundClick=findViewById<RecyclerView>(R.id.frame_background)
        rvbackgroundClick.addOnItemTouchListener(RecyclerTouchListener(this,findViewById(R.id.frame_background),frameBackgroundListener as RecyclerTouchListener.ClickListener))
        val stickerLLayoutManager =LinearLayoutManager(this)
        stickerLLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
        val rvStickerDisplay=findViewById<RecyclerView>(R.id.stickers_layout)
        rvStickerDisplay.layoutManager=stickerLLayoutManager
        val rvAdapter=findViewById<RecyclerView>(R.id.stickers_layout)
        rvAdapter.adapter=CollageFrameBackgroundAdapter(this,2)
        val rvStickerClick = findViewById<RecyclerView>(R.id.stickers_layout)
        rvStickerClick.addOnItemTouchListener(RecyclerTouchListener(this, findViewById(R.id.frame_background), stickerSelectListener as RecyclerTouchListener.ClickListener))
    }

}
