/*
 * Covers SplashActivity's two launch paths. On a new install it shows a Start button, and it
 * starts MainActivity only when that button is tapped, after the 90 quizzes are seeded. On later
 * launches it starts MainActivity as soon as the interstitial closes. The page extra is passed on
 * to MainActivity, and a later launch must not overwrite quizzes already marked solved.
 */
package com.app.quiz.ui.splash

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import app.quiz.viewmodel.QuizViewModel
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.ui.main.MainActivity
import com.blankj.utilcode.util.SPUtils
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

/** Runs the main looper until [condition] holds (Room and the seeding work on other threads). */
internal fun idleUntil(condition: () -> Boolean) {
    // Unlike the other idleUntil helpers, this one fails the test if [condition] still does not
    // hold after five seconds. It also checks the condition once before idling at all.
    val end = System.currentTimeMillis() + 5000
    var held = condition()
    while (!held && System.currentTimeMillis() < end) {
        shadowOf(getMainLooper()).idle()
        Thread.sleep(10)
        held = condition()
    }
    assertTrue(held)
}

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        TestStatics.reset()
        // App.onCreate posted the ad SDK's start: let it finish before the splash shows.
        shadowOf(getMainLooper()).idle()
    }

    @After
    fun tearDown() = TestStatics.reset()

    private fun launch(page: String) = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("page", page)
    ).setup().get()

    private fun startBtnShown(activity: SplashActivity) =
        activity.findViewById<View>(ViewIds.startBtn).visibility == View.VISIBLE

    @Test
    fun newInstallShowsStartAndOpensMainOnlyOnStart() {
        val activity = launch("cash")
        idleUntil { startBtnShown(activity) }
        // A second QuizViewModel observes the quiz count, so the test waits until seeding has
        // stored all 90.
        val count = QuizViewModel(RuntimeEnvironment.getApplication()).quizCount
        count.observeForever { }
        idleUntil { count.value == 90 }
        // The interstitial has loaded and closed, and Main waits for Start.
        assertTrue(activity.interstitialLoaded)
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(ViewIds.startBtn).performClick()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("cash", main.getStringExtra("page"))
        assertTrue(activity.isFinishing)
        // Tapping Start writes first_launch as false; the default of true would be read if it had
        // never been written.
        assertFalse(SPUtils.getInstance().getBoolean("first_launch", true))
    }

    @Test
    fun laterLaunchOpensMainWhenInterstitialClosesAndKeepsSolvedQuizzes() {
        SPUtils.getInstance().put("first_launch", false)
        val first = launch("game")
        var main: Intent? = null
        idleUntil { main = shadowOf(first).nextStartedActivity; main != null }
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        assertEquals("game", main!!.getStringExtra("page"))
        idleUntil { startBtnShown(first) }

        val viewModel = QuizViewModel(RuntimeEnvironment.getApplication())
        val quiz = viewModel.getQuiz(1)
        quiz.observeForever { }
        idleUntil { quiz.value != null }
        kotlinx.coroutines.runBlocking { viewModel.saveQuiz(quiz.value!!.copy(solved = true)) }
        idleUntil { quiz.value?.solved == true }

        // A second launch with an empty page runs the splash start-up again, and the solved flag
        // set above must survive it.
        val second = launch("")
        idleUntil { startBtnShown(second) }
        shadowOf(getMainLooper()).idle()
        assertTrue(quiz.value!!.solved)
    }
}
