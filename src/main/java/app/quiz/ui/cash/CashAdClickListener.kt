/*
 * Click handler that logs two analytics events, then asks AdManager to show the rewarded video for
 * AD_REWARDED_KEY.
 */
package app.quiz.ui.cash

import android.view.View
import com.app.quiz.analytics.AnalyticsLogger
import app.ads.AdManager
import com.app.quiz.ui.cash.AD_REWARDED_KEY

object CashAdClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.logEvent("click_cash_ad")
        AnalyticsLogger.logEvent("点击cash页-daily reward")
        AdManager.showRewardedVideo(AD_REWARDED_KEY)
    }
}
