package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * Collage editing screen. It is registered as the RoundImage.ImageClick callback. Its footer
 * buttons switch between the frame, spacing, background, sticker and filter panels.
 */
class CollageActivity : AppCompatActivity(), RoundImage.ImageClick {

    /**
     * Last spacing value chosen on the imageSpace slider, starting at 0. It is kept here so the
     * slider can be put back to it whenever the spacing panel is reopened.
     */
    private var imageMargin = 0

    // Wires up the click and seek bar listeners of the collage screen, which switch the visible
    // control panels and apply margin, roundness and border changes to the images.
    private fun registerListener() {

        // Each footer button follows the same pattern: show its own panel, hide the other panels,
        // and paint its button with colorFooterSelector while the others go transparent. A new
        // panel or button has to be added to every one of these listeners, or its state will leak
        // across tabs.
        findViewById<LinearLayout>(R.id.collageFrameIcon).setOnClickListener {

            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.VISIBLE
            // RecyclerView.VISIBLE and RecyclerView.GONE are the View constants inherited by
            // RecyclerView, so they also work for the LinearLayout and TextView targets used here.
            findViewById<LinearLayout>(R.id.gridSpace).visibility = RecyclerView.GONE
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
            findViewById<LinearLayout>(R.id.gridSpace).visibility = RecyclerView.VISIBLE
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
            findViewById<LinearLayout>(R.id.gridSpace).visibility = RecyclerView.GONE
            findViewById<RecyclerView>(R.id.frame_background).visibility = RecyclerView.GONE
            findViewById<RecyclerView>(R.id.stickers_layout).visibility = RecyclerView.GONE
            findViewById<TextView>(R.id.selectImageForFilter).visibility = RecyclerView.GONE
            findViewById<HorizontalScrollView>(R.id.frameControlPanel).visibility = RecyclerView.VISIBLE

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
            findViewById<LinearLayout>(R.id.gridSpace).visibility = RecyclerView.GONE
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
            findViewById<TextView>(R.id.selectImageForFilter).visibility = RecyclerView.VISIBLE
            findViewById<RecyclerView>(R.id.frame_layout).visibility = RecyclerView.GONE
            findViewById<LinearLayout>(R.id.gridSpace).visibility = RecyclerView.GONE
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
            findViewById<LinearLayout>(R.id.gridSpace).visibility = RecyclerView.GONE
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
        findViewById<ImageView>(R.id.saveFrame).setOnClickListener(SaveFrameClickListener(this))

        findViewById<ImageView>(R.id.closeCollage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The qualified this@CollageActivity refers to the activity; a bare this would
                // mean the anonymous OnClickListener.
                this@CollageActivity.finish()
            }
        })

        findViewById<ImageView>(R.id.shareFrame).setOnClickListener(ShareFrameClickListener(this))
    }


}
