/*
 * Feedback form activity whose close and send buttons share FeedbackDialogClickListener, which
 * reads the typed text back through feedbackText.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

/**
 * Asks a player who rated 3 stars or fewer what to make better. Send hands the text to the
 * analytics log.
 */
class FeedbackDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(FeedbackDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(FeedbackDialogClickListener(1, this))
    }

    /**
     * contentTv is read as an EditText and surrounding whitespace is trimmed, so input of only
     * spaces counts as empty.
     */
    fun feedbackText(): String = findViewById<EditText>(ViewIds.contentTv).text.toString().trim()
}
