/*
 * Renders a 100 by 80 BorderView over a white child and reads back pixels, checking that the
 * border is drawn above the children only after setEnableBorder(true).
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BorderViewTest {

    @Test
    fun strokesItsBorderOverItsChildrenOnlyOnceEnabled() {
        val view = BorderView(RuntimeEnvironment.getApplication())
        val child = View(view.context)
        child.setBackgroundColor(Color.WHITE)
        view.addView(child)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 80)

        assertEquals(Color.WHITE, colorAt(view, 2, 40))
        view.setEnableBorder(true)
        // (2, 40) sits by the left edge and (50, 77) by the bottom, while the centre (50, 40) must
        // stay uncovered.
        assertEquals(Color.BLACK, colorAt(view, 2, 40))
        assertEquals(Color.BLACK, colorAt(view, 50, 77))
        assertNotEquals(Color.BLACK, colorAt(view, 50, 40))
    }
}
