package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.CustomImageView
import com.sydatec.collagemaker.photoeditor.grid.photocollage.RoundImage.ImageClick
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import java.io.File
import java.util.ArrayList

class CollageActivity : AppCompatActivity(), ImageClick {

    private  lateinit var imagesList : ArrayList<CustomImageView>
    private var imageMargin = 20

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

}
