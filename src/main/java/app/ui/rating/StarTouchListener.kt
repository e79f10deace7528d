/*
 * Grows a touched star to 1.6 times its size on press and brings it back on release, which commits
 * the rating. The star number comes from the view's tag.
 */
package app.ui.rating

import android.view.MotionEvent
import android.view.View

/**
 * Scale animation on star touch event.
 */
internal class StarTouchListener(private val starRating: StarRatingView) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val starNumber = view.tag as Int

        when {
            event.action == MotionEvent.ACTION_DOWN ->
                starRating.animateStar(view, 1.6f, starNumber)

            event.action == MotionEvent.ACTION_UP ->
                starRating.animateStar(view, 1f, starNumber)
        }

        // Consuming ACTION_DOWN keeps the later ACTION_UP coming to this listener.
        return true
    }
}
