/*
 * Turns taps on RecyclerView items into ClickListener.onClick calls with the tapped child view and
 * its position. While the RecyclerView decides whether to intercept a touch, each event over a
 * child is fed to a GestureDetector; when the detector reports a single tap, the callback fires.
 * Interception is always declined, so the items and the list's scrolling still receive every
 * touch.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class RecyclerTouchListener(context: Context, recyclerView: RecyclerView, private val clickListener: ClickListener) : RecyclerView.OnItemTouchListener {
    private var gestureDetector: GestureDetector

    interface ClickListener {
        fun onClick(view: View, position: Int)
        fun onLongClick(view: View, position: Int)
    }

    init {

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true makes the detector report true when the finger lifts after a tap,
            // which is the point where onClick fires.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
            }
        })
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {


        val child = rv.findChildViewUnder(e.x, e.y)
        // Events over empty space between items are ignored.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildPosition(child))
        }

        // Returning false leaves the gesture with the child views and the RecyclerView's own
        // scrolling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {


    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
