/*
 * Exercises GameActivity on quiz 31, which each test saves through QuizViewModel before opening
 * the screen with a coin balance written to SPUtils. Database work finishes on other threads, so
 * the tests poll the main looper until the activity shows what they wait for. Taps go to the
 * option buttons, answer slots and icons, and the activity's own fields (letters, selectedIndexes,
 * letterSlots, quiz, levelIndex) are read directly. Started dialogs are taken from the shadow,
 * built as their own activities when their buttons matter, and their results are handed back with
 * receiveResult.
 */
package com.app.quiz.ui.game

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.quiz.viewmodel.QuizViewModel
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.bean.Quiz
import com.app.quiz.ui.dialog.BonusDialog
import com.app.quiz.ui.dialog.CorrectDialog
import com.app.quiz.ui.dialog.FeedbackDialog
import com.app.quiz.ui.dialog.GiftDialog
import com.app.quiz.ui.dialog.IncorrectDialog
import com.app.quiz.ui.dialog.RateDialog
import com.app.quiz.ui.dialog.RemindDialog
import com.app.quiz.ui.dialog.RevealAnswerDialog
import com.app.quiz.ui.widget.WrapLinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Quiz 31 (level block 2) through the app's own QuizViewModel. */
    private fun seed(answer: String) = runBlocking {
        // The save runs inside runBlocking, so it has returned before the activity that reads it
        // is built.
        QuizViewModel(app).saveQuiz(Quiz(31, answer, "quiz_1.png", "quiz_1_done.png"))
    }

    /** Room answers from its own threads: idle the main looper until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 500 rounds of 10 ms, about five seconds. If done never becomes true, it returns
        // quietly and the next assertion fails instead.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Opens quiz 31; a non-empty page other than "game" skips the gift. */
    private fun start(answer: String, coins: Int = 0, page: String? = "level"): GameActivity {
        seed(answer)
        // The balance is written before the activity is built, so it is already set when setup()
        // runs.
        SPUtils.getInstance().put("coin", coins)
        val intent = Intent(app, GameActivity::class.java).putExtra("id", 31).putExtra("page", page)
        val activity = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        // quiz is filled once the saved quiz has been read back.
        idleUntil { activity.quiz != null }
        return activity
    }

    private fun GameActivity.slot(i: Int) = findViewById<WrapLinearLayout>(ViewIds.answerWll).getChildAt(i) as TextView

    /**
     * Joins one text per answer slot, so empty slots add nothing: a board with a single letter
     * placed yields just that letter.
     */
    private fun GameActivity.answerShown() = (answerText.indices).joinToString("") { slot(it).text }

    private fun GameActivity.option(index: Int): Button {
        val list = findViewById<RecyclerView>(ViewIds.optionRecyclerView)
        // The list is measured and laid out at a fixed size first; without a layout it has no view
        // holders and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(ViewIds.optionBtn)
    }

    /** Taps the option showing [letter]. */
    private fun GameActivity.tap(letter: Char) = option(letters.indexOf(letter.toString())).performClick()

    private fun GameActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Each call takes the next start from the shadow's queue, or null when none is left.
     */
    private fun GameActivity.nextStarted() = shadowOf(this).nextStartedActivityForResult

    private fun coins() = SPUtils.getInstance().getInt("coin", 0)

    @Test
    fun lettersPadTheAnswerToFourteenAndTheRightAnswerIsSavedAndRewarded() {
        val activity = start("CAT")
        assertEquals(14, activity.letters.size)
        "CAT".forEach { activity.tap(it) }
        // After the third tap, the solved label appears only once the saved result comes back from
        // the database, hence the wait.
        idleUntil { activity.findViewById<View>(ViewIds.solvedTv).visibility == View.VISIBLE }
        // The saved quiz comes back solved from the database: the answer replaces the slots.
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.answerWll).visibility)
        // The right answer pays 2 coins from a balance of 0, and the same 2 goes to CorrectDialog
        // as its count extra.
        assertEquals(2, coins())
        val request = activity.nextStarted()
        assertEquals(CorrectDialog::class.java.name, request.intent.component?.className)
        assertEquals(31, request.intent.getIntExtra("id", 0))
        assertEquals(2, request.intent.getIntExtra("count", 0))
        assertEquals("CAT", request.intent.getStringExtra("answer"))

        val dialog = Robolectric.buildActivity(CorrectDialog::class.java, request.intent).setup().get()
        assertEquals("+2 coins", dialog.findViewById<TextView>(ViewIds.rewardTv).text.toString())
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        val result = shadowOf(dialog).resultIntent
        assertEquals("next", result.getStringExtra("action"))
        // Passing back the dialog's next action moves levelIndex from 31 to 32 and records one
        // correct answer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals(32, activity.levelIndex)
        assertEquals(1, SPUtils.getInstance().getInt("correct_count"))
    }

    @Test
    fun aFullWrongAnswerOpensIncorrectDialogWhoseOkShowsTheSkipVideo() {
        val activity = start("CAT")
        "TAC".forEach { activity.tap(it) }
        // All three slots are filled in the wrong order, which starts IncorrectDialog.
        assertEquals("TAC", activity.answerShown())
        val request = activity.nextStarted()
        assertEquals(IncorrectDialog::class.java.name, request.intent.component?.className)
        val dialog = Robolectric.buildActivity(IncorrectDialog::class.java, request.intent).setup().get()
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)

        // The rewarded listener is registered here, before the result is handed back, and the skip
        // video then brings the balance from 0 to 1.
        AdManager.registerRewardedListener()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idleUntil { coins() == 1 }
        assertEquals(1, coins())
    }

    @Test
    fun slotClearAndDeleteGiveLettersBackButKeepTheHintedOne() {
        val activity = start("HORSE", coins = 5)
        activity.click(ViewIds.useHintTv)
        // Exactly one slot is hinted; together with the three taps below, this empties four
        // options.
        val hinted = activity.selectedIndexes.single()
        val hintedText = activity.slot(hinted).text.toString()
        "HORSE".filterIndexed { i, _ -> i != hinted }.take(3).forEach { activity.tap(it) }
        assertEquals(4, activity.letters.count { it.isEmpty() })

        // Delete gives back the last placed letter (4 to 3 empty options), and a tap on the slot
        // that is now last placed gives back another (3 to 2).
        activity.click(ViewIds.deleteIv)
        assertEquals(3, activity.letters.count { it.isEmpty() })
        val placed = activity.letterSlots.last().first
        activity.slot(placed).performClick()
        assertEquals("", activity.slot(placed).text.toString())
        assertEquals(2, activity.letters.count { it.isEmpty() })
        // A tap on the hinted slot gives nothing back.
        activity.slot(hinted).performClick()
        assertEquals(hintedText, activity.slot(hinted).text.toString())

        // Clear gives back every placed letter except the hinted one, so only one option stays
        // empty and only the hinted slot stays in letterSlots.
        activity.click(ViewIds.clearIv)
        assertEquals(1, activity.letters.count { it.isEmpty() })
        assertEquals(hintedText, activity.answerShown())
        assertEquals(listOf(hinted), activity.letterSlots.map { it.first })
    }

    @Test
    fun aHintCostsACoinAndPutsARightLetterInYellowUntilRevealTakesOver() {
        // Five coins pay for the hints; each hint takes one, so the first leaves 4.
        val activity = start("HORSE", coins = 5)
        activity.click(ViewIds.useHintTv)
        assertEquals(4, coins())
        val slot = activity.slot(activity.selectedIndexes[0])
        assertEquals("HORSE"[activity.selectedIndexes[0]].toString(), slot.text.toString())
        assertEquals(ColorUtils.getColor(R.color.yellow_ff), slot.currentTextColor)
        activity.click(ViewIds.useHintTv)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.useHintTv).visibility)
        activity.click(ViewIds.useHintTv)
        // Three of five hinted: reveal replaces hint.
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.useHintTv).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.revealTv).visibility)

        // With the balance at 0 and the board cleared, a further hint adds no index: three remain,
        // the ones that clear kept.
        SPUtils.getInstance().put("coin", 0)
        activity.click(ViewIds.clearIv)
        activity.findViewById<View>(ViewIds.useHintTv).performClick()
        assertEquals(3, activity.selectedIndexes.size)
    }

    @Test
    fun revealsOkSpendsOneAndFillsTheTwoLastLetters() {
        // Eight coins: three hints leave 5 before reveal opens RevealAnswerDialog.
        val activity = start("HORSE", coins = 8)
        repeat(3) { activity.click(ViewIds.useHintTv) }
        activity.click(ViewIds.revealTv)
        val request = activity.nextStarted()
        assertEquals(RevealAnswerDialog::class.java.name, request.intent.component?.className)
        val dialog = Robolectric.buildActivity(RevealAnswerDialog::class.java, request.intent).setup().get()
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)

        // The OK result fills the remaining slots at once, before any idling.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals("HORSE", activity.answerShown())
        // 8 - 3 hints, then 1 for the reveal and 1 for each of its two hints.
        assertEquals(2, coins())
        // Peeking leaves the start in the queue, so nextStarted below still returns it.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(CorrectDialog::class.java.name, activity.nextStarted().intent.component?.className)
    }

    @Test
    fun theGiftIsGrantedOnce() {
        // A null page is not one that skips the gift, so opening pays the 100-coin gift and starts
        // GiftDialog under 1700.
        val first = start("CAT", page = null)
        assertEquals(100, coins())
        val request = first.nextStarted()
        assertEquals(GiftDialog::class.java.name, request.intent.component?.className)
        assertEquals(1700, request.requestCode)
        // This is a second launch in the same test, with no page extra at all. Nothing is reset
        // between the two launches, so no second gift is paid and nothing is started.
        val second = Robolectric.buildActivity(GameActivity::class.java, Intent(app, GameActivity::class.java).putExtra("id", 31)).setup().get()
        assertEquals(100, coins())
        assertNull(shadowOf(second).nextStartedActivityForResult)
    }

    @Test
    fun fourStarsOpenTheStorePageAndThreeOpenFeedback() {
        val activity = start("CAT")
        // The rate dialog is reached directly through onAnswerCorrect, with the correct count
        // preset to 6 and no answer played.
        SPUtils.getInstance().put("correct_count", 6)
        activity.onAnswerCorrect(true)
        val rate = activity.nextStarted().intent
        assertEquals(RateDialog::class.java.name, rate.component?.className)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        // Registers an activity for the store intent so the package manager can resolve it.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo())
        shadowOf(activity).receiveResult(rate, Activity.RESULT_OK, Intent().putExtra("count", 4))
        // Four stars open the store page as a view intent with that URI; three stars open
        // FeedbackDialog.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(store.data, opened.data)

        shadowOf(activity).receiveResult(rate, Activity.RESULT_OK, Intent().putExtra("count", 3))
        val feedback = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackDialog::class.java.name, feedback.component?.className)

        // An empty text sends nothing; a text goes to the analytics log.
        val dialog = Robolectric.buildActivity(FeedbackDialog::class.java, feedback).setup().get()
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        assertFalse(dialog.isFinishing)
        dialog.findViewById<EditText>(ViewIds.contentTv).setText("more logos")
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        assertTrue(dialog.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("AnalyticsLogger").any { it.msg == "feedback {content=more logos}" })
    }

    @Test
    fun answerSlotsAreCenteredAndWrapToANewRow() {
        val slots = start("CAT").findViewById<WrapLinearLayout>(ViewIds.answerWll)
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        slots.layout(0, 0, 1080, slots.measuredHeight)
        // At 1080 wide, all three slots share one row and the left gap equals the right gap.
        assertEquals(slots.getChildAt(0).left, 1080 - slots.getChildAt(2).right)
        assertEquals(slots.getChildAt(0).top, slots.getChildAt(2).top)
        // 8 + 34 + 4 + 34 + 8 = 88 fits in 100, a third slot does not: two rows, 4 apart.
        slots.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        slots.layout(0, 0, 100, slots.measuredHeight)
        assertEquals(8 + 34 + 4, slots.getChildAt(2).top)
        assertEquals(8 + 34 + 4 + 34 + 8, slots.measuredHeight)
    }

    @Test
    fun thePulsingPlusOffersTheBonusVideoForTwoCoins() {
        // The rewarded listener is registered before the screen opens; the bonus reward then takes
        // the balance from 0 to 2 once the looper is idled.
        AdManager.registerRewardedListener()
        val activity = start("CAT")
        // The plus icon starts BonusDialog under 1200, and the dialog's OK result intent is handed
        // back unchanged.
        activity.click(ViewIds.addIv)
        val request = activity.nextStarted()
        assertEquals(1200, request.requestCode)
        val dialog = Robolectric.buildActivity(BonusDialog::class.java, request.intent).setup().get()
        assertEquals("+2 coins", dialog.findViewById<TextView>(ViewIds.rewardTv).text.toString())
        dialog.findViewById<View>(ViewIds.okTv).performClick()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(dialog).resultIntent)
        idleUntil { coins() == 2 }
        assertEquals(2, coins())
    }

    @Test
    fun theRemindMessageOpensRemindDialogOnlyWhileTheGameIsOnTop() {
        val activity = start("CAT")
        // Three minutes of clock time make the reminder start RemindDialog under 1400 while the
        // game is the only screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        val request = activity.nextStarted()
        assertEquals(RemindDialog::class.java.name, request.intent.component?.className)
        assertEquals(1400, request.requestCode)
        val remind = Robolectric.buildActivity(RemindDialog::class.java, request.intent).setup().get()
        remind.findViewById<View>(ViewIds.cancelTv).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(remind).resultCode)

        // Dismissed: the next reminder is armed, but another screen is now on top.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // Building and resuming another activity is what the test takes as another screen on top;
        // three more minutes then start nothing from the game.
        Robolectric.buildActivity(RevealAnswerDialog::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertNull(activity.nextStarted())
    }

    @Test
    fun aTouchOnTheRemindLabelTakesTheVideo() {
        val remind = Robolectric.buildActivity(RemindDialog::class.java).setup().get()
        val label = remind.findViewById<View>(ViewIds.textTv)
        // The touch goes to the decor view at the centre of the label in window coordinates, so it
        // reaches the label through normal hit testing rather than a direct call.
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val x = at[0] + label.width / 2f
        val y = at[1] + label.height / 2f
        remind.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        remind.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(remind).resultCode)
    }
}
