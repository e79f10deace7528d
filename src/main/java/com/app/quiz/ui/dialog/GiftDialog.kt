/*
 * Acknowledgement activity whose close and OK buttons are both wired to GiftDialogClickListener,
 * and both only finish it; the dialog grants nothing itself.
 */
package com.app.quiz.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import app.quiz.ui.base.ResultDialogActivity
import com.logos.quiz.world.guess.game.R

/**
 * Tells that the 100-coin gift was added; the caller has added the coins already.
 */
class GiftDialog : ResultDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gift)
        findViewById<ImageView>(ViewIds.closeIv).setOnClickListener(GiftDialogClickListener(0, this))
        findViewById<TextView>(ViewIds.okTv).setOnClickListener(GiftDialogClickListener(1, this))
    }
}
