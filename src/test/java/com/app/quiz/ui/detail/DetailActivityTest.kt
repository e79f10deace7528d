/*
 * Opens DetailActivity for the second level with quiz 31 recorded as solved, waits for its adapter
 * to fill, then checks the grid. It covers the title, the thirty quiz ids of that level, the start
 * of GameActivity from a tile, and how a solved tile differs from an open one.
 */
package com.app.quiz.ui.detail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.ui.game.GameActivity
import com.app.quiz.ui.level.idleUntil
import com.app.quiz.ui.level.row
import com.app.quiz.ui.level.seedQuizzes
import com.logos.quiz.world.guess.game.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    /** The second level (position 1), with its first quiz (id 31) solved. */
    private fun openSecondLevel(): DetailActivity {
        seedQuizzes(setOf(31))
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("position", 1)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // The quizzes arrive after setup(), so the test waits until the adapter holds items before
        // it reads any rows.
        idleUntil { activity.detailAdapter.itemCount > 0 }
        return activity
    }

    private fun DetailActivity.tile(position: Int) = findViewById<RecyclerView>(ViewIds.recyclerView).row(position)

    @Test
    fun theGridShowsTheLevelsQuizzesAndATileOpensTheGame() {
        val activity = openSecondLevel()
        assertEquals("Level 2", activity.findViewById<TextView>(ViewIds.labelTv).text.toString())
        assertEquals((31..60).toList(), activity.detailAdapter.quizzes.map { it.id })
        // Tile 4 of a level that starts at 31 is quiz 35, which GameActivity receives as its id
        // extra.
        activity.tile(4).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GameActivity::class.java.name, started.intent.component!!.className)
        assertEquals(35, started.intent.getIntExtra("id", -1))
    }

    @Test
    fun aSolvedQuizShowsItsCompleteImageDimmed() {
        val activity = openSecondLevel()
        val solved = activity.tile(0)
        val solvedIcon = solved.findViewById<ImageView>(ViewIds.iconIv)
        // Tile 0 is the solved quiz 31: its done image at alpha 0.3, with the solved label. Tile
        // 1, quiz 32, keeps its plain image at full alpha and has no label.
        assertEquals(R.drawable.quiz_31_done, shadowOf(solvedIcon.drawable).createdFromResId)
        assertEquals(0.3f, solvedIcon.alpha)
        assertEquals(View.VISIBLE, solved.findViewById<View>(ViewIds.solvedTv).visibility)
        val open = activity.tile(1)
        val openIcon = open.findViewById<ImageView>(ViewIds.iconIv)
        assertEquals(R.drawable.quiz_32, shadowOf(openIcon.drawable).createdFromResId)
        assertEquals(1f, openIcon.alpha)
        assertEquals(View.GONE, open.findViewById<View>(ViewIds.solvedTv).visibility)
    }
}
