package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class RevealAnswerDialogClickListener(
    private val index: Int,
    private val dialog: RevealAnswerDialog
) : View.OnClickListener {
    /**
     * Index 0 finishes with RESULT_OK and index 1 finishes without setting a result. Any other
     * index throws.
     */
    override fun onClick(v: View) {
        when (index) {
            // OK
            0 -> {
                dialog.setResult(Activity.RESULT_OK)
                dialog.finish()
            }

            // cancel
            1 -> dialog.finish()
            else -> throw NullPointerException()
        }
    }
}
