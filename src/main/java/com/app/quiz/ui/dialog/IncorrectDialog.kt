/*
 * Two-button activity that reuses OkCancelClickListener, with closeIv as index 0 and okTv as index
 * 1, leaving the skip video to the activity that started it.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

/**
 * Shown when every slot is filled and the answer is wrong. OK asks for the skip video.
 */
class IncorrectDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_incorrect)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(OkCancelClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(OkCancelClickListener(1, this))
    }
}
