/*
 * Shows each image folder in GlobalData.images as a grid cell with a thumbnail, the folder name
 * and a photo count, and opens DirectoryImagesActivity for a tapped folder. keys copies the map's
 * folder names when the adapter is built, so positions stay stable, but folders added to the map
 * later appear only in a new adapter. GlobalData.images must be filled before construction.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.DirectoryImagesActivity
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import com.sydatec.collagemaker.photoeditor.grid.photocollage.R

import java.io.File

class ImageDirectoryAdapter(act:Activity): BaseAdapter() {
    var activity:Activity = act;
    /**
     * Throws a null pointer exception if the image map has not been built yet.
     */
    var keys =  GlobalData.images!!.keys.toList()

    override fun getCount(): Int {
        return  keys.size
    }

    override fun getItem(position: Int): Any? {
        return keys[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView

        // A recycled cell handed in by the list is reused; only new cells are inflated.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.grid_layout_item, parent, false);

        }
        // Index 0 is the first path stored for the folder; the splash scan adds paths newest first
        // by date taken, so this is the folder's most recent photo.
        val path = GlobalData.images!![keys[position]]!![0]
        val uri:Uri = Uri.fromFile(File(path))
            // Glide loads the file into the thumb view, cropped to fill it, and shows testshare if
            // the load fails.
            Glide.with(activity).load(uri).centerCrop()
                    .error(R.drawable.testshare)
                    .crossFade().into(convertView?.findViewById<ImageView>(R.id.thumb))

        if (convertView != null) {
            convertView.findViewById<TextView>(R.id.folderName)?.text = keys[position]
        }
        val count = GlobalData.images!![keys[position]]?.size

        if (convertView != null) {
            // For example, a folder holding 12 paths reads "12 Photos".
            convertView.findViewById<TextView>(R.id.numOfPhoto)?.text = "$count Photos"
        }
        if (convertView != null) {
            // The listener is set again on every bind, so a reused cell opens the folder for its
            // current position rather than the one it showed before.
            convertView.setOnClickListener(object:View.OnClickListener {

                override fun onClick(v: View?) {

                    val intent =  Intent (activity, DirectoryImagesActivity::class.java)


                    // The folder name is the key under which GlobalData.images holds that folder's
                    // paths.
                    intent.putExtra("folderName",keys[position])

                    activity.startActivity(intent)


                }

            })
        }

        return convertView
    }
}
