/*
 * Handles a tap on a payout tier, where the index points into activity.coins. It checks the stored
 * "coin" balance against the tier's price, then checks the stored email. Only when both checks
 * pass does it deduct the price and save a pending History through the activity's view model on an
 * IO coroutine, then switch back to Main for UI work. It shares the "new_user" preference with
 * PayoutAdapter, which disables the first tier once this handler clears that flag.
 */
package app.payout.history

import android.text.TextUtils
import app.progress.History
import com.app.quiz.ui.dialog.ApplicationDialog
import com.app.quiz.ui.dialog.EmailEmptyDialog
import com.app.quiz.ui.dialog.WithdrawDialog
import com.app.quiz.ui.payout.PayoutActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 提现选项点击处理器
 * 金币不足或未填写邮箱时弹出提示，否则记录待付款记录并扣除金币
 */
class CoinClickHandler(val activity: PayoutActivity, val adapter: PayoutAdapter) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // The check reads the persisted balance from SPUtils rather than the shown coins, and
        // index must be a valid position in activity.coins.
        if (SPUtils.getInstance().getInt("coin", 0) < activity.coins[index]) {
            ActivityUtils.startActivityForResult(activity, WithdrawDialog::class.java, 1500)
        } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("email", ""))) {
            ActivityUtils.startActivity(EmailEmptyDialog::class.java)
        } else {
            // A negative amount deducts the tier's price from the shown coins. It is taken at the
            // tap, so a second quick tap already sees the lower balance.
            activity.showCurrentCoins(-activity.coins[index])
            // Saving runs off the main thread, and the confirmation dialog opens only after
            // saveHistory returns.
            GlobalScope.launch(Dispatchers.IO) {
                val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
                val formattedDate = dateFormat.format(Date(System.currentTimeMillis()))
                val statusPending = activity.getString(R.string.status_pending)
                // Integer division gives the dollar label, so 5000 coins gives "5$" and 1500 coins
                // gives "1$", with the remainder dropped.
                val amount = "${activity.coins[index] / 1000}$"
                val pendingHistory = History(0, formattedDate, statusPending, amount)
                activity.quizViewModel.saveHistory(pendingHistory)
                // The adapter refresh and the activity start need the main thread.
                withContext(Dispatchers.Main) {
                    // Only the first tier clears "new_user", and the refresh makes PayoutAdapter
                    // redraw that tier disabled and gray.
                    if (index == 0) {
                        SPUtils.getInstance().put("new_user", false)
                        adapter.notifyDataSetChanged()
                    }
                    ActivityUtils.startActivity(ApplicationDialog::class.java)
                }
            }
        }
    }
}
