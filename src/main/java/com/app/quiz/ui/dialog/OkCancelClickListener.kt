/*
 * Shared close/OK listener typed on plain Activity, so any dialog activity can use it without a
 * dedicated listener class.
 */
package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

/**
 * Close/OK buttons of the dialogs whose OK only reports RESULT_OK (CheckedRewardDialog,
 * FacebookDialog, IncorrectDialog): index 0 finishes without a result, index 1 finishes with
 * RESULT_OK, which tells the caller to go on (play the next video, share, skip). Anything else
 * throws.
 */
class OkCancelClickListener(
    private val index: Int,
    private val dialog: Activity
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.finish()
            1 -> {
                // setResult comes before finish so the result is in place when the activity
                // closes.
                dialog.setResult(Activity.RESULT_OK)
                dialog.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
