/*
 * Tests PayoutActivity's withdrawal tiers: what a tap does with too few coins, with no saved
 * email, or with enough of both, and how a pending withdrawal is stored and shown. Coins and email
 * live in SPUtils. The history is saved off the main thread, so tests poll the main looper until
 * the history adapter fills. Once a withdrawal is saved, the adapter's items hold a header row
 * followed by the pending row.
 */
package com.app.quiz.ui.payout

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.ui.dialog.ApplicationDialog
import com.app.quiz.ui.dialog.EmailEmptyDialog
import com.app.quiz.ui.dialog.WithdrawDialog
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayoutActivityTest {

    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    /**
     * Puts [coins] into preferences before the activity is built, so its first display and tier
     * checks read that balance.
     */
    private fun open(coins: Int): PayoutActivity {
        // MainActivity registers the rewarded listener before Cash opens Payout.
        AdManager.registerRewardedListener()
        SPUtils.getInstance().put("coin", coins)
        return Robolectric.buildActivity(PayoutActivity::class.java).setup().get()
    }

    private fun tier(activity: PayoutActivity, index: Int) =
        activity.findViewById<RecyclerView>(ViewIds.recyclerView).findViewHolderForAdapterPosition(index)!!.itemView

    private fun coinText(activity: PayoutActivity) = activity.findViewById<TextView>(ViewIds.coinTv).text.toString()

    /** Runs the main looper until the condition holds (the save runs on the IO dispatcher). */
    private fun idleUntil(condition: () -> Boolean) {
        // Unlike the level tests' helper, this one waits up to ten seconds and never fails by
        // itself. It idles once more at the end so work posted during the last round also runs.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tooFewCoinsOpensWithdrawDialogWhoseVideoAddsOneCoin() {
        val activity = open(999)
        tier(activity, 0).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WithdrawDialog::class.java.name, started.intent.component!!.className)
        assertEquals(1500, started.requestCode)

        // RESULT_OK back from the dialog stands for a watched video: 999 plus one coin shows 1000.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1000", coinText(activity))
    }

    @Test
    fun noEmailOpensEmailEmptyDialog() {
        val activity = open(5000)
        // Tier 1 with 5000 coins but no email opens EmailEmptyDialog and leaves the balance
        // untouched.
        tier(activity, 1).performClick()
        assertEquals(EmailEmptyDialog::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("5000", coinText(activity))
    }

    @Test
    fun aQuickSecondTapTheBalanceNoLongerCoversOpensWithdrawDialog() {
        val activity = open(6000)
        SPUtils.getInstance().put("email", "me@example.com")
        // Both taps land before any save runs. The first takes the balance from 6000 to 1000, so
        // the second no longer covers the tier and opens WithdrawDialog. ApplicationDialog for the
        // first tap follows once the save is posted back.
        tier(activity, 1).performClick()
        tier(activity, 1).performClick()
        val started = mutableListOf<String>()
        idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component!!.className }
            started.size == 2 && activity.historyAdapter.items.size > 1
        }
        assertEquals(listOf(WithdrawDialog::class.java.name, ApplicationDialog::class.java.name), started)
        assertEquals(1000, SPUtils.getInstance().getInt("coin"))
        assertEquals(2, activity.historyAdapter.items.size)
    }

    @Test
    fun withdrawSavesPendingRowUnderTitleAndTakesTierZeroOnce() {
        val activity = open(6000)
        activity.findViewById<EditText>(R.id.emailEt).setText("me@example.com")
        activity.findViewById<TextView>(R.id.saveTv).performClick()
        assertEquals("me@example.com", SPUtils.getInstance().getString("email"))
        assertEquals(0, activity.historyAdapter.items.size)
        // Before any withdrawal, the item list is empty yet the adapter still reports one row.
        assertEquals(1, activity.historyAdapter.itemCount)

        tier(activity, 0).performClick()
        idleUntil { activity.historyAdapter.items.size == 2 }

        val rows = activity.historyAdapter.items
        assertEquals(listOf("Date", "Status", "Amount"), listOf(rows[0].date, rows[0].status, rows[0].amount))
        assertEquals(listOf("Pending", "1$"), listOf(rows[1].status, rows[1].amount))
        val shown = activity.findViewById<RecyclerView>(R.id.historyRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Pending", shown.findViewById<TextView>(ViewIds.statusTv).text.toString())
        // Tier 0 takes 1000, so 6000 becomes 5000, and afterwards the tier is disabled.
        assertEquals("5000", coinText(activity))
        assertEquals(ApplicationDialog::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tier(activity, 0).isEnabled)

        // A second visit still shows tier 0 disabled and the saved row.
        val again = Robolectric.buildActivity(PayoutActivity::class.java).setup().get()
        idleUntil { again.historyAdapter.items.size == 2 }
        assertFalse(tier(again, 0).isEnabled)
        assertEquals("Pending", again.historyAdapter.items[1].status)
    }
}
