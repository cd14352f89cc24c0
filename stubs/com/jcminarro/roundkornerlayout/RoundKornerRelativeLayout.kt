package com.jcminarro.roundkornerlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Stand-in for the RoundKornerLayouts library, which no registry here serves: a RelativeLayout
 * that clips its children to rounded corners and strokes a border of the given width inside its
 * edges. Only the members the app calls.
 */
class RoundKornerRelativeLayout(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val path = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius = 0f
    private var borderWidth = 0

    init {
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = Color.WHITE
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
        // The stroke is centred on the clipped edge, so twice the width leaves that width inside.
        borderPaint.strokeWidth = width * 2f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint)
        }
        canvas.restore()
    }
}
