/*
 * Rebuilds the activity's history list each time the observed data changes, newest first, with a
 * header row in front. It then hands that list to historyAdapter. The first non-empty delivery
 * also logs one analytics event per record, gated by "update_pending".
 */
package app.payout.history

import androidx.lifecycle.Observer
import com.app.quiz.analytics.AnalyticsLogger
import app.progress.History
import com.app.quiz.ui.payout.PayoutActivity
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import java.util.Collections

/**
 * 支付历史观察者
 * 观察支付历史数据变化并更新UI
 */
class PayoutHistoryObserver(val activity: PayoutActivity) : Observer<List<History>> {

    override fun onChanged(histories: List<History>) {
        activity.history.clear()
        // The reversal works on a copy, so [a, b, c] becomes [c, b, a] and the observed list is
        // left unchanged.
        activity.history.addAll(if (histories.size <= 1) {
            histories.toList()
        } else {
            histories.toMutableList().also { Collections.reverse(it) }
        })
        
        if (histories.isNotEmpty()) {
            val dateTitle = activity.getString(R.string.payout_date)
            val statusTitle = activity.getString(R.string.payout_status)
            val amountTitle = activity.getString(R.string.payout_amount)
            // The header is added only when data exists, so an empty result keeps the list empty
            // and HistoryAdapter shows its empty state.
            activity.history.add(0, History(0, dateTitle, statusTitle, amountTitle))
            
            // The flag defaults to true and is set to false after logging, so later changes log
            // nothing.
            if (SPUtils.getInstance().getBoolean("update_pending", true)) {
                for (history in histories) {
                    val params = Collections.singletonMap<String, String?>("amount", history.amount)
                    AnalyticsLogger.logEvent("1美元的等待付款", params)
                }
                SPUtils.getInstance().put("update_pending", false)
            }
        }
        
        activity.historyAdapter.items = activity.history
        activity.historyAdapter.notifyDataSetChanged()
    }
}
