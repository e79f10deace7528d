package app.quiz.ui.cash

import app.levels.CheckRewardList
import com.app.quiz.ui.cash.CashActivity
import q.e.a.a.g

class CheckInDoneAction(private val activity: CashActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Always resets check_status to 1; the reward index is checked_day minus one.
        g.a().b("check_status", 1)
        activity.refreshCheckDaysOf()
        activity.updateCoins(CheckRewardList.checkRewards[g.a().a("checked_day", 0) - 1])

    }
}
