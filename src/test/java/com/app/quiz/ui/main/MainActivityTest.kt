/*
 * Exercises MainActivity's launch paths: switching between organic and paid modes, opening levels,
 * jumping straight to cash from a page extra, and the daily check-in chain of dialogs and rewarded
 * videos. SPUtils preferences carry the state between steps: coins, checked_day, check_status and
 * date. Dialogs are built from the intents MainActivity starts, their OK is tapped, and their
 * result is fed back. Each step of the chain therefore runs in the order the app would run it.
 */
package com.app.quiz.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdManager
import app.common.base.core.util.log.ChannelUtils
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.ui.cash.CashActivity
import com.app.quiz.ui.dialog.CheckDialog
import com.app.quiz.ui.dialog.CheckedRewardDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.level.LevelActivity
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val prefs get() = SPUtils.getInstance()

    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    /**
     * A null [page] still puts the extra key, with a null value, into the launch intent.
     */
    private fun main(page: String? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("page", page)).setup().get()

    /**
     * Marks the user as paid and as already given the gift. The tests that expect the check-in or
     * the cash jump call this first.
     */
    private fun paidWithGift() {
        ChannelUtils.setOrganic(false)
        prefs.put("get_gift", true)
    }

    /** Opens the dialog [intent] names, taps its OK and hands its result back to [main]. */
    private fun confirm(main: MainActivity, intent: Intent): Activity {
        // The dialog class is loaded from the intent's component, so one helper serves CheckDialog
        // and CheckedRewardDialog alike. Idling at the end lets any posted reward work run before
        // the caller asserts.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val dialog = Robolectric.buildActivity(type, intent).setup().get()
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        // Checking isFinishing proves that OK closed the dialog before its result is handed on.
        assertTrue(dialog.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(dialog).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun switchSwapsThePlayButtonsAndTheLabels() {
        val main = main()
        val playBtn = main.findViewById<Button>(ViewIds.playBtn)
        val play1Btn = main.findViewById<ImageView>(ViewIds.play1Btn)
        val vipTv = main.findViewById<Button>(ViewIds.vipTv)
        val switchBtn = main.findViewById<Button>(ViewIds.switchBtn)
        assertEquals(View.VISIBLE, playBtn.visibility)
        assertEquals(View.INVISIBLE, play1Btn.visibility)
        assertEquals("自然用户", vipTv.text.toString())

        switchBtn.performClick()

        assertFalse(ChannelUtils.isOrganic())
        assertEquals(View.GONE, playBtn.visibility)
        assertEquals(View.VISIBLE, play1Btn.visibility)
        assertEquals(View.VISIBLE, main.findViewById<ImageView>(ViewIds.cashIv).visibility)
        assertEquals("买量用户", vipTv.text.toString())
        assertEquals("切换自然用户", switchBtn.text.toString())
    }

    @Test
    fun playOpensLevelsAndTheReturnShowsTheBank() {
        val main = main()
        val bankIv = main.findViewById<ImageView>(ViewIds.bankIv)
        assertEquals(View.GONE, bankIv.visibility)

        main.findViewById<Button>(ViewIds.playBtn).performClick()

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(LevelActivity::class.java.name, started.intent.component?.className)
        assertEquals(100, started.requestCode)
        assertTrue(prefs.getBoolean("select_enter"))
        // The result code is not what matters here: a cancelled return still shows the bank.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, bankIv.visibility)
    }

    @Test
    fun pageExtraJumpsOnToCashForAPaidUser() {
        paidWithGift()
        val main = main("cash")
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(CashActivity::class.java.name, started.intent.component?.className)
        assertEquals("cash", started.intent.getStringExtra("page"))
        // the check-in is offered only on a launch without a page
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun checkInAddsTheDayAndItsCoins() {
        paidWithGift()
        // With day 1 already checked, confirming the check-in moves on to day 2.
        prefs.put("checked_day", 1)
        val main = main()

        val check = shadowOf(main).nextStartedActivityForResult
        assertEquals(CheckDialog::class.java.name, check.intent.component?.className)
        assertEquals(2000, check.requestCode)
        confirm(main, check.intent)

        // the check-in video's reward: day 2 is checked, its 15 coins are paid
        val checked = shadowOf(main).nextStartedActivityForResult
        assertEquals(CheckedRewardDialog::class.java.name, checked.intent.component?.className)
        assertEquals(2100, checked.requestCode)
        assertEquals(2, prefs.getInt("checked_day"))
        assertEquals(15, prefs.getInt("coin"))
        val dialog = confirm(main, checked.intent)
        // After day 2's 15 coins were paid once, the reward dialog's text must contain 45.
        assertTrue(dialog.findViewById<TextView>(ViewIds.rewardTv).text.contains("45"))

        // the second video pays the day again; an even day leaves the triple video (status 3)
        assertEquals(3, prefs.getInt("check_status"))
        // Coins go from 15 to 30 because the second video pays day 2's 15 again, and RewardDialog
        // reports that same 15.
        assertEquals(30, prefs.getInt("coin"))
        val reward = shadowOf(main).nextStartedActivity
        assertEquals(RewardDialog::class.java.name, reward.component?.className)
        assertEquals(15, reward.getIntExtra("coin", 0))
    }

    @Test
    fun aMainRebuiltAfterTheFirstIsDestroyedGetsTheCheckIn() {
        paidWithGift()
        // A first MainActivity is built and destroyed before the live one is created. The handlers
        // registered for each placement must point at the second, so reflection reads each
        // handler's private activity field.
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        val main = main()
        // Robolectric records every start in one list: the video rewards must start from the live main
        for (placement in listOf("YOUR_AD_PLACEMENT_ID_3", "YOUR_AD_PLACEMENT_ID_4")) {
            val handler = AdManager.rewardCallbacks[placement]!!
            assertSame(main, handler.javaClass.getDeclaredField("activity").apply { isAccessible = true }.get(handler))
        }

        confirm(main, shadowOf(main).nextStartedActivityForResult.intent)
        val checked = shadowOf(main).nextStartedActivityForResult
        assertEquals(CheckedRewardDialog::class.java.name, checked.intent.component?.className)
        confirm(main, checked.intent)
        // the second video's reward: day 1 is odd, status 1
        assertEquals(1, prefs.getInt("check_status"))
    }

    @Test
    fun aNewDayClearsTheCheckStatus() {
        paidWithGift()
        prefs.put("check_status", 1)
        // Storing today's day of the month makes the launch treat the status as current: nothing
        // starts, and status 1 survives.
        prefs.put("date", Calendar.getInstance()[Calendar.DAY_OF_MONTH])
        assertNull(shadowOf(main()).nextStartedActivity)
        assertEquals(1, prefs.getInt("check_status"))

        // no day of month is 0: the stored date is another day
        prefs.put("date", 0)
        val started = shadowOf(main()).nextStartedActivity
        assertEquals(0, prefs.getInt("check_status"))
        assertEquals(CheckDialog::class.java.name, started.component?.className)
    }
}
