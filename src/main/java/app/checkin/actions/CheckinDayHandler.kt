/*
 * Handles a placement callback for the current check-in day. It reads checked_day from preferences
 * and logs an analytics event on day 1. It then sets check_status and shows that day's coin
 * reward.
 */
package app.checkin.actions

import com.app.quiz.analytics.AnalyticsLogger
import app.levels.CheckRewardList
import com.app.quiz.ui.main.MainActivity
import com.blankj.utilcode.util.SPUtils

class CheckinDayHandler(
     private val activity: MainActivity ) : (String) -> Unit {
    override fun invoke(placementId: String) {
        if (SPUtils.getInstance().getInt("checked_day", 0) == 1) {
            AnalyticsLogger.logEvent("点击签到第一天的7*2展示")
        }
        // Odd days (1, 3, 5) set status 1; even days, including the default 0, set 3.
        if (SPUtils.getInstance().getInt("checked_day", 0) % 2 == 1) {
            SPUtils.getInstance().put("check_status", 1)
        } else {
            SPUtils.getInstance().put("check_status", 3)
        }

        // Indexes checkRewards by checked_day - 1, so checked_day must be at least 1.
        activity.showCoinReward(CheckRewardList.checkRewards[SPUtils.getInstance().getInt("checked_day", 0) - 1])
    }
}
