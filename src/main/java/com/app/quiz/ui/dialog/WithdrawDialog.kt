/*
 * Shows a withdraw prompt whose buttons are handled by WithdrawDialogClickListener. The index
 * given to each listener picks its branch: the close icon (0) just finishes, and the OK text (1)
 * finishes with RESULT_OK.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

class WithdrawDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdraw)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(
            WithdrawDialogClickListener(
                0,
                this
            )
        )
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(WithdrawDialogClickListener(1, this))
    }
}
