/*
 * Shows either the frame backgrounds or the stickers held in GlobalData in a RecyclerView, chosen
 * once by the type given at construction. getItemCount and onBindViewHolder read the same
 * GlobalData array for a given type, so that array must keep its length while the list is shown.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.R

class CollageFrameBackgroundAdapter(val ctx:Context,val type:Int) : RecyclerView.Adapter<CollageFrameBackgroundAdapter.ViewHolder>() {



    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frameImageView = view.findViewById<ImageView>(R.id.collageFrame)
    }

    override fun getItemCount(): Int {
        // Type 1 counts frameBackgroundArray; any other value counts stickerArray.
        if(type==1)
            return GlobalData.frameBackgroundArray.size
        else
            return GlobalData.stickerArray.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only types 1 and 2 set an image here; for any other type a cell keeps whatever image the
        // layout or an earlier bind gave it.
        when (type) {
            1 -> holder.frameImageView.setImageResource(GlobalData.frameBackgroundArray[position])
            2 -> holder.frameImageView.setImageResource(GlobalData.stickerArray[position])

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(
                R.layout.frame_image_layout,
                parent,false)


        return ViewHolder(view)
    }

}
