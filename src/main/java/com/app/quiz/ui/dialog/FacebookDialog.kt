/*
 * Two-button prompt in which cancelTv is index 0 and okTv is index 1 of OkCancelClickListener. The
 * share itself is left to the activity that started this one for a result.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

/**
 * Asks for a Facebook share: OK (share now) returns RESULT_OK, cancel (not now) only finishes.
 */
class FacebookDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_facebook)
        findViewById<TextView>(ViewIds.cancelTv).setOnClickListener(OkCancelClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(OkCancelClickListener(1, this))
    }
}
