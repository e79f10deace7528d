/*
 * Shows a share prompt and hands its buttons to ShareDialogClickListener. cancelTv gets index 0,
 * which only finishes, and okTv gets index 1, which finishes with RESULT_OK.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

class ShareDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        findViewById<TextView>(ViewIds.cancelTv).setOnClickListener(ShareDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(ShareDialogClickListener(1, this))
    }

}
