/*
 * Backs the photo grid of one folder: each row loads its file with Glide and shows a mark when its
 * path is in GlobalData.selectedImageList. The selection lives only in that shared list, so
 * updateSelection edits it and rebinds the row, and binding reads it back.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters

import android.app.Activity
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.R

import java.io.File

/**
 * The photos of one folder of GlobalData.images; a picked photo is marked on the grid.
 */
class ImagesAdapter(val activity: Activity, folderName: String) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    /**
     * Read once at construction; the !! throws when folderName is missing or maps to null.
     */
    private val images = GlobalData.images[folderName]!!

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.image)
        val selectedMark = view.findViewById<View>(R.id.selectedMark)
    }

    /**
     * Adds the photo's path to GlobalData.selectedImageList, or removes it when it is already
     * there, and returns whether it is picked now.
     */
    fun updateSelection(position: Int): Boolean {
        val path = images[position]
        // remove returns true when the path was there, so one call both unpicks it and tells which
        // way the toggle went; a new pick is appended, which keeps pick order.
        val selected = !GlobalData.selectedImageList.remove(path)
        if (selected) {
            GlobalData.selectedImageList.add(path)
        }
        notifyItemChanged(position)
        return selected
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(activity).load(Uri.fromFile(File(images[position]))).centerCrop()
                .error(R.drawable.testshare)
                .crossFade().into(holder.image)
        // Both states are set because a recycled holder keeps the last row's visibility.
        holder.selectedMark.visibility = if (GlobalData.selectedImageList.contains(images[position])) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(activity.layoutInflater.inflate(R.layout.image_item, parent, false))
    }
}
