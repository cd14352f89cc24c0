/*
 * Shows a fixed list of frame button drawables in a RecyclerView, one cell per drawable.
 * onCreateViewHolder inflates a frame_image_layout cell, and the ViewHolder looks up its
 * collageFrame ImageView once, so onBindViewHolder only swaps the image resource when a cell is
 * reused for another position. frameArray supplies both the item count and the drawable shown, so
 * its order is the order on screen. The adapter sets no click handling, so taps have to be caught
 * by whatever owns the RecyclerView.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.sydatec.collagemaker.photoeditor.grid.photocollage.R

class CollageFrameAdapter(val ctx:Context) : RecyclerView.Adapter<CollageFrameAdapter.ViewHolder>() {




    /**
     * Resource ids for 65 frames, btn_frame0 through btn_frame64, so position n shows btn_frameN;
     * adding, removing or reordering entries changes which frame each position maps to and also
     * the item count.
     */
    val frameArray = arrayOf(
            R.drawable.btn_frame0,
            R.drawable.btn_frame1,
            R.drawable.btn_frame2,
            R.drawable.btn_frame3,
            R.drawable.btn_frame4,
            R.drawable.btn_frame5,
            R.drawable.btn_frame6,
            R.drawable.btn_frame7,
            R.drawable.btn_frame8,
            R.drawable.btn_frame9,
            R.drawable.btn_frame10,
            R.drawable.btn_frame11,
            R.drawable.btn_frame12,
            R.drawable.btn_frame13,
            R.drawable.btn_frame14,
            R.drawable.btn_frame15,
            R.drawable.btn_frame16,
            R.drawable.btn_frame17,
            R.drawable.btn_frame18,
            R.drawable.btn_frame19,
            R.drawable.btn_frame20,
            R.drawable.btn_frame21,
            R.drawable.btn_frame22,
            R.drawable.btn_frame23,
            R.drawable.btn_frame24,
            R.drawable.btn_frame25,
            R.drawable.btn_frame26,
            R.drawable.btn_frame27,
            R.drawable.btn_frame28,
            R.drawable.btn_frame29,
            R.drawable.btn_frame30,
            R.drawable.btn_frame31,
            R.drawable.btn_frame32,
            R.drawable.btn_frame33,
            R.drawable.btn_frame34,
            R.drawable.btn_frame35,
            R.drawable.btn_frame36,
            R.drawable.btn_frame37,
            R.drawable.btn_frame38,
            R.drawable.btn_frame39,
            R.drawable.btn_frame40,
            R.drawable.btn_frame41,
            R.drawable.btn_frame42,
            R.drawable.btn_frame43,
            R.drawable.btn_frame44,
            R.drawable.btn_frame45,
            R.drawable.btn_frame46,
            R.drawable.btn_frame47,
            R.drawable.btn_frame48,
            R.drawable.btn_frame49,
            R.drawable.btn_frame50,
            R.drawable.btn_frame51,
            R.drawable.btn_frame52,
            R.drawable.btn_frame53,
            R.drawable.btn_frame54,
            R.drawable.btn_frame55,
            R.drawable.btn_frame56,
            R.drawable.btn_frame57,
            R.drawable.btn_frame58,
            R.drawable.btn_frame59,
            R.drawable.btn_frame60,
            R.drawable.btn_frame61,
            R.drawable.btn_frame62,
            R.drawable.btn_frame63,
            R.drawable.btn_frame64
    )


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Looked up once per holder, so binding does not search the view tree again on every
        // scroll.
        val frameImageView = view.findViewById<ImageView>(R.id.collageFrame)
    }

    override fun getItemCount(): Int {
        return frameArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position stays below frameArray.size because RecyclerView only binds positions under
        // getItemCount.
        val id = frameArray[position]

        holder.frameImageView.setImageResource(id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the cell itself; the parent is still
        // passed so the layout's own layout params are resolved against it.
        val view = LayoutInflater.from(ctx).inflate(
                R.layout.frame_image_layout,
                parent, false)


        return ViewHolder(view)
    }

}
