package app.quiz.ui.cash

import android.view.View
import app.quiz.analytics.AnalyticsLogger
import app.ads.AdManager

object CashAdClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both events are logged before the rewarded ad is requested.
        AnalyticsLogger.logEvent("click_cash_ad")
        AnalyticsLogger.logEvent("点击cash页-daily reward")
        AdManager.showRewardedAd("YOUR_AD_UNIT_ID")
    }
}
