package app.quiz.ui.cash

import android.widget.TextView
import app.ui.ids.ViewIds
import app.levels.CheckRewardList
import app.ads.CoinManager
import com.app.quiz.ui.cash.CashActivity
import com.app.quiz.ui.dialog.CheckedRewardDialog
import p.w.v
import q.e.a.a.g

class CheckInRewardAction(private val activity: CashActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {

        val prefs = g.a()
        var day = prefs.a("checked_day", 0)
        val am = prefs.a("date", 0)

        // The increment is stored before the refresh and lookup, so day 2 becomes 3 and reads
        // index 2.
        prefs.b("checked_day", day + 1)
        prefs.b("checked_date", am)

        // day is the pre-increment value, so 6 marks the seventh check-in.
        if (day == 6) {prefs.b("checked_finished_date", am)}

        prefs.b("check_status", 2)


        activity.refreshCheckDaysOf()

        activity.findViewById<TextView>(ViewIds.coinTv).text = CoinManager.format(CheckRewardList.checkRewards[g.a().a("checked_day", 0) - 1]).toString()

        v.a(activity, CheckedRewardDialog::class.java, 2100)
    }
}
