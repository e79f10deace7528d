/*
 * Notice activity with only an OK button, which closes it; unlike the other dialogs here it needs
 * no index listener class.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

class EmailEmptyDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_email_empty)

        // OK only finishes. This dialog sets no result of its own.
        findViewById<TextView>(ViewIds.okTv).setOnClickListener {
            finish()
        }
    }
}
