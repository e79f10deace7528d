/*
 * Index-dispatched click listener for CorrectDialog. The index is fixed per button when
 * CorrectDialog builds it, so one class serves all three buttons.
 */
package com.app.quiz.ui.dialog

import android.view.View

class CorrectDialogClickListener(
    private val index: Int,
    private val dialog: CorrectDialog
) : View.OnClickListener {
    /**
     * Index 0 finishes without a result, 1 returns action=next and 2 returns action=ad. Anything
     * else throws.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.finish()
            1 -> dialog.returnResult("action" to "next")
            2 -> dialog.returnResult("action" to "ad")
            else -> throw NullPointerException()
        }
    }
}
