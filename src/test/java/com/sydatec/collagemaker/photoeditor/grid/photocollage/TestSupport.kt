/*
 * Helpers shared by the UI tests. photo writes image files for the provider to find. idle and
 * waitUntil drive the main looper while decodes arrive from other threads. tap sends touches that
 * go through the list's own touch handling. colorAt reads back what a view draws.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Writes a photo of one colour into dir and returns its path. */
fun photo(dir: File, name: String, color: Int, modified: Long = System.currentTimeMillis()): String {
    dir.mkdirs()
    val file = File(dir, name)
    val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The provider reports this time as DATE_TAKEN, which is how the tests fix the photo order.
    file.setLastModified(modified)
    return file.absolutePath
}

fun idle() {
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper until condition holds; Glide decodes on its own threads. */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is 10 s, after which check throws IllegalStateException("timed out"). A
    // condition that already holds returns at once without idling.
    val end = System.currentTimeMillis() + 10000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        Thread.sleep(10)
    }
}

/** Taps a list item as a finger does, a down then an up, which RecyclerTouchListener reads. */
fun tap(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    // A second apart, so that no two taps make a double tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // Off-screen items have no view holder, hence the scroll first; the !! throws if the item is
    // still not bound.
    val item = list.findViewHolderForAdapterPosition(position)!!.itemView
    // left and top are relative to the list, which matches the coordinates the list's touch events
    // expect.
    val x = item.left + item.width / 2f
    val y = item.top + item.height / 2f
    val time = SystemClock.uptimeMillis()
    // Down and up share one timestamp, so the press has zero length.
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

/** The colour a view draws at (x, y), by default its centre. */
fun colorAt(view: View, x: Int = view.width / 2, y: Int = view.height / 2): Int {
    // createBitmap throws on a zero width or height, so the view must already be laid out.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap.getPixel(x, y)
}
