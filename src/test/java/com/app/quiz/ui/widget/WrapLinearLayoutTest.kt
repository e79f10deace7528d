/*
 * Checks WrapLinearLayout's wrapping and per-row alignment by measuring three 100 by 40 pixel
 * children in a layout 250 pixels wide, then reading the resulting rows and child positions for
 * each gravity.
 */
package com.app.quiz.ui.widget

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WrapLinearLayoutTest {
    // Three 100x40 children in a 250px row: two fit, the third wraps onto a second row.
    private fun laidOut(gravity: Int): WrapLinearLayout {
        val context = RuntimeEnvironment.getApplication()
        val layout = WrapLinearLayout(context)
        layout.gravity = gravity
        repeat(3) { layout.addView(View(context), ViewGroup.LayoutParams(100, 40)) }
        layout.measure(
            MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST)
        )
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        return layout
    }

    @Test
    fun wrapsAChildThatDoesNotFitAndAlignsRowsByGravity() {
        val right = laidOut(0)
        assertEquals(2, right.rows.size)
        assertEquals(80, right.measuredHeight)
        // Gravity 0 aligns each row to the right. The first row is 200 wide, leaving 50 spare, so
        // its children start at 50 and 150. The wrapped child alone leaves 150 spare and sits at
        // top 40.
        assertEquals(listOf(50, 150, 150), (0..2).map { right.getChildAt(it).left })
        assertEquals(40, right.getChildAt(2).top)

        val center = laidOut(2)
        // Gravity 2 centres each row on half the spare space: 25 in the first row and 75 in the
        // second.
        assertEquals(listOf(25, 125, 75), (0..2).map { center.getChildAt(it).left })

        val left = laidOut(1)
        assertEquals(listOf(0, 100, 0), (0..2).map { left.getChildAt(it).left })
    }
}
