/*
 * Checks LevelActivity's level list against quiz progress stored through Room. Each test seeds 90
 * quizzes with a chosen solved set through QuizViewModel, builds the activity, and polls the main
 * looper until the adapter has rows, because the LiveData arrives from other threads. Rows are
 * read only after a forced measure and layout, so their view holders exist. The assertions cover
 * background tint, progress text, the lock icon, and the activities that rows and top-bar buttons
 * start.
 */
package com.app.quiz.ui.level

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quiz.viewmodel.QuizViewModel
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.bean.Quiz
import com.app.quiz.ui.cash.CashActivity
import com.app.quiz.ui.detail.DetailActivity
import com.app.quiz.ui.task.TaskActivity
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Saves quizzes 1..90 through QuizViewModel.saveQuiz, with the shipped preview and complete images. */
fun seedQuizzes(solved: Set<Int>) = runBlocking {
    // runBlocking makes every save finish before the activity is built, so its first query sees
    // all 90 rows.
    val viewModel = QuizViewModel(RuntimeEnvironment.getApplication())
    for (id in 1..90) {
        viewModel.saveQuiz(Quiz(id, "answer$id", "quiz_$id.png", "quiz_${id}_done.png", id in solved))
    }
}

/** Room delivers LiveData from its own threads: idle the main looper until [done]. */
fun idleUntil(done: () -> Boolean) {
    // Gives up silently after 500 rounds of about 10 ms each, roughly five seconds. A test that
    // timed out then fails at its own assertion instead of here.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

fun RecyclerView.row(position: Int): View {
    // A RecyclerView that has never been measured has no view holders. Measuring it exactly 1080
    // by 5000 pixels and laying it out binds enough rows for the positions these tests read. The
    // !! throws if [position] was not laid out.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 5000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class LevelActivityTest {
    // 16 solved in level 1 (green), 8 in level 2 (orange): 24, enough for level 3
    private val solved24 = (1..16).toSet() + (31..38)

    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    private fun open(solved: Set<Int>): LevelActivity {
        seedQuizzes(solved)
        val activity = Robolectric.buildActivity(LevelActivity::class.java).setup().get()
        idleUntil { activity.levelAdapter.itemCount > 0 }
        return activity
    }

    private fun LevelActivity.row(position: Int) = findViewById<RecyclerView>(ViewIds.recyclerView).row(position)

    /**
     * Reads the default colour of the row background's tint list; a row with no tint throws on the
     * !!.
     */
    private fun View.tint() = findViewById<View>(R.id.itemCl).backgroundTintList!!.defaultColor

    @Test
    fun threeRowsColouredByProgressAndTheThirdUnlockedAt24() {
        val activity = open(solved24)
        assertEquals(3, activity.levelAdapter.itemCount)
        assertEquals(activity.getColor(R.color.green_46), activity.row(0).tint())
        assertEquals(activity.getColor(R.color.orange_cd), activity.row(1).tint())
        assertEquals("8/30", activity.row(1).findViewById<TextView>(R.id.progressTv).text.toString())
        val third = activity.row(2)
        assertTrue(third.isEnabled)
        assertEquals(View.INVISIBLE, third.findViewById<View>(R.id.lockIv).visibility)
        assertEquals(activity.getColor(R.color.orange_cd), third.tint())
    }

    @Test
    fun theThirdRowIsLockedAt23() {
        // Removing quiz 38 leaves 16 + 7 = 23 solved, one below the 24 the third row needs. The
        // unlock text is expected to be formatted with 1.
        val activity = open(solved24 - 38)
        val third = activity.row(2)
        assertFalse(third.isEnabled)
        assertEquals(View.VISIBLE, third.findViewById<View>(R.id.lockIv).visibility)
        assertEquals(activity.getColor(R.color.purple_77), third.tint())
        assertEquals(activity.getString(R.string.level_unlock, 1), third.findViewById<TextView>(R.id.unlockTv).text.toString())
    }

    @Test
    fun aRowOpensDetailWithItsPositionAndTheReturnShowsTheBank() {
        val activity = open(solved24)
        activity.row(2).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DetailActivity::class.java.name, started.intent.component!!.className)
        assertEquals(2, started.intent.getIntExtra("position", -1))
        // The bank icon stays hidden until a result comes back from DetailActivity; that return
        // sets show_bank and shows the icon.
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.bankIv).visibility)
        shadowOf(activity).receiveResult(started.intent, 0, null)
        assertTrue(SPUtils.getInstance().getBoolean("show_bank"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.bankIv).visibility)
    }

    @Test
    fun topBarOpensTasksAndCashAndBackFinishes() {
        val activity = open(emptySet())
        activity.findViewById<View>(ViewIds.coinTv).performClick()
        assertEquals(TaskActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        activity.findViewById<View>(ViewIds.signInIv).performClick()
        assertEquals(CashActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        activity.findViewById<View>(ViewIds.backIv).performClick()
        assertTrue(activity.isFinishing)
    }
}
