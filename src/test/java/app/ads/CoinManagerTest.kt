/*
 * Checks that CoinManager.addCoins clears the daily counters when the stored day differs from
 * today, and the weekly counter when the stored week differs, before it adds, and that it returns
 * the new coin total.
 */
package app.ads

import com.app.quiz.TestStatics
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CoinManagerTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun addCoinsResetsDailyThenWeeklyCountersBeforeAddingAndReturnsTheTotal() {
        val sp = SPUtils.getInstance()
        val now = Calendar.getInstance()
        val today = now.get(Calendar.DAY_OF_MONTH)
        val week = now.get(Calendar.WEEK_OF_YEAR)
        sp.put("coin", 50); sp.put("coin_today", 30); sp.put("coin_week", 40)
        sp.put("video_current_count", 3); sp.put("date", today); sp.put("week", week)
        // Same day and week: 50 + 10 gives 60, today's coins grow from 30 to 40 and the video
        // count stays at 3.
        assertEquals(60, CoinManager.addCoins(10))
        assertEquals(40, sp.getInt("coin_today"))
        assertEquals(3, sp.getInt("video_current_count"))

        sp.put("date", today % 28 + 1) // another day of the same week
        // today % 28 + 1 always differs from today and is still a valid day, so the daily counters
        // reset: today's coins restart at 10 and the video count at 0, while the week total goes
        // from 50 to 60.
        assertEquals(70, CoinManager.addCoins(10))
        assertEquals(10, sp.getInt("coin_today"))
        assertEquals(0, sp.getInt("video_current_count"))
        assertEquals(60, sp.getInt("coin_week"))

        sp.put("week", week % 52 + 1)
        // A different week resets the weekly total, which restarts at 10 while the coin total
        // reaches 80.
        assertEquals(80, CoinManager.addCoins(10))
        assertEquals(10, sp.getInt("coin_week"))
        assertEquals(80, sp.getInt("coin"))
    }
}
