/*
 * Reads count and answer from the launching intent, formats them into three text views, and wires
 * three buttons to CorrectDialogClickListener by index: 0 close, 1 OK, 2 ad.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

/**
 * Shown when the answer is right: the answer and the coins won ("answer", "count"). okTv returns
 * action=next, adTv action=ad (a video for the same coins again); closing cancels.
 */
class CorrectDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_correct)
        // A missing intent, extras bundle or count key all fall back to 0, so both reward texts
        // are then formatted with 0.
        val count = intent?.extras?.getInt("count", 0) ?: 0
        findViewById<TextView>(ViewIds.contentTv).text =
            getString(R.string.correct_title, intent?.extras?.getString("answer").orEmpty())
        findViewById<TextView>(ViewIds.rewardTv).text = getString(R.string.correct_reward, count)
        findViewById<TextView>(ViewIds.adTv).text = getString(R.string.correct_ad, count)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(CorrectDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(CorrectDialogClickListener(1, this))
        findViewById<TextView>(ViewIds.adTv).setOnClickListener(CorrectDialogClickListener(2, this))
    }
}
