/*
 * Tests TaskActivity's ways to earn coins: the five-video task, the bonus in TaskDialog with its
 * six-minute wait, the case where no video is ready, and the daily reward under the native ad.
 * Each test resets shared state and registers the rewarded listener. It then feeds TaskDialog
 * results back to the activity and reads the coin text and SPUtils counters.
 */
package com.app.quiz.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdManager
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.dialog.TaskDialog
import com.blankj.utilcode.util.SPUtils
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

@RunWith(RobolectricTestRunner::class)
class TaskActivityTest {
    @Before
    fun setUp() {
        TestStatics.reset()
        // MainActivity registers the rewarded listener before any way leads here.
        AdManager.registerRewardedListener()
    }

    @After
    fun tearDown() = TestStatics.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): TaskActivity =
        Robolectric.buildActivity(TaskActivity::class.java).setup().get().also { idle() }

    private fun coinText(activity: Activity) = activity.findViewById<TextView>(ViewIds.coinTv).text.toString()

    @Test
    fun fifthTaskVideoGivesTwentyCoins() {
        val activity = start()
        repeat(5) {
            activity.findViewById<View>(ViewIds.earnTv).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(TaskDialog::class.java.name, request.intent.component?.className)
            // An OK result whose data carries action=reward stands for a watched video. After five
            // of them the counter is 5 and the task pays 20.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("action", "reward"))
            idle()
        }
        assertEquals(5, SPUtils.getInstance().getInt("video_current_count"))
        assertEquals("20", coinText(activity))
        val reward = shadowOf(activity).nextStartedActivity
        assertEquals(RewardDialog::class.java.name, reward.component?.className)
        assertEquals(20, reward.getIntExtra("coin", 0))
        assertEquals("Watch 5 videos (5/5)", activity.findViewById<TextView>(ViewIds.rewardContentTv).text.toString())
    }

    @Test
    fun bonusAddsFiveThenWaitsSixMinutes() {
        val activity = start()
        activity.findViewById<View>(ViewIds.earnTv).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val dialog = Robolectric.buildActivity(TaskDialog::class.java, request.intent).setup().get()
        assertTrue(dialog.findViewById<View>(ViewIds.bonusTv).isEnabled)
        dialog.findViewById<View>(ViewIds.bonusTv).performClick()
        // The dialog's own result code and data are handed back, so the bonus path runs exactly as
        // the dialog reports it and adds 5.
        shadowOf(activity).receiveResult(request.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        assertEquals("5", coinText(activity))

        // A second TaskDialog, built with no intent, must show the bonus button disabled after the
        // first dialog's bonus.
        val again = Robolectric.buildActivity(TaskDialog::class.java).setup().get()
        idle()
        assertFalse(again.findViewById<View>(ViewIds.bonusTv).isEnabled)
        // 6 minutes less the second the countdown takes off at once
        assertTrue(again.findViewById<TextView>(ViewIds.bonusCountTv).text.matches(Regex("5:5\\d")))
    }

    @Test
    fun taskVideoStillShowingGivesAdUnavailable() {
        val activity = start()
        // The first request takes the loaded video; the unit loads again only after it closes.
        repeat(2) {
            activity.findViewById<View>(ViewIds.earnTv).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            // The second request is fed back without idling, so the first video has not closed and
            // the unit has nothing loaded.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("action", "reward"))
        }
        assertEquals(AdUnavailableDialog::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun dailyRewardAddsFiveUnderTheNativeAd() {
        val activity = start()
        // The native ad is already in its container, as its one child, before the daily reward is
        // tapped.
        assertEquals(1, activity.findViewById<FrameLayout>(ViewIds.adContainer).childCount)
        activity.findViewById<View>(ViewIds.adTv).performClick()
        idle()
        assertEquals("5", coinText(activity))
        // The RewardDialog started afterwards carries the same 5 coins.
        assertEquals(5, shadowOf(activity).nextStartedActivity.getIntExtra("coin", 0))
    }
}
