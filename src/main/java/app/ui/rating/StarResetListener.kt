/*
 * Listener that, when its animation ends, swaps the first five children of the given
 * StarRatingView to the empty star image. StarRatingView attaches it to the last star's intro
 * animation.
 */
package app.ui.rating

import android.view.animation.Animation
import android.widget.ImageView
import com.logos.quiz.world.guess.game.R

/**
 * Reset image resources to empty stars.
 */
internal class StarResetListener(private val ratingView: StarRatingView) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        for (i in 0..4) {
            val starView = ratingView.getChildAt(i) as ImageView
            starView.setImageResource(R.drawable.star_null)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
