/*
 * Ignores the placement id, sets check_status to 1, refreshes the check-in days and passes
 * checkRewards[checked_day - 1] to updateCoins.
 */
package app.quiz.ui.cash

import app.levels.CheckRewardList
import com.app.quiz.ui.cash.CashActivity
import com.blankj.utilcode.util.SPUtils

class CheckInDoneAction(private val activity: CashActivity) : Function1<String, Unit> {
    override fun invoke(placementId: String) {
        SPUtils.getInstance().put("check_status", 1)
        activity.refreshCheckDays()
        activity.updateCoins(CheckRewardList.checkRewards[SPUtils.getInstance().getInt("checked_day", 0) - 1])

    }
}
