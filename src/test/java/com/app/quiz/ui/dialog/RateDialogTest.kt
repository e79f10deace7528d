/*
 * Presses and releases the fourth star of RateDialog, lets the star animation run to its end, and
 * expects the dialog to finish with RESULT_OK and a count of 4.
 */
package com.app.quiz.ui.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun releasingTheFourthStarReturnsFour() {
        val dialog = Robolectric.buildActivity(RateDialog::class.java).setup().visible().get()
        // The stars sit in the first child of the container; index 3 is the fourth star.
        val stars = dialog.findViewById<FrameLayout>(ViewIds.starContainer).getChildAt(0) as ViewGroup
        val star = stars.getChildAt(3)
        val t = SystemClock.uptimeMillis()
        star.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The up event comes 50 ms after the down at the same point, which makes a tap on the
        // star.
        star.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // View animations advance (and report their end) only when drawn.
        val canvas = Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888))
        // Twenty steps of 50 ms give the animation one second of clock time, and each step is
        // followed by a draw so the animation moves on.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            dialog.window.decorView.draw(canvas)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertEquals(4, shadowOf(dialog).resultIntent.getIntExtra("count", 0))
    }
}
