/*
 * Lets the user pick an image by browsing a list of folders and then the images in one folder,
 * both shown through a single SelectImageAdapter in a three-column grid.
 * changeToDirectoryImagesAdapter and imageSelected are the public entry points for opening a
 * folder and finishing with a choice. isFolder records which level is showing, so Back returns
 * from a folder to the folder list before leaving. callBy, read from the launching intent, decides
 * whether the chosen image goes back to the caller or is opened in ImageEditorActivity.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Adapters.SelectImageAdapter

class SelectImageActivity: AppCompatActivity()
{
    /**
     * True while one folder's images are shown; set by changeToDirectoryImagesAdapter and cleared
     * by onBackPressed.
     */
    private var isFolder:Boolean = false
    private var callBy = ""
    /**
     * Stays -1 unless callBy is "PhotoCollage".
     */
    private var requestCode = -1

    private lateinit var adapter:SelectImageAdapter

    /**
     * Leaves isFolder as it is; onBackPressed clears it before calling this.
     */
    fun changeToDirectoryAdapter()
    {
        adapter.changeToDirectoy()
        supportActionBar!!.setTitle("Select Image")
    }

    fun changeToDirectoryImagesAdapter(folderName:String)
    {
        isFolder = true
        adapter.changeToDirectoyImages(folderName)
        supportActionBar!!.setTitle(folderName)
    }


    fun imageSelected(folderName:String,index:Int)
    {
        // For "PhotoCollage" the folder name and index go back to the caller as result extras; for
        // any other callBy the editor is started with the same two extras.
        if(callBy=="PhotoCollage")
        {
            val intent = Intent();
            intent.putExtra("folderName", folderName);
            intent.putExtra("index", index);


            if (callBy == "PhotoCollage") {


                // The request code read in onCreate is passed as the result code.
                setResult(requestCode,intent)
            }

        }
        else
        {
            val intent = Intent(this@SelectImageActivity, ImageEditorActivity::class.java)

            intent.putExtra("folderName",folderName)
            intent.putExtra("index",index)

            startActivity(intent)
        }
        // The picker finishes in both cases, so it is gone when the caller or the editor takes
        // over.
        finish()
    }




    override fun onBackPressed() {

        if(isFolder)
        {
            isFolder = false
            changeToDirectoryAdapter()
        }
        else
        {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_image)

        // Requires extras on the launching intent; the non-null assertion throws without them.
        callBy = intent.extras!!.getString("callBy")
        if(callBy=="PhotoCollage")
        {
            requestCode = intent.extras!!.getInt("requestCode")
        }

        supportActionBar!!.setTitle("Select Image")


        val mRecyclerView = findViewById<RecyclerView>(R.id.selectimageFolders)
        val mLayoutManager = GridLayoutManager(this, 3)

        mRecyclerView.layoutManager = mLayoutManager





        // Starts at the folder level, so no folder name is given yet.
        adapter = SelectImageAdapter(this@SelectImageActivity,false,"")
        mRecyclerView.adapter = adapter



        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Handle item selection
        when (item!!.itemId) {
            // The Up arrow closes the picker at once, even from inside a folder, unlike Back.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
