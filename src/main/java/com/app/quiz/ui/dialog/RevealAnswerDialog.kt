package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

class RevealAnswerDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reveal_answer)
        // okTv gets index 0 and cancelTv gets index 1. The listener sets RESULT_OK only for index
        // 0.
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(RevealAnswerDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.cancelTv).setOnClickListener(RevealAnswerDialogClickListener(1, this))
    }
}
