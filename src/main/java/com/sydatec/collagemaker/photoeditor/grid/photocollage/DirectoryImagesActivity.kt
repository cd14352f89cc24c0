/*
 * A screen that shows one folder's images in a three-column grid, where the user picks up to ten
 * for a collage. A tap on a grid cell toggles its state through ImagesAdapter.updateSelection.
 * Each selected image also gets a thumbnail in a strip, with its own remove button, kept in
 * selectedHashMap under its grid position. The shared GlobalData.selectedImageList supplies the
 * count for the "(NN/10)" label. The Next button is enabled while at least one thumbnail exists
 * and opens CollageActivity with the folder name. Leaving by Up or Back resets the shared list.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.ImagesAdapter
import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData

import kotlinx.android.synthetic.main.activity_directory_images.*

import java.io.File

class DirectoryImagesActivity : AppCompatActivity() {

    /**
     * Holds this activity so the anonymous listeners below can pass it as a Context.
     */
    private lateinit var instance: DirectoryImagesActivity
    private lateinit var folderName: String
    private lateinit var imagesAdapter: ImagesAdapter
    /**
     * Maps a grid position to its inflated thumbnail view, so a deselect can find and remove that
     * exact view.
     */
    private var selectedHashMap: HashMap<Int, View> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_directory_images)
        instance = this
        val bundle = intent.extras
        // The folderName extra is required; the !! calls throw if the extras or the key are
        // missing.
        folderName = bundle!!.getString("folderName")!!


        rv_images_list.layoutManager = GridLayoutManager(this, 3)

        imagesAdapter = ImagesAdapter(this@DirectoryImagesActivity, folderName)
        rv_images_list.adapter = imagesAdapter
        // ActionBar
        supportActionBar?.apply {
            title = folderName
        }

        rv_images_list.addOnItemTouchListener(RecyclerTouchListener(this, rv_images_list, listener))

        nextBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val createCollageIntent = Intent(instance, CollageActivity::class.java)
                createCollageIntent.putExtra("folder", folderName)
                startActivity(createCollageIntent)
            }
        })
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private val listener = object : RecyclerTouchListener.ClickListener {
        override fun onClick(view: View, position: Int) {
            // The limit is checked before the toggle, so with ten selected, even a tap on a
            // selected cell only shows the toast. A thumbnail's remove button still works then.
            if (GlobalData.selectedImageList.size < 10) {
                // A true result is taken to mean the cell has just become selected.
                if (imagesAdapter.updateSelection(position)) {//selected
                    addSelectedImage(position)
                } else {//unselected
                    selectedImages.removeView(selectedHashMap[position])
                    selectedHashMap.remove(position)
                    if (selectedHashMap.size < 1) {
                        nextBtn.isEnabled = false
                    }
                    // The count is padded to two digits below ten: 3 shows "(03/10)" and 10 shows
                    // "(10/10)".
                    val updateTxt = if (GlobalData.selectedImageList.size < 10) "0" + GlobalData.selectedImageList.size else "" + GlobalData.selectedImageList.size
                    selectedImageNum.text = "($updateTxt/10)"
                }
            } else {
                Toast.makeText(instance, "Image selection reach the limit of 10!", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onLongClick(view: View, position: Int) {
        }
    }


    private fun addSelectedImage(position: Int) {
        // The view is inflated without a parent; addView attaches it to the strip further down.
        val selectedImageLayout = layoutInflater.inflate(R.layout.selected_image, null)
        val image = File(GlobalData.images[folderName]!![position])
        val imageUri = Uri.fromFile(image)
        // Glide loads the file centre-cropped with a cross-fade and falls back to the testshare
        // drawable if loading fails.
        val builder = Glide.with(instance)
                .load(imageUri)
                .centerCrop()
                .error(R.drawable.testshare)
                .crossFade()
        builder.into(selectedImageLayout.findViewById<ImageView>(R.id.selectImage))
        selectedImageLayout.findViewById<View>(R.id.removeImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Calling updateSelection again toggles the grid cell back off before the same
                // clean-up as a grid deselect.
                imagesAdapter.updateSelection(position)
                selectedImages.removeView(selectedHashMap[position])
                selectedHashMap.remove(position)
                if (selectedHashMap.size < 1) {
                    nextBtn.isEnabled = false
                }
                val updateTxt = if (GlobalData.selectedImageList.size < 10) "0" + GlobalData.selectedImageList.size else "" + GlobalData.selectedImageList.size
                selectedImageNum.text = "($updateTxt/10)"
            }
        })
        selectedImages.addView(selectedImageLayout)
        // The view is stored under its position so that a later deselect from the grid or the
        // remove button finds it.
        selectedHashMap[position] = selectedImageLayout
        nextBtn.isEnabled = true
        val updateTxt = if (GlobalData.selectedImageList.size < 10) "0" + GlobalData.selectedImageList.size else "" + GlobalData.selectedImageList.size
        selectedImageNum.text = "($updateTxt/10)"

    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> {
                // A new empty list is assigned so the next folder starts with no selection.
                GlobalData.selectedImageList = ArrayList()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back resets the selection the same way as the Up button.
        GlobalData.selectedImageList = ArrayList()
        finish()
    }

}
