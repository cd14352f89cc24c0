/*
 * Drives one RecyclerView in two modes: a folder list, where each row shows a folder's first
 * photo, its name and its photo count, and a photo list for one folder. The two change methods
 * flip isFolder and rebind everything. Each bind installs the click listener for the current mode,
 * so a tap either asks SelectImageActivity to switch to a folder's photos or reports the picked
 * position.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.R
import com.sydatec.collagemaker.photoeditor.grid.photocollage.SelectImageActivity

import java.io.File

/**
 * Lists the folders of GlobalData.images, or, when isFolder is set, the photos of folderName. A
 * tapped folder opens its photos and a tapped photo is handed to the activity.
 */
class SelectImageAdapter(val activity: SelectImageActivity, private var isFolder: Boolean, private var folderName: String) : RecyclerView.Adapter<SelectImageAdapter.ViewHolder>() {

    /**
     * A snapshot of the keys taken once; HashMap gives no set order, and folders added later are
     * not listed.
     */
    private val folders = GlobalData.images.keys.toList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb = view.findViewById<ImageView>(R.id.thumb)
        val folderName = view.findViewById<TextView>(R.id.folderName)
        val numOfPhoto = view.findViewById<TextView>(R.id.numOfPhoto)
    }

    fun changeToDirectoy() {
        isFolder = false
        notifyDataSetChanged()
    }

    fun changeToDirectoyImages(folderName: String) {
        isFolder = true
        this.folderName = folderName
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // In photo mode the !! throws if folderName has no list.
        return if (isFolder) GlobalData.images[folderName]!!.size else folders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path: String
        if (isFolder) {
            path = GlobalData.images[folderName]!![position]
            holder.folderName.visibility = View.GONE
            holder.numOfPhoto.visibility = View.GONE
            // Listeners are reset on every bind, so a reused holder never keeps the other mode's
            // action; position is the one bound here.
            holder.itemView.setOnClickListener { activity.imageSelected(folderName, position) }
        } else {
            val folder = folders[position]
            // The folder's first path is its thumbnail, so every listed folder needs at least one
            // photo.
            path = GlobalData.images[folder]!![0]
            holder.folderName.visibility = View.VISIBLE
            holder.numOfPhoto.visibility = View.VISIBLE
            holder.folderName.text = folder
            // A folder holding 12 paths reads "12 Photos".
            holder.numOfPhoto.text = "${GlobalData.images[folder]!!.size} Photos"
            holder.itemView.setOnClickListener { activity.changeToDirectoryImagesAdapter(folder) }
        }
        Glide.with(activity).load(Uri.fromFile(File(path))).centerCrop()
                .error(R.drawable.testshare)
                .crossFade().into(holder.thumb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(activity.layoutInflater.inflate(R.layout.grid_layout_item, parent, false))
    }
}
