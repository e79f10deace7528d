package app.ui.task.handlers

import android.view.View
import app.ads.AdManager
import app.analytics.AnalyticsLogger
import com.app.quiz.ui.dialog.AdUnavailableDialog
import common.helpers.ContextUtils

internal object DailyRewardClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsLogger.logEvent("点击右上角-daily reward")
        // The same ad unit id is used for both the check and the show.
        if (AdManager.isRewardedLoaded("YOUR_REWARDED_AD_UNIT_ID")) {
            AdManager.showRewarded("YOUR_REWARDED_AD_UNIT_ID")
        }else{
            // With no rewarded ad loaded, a dialog is shown instead.
            ContextUtils.show(AdUnavailableDialog::class.java)
        }
    }
}
