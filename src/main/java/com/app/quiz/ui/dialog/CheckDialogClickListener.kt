/*
 * Handles CheckDialog taps by index: 0 only finishes, 1 sets RESULT_OK before finishing so the
 * caller receives it, and any other index does nothing.
 */
package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class CheckDialogClickListener(
    private val index: Int,
    private val dialog: CheckDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> dialog.finish()
            1 -> {
                dialog.setResult(Activity.RESULT_OK)
                dialog.finish()
            }
        }
    }
}
