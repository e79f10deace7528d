/*
 * Drives InviteActivity under Robolectric through its share-and-claim flow and its per-app share
 * buttons. Each test resets the shared statics, registers the rewarded listener, builds the
 * activity and drains the main looper. It then clicks a button and reads back the
 * activity-for-result that the click started. Results are fed back with receiveResult to stand in
 * for returning from the share chooser or a dialog, and coin balances are read from SPUtils
 * preferences.
 */
package com.app.quiz.ui.invite

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.widget.TextView
import app.ads.AdManager
import com.app.quiz.TestStatics
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.dialog.ShareDialog
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.game.app.util.ShareHelper

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    private lateinit var activity: InviteActivity

    @Before fun setUp() {
        TestStatics.reset()
        // MainActivity registers the rewarded listener before the invite screen can open.
        AdManager.registerRewardedListener()
        activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        idle()
    }

    @After fun tearDown() = TestStatics.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the view with [id] and returns the last activity-for-result started since the
     * previous read. Draining the whole recorded queue means an earlier start that was never read
     * cannot be returned by mistake. last() throws if the click started nothing.
     */
    private fun clickForResult(id: Int) = activity.findViewById<TextView>(id).performClick().let {
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.last()
    }

    @Test fun claimAfterAShareAddsThreeCoins() {
        val share = clickForResult(R.id.inviteTv)
        assertEquals(2500, share.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, share.intent.action)
        val text = share.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + activity.packageName))

        // Back from the share app: the claim dialog; its OK plays the invite video.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null)
        val claim = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last()
        assertEquals(2400, claim.requestCode)
        assertEquals(ShareDialog::class.java.name, claim.intent.component!!.className)
        // The dialog is built from the very intent InviteActivity started, so its OK button sets
        // the result code that is then handed back, rather than a code picked by the test.
        val dialog = Robolectric.buildActivity(ShareDialog::class.java, claim.intent).setup().get()
        dialog.findViewById<TextView>(R.id.okTv).performClick()
        shadowOf(activity).receiveResult(claim.intent, shadowOf(dialog).resultCode, null)
        idle()

        assertEquals(3, SPUtils.getInstance().getInt("coin"))
        // Reads through every plain start and keeps the last RewardDialog, since other activities
        // may have been started around it.
        val reward = generateSequence { shadowOf(activity).nextStartedActivity }
            .last { it.component?.className == RewardDialog::class.java.name }
        assertEquals(3, reward.getIntExtra("coin", 0))
    }

    @Test fun messengerAndWhatsappShareDirectlyOnlyWhenInstalled() {
        assertEquals(Intent.ACTION_CHOOSER, clickForResult(R.id.messengerTv).intent.action)

        // A fake resolver entry makes the package manager report the WhatsApp target as installed.
        // The Messenger button above has no such entry, so it still falls back to the chooser.
        val whatsapp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "Share" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(ShareHelper.targetFor("com.whatsapp"), whatsapp)
        val share = clickForResult(R.id.whatsappTv)
        assertEquals(2500, share.requestCode)
        assertEquals("com.whatsapp", share.intent.`package`)
    }
}
