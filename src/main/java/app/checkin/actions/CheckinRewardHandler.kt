package app.checkin.actions

import app.ads.CoinManager
import app.levels.LevelThresholds
import com.app.quiz.ui.dialog.CheckedRewardDialog
import com.app.quiz.ui.main.MainActivity
import p.w.v
import q.e.a.a.g

class CheckinRewardHandler(
     private val activity: MainActivity ) : (String) -> Unit {
    override fun invoke(event: String) {
        val prefs = g.a()
        val checkedDay = prefs.a("checked_day", 0)
        val currentDate = prefs.a("date", 0)

        prefs.b("checked_day", checkedDay + 1)
        prefs.b("checked_date", currentDate)
        // checkedDay is the value before the increment, so 6 means this claim completes day 7.
        if (checkedDay == 6) {
            prefs.b("checked_finished_date", currentDate)
        }
        prefs.b("check_status", 2)

        // Reads the incremented checked_day: with checkedDay 0 this credits thresholds[0].
        CoinManager.addCoins(LevelThresholds.getThresholds()[g.a().a("checked_day", 0) - 1])

        v.a(activity, CheckedRewardDialog::class.java, 2100)
    }
}
