/*
 * Completes a check-in when the placement callback fires. It advances checked_day by one, copies
 * the stored date into checked_date and sets check_status to 2. It then credits that day's coins
 * and opens the reward dialog with request code 2100.
 */
package app.checkin.actions

import app.ads.CoinManager
import app.levels.CheckRewardList
import com.app.quiz.ui.dialog.CheckedRewardDialog
import com.app.quiz.ui.main.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils

class CheckinRewardHandler(
     private val activity: MainActivity ) : (String) -> Unit {
    override fun invoke(placementId: String) {
        val prefs = SPUtils.getInstance()
        val checkedDay = prefs.getInt("checked_day", 0)
        val currentDate = prefs.getInt("date", 0)

        prefs.put("checked_day", checkedDay + 1)
        prefs.put("checked_date", currentDate)
        // checkedDay is the value before the increment, so 6 means the seventh day was just
        // completed.
        if (checkedDay == 6) {
            prefs.put("checked_finished_date", currentDate)
        }
        prefs.put("check_status", 2)

        // Reads the incremented checked_day: with checkedDay 0 this credits checkRewards[0].
        CoinManager.addCoins(CheckRewardList.checkRewards[SPUtils.getInstance().getInt("checked_day", 0) - 1])

        ActivityUtils.startActivityForResult(activity, CheckedRewardDialog::class.java, 2100)
    }
}
