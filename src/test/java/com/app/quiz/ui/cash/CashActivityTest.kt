/*
 * Drives CashActivity under Robolectric by writing the check-in and coin state into the default
 * SPUtils store, opening the screen, clicking its views and handing results back by hand. Intents
 * the activity starts are taken from its shadow. Where a dialog's own buttons matter, the dialog
 * is built as a separate activity, and its result is passed to receiveResult. Coins and counters
 * are read back from the same store, and views by id.
 */
package com.app.quiz.ui.cash

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.AdManager
import com.app.quiz.TestStatics
import com.app.quiz.ui.dialog.CheckDialog
import com.app.quiz.ui.dialog.CheckedRewardDialog
import com.app.quiz.ui.dialog.FacebookDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.invite.InviteActivity
import com.app.quiz.ui.payout.PayoutActivity
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CashActivityTest {
    private lateinit var controller: ActivityController<CashActivity>
    private val activity get() = controller.get()
    private val prefs get() = SPUtils.getInstance()

    @Before fun setUp() {
        TestStatics.reset()
        // MainActivity registers the rewarded listener before the cash screen can open.
        AdManager.registerRewardedListener()
    }

    @After fun tearDown() = TestStatics.reset()

    /**
     * Runs the tasks queued on the main looper; the effects of clicks that are posted only show
     * after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open() {
        controller = Robolectric.buildActivity(CashActivity::class.java).setup()
        idle()
    }

    private fun tv(id: Int) = activity.findViewById<TextView>(id)

    /** The last start for [code] among all starts since the previous call. */
    private fun startedForResult(code: Int) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.last { it.requestCode == code }

    /**
     * Like startedForResult, this drains the whole queue of plain starts and keeps the last
     * matching one. last throws when nothing matches, so a missing start fails the test here.
     */
    private fun started(cls: Class<*>) =
        generateSequence { shadowOf(activity).nextStartedActivity }.last { it.component?.className == cls.name }

    /** A visit on a later day of the same streak: the gift is taken and today's counters stand. */
    private fun storeCheckIn(day: Int, status: Int) {
        val today = Calendar.getInstance()
        prefs.put("get_gift", true)
        prefs.put("date", today.get(Calendar.DAY_OF_MONTH))
        prefs.put("week", today.get(Calendar.WEEK_OF_YEAR))
        prefs.put("checked_date", today.get(Calendar.DAY_OF_MONTH))
        // checked_day is the position in the streak and check_status the state of that day; the
        // tests use 0 to 3, for example (2, 0) for day 2 not yet checked.
        prefs.put("checked_day", day)
        prefs.put("check_status", status)
    }

    @Test fun firstVisitGivesTheGiftAndTheFifthDailyVideoAddsTwentyCoins() {
        // There is no storeCheckIn here, so get_gift is unset and opening pays the 100-coin gift,
        // shown as 100 and 0.10.
        open()
        assertEquals(100, prefs.getInt("coin"))
        assertEquals("100", tv(R.id.coinTv).text.toString())
        assertEquals("0.10", tv(R.id.cashTv).text.toString())
        // Each click is followed by idle so its reward lands before the next one; four videos
        // leave the coins unchanged and the counter at 4.
        repeat(4) { tv(R.id.adTv).performClick(); idle() }
        assertEquals(activity.getString(R.string.cash_reward_ad, 4), tv(R.id.adDescTv).text.toString())
        assertTrue(tv(R.id.adTv).isEnabled)
        assertEquals(100, prefs.getInt("coin"))

        // The fifth video pays 20 (100 to 120), disables the button and starts RewardDialog with
        // that amount in its coin extra.
        tv(R.id.adTv).performClick(); idle()
        assertEquals(120, prefs.getInt("coin"))
        assertFalse(tv(R.id.adTv).isEnabled)
        assertEquals(activity.getString(R.string.cash_finished), tv(R.id.adTv).text.toString())
        assertEquals(20, started(RewardDialog::class.java).getIntExtra("coin", 0))
    }

    @Test fun withdrawAndInviteOpenTheirScreens() {
        storeCheckIn(1, 1)
        open()
        tv(R.id.withdrawTv).performClick()
        // Each startedForResult call drains the queue, so the second call only sees the start made
        // by the share click; both screens use request code 100.
        assertEquals(PayoutActivity::class.java.name, startedForResult(100).intent.component!!.className)
        tv(R.id.shareTv).performClick()
        assertEquals(InviteActivity::class.java.name, startedForResult(100).intent.component!!.className)
    }

    @Test fun theThirdFacebookShareAddsTenCoins() {
        storeCheckIn(1, 1)
        open()
        val coins = prefs.getInt("coin")
        // Each round plays the whole share flow: a tap, then FacebookDialog built from the
        // captured intent, then ok, then RESULT_OK passed back under request code 2300.
        repeat(3) {
            tv(R.id.facebookTv).performClick()
            val request = startedForResult(2300)
            val dialog = Robolectric.buildActivity(FacebookDialog::class.java, request.intent).setup().get()
            dialog.findViewById<TextView>(R.id.okTv).performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
            // The screen resumes once after the dialog, then again when the share app returns.
            controller.pause().resume()
            idle()
            controller.pause().resume()
            // After the first share the description counts 1; after the third, 10 coins are added
            // and the button is disabled.
            if (it == 0) assertEquals(activity.getString(R.string.cash_facebook_desc, 1), tv(R.id.facebookDescTv).text.toString())
        }
        assertEquals(coins + 10, prefs.getInt("coin"))
        assertFalse(tv(R.id.facebookTv).isEnabled)
    }

    @Test fun notNowCreditsNoShare() {
        storeCheckIn(1, 1)
        open()
        tv(R.id.facebookTv).performClick()
        val request = startedForResult(2300)
        val dialog = Robolectric.buildActivity(FacebookDialog::class.java, request.intent).setup().get()
        dialog.findViewById<TextView>(R.id.cancelTv).performClick()
        // The dialog's own result code is passed back, whatever cancel set, and the share counter
        // must stay at 0.
        shadowOf(activity).receiveResult(request.intent, shadowOf(dialog).resultCode, null)
        idle()
        controller.pause().resume()
        assertEquals(0, prefs.getInt("share_current_count"))
    }

    private fun assertDisabled(vararg ids: Int) = ids.forEach {
        assertFalse(tv(it).isEnabled)
        assertSameDrawable(R.drawable.ic_check_disable, tv(it))
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so equal states mean the
     * background came from that resource.
     */
    private fun assertSameDrawable(drawable: Int, view: View) =
        assertEquals(ResourceUtils.getDrawable(drawable).constantState, view.background.constantState)

    @Test fun uncheckedTodayMarksTheNextDaysAndOpensCheckDialog() {
        // Day 2 with status 0: opening starts CheckDialog under 2000, marks days 1 and 2 as done
        // and prices day 3 at 25.
        storeCheckIn(2, 0)
        open()
        assertEquals(CheckDialog::class.java.name, startedForResult(2000).intent.component!!.className)
        assertEquals(activity.getString(R.string.cash_checked_days, 2), tv(R.id.checkedDayTv).text.toString())
        assertDisabled(R.id.check1Tv, R.id.check2Tv)
        assertEquals(View.INVISIBLE, tv(R.id.msg2Tv).visibility)
        // Day 3 is next (odd: double), day 4 the day after (even: triple), day 7 the surprise box.
        assertEquals("25", tv(R.id.check3Tv).text.toString())
        assertEquals(activity.getString(R.string.cash_double), tv(R.id.msg3Tv).text.toString())
        assertEquals(activity.getString(R.string.cash_triple), tv(R.id.msg4Tv).text.toString())
        assertEquals(View.INVISIBLE, tv(R.id.msg5Tv).visibility)
        assertEquals(activity.getString(R.string.cash_surprise), tv(R.id.msg7Tv).text.toString())
        assertSameDrawable(R.drawable.ic_box, tv(R.id.check7Tv))
    }

    @Test fun checkInVideoThenTheSecondVideoPayTheDayTwice() {
        storeCheckIn(2, 0)
        open()
        val coins = prefs.getInt("coin")
        // An OK result from CheckDialog moves the streak to day 3 with status 2 and pays 25, then
        // starts CheckedRewardDialog under 2100.
        shadowOf(activity).receiveResult(startedForResult(2000).intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(3, prefs.getInt("checked_day"))
        assertEquals(2, prefs.getInt("check_status"))
        assertEquals(coins + 25, prefs.getInt("coin"))
        val checked = startedForResult(2100)
        assertEquals(CheckedRewardDialog::class.java.name, checked.intent.component!!.className)

        // An OK result from that dialog pays day 3 again (25 + 25 = 50 over the starting balance),
        // sets status 1 and disables the day.
        shadowOf(activity).receiveResult(checked.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(1, prefs.getInt("check_status"))
        assertEquals(coins + 50, prefs.getInt("coin"))
        assertDisabled(R.id.check3Tv)
    }

    @Test fun checkedTodayShowsTheVideoBoxOnTheCheckedDay() {
        // Status 2 on day 2: day 1 is done, day 2 shows an enabled, empty video box, and day 3 is
        // still enabled.
        storeCheckIn(2, 2)
        open()
        assertDisabled(R.id.check1Tv)
        assertTrue(tv(R.id.check2Tv).isEnabled)
        assertEquals("", tv(R.id.check2Tv).text.toString())
        assertSameDrawable(R.drawable.ic_video, tv(R.id.check2Tv))
        assertSameDrawable(R.drawable.ic_check_enable, tv(R.id.check3Tv))

        // The box plays the triple video: its reward pays the day and leaves status 3 on day 2.
        val coins = prefs.getInt("coin")
        // One click followed by idle gives +15, status 3 and the reward text for 15 on day 2,
        // whose box keeps the video image.
        tv(R.id.check2Tv).performClick(); idle()
        assertEquals(3, prefs.getInt("check_status"))
        assertEquals(coins + 15, prefs.getInt("coin"))
        assertEquals(activity.getString(R.string.cash_checked_reward, 15), tv(R.id.msg2Tv).text.toString())
        assertSameDrawable(R.drawable.ic_video, tv(R.id.check2Tv))
    }

    @Test fun statusThreeRewardBoxPaysOnceMore() {
        // Status 3 starts where the previous test ended: the box still shows the video and the
        // 15-coin text.
        storeCheckIn(2, 3)
        open()
        assertDisabled(R.id.check1Tv)
        assertEquals(activity.getString(R.string.cash_checked_reward, 15), tv(R.id.msg2Tv).text.toString())
        assertSameDrawable(R.drawable.ic_video, tv(R.id.check2Tv))

        // The reward video's reward pays the day again and closes the day (status 1).
        val coins = prefs.getInt("coin")
        // A second 15 is paid and the status drops to 1, so day 2 is now drawn as done.
        tv(R.id.check2Tv).performClick(); idle()
        assertEquals(1, prefs.getInt("check_status"))
        assertEquals(coins + 15, prefs.getInt("coin"))
        assertDisabled(R.id.check2Tv)
    }
}
