/*
 * A FrameLayout that can draw a black rectangle around its own edges on top of its children.
 * onSizeChanged records the current size, dispatchDraw uses that size to stroke the outline while
 * the flag is set, and setEnableBorder flips the flag and asks for a redraw.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class BorderView : FrameLayout {

    private var mPaint = Paint()
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var isEnableBorder = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The border is drawn after super.dispatchDraw so it sits over the child views rather than
     * under them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isEnableBorder) {
            mPaint.color = Color.BLACK
            mPaint.style = Paint.Style.STROKE
            // The stroke is centred on the path, so only 5 of the 10 pixels lie inside the view's
            // edges.
            mPaint.strokeWidth = 10f
            val path = Path()
            path.reset()
            path.moveTo(0f, 0f)
            path.lineTo(mWidth.toFloat(), 0f)
            path.lineTo(mWidth.toFloat(), mHeight.toFloat())
            path.lineTo(0f, mHeight.toFloat())
            path.lineTo(0f, 0f)
            path.close()
            canvas.drawPath(path, mPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    /**
     * postInvalidate may be called from any thread, so the border can be toggled from off the UI
     * thread.
     */
    fun setEnableBorder(enable: Boolean) {
        isEnableBorder = enable
        postInvalidate()
    }
}
