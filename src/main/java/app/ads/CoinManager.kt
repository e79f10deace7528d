package app.ads

import app.storage.PreferenceStore
import java.util.Calendar

object CoinManager {

    private const val coin = "coin"
    private const val date = "date"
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
        val currentCoin = PreferenceStore.getInstance().getInt(coin, 0)
        val currentCoinToday = PreferenceStore.getInstance().getInt(coinToday, 0)
        val currentCoinWeek = PreferenceStore.getInstance().getInt(coinWeek, 0)

        val newCoin = currentCoin + coinAdded
        val newCoinToday = currentCoinToday + coinAdded
        val newCoinWeek = currentCoinWeek + coinAdded

        PreferenceStore.getInstance().putInt(coin, newCoin)
        PreferenceStore.getInstance().putInt(coinToday, newCoinToday)
        PreferenceStore.getInstance().putInt(coinWeek, newCoinWeek)

        return newCoin
    }

    /**
     * A stored 0 never matches a day (1–31) or a week (1–53), so the first call resets everything.
     * Days compare by day of month only, so a call on the 5th and the next on the 5th a month
     * later resets nothing.
     */
    fun resetPeriodicCounters() {

        val calendar = Calendar.getInstance()
        val currentDate = calendar.get(Calendar.DAY_OF_MONTH)
        val currentWeek = calendar.get(Calendar.WEEK_OF_YEAR)

        if (PreferenceStore.getInstance().getInt(date, 0) != currentDate) {
            PreferenceStore.getInstance().putInt(videoCurrentCount, 0)
            PreferenceStore.getInstance().putInt(coinToday, 0)
            PreferenceStore.getInstance().putInt(date, currentDate)
            PreferenceStore.getInstance().putInt(checkStatus, 0)
            PreferenceStore.getInstance().putInt(shareCurrentCount, 0)
        }

        if (PreferenceStore.getInstance().getInt(week, 0) != currentWeek) {
            PreferenceStore.getInstance().putInt(week, currentWeek)
            PreferenceStore.getInstance().putInt(coinWeek, 0)
        }
    }

}
