/*
 * Shows a star rating prompt. Picking a rating finishes with RESULT_OK and puts the chosen count
 * in the "count" extra. The close icon finishes without setting any result.
 */
package com.app.quiz.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import app.ui.rating.StarRatingView
import com.logos.quiz.world.guess.game.R

class RateDialog : ResultDialogActivity() {

    private lateinit var starView: StarRatingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rate)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener { finish() }
        starView = StarRatingView(this).apply {
            onRatingSelected = { count ->
                setResult(RESULT_OK, Intent().apply { putExtra("count", count) })
                finish()
            }
        }
        findViewById<FrameLayout>(ViewIds.starContainer).addView(starView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // starView is lateinit and is only assigned in onCreate, so it must be set there before
        // this call to cancelAnimations reads it.
        starView.cancelAnimations()
    }
}
