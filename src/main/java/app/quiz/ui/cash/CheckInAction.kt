/*
 * Ignores the placement id. It sets check_status by whether checked_day is odd or even, refreshes
 * the check-in days, then passes that day's reward to updateCoins.
 */
package app.quiz.ui.cash

import com.app.quiz.analytics.AnalyticsLogger
import app.levels.CheckRewardList
import com.app.quiz.ui.cash.CashActivity
import com.blankj.utilcode.util.SPUtils

class CheckInAction(private val activity: CashActivity) : Function1<String, Unit> {
    override fun invoke(placementId: String) {
        if (SPUtils.getInstance().getInt("checked_day", 0) == 1)
            AnalyticsLogger.logEvent("点击签到第一天的7*2展示")

        if (SPUtils.getInstance().getInt("checked_day", 0) % 2 == 1)
            SPUtils.getInstance().put("check_status", 1)
        else SPUtils.getInstance().put("check_status", 3)

        activity.refreshCheckDays()
        // The index is checked_day minus 1, so day 3 reads checkRewards[2]; checked_day must be at
        // least 1.
        activity.updateCoins(CheckRewardList.checkRewards[SPUtils.getInstance().getInt("checked_day", 0) - 1])
    }
}
