/*
 * Sets the layout, then attaches the folder adapter and the Edit Photo handler; both need
 * setContentView first, because the synthetic view references resolve against the inflated layout.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.ImageDirectoryAdapter

import kotlinx.android.synthetic.main.activity_first.*

/**
 * The photo folders; a folder opens DirectoryImagesActivity, Edit Photo opens the editor's picker.
 */
class FirstActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        directoryGrid.adapter = ImageDirectoryAdapter(this)
        editPhoto.setOnClickListener {
            val intent = Intent(this, SelectImageActivity::class.java)
            // With callBy "EditPhoto" a tapped photo opens ImageEditorActivity, as FilterTest
            // shows; the collage passes "PhotoCollage" instead.
            intent.putExtra("callBy", "EditPhoto")
            startActivity(intent)
        }
    }
}
