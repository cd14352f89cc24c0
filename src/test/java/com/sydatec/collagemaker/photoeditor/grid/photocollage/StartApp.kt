/*
 * Boots the app's launch activity under Robolectric, with a folder served as the media store, then
 * follows each activity the app starts and draws the last one to a PNG. The steps must run in this
 * order: the provider is registered before any activity exists, then the permission request is
 * answered, then the started activities are followed, then the looper is drained and the screen is
 * drawn.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import gallery.GalleryProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as a phone's launcher does, with the photos under -Dgallery as the phone's
 * gallery, allows the permission request, and saves the screen that shows to -Dscreenshot.
 * Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Without -Dgallery, error throws IllegalStateException before any app code runs. The
        // screenshot path defaults to target/screen.png, resolved against the working directory.
        val gallery = File(System.getProperty("gallery") ?: error("name the phone's gallery folder with -Dgallery=PATH"))
        val screenshot = File(System.getProperty("screenshot") ?: "target/screen.png").absoluteFile
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, GalleryProvider(gallery))
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        if (request != null) {
            // Robolectric only records the request, so this code grants the permissions in the
            // shadow application and calls the callback itself. For three requested names, the
            // result array holds three PERMISSION_GRANTED values.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        while (true) {
            // The permission request is started too; only the app's own screens are followed.
            val next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } ?: break
            // Each activity built here becomes the one whose started intents are read next, so a
            // chain such as splash and then a main screen is followed until no intent with a
            // component remains.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        // Glide decodes the thumbnails on its own threads and posts them to the main thread.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("Showing: " + activity.javaClass.simpleName)
        val screen = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height. For the lossless PNG,
        // the quality of 100 has no effect.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        FileOutputStream(screenshot).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $screenshot")
    }
}
