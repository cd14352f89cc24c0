/*
 * Builds an in-memory index of the device's images grouped by folder, then moves on to
 * FirstActivity. On Android 6 and later it first requests storage, camera and audio permission if
 * write storage is not yet granted, and scans only once the result arrives; older versions scan
 * straight away. getImageDirectories replaces GlobalData.images with a fresh map, fills it from
 * MediaStore and then starts the next screen, so the map is complete before FirstActivity opens.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.v7.app.AppCompatActivity

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData

class SplashScreenActivity : AppCompatActivity() {


    /**
     * Request code for the permission request; onRequestPermissionsResult does not compare it.
     */
    private val MY_PERMISSIONS_REQUEST_CAMERA = 110


    private fun mainActivity()
    {
        // finish removes the splash screen from the back stack, so Back from FirstActivity does
        // not return here.
        val mainActivity = Intent(this, FirstActivity::class.java)
        startActivity(mainActivity)
        finish()

    }

    fun getImageDirectories()
    {

        // Only the file path and the folder display name are read for each image.
        val columns = arrayOf(MediaStore.Images.Media.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // Newest photos come first, so each folder's list ends up in descending date-taken order.
        val orderBy = MediaStore.Images.Media.DATE_TAKEN+" DESC"
        val imageCursor = this.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,columns,null,null,orderBy)

        val dataColumnIndex =  imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val folderColumnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // A new map on every scan, so scanning twice does not append duplicate paths.
        GlobalData.images = HashMap<String,ArrayList<String>?>()

        while(imageCursor.moveToNext()) {
            val path = imageCursor.getString(dataColumnIndex)
            val folderName = imageCursor.getString(folderColumnIndex)
            when {
                // Images are grouped by bucket display name, so two directories with the same
                // name, such as two folders called Camera on different storage, share one list.
                GlobalData.images!!.containsKey(folderName) -> {

                    val paths = GlobalData.images!![folderName];
                    if (paths != null) {
                        paths.add(path)
                    }
                }
                else -> {
                    val paths = ArrayList<String>()
                    paths.add(path);
                    GlobalData.images!!.put(folderName,paths);
                }

            }
        }
        imageCursor.close()
        mainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // Camera and audio are asked for together with storage, but only the storage
                // answer decides whether the app continues.
                this.requestPermissions(arrayOf(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO
                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_CAMERA)



            }else
            {
                getImageDirectories()
            }
        }
        else
        {
            getImageDirectories()
        }


    }
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        // Closes when the storage permission is denied; the camera and audio results don't matter.
        // An empty result, as from a cancelled request, goes on to scan the images.
        val storageIndex = permissions.indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (storageIndex >= 0 && grantResults[storageIndex] != PackageManager.PERMISSION_GRANTED){


            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            finish();

        }
        else
        {

            getImageDirectories()
        }
    }

}
