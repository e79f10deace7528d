package com.app.quiz.ui.dialog

import android.view.View
import com.app.quiz.analytics.AnalyticsLogger

class BonusDialogClickListener(
    private val index: Int,
    private val dialog: BonusDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            // Index 0 closes without a result, and index 1 logs and returns action=ad.
            0 -> dialog.finish()
            1 -> {
                AnalyticsLogger.logEvent("点击2Xbonus")
                dialog.returnResult("action" to "ad")
            }
        }
    }
}
