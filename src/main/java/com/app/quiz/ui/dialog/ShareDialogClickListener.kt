/*
 * Index 0 finishes ShareDialog with no result set, and index 1 sets RESULT_OK before finishing so
 * the caller receives it. Any other index throws.
 */
package com.app.quiz.ui.dialog

import android.app.Activity
import android.view.View

class ShareDialogClickListener(
    private val index: Int,
    private val dialog: ShareDialog
) : View.OnClickListener {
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
