/*
 * Routes TaskDialog clicks by index. Index 0 finishes, indices 1 and 2 pass an "action" pair to
 * the dialog's returnResult, and any other index throws.
 */
package com.app.quiz.ui.dialog

import android.view.View
import com.app.quiz.analytics.AnalyticsLogger
import com.blankj.utilcode.util.SPUtils

class TaskDialogClickListener(
    private val index: Int,
    private val dialog: TaskDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // close
            0 -> dialog.finish()

            // bonus
            1 -> {
                AnalyticsLogger.logEvent("点击+5bonus")
                // Saving the claim time restarts TaskDialog's wait, because TaskDialog measures
                // elapsed time from bonus_millis.
                SPUtils.getInstance().put("bonus_millis", System.currentTimeMillis())
                dialog.returnResult("action" to "bonus")
            }

            // reward
            2 -> {
                dialog.returnResult("action" to "reward")
            }

            else -> throw NullPointerException()
        }
    }
}
