package app.quiz.ui.cash

import android.widget.TextView
import app.ui.ids.ViewIds
import app.levels.CheckRewardList
import app.ads.CoinManager
import com.app.quiz.ui.cash.CashActivity
import com.app.quiz.ui.dialog.CheckedRewardDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils

class CheckInRewardAction(private val activity: CashActivity) : Function1<String, Unit> {
    override fun invoke(placementId: String) {

        val prefs = SPUtils.getInstance()
        val checkedDay = prefs.getInt("checked_day", 0)
        val currentDate = prefs.getInt("date", 0)

        // The increment is stored before the refresh and lookup, so checked day 2 becomes 3 and reads
        // index 2.
        prefs.put("checked_day", checkedDay + 1)
        prefs.put("checked_date", currentDate)

        // checkedDay is the pre-increment value, so 6 marks the seventh check-in.
        if (checkedDay == 6) {prefs.put("checked_finished_date", currentDate)}

        prefs.put("check_status", 2)


        activity.refreshCheckDays()

        activity.findViewById<TextView>(ViewIds.coinTv).text = CoinManager.addCoins(CheckRewardList.checkRewards[SPUtils.getInstance().getInt("checked_day", 0) - 1]).toString()

        ActivityUtils.startActivityForResult(activity, CheckedRewardDialog::class.java, 2100)
    }
}
