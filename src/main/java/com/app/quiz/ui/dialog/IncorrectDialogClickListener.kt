package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class IncorrectDialogClickListener(
    private val index: Int,
    private val dialog: IncorrectDialog
) : View.OnClickListener {
    /**
     * Index 0 finishes without setting a result, and index 1 finishes with RESULT_OK. Anything
     * else throws.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.finish()
            1 -> {
                dialog.setResult(Activity.RESULT_OK)
                dialog.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
