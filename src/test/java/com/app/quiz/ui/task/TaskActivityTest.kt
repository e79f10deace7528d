package com.app.quiz.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.AdManager
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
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
        shadowOf(activity).receiveResult(request.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        assertEquals("5", coinText(activity))

        val again = Robolectric.buildActivity(TaskDialog::class.java).setup().get()
        idle()
        assertFalse(again.findViewById<View>(ViewIds.bonusTv).isEnabled)
        // 6 minutes less the second the countdown takes off at once
        assertTrue(again.findViewById<TextView>(ViewIds.bonusCountTv).text.matches(Regex("5:5\\d")))
    }

    @Test
    fun dailyRewardAddsFive() {
        val activity = start()
        activity.findViewById<View>(ViewIds.adTv).performClick()
        idle()
        assertEquals("5", coinText(activity))
        assertEquals(5, shadowOf(activity).nextStartedActivity.getIntExtra("coin", 0))
    }
}
