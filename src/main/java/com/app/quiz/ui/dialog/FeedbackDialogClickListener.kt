/*
 * Click dispatcher for FeedbackDialog, keyed by a per-button index; sending logs a feedback event
 * whose content parameter is the trimmed text.
 */
package com.app.quiz.ui.dialog

import android.view.View
import com.app.quiz.analytics.AnalyticsLogger

class FeedbackDialogClickListener(
    private val index: Int,
    private val dialog: FeedbackDialog
) : View.OnClickListener {
    /**
     * Index 0 closes. Index 1 logs the text and closes; an empty text sends nothing and the dialog
     * stays. Anything else throws.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.finish()
            1 -> {
                val text = dialog.feedbackText()
                if (text.isNotEmpty()) {
                    // The text travels only as an analytics parameter, which AnalyticsLogger
                    // writes to the log.
                    AnalyticsLogger.logEvent("feedback", mapOf("content" to text))
                    dialog.finish()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
