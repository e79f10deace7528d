package com.app.quiz.ui.dialog

import android.view.View
import com.app.quiz.analytics.AnalyticsLogger

class BonusDialogClickListener(
    private val index: Int,
    private val owner: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            // owner must be a BonusDialog or the cast throws. Index 0 closes without a result, and
            // index 1 logs and returns action=ad.
            0 -> (owner as BonusDialog).finish()
            1 -> {
                AnalyticsLogger.logEvent("点击2Xbonus")
                (owner as BonusDialog).returnResult("action" to "ad")
            }
        }
    }
}
