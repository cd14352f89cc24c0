/*
 * Pins the frame start position for each pick count from 1 to 10; 1 comes from the else branch,
 * which gives 0.
 */
package com.sydatec.collagemaker.photoeditor.grid.photocollage

import com.sydatec.collagemaker.photoeditor.grid.photocollage.Global.GlobalData
import org.junit.Assert.assertEquals
import org.junit.Test

class GlobalDataTest {

    @Test
    fun eachPickCountStartsOnTheFirstFrameWithThatManySlots() {
        val firstFrame = mapOf(1 to 0, 2 to 1, 3 to 5, 4 to 15, 5 to 24, 6 to 46, 7 to 56, 8 to 58, 9 to 60, 10 to 61)
        assertEquals(firstFrame, (1..10).associateWith { GlobalData.getStartingFrameIndexOfImageCount(it) })
    }
}
