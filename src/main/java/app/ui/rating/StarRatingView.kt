/*
 * Builds a row of five star images plus a trailing 16dp view and plays a staggered grow-in of the
 * stars that ends by switching them all to empty. After that, touches pick a rating.
 * StarTouchListener calls animateStar on press and on release, and the release animation fills the
 * stars up to the touched one and reports the count through onRatingSelected. Child indices 0 to 4
 * are the stars because they are added before the other view.
 */
package app.ui.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.logos.quiz.world.guess.game.R
import com.blankj.utilcode.util.SizeUtils

/**
 * Layout for star rating.
 */
internal class StarRatingView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Collects every animation started here, intro and touch alike, so cancelAnimations can stop
     * them.
     */
    private val starAnimations = ArrayList<Animation>()

    var onRatingSelected: ((Int) -> Unit)? = null

    init {
        for (i in 0..4) {
            val imageView = ImageView(context).apply {
                setImageResource(R.drawable.star_full)
                visibility = View.INVISIBLE
            }
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Star i sits 16dp plus 43dp per step from the left and is vertically centred, so
                // i = 2 lands at 102dp.
                leftMargin = SizeUtils.dp2px(16f) + SizeUtils.dp2px(43f) * i
                addRule(CENTER_VERTICAL)
            }
            addView(imageView, params)
        }

        val progressView = View(context).apply {
            layoutParams = LayoutParams(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)).apply {
                leftMargin = SizeUtils.dp2px(43f) * 5
            }
        }
        addView(progressView)

        for (i in 0..4) {
            getChildAt(i).apply {
                visibility = View.VISIBLE

                val animation = ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                starAnimations.add(animation)

                animation.apply {
                    duration = 600
                    // The stagger is 100ms per star, so the fifth star starts at 400ms and ends at
                    // 1000ms.
                    startOffset = 100L * i
                }
                startAnimation(animation)

                // Only the last star gets the reset listener, so the images turn empty once, after
                // the whole intro has played.
                if (i == 4) {
                    animation.setAnimationListener(StarResetListener(this@StarRatingView))
                }
            }
        }

        for (i in 0..4) {
            getChildAt(i).apply {
                // The tag holds the 1-based star number that StarTouchListener reads.
                tag = i + 1
                setOnTouchListener(StarTouchListener(this@StarRatingView))
            }
        }
    }

    fun animateStar(view: View, scale: Float, starNumber: Int) {
        val animation = ScaleAnimation(
            1f, scale, 1f, scale,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        starAnimations.add(animation)
        animation.apply {
            duration = 200
            fillAfter = true
        }
        view.startAnimation(animation)
        // Only the release animation back to size 1 commits the rating, and stars past starNumber
        // keep their current image.
        if (scale == 1f) {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(finishedAnimation: Animation) {
                    for (i in 0..4) {
                        if (i < starNumber) {
                            val starView = getChildAt(i) as ImageView
                            starView.setImageResource(R.drawable.star_full)
                        }
                    }
                    // The callback fires 200ms after the images change.
                    postDelayed(object : Runnable {
                        override fun run() {
                            onRatingSelected?.invoke(starNumber)
                        }
                    }, 200L)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }

    fun cancelAnimations() {
        for (animation in starAnimations) {
            animation.cancel()
        }
    }
}
