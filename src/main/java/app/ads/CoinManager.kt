package app.ads

import com.blankj.utilcode.util.SPUtils
import java.util.Calendar

object CoinManager {

    private const val coin = "coin"
    private const val date = "date"
    private const val fullDate = "full_date"
    private const val week = "week"
    private const val coinToday = "coin_today"
    private const val coinWeek = "coin_week"
    private const val videoCurrentCount = "video_current_count"
    private const val shareCurrentCount = "share_current_count"
    private const val checkStatus = "check_status"

    /**
     * Resets stale periods first, so the daily and weekly totals restart at zero before the coins
     * are added. Returns the new overall total.
     */
    fun addCoins(coinAdded: Int): Int {
        resetPeriodicCounters()
        val currentCoin = SPUtils.getInstance().getInt(coin, 0)
        val currentCoinToday = SPUtils.getInstance().getInt(coinToday, 0)
        val currentCoinWeek = SPUtils.getInstance().getInt(coinWeek, 0)

        val newCoin = currentCoin + coinAdded
        val newCoinToday = currentCoinToday + coinAdded
        val newCoinWeek = currentCoinWeek + coinAdded

        SPUtils.getInstance().put(coin, newCoin)
        SPUtils.getInstance().put(coinToday, newCoinToday)
        SPUtils.getInstance().put(coinWeek, newCoinWeek)

        return newCoin
    }

    /**
     * A stored 0 never matches a day (1–31) or a week (1–53), so the first call resets everything.
     * Days compare by day of month and by the full date (as MainActivity keeps it), so a call on
     * the 5th and the next on the 5th a month later resets the day too.
     */
    fun resetPeriodicCounters() {

        val calendar = Calendar.getInstance()
        val currentDate = calendar.get(Calendar.DAY_OF_MONTH)
        val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        val currentFullDate = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + currentDate

        if (SPUtils.getInstance().getInt(date, 0) != currentDate || SPUtils.getInstance().getInt(fullDate, currentFullDate) != currentFullDate) {
            SPUtils.getInstance().put(videoCurrentCount, 0)
            SPUtils.getInstance().put(coinToday, 0)
            SPUtils.getInstance().put(date, currentDate)
            SPUtils.getInstance().put(fullDate, currentFullDate)
            SPUtils.getInstance().put(checkStatus, 0)
            SPUtils.getInstance().put(shareCurrentCount, 0)
        }

        if (SPUtils.getInstance().getInt(week, 0) != currentWeek) {
            SPUtils.getInstance().put(week, currentWeek)
            SPUtils.getInstance().put(coinWeek, 0)
        }
    }

}
