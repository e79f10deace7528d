/*
 * Maps each button index that RemindDialog assigns to an action. Only index 1 sets RESULT_OK
 * before finishing, indices 0 and 2 just finish, and any other index throws.
 */
package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class RemindDialogClickListener(
    private val index: Int,
    private val dialog: RemindDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // close
            0 -> dialog.finish()

            // OK
            1 -> {
                dialog.setResult(Activity.RESULT_OK)
                dialog.finish()
            }

            // cancel
            2 -> dialog.finish()

            else -> throw NullPointerException()
        }
    }
}
